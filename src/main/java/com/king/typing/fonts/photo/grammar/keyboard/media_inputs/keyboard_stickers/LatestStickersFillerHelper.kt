/*
 * Supplies twenty fixed batches of sticker entries, each built on demand by a companion-object
 * function that creates a fresh ArrayList, appends thirty LatestStickerModel instances made from
 * an integer and a download-link string, and returns it. No state is shared between the functions
 * and no call order is needed: every call allocates and fills a new list, so a caller may add to,
 * remove from or reorder its result without affecting any other call. The first ten functions pass
 * the integers 1 to 300 in consecutive runs of thirty. The last ten pass 1000*k+111 for the same k
 * from 1 to 300, so all six hundred integers differ.
 */
package com.king.typing.fonts.photo.grammar.keyboard.media_inputs.keyboard_stickers

/**
 * The class has no fields and no instance methods, so creating an instance gives nothing extra.
 * Every function sits in the companion object and is called through the class name, for example
 * LatestStickersFillerHelper.fillStickersListOne().
 */
class LatestStickersFillerHelper {
    /**
     * The companion object holds no properties, only functions, so there is nothing here to
     * initialise first or reset between calls. Each call works only on the local list it creates.
     * Calls from different threads therefore touch no common data in this file.
     */
    companion object {
         /**
          * Builds batch one, whose integers run from 1 to 30 in order. Position i in the returned
          * list holds the integer i+1: index 0 holds 1 and index 29 holds 30. So for this batch
          * alone, subtracting 1 from an entry's integer gives its index. The function takes no
          * arguments, never returns null and never returns an empty list. Each call yields thirty
          * entries.
          */
         fun fillStickersListOne(): ArrayList<LatestStickerModel> {
            // A new ArrayList is created on every call rather than kept in a field. Two calls
            // therefore return two separate list objects, and changes made to one never appear in
            // the other or in later results.
            val list = ArrayList<LatestStickerModel>()
            // The order of these add calls is the order of the returned list. This first entry,
            // with integer 1, lands at index 0 and carries the smallest integer in the whole file.
            list.add(LatestStickerModel(1,"https://drive.google.com/uc?export=download&id=1orhNytnjn0isSk6lxUGOAhUlJVgVvQ2V"))
            // Each second argument is a literal of one fixed form. The strings differ only in the
            // identifier after the last equals sign. Nothing in this function fetches, parses or
            // checks them, so a mistyped or dead link is still added as written.
            list.add(LatestStickerModel(2,"https://drive.google.com/uc?export=download&id=1wFuxxACFWcEOnRHTV2CIAEpw2HX-X5JU"))
            list.add(LatestStickerModel(3,"https://drive.google.com/uc?export=download&id=1-4xmuMyX1dqqEyt9HcOiqM6FWOJSHjSV"))
            list.add(LatestStickerModel(4,"https://drive.google.com/uc?export=download&id=1ymUQN0oTuGduq7JyEHXKvbZ_Paqjb-35"))
            list.add(LatestStickerModel(5,"https://drive.google.com/uc?export=download&id=1yOdiTVaxkr0ylLhBC-ZIgM1kA75q4ReM"))
            list.add(LatestStickerModel(6,"https://drive.google.com/uc?export=download&id=1cD1bSn3qreI-hrVbK8nZLvbUXh35FZfn"))
            list.add(LatestStickerModel(7,"https://drive.google.com/uc?export=download&id=1QhaFOIk4tQuc5xAe3Fb-ACMct-HaZLMB"))
            list.add(LatestStickerModel(8,"https://drive.google.com/uc?export=download&id=13ZLHyVENrwRKExzqoTMxUj-oDKHBXe7C"))
            list.add(LatestStickerModel(9,"https://drive.google.com/uc?export=download&id=1Zig3q_zgWif6SKpluF1SnqlowiyFsAqe"))
            list.add(LatestStickerModel(10,"https://drive.google.com/uc?export=download&id=1RJorvxeDPIvrjmn61sydawnGrzH5JNFX"))
            list.add(LatestStickerModel(11,"https://drive.google.com/uc?export=download&id=1gn7M43PRaBkZBige-7lZIjsWgZA6pF8S"))
            list.add(LatestStickerModel(12,"https://drive.google.com/uc?export=download&id=1lpNjfeHb0zScm69PvqmGaASjl_u3tdbw"))
            list.add(LatestStickerModel(13,"https://drive.google.com/uc?export=download&id=1sqJDRT32BJdX69vei8QFhPwVf9_z9zjh"))
            list.add(LatestStickerModel(14,"https://drive.google.com/uc?export=download&id=197dzBbPxAKUvO0y0snYmVZGIJnY_w6ZZ"))
            // Index 14, the middle of this batch, holds 15, which matches the index-plus-one rule
            // for batch one.
            list.add(LatestStickerModel(15,"https://drive.google.com/uc?export=download&id=18DkPE29mn6MQNqdl1tZbk9p-1-OFBSow"))
            list.add(LatestStickerModel(16,"https://drive.google.com/uc?export=download&id=1HRK7vH1oBUEt_lPcWK50xlLZm94W5LZ4"))
            list.add(LatestStickerModel(17,"https://drive.google.com/uc?export=download&id=1f74NJqZn8cMvj1ujPULNxPDbWe3PnVA3"))
            list.add(LatestStickerModel(18,"https://drive.google.com/uc?export=download&id=1vr5VB0xR_bNBN2WHoXrw0SPrmdkmLhyV"))
            list.add(LatestStickerModel(19,"https://drive.google.com/uc?export=download&id=1ILhRJViSnuDuOsvlxP-28AT_5TEQubub"))
            list.add(LatestStickerModel(20,"https://drive.google.com/uc?export=download&id=1iKFVhGkFfQn6bWBUzS6aVRIi0Y4DbqJ7"))
            list.add(LatestStickerModel(21,"https://drive.google.com/uc?export=download&id=1GkuOvlTjJ8nk_vftWHEFadNN0IbpqSyz"))
            list.add(LatestStickerModel(22,"https://drive.google.com/uc?export=download&id=1-DMHZpZAQWdRFYq-vKp-lUUeeW1RUMjH"))
            list.add(LatestStickerModel(23,"https://drive.google.com/uc?export=download&id=15KBC6bGK0i40qXrUG1SeIP8znDorQTOe"))
            list.add(LatestStickerModel(24,"https://drive.google.com/uc?export=download&id=1_EGdxkKOCgioQW8GxurXYH0Dll3ldXM5"))
            list.add(LatestStickerModel(25,"https://drive.google.com/uc?export=download&id=1or1OoYhmv7DL5v8jiuPaLPjHukcw4SY-"))
            list.add(LatestStickerModel(26,"https://drive.google.com/uc?export=download&id=1z8mW_4QSRi2pEAesK5HCu0gnva8dGOR3"))
            list.add(LatestStickerModel(27,"https://drive.google.com/uc?export=download&id=1D02I4YrKtPBLSQaS32BmUFFkyGELEWAl"))
            list.add(LatestStickerModel(28,"https://drive.google.com/uc?export=download&id=1amLa8kqoyYKjyD51AnfnDlj_W-poNOpg"))
            list.add(LatestStickerModel(29,"https://drive.google.com/uc?export=download&id=19QvKNogVgtexxm0HkYJ2Wdmwl2-Ka3cL"))
            // Index 29 holds 30, the last integer of batch one. Batch two starts at 31, so the two
            // ranges meet without a gap or an overlap.
            list.add(LatestStickerModel(30,"https://drive.google.com/uc?export=download&id=1VyeQq3Pq6VQW029EC1Fxwdv8oKxy45TS"))

            // The list is returned as a mutable ArrayList, not a read-only List. A caller can edit
            // the result, and because the list is built fresh on each call, such edits never leak
            // into other calls.
            return list

        }

         /**
          * Builds batch two, whose integers run from 31 to 60. Position i holds 31+i: index 0
          * holds 31, index 9 holds 40 and index 29 holds 60. This continues batch one's numbering,
          * so batches one and two together cover 1 to 60 with no repeats. Like every function
          * here, it takes no input and returns thirty entries in a new list.
          */
         fun fillStickersListTwo(): ArrayList<LatestStickerModel> {
            // A fresh list per call keeps this batch independent of any list returned earlier by
            // this or any other function in the companion object.
            val list = ArrayList<LatestStickerModel>()
            // The first entry, 31, is one more than batch one's last integer, 30. Each of the
            // first ten batches begins exactly thirty above the previous batch's start.
            list.add(LatestStickerModel(31,"https://drive.google.com/uc?export=download&id=1kc0lmMZszatsOuF0vtK_VK-Jvt4NV_Va"))
            list.add(LatestStickerModel(32,"https://drive.google.com/uc?export=download&id=1sLFUncQ-gQSwcDTcrqRxn3dCSLX-q3-m"))
            list.add(LatestStickerModel(33,"https://drive.google.com/uc?export=download&id=1iGr2PEyp0PamLWB-AOm0ba5vdSNaqkGV"))
            list.add(LatestStickerModel(34,"https://drive.google.com/uc?export=download&id=10pJUmFQ_d8IvzAvBIx7GR2DUw7nBCmrb"))
            list.add(LatestStickerModel(35,"https://drive.google.com/uc?export=download&id=1vxzObNPhM4OcqMjuZU5vMVy_ptji1F4d"))
            list.add(LatestStickerModel(36,"https://drive.google.com/uc?export=download&id=1vaFt9iEvp3awQDLo7qol2ecOXd1CQcgS"))
            list.add(LatestStickerModel(37,"https://drive.google.com/uc?export=download&id=1ylbAXfMA77SMbYnXgjNN1HQ1sx0f0-pu"))
            list.add(LatestStickerModel(38,"https://drive.google.com/uc?export=download&id=1nljCzHCTSqPUI5bdih2mbJgyCFzmEsef"))
            list.add(LatestStickerModel(39,"https://drive.google.com/uc?export=download&id=1jT8T2tEswluOZKQm6KTztzhS1G6FVnPx"))
            list.add(LatestStickerModel(40,"https://drive.google.com/uc?export=download&id=1U3MkIC6ivNdLCSJO-2EvMhxfq7kgouTZ"))
            list.add(LatestStickerModel(41,"https://drive.google.com/uc?export=download&id=1m8RfwXeNk27wosjNbJQBU9fAtPMbP6f7"))
            list.add(LatestStickerModel(42,"https://drive.google.com/uc?export=download&id=1bByqvkBMMGHjalNI5jBskCAwTND-rcaU"))
            list.add(LatestStickerModel(43,"https://drive.google.com/uc?export=download&id=1Up1FpTqn2eRYlo0iyMtHwBjsx0lVKBGi"))
            list.add(LatestStickerModel(44,"https://drive.google.com/uc?export=download&id=12S1lHs2J1b_QF1L_H7OtMwHeuVMo_47z"))
            // Index 14 holds 45, which is 31 plus 14, following this batch's offset rule.
            list.add(LatestStickerModel(45,"https://drive.google.com/uc?export=download&id=1E1WpahVHICoRZPEEKAAuxrcFjpLdcSz8"))
            list.add(LatestStickerModel(46,"https://drive.google.com/uc?export=download&id=1-kxyINhtTXWlSUiu8LR9sWP-UYn4mhkd"))
            list.add(LatestStickerModel(47,"https://drive.google.com/uc?export=download&id=1oKNRaCXSh2saCgpkEhbJ4iMfrnDNF6f1"))
            list.add(LatestStickerModel(48,"https://drive.google.com/uc?export=download&id=1PpP0b4f4_zAujOwHOxlf8IGdDnOuGxlO"))
            list.add(LatestStickerModel(49,"https://drive.google.com/uc?export=download&id=1xklsLToGPW6RuF4VTqPU-MerO7CxmmV4"))
            list.add(LatestStickerModel(50,"https://drive.google.com/uc?export=download&id=1tkbe-4BtEylZsPx_hxTwGQ4RmpSqoDUA"))
            list.add(LatestStickerModel(51,"https://drive.google.com/uc?export=download&id=1Z_--MEJb1HRpH-55oyP8o7x-xsWnPLZz"))
            list.add(LatestStickerModel(52,"https://drive.google.com/uc?export=download&id=1kcaMJAtHRMPvni_4FPX78b5146gcBo70"))
            list.add(LatestStickerModel(53,"https://drive.google.com/uc?export=download&id=1w4cG1t-0oafA9AEwcEPyXsIPIuY4W7se"))
            list.add(LatestStickerModel(54,"https://drive.google.com/uc?export=download&id=1o2JvOsdqJfy1kxNJS2nLodqxZct-x5_h"))
            list.add(LatestStickerModel(55,"https://drive.google.com/uc?export=download&id=1KOxjzZmqJnSCBCtDd2TvPXI_6tILjtLU"))
            list.add(LatestStickerModel(56,"https://drive.google.com/uc?export=download&id=1ewHeAseegMWJocRwqgnMEfrzNQyFKxz3"))
            list.add(LatestStickerModel(57,"https://drive.google.com/uc?export=download&id=147QoXLN6FcUet-M6bmtgPXql9ddwKH8d"))
            list.add(LatestStickerModel(58,"https://drive.google.com/uc?export=download&id=1b-yKKCP4-IA4U-unZaGA1hJfUEcf6TDA"))
            list.add(LatestStickerModel(59,"https://drive.google.com/uc?export=download&id=1EJ0mezNr9JR-w_uTkQOo6ZAFVJ33PaLW"))
            // Index 29 holds 60. Batch three picks up at 61.
            list.add(LatestStickerModel(60,"https://drive.google.com/uc?export=download&id=1hmpe8RwTxZfbTcTgzxL3J3ZcF5C10k71"))

            // Returns the list with all thirty entries in the order they were added, lowest
            // integer first.
            return list

        }
          /**
           * Builds batch three, with integers 61 to 90. Position i holds 61+i: index 4 holds 65
           * and index 29 holds 90. The same index in batch thirteen holds 1000 times this batch's
           * integer plus 111, so index 4 there holds 65111. This pairing between batch n and batch
           * n+10 holds for every n from one to ten.
           */
          fun fillStickersListThree(): ArrayList<LatestStickerModel> {
            // The list is local, so nothing persists after the function returns except the object
            // handed to the caller.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 61. Starting values of the first ten batches are 1, 31, 61 and so on,
            // each 30*(n-1)+1 for batch n; here n is 3, giving 61.
            list.add(LatestStickerModel(61,"https://drive.google.com/uc?export=download&id=1VLIw2Ich7prV-1u9dlgTVTnjE3diiGtF"))
            list.add(LatestStickerModel(62,"https://drive.google.com/uc?export=download&id=1J87YjugJPBboj4XsV8QSmSl1XnORe48L"))
            list.add(LatestStickerModel(63,"https://drive.google.com/uc?export=download&id=1jfAVUZ6_1n0UEZLdv9O3Ge3PpCFQ4SkO"))
            list.add(LatestStickerModel(64,"https://drive.google.com/uc?export=download&id=1pFe97Nv94So_BKdODgL3gw9bNe2Z6atD"))
            list.add(LatestStickerModel(65,"https://drive.google.com/uc?export=download&id=1wgtucPNG8dNhl8Rc4Tb76j7A4gCeR8ea"))
            list.add(LatestStickerModel(66,"https://drive.google.com/uc?export=download&id=1m1NfvQ0q00gJzyqHLTvv6hZ-9MeXnmdL"))
            list.add(LatestStickerModel(67,"https://drive.google.com/uc?export=download&id=19zd-7DxMtRkRSNaWJkxOvSdELkYitOP9"))
            list.add(LatestStickerModel(68,"https://drive.google.com/uc?export=download&id=1hcbJZpjNiWhuZZT1LcqYS4jehoJ3HMJd"))
            list.add(LatestStickerModel(69,"https://drive.google.com/uc?export=download&id=1qFVdZWdr7t_gErEhyTtlb8VDDO6i5bIs"))
            list.add(LatestStickerModel(70,"https://drive.google.com/uc?export=download&id=1EIIwy4x2BkRxHQy4McTB51wk4MtGZYsg"))
            list.add(LatestStickerModel(71,"https://drive.google.com/uc?export=download&id=1Ohhkt9-1ljZL5TMhudiHzAO8uygnOmfy"))
            list.add(LatestStickerModel(72,"https://drive.google.com/uc?export=download&id=1MW4Q2ICV-zjxhUBQ2vaqKFW3m21uIeLz"))
            list.add(LatestStickerModel(73,"https://drive.google.com/uc?export=download&id=12tPzBy8uvVmqugjP2asAdUC1rb3v51Q_"))
            list.add(LatestStickerModel(74,"https://drive.google.com/uc?export=download&id=1zqy1cpLTpfuIy4eRN86GdN9nYIyh5gR_"))
            // Index 14 holds 75, that is 61+14.
            list.add(LatestStickerModel(75,"https://drive.google.com/uc?export=download&id=111Kud6-dNPUvVJ7QlWDgsXlAVlI-2hNt"))
            list.add(LatestStickerModel(76,"https://drive.google.com/uc?export=download&id=1hikFega7n4272qAoktBhatYPMxuyqWsg"))
            list.add(LatestStickerModel(77,"https://drive.google.com/uc?export=download&id=1vmdabTBX_R119nyLd3OrpsDMPt6Cdi9x"))
            list.add(LatestStickerModel(78,"https://drive.google.com/uc?export=download&id=14RZ1lgCD0QTOMHGdk9z9r6L_Ah5Hmq1U"))
            list.add(LatestStickerModel(79,"https://drive.google.com/uc?export=download&id=1QKP5A_KXnkSwHii6dm8D0H4bZF939Wmf"))
            list.add(LatestStickerModel(80,"https://drive.google.com/uc?export=download&id=1js81C_gJ19gEezmZEX50wAWWMon36YLv"))
            list.add(LatestStickerModel(81,"https://drive.google.com/uc?export=download&id=1KuNST8I2g3G_A4cakzHEzIcBc3_-Kamv"))
            list.add(LatestStickerModel(82,"https://drive.google.com/uc?export=download&id=1tmMX2dRWXm2Dg7EFa89LY1UC7q3hNFL3"))
            list.add(LatestStickerModel(83,"https://drive.google.com/uc?export=download&id=1WGC3tZTg2W4BkDx7uWrBODKSDgMvXJyt"))
            list.add(LatestStickerModel(84,"https://drive.google.com/uc?export=download&id=1y5RaEHqMNJ5c6LFoHwcOA4xgwQNk8eNU"))
            list.add(LatestStickerModel(85,"https://drive.google.com/uc?export=download&id=1DfVMqzFPYUejEMEYhhEGgUnrP5WpmkWD"))
            list.add(LatestStickerModel(86,"https://drive.google.com/uc?export=download&id=1yKKpEZEwsiwIkInV1t7MgvJc_HEwwgtb"))
            list.add(LatestStickerModel(87,"https://drive.google.com/uc?export=download&id=1JgFv2GDUwSDJuBg2c4ueZye3A2hiSeQV"))
            list.add(LatestStickerModel(88,"https://drive.google.com/uc?export=download&id=1KLaC5VSrl8BNOsABczIt2t4wAwNNmNLS"))
            list.add(LatestStickerModel(89,"https://drive.google.com/uc?export=download&id=1F1wFSqNQGKJx1P14u4DPjwsUfCb9re7W"))
            // Index 29 holds 90, the end of batch three's range 61 to 90.
            list.add(LatestStickerModel(90,"https://drive.google.com/uc?export=download&id=1gsk2pC_jVa3wVWtkGZHSoYwkD96FIBm8"))


            // Returns thirty entries. The blank lines before this return have no effect on the
            // result.
            return list

        }
        /**
         * Builds batch four, with integers 91 to 120. Position i holds 91+i. Index 9 holds 100,
         * the first three-digit integer in the file. Any code that turns these integers into text
         * will see widths change from two to three digits partway through this batch.
         */
        fun fillStickersListFour(): ArrayList<LatestStickerModel> {
            // Another fresh, unshared list, filled only by the thirty add calls below.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 91, which is 30*(4-1)+1 for batch four.
            list.add(LatestStickerModel(91,"https://drive.google.com/uc?export=download&id=1Q-JNMkcsj4IaBNtMolhFSsPc-HyR0nFU"))
            list.add(LatestStickerModel(92,"https://drive.google.com/uc?export=download&id=1ntXgB6bMMw_vkGgNZEd6PVx5JXqgSDiH"))
            list.add(LatestStickerModel(93,"https://drive.google.com/uc?export=download&id=1m3Hk9hDeBpECcpuetfngvq3Gag4lnQsd"))
            list.add(LatestStickerModel(94,"https://drive.google.com/uc?export=download&id=1e1wyVQBesUJA55XEUwNYbMjEoXKE8mPC"))
            list.add(LatestStickerModel(95,"https://drive.google.com/uc?export=download&id=1aneYWqLZqs7jHypkRJFkQR1JfCyXVwg8"))
            list.add(LatestStickerModel(96,"https://drive.google.com/uc?export=download&id=1jpIie-y0b3iYi1ihcgMP_ju40BW2GniS"))
            list.add(LatestStickerModel(97,"https://drive.google.com/uc?export=download&id=1tMTrtfnB9RcuR_X0WUkayLL-lNpMHlO6"))
            list.add(LatestStickerModel(98,"https://drive.google.com/uc?export=download&id=1WG_Wjx6V8l63Ti4ONZLb7KDHEn7yrQoE"))
            list.add(LatestStickerModel(99,"https://drive.google.com/uc?export=download&id=1yCPyefVAD0KuKLZpZo8Le5Fao4YTFYvU"))
            // Index 9 holds 100, where the integers reach three digits.
            list.add(LatestStickerModel(100,"https://drive.google.com/uc?export=download&id=1OYBkhQdd_LRyYXE_lGQlEQzoVNlQnNw0"))
            list.add(LatestStickerModel(101,"https://drive.google.com/uc?export=download&id=15ysmwuN-ypUNhfZAZofW-JWm4vMG3TBy"))
            list.add(LatestStickerModel(102,"https://drive.google.com/uc?export=download&id=12XNcyTayD9_BonBo1_sRsf4XQHTUzkXv"))
            list.add(LatestStickerModel(103,"https://drive.google.com/uc?export=download&id=1XqdoCO3cnpaWBsGwuj8yGoePzTdI_3kD"))
            list.add(LatestStickerModel(104,"https://drive.google.com/uc?export=download&id=1GQQomQW3YrF4ZOrYn7r-WtxX8SasKy8a"))
            list.add(LatestStickerModel(105,"https://drive.google.com/uc?export=download&id=1lQxEh10tfUxQw55vr96SQt3FVqf8ehMV"))
            list.add(LatestStickerModel(106,"https://drive.google.com/uc?export=download&id=1hCh3tgUAdYCUsmuHr11MMpTY2CgzokOR"))
            list.add(LatestStickerModel(107,"https://drive.google.com/uc?export=download&id=12OgYo26fXazWp8w0-tyQAF3LwRxl88Zj"))
            list.add(LatestStickerModel(108,"https://drive.google.com/uc?export=download&id=1-7eqI_Q7nq-N_7h9gSw90wLzxBNEpCND"))
            list.add(LatestStickerModel(109,"https://drive.google.com/uc?export=download&id=1NeoHIYq17V0BqgvJxkLyliwVJQvrcvtK"))
            list.add(LatestStickerModel(110,"https://drive.google.com/uc?export=download&id=1TiH5oJT492aqw8O2WzxB8c-PgK-DHyWd"))
            list.add(LatestStickerModel(111,"https://drive.google.com/uc?export=download&id=1pW7t4HGnwmL2lPZhAZSJm6qk-RHQSpma"))
            list.add(LatestStickerModel(112,"https://drive.google.com/uc?export=download&id=13eA78-rurxudksY2uUa8g3K8Pc9sk47u"))
            list.add(LatestStickerModel(113,"https://drive.google.com/uc?export=download&id=1ti6BVFO5U78FVefnwAoujT4I1-lWMA7J"))
            list.add(LatestStickerModel(114,"https://drive.google.com/uc?export=download&id=1Z9FL1J-H58V1dx67SZvRW2w9J0xRxqNa"))
            list.add(LatestStickerModel(115,"https://drive.google.com/uc?export=download&id=1fOAP-O9sHxxIUMJIYarXMWIhW6P-c2vD"))
            list.add(LatestStickerModel(116,"https://drive.google.com/uc?export=download&id=1SABfqEHbZ4XX4A7ZUcsREFEbzAA4Mj6K"))
            list.add(LatestStickerModel(117,"https://drive.google.com/uc?export=download&id=1BFpMMrxeJZxg9xFhKgtLM5_t7eDR84NF"))
            list.add(LatestStickerModel(118,"https://drive.google.com/uc?export=download&id=1g-tXPzD-MlgtwSUUTmm8_cqVT8VN54A-"))
            list.add(LatestStickerModel(119,"https://drive.google.com/uc?export=download&id=1Z6-Oh6avecAMskb2ewnzGEvlenmN6XlJ"))
            // Index 29 holds 120. Batch five continues at 121.
            list.add(LatestStickerModel(120,"https://drive.google.com/uc?export=download&id=1iTjEhl_MENaas1J_Ac4F1jzQx822QpxA"))


            // Returns the filled list in ascending order of its integers.
            return list

        }
         /**
          * Builds batch five, with integers 121 to 150. Position i holds 121+i: index 0 holds 121,
          * index 14 holds 135 and index 29 holds 150. As in the other batches, the integers rise
          * by exactly one per position, with no gaps or repeats.
          */
         fun fillStickersListFive(): ArrayList<LatestStickerModel> {
            // The list starts empty and is filled only by the add calls below. No entry is removed
            // or replaced before the return.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 121, which is 30*(5-1)+1.
            list.add(LatestStickerModel(121,"https://drive.google.com/uc?export=download&id=1B2wRdnF4hqlMpmX64fgXQqUXglJ43ETY"))
            list.add(LatestStickerModel(122,"https://drive.google.com/uc?export=download&id=1CtA2LG9DdDQAimxUMC-myjG4yYQYWKLu"))
            list.add(LatestStickerModel(123,"https://drive.google.com/uc?export=download&id=19Q2jjwhIYBjbGbTgljbSinW3NN8WvZJ6"))
            list.add(LatestStickerModel(124,"https://drive.google.com/uc?export=download&id=1y9mFAktWTiXa3OC_riEO5IVALyGCFP5O"))
            list.add(LatestStickerModel(125,"https://drive.google.com/uc?export=download&id=1twgKTUk8G7yAEiRY68SaxrBfNQj-gY3U"))
            list.add(LatestStickerModel(126,"https://drive.google.com/uc?export=download&id=1tIy0ei-r0eYKz76TXhSF1es5I0ozURut"))
            list.add(LatestStickerModel(127,"https://drive.google.com/uc?export=download&id=18SU_gAh_to-yvFvRUjYJQnAAIWbNUsEd"))
            list.add(LatestStickerModel(128,"https://drive.google.com/uc?export=download&id=1OrQRiDzzaJnFxTrNYgVXbrKDnfZ8q5pQ"))
            list.add(LatestStickerModel(129,"https://drive.google.com/uc?export=download&id=1GVC486eazRSVop3aHw6FXMYF4XIWjrkw"))
            list.add(LatestStickerModel(130,"https://drive.google.com/uc?export=download&id=1rqVQrBt8RFJWvC4LChiWahK-87vqps42"))
            list.add(LatestStickerModel(131,"https://drive.google.com/uc?export=download&id=190VcluyQeoNkNjQphJW1KkHdksgVvheW"))
            list.add(LatestStickerModel(132,"https://drive.google.com/uc?export=download&id=1WC7_D0Ql-pPzxQBiBLduqziixeKqaduA"))
            list.add(LatestStickerModel(133,"https://drive.google.com/uc?export=download&id=1Z-ucj9aMzahvI7-Rh9JQU8DIVFHrA3YF"))
            list.add(LatestStickerModel(134,"https://drive.google.com/uc?export=download&id=1qcmaQX5UFUC83dJjk8dcbi2Gx6akOx7N"))
            // Index 14 holds 135, that is 121+14.
            list.add(LatestStickerModel(135,"https://drive.google.com/uc?export=download&id=1zYR-_3b78Off-vlUqJFTjLK6JNjq6hjD"))
            list.add(LatestStickerModel(136,"https://drive.google.com/uc?export=download&id=1uAs-TCM67puk7gPb0MhBhJPTaabrzs_Y"))
            list.add(LatestStickerModel(137,"https://drive.google.com/uc?export=download&id=1UZR_9yef7MKzZmks9fR6aFUgx0WONnI4"))
            list.add(LatestStickerModel(138,"https://drive.google.com/uc?export=download&id=1W-u15bQOeeTK5lz-rC3OyJ7adwB6MqA5"))
            list.add(LatestStickerModel(139,"https://drive.google.com/uc?export=download&id=1jkfem-zOUngZeDQ-xB5FCKs75NCaD8nj"))
            list.add(LatestStickerModel(140,"https://drive.google.com/uc?export=download&id=1t7djsgavyE3xGaOOx8dCdaKev92k5mgd"))
            list.add(LatestStickerModel(141,"https://drive.google.com/uc?export=download&id=1J_yV1Eog_nflO4XY_LKPwXIFPZuBL8j2"))
            list.add(LatestStickerModel(142,"https://drive.google.com/uc?export=download&id=1pCngqwv3zbHpYsU9HHQxW9rhoFmDCpCF"))
            list.add(LatestStickerModel(143,"https://drive.google.com/uc?export=download&id=1qsxiBieR8-Hu3btGMenYqwl8pBtn6mYd"))
            list.add(LatestStickerModel(144,"https://drive.google.com/uc?export=download&id=1N2YUQJ99Bd1fJukjZuHLTI5co8pfgoiD"))
            list.add(LatestStickerModel(145,"https://drive.google.com/uc?export=download&id=19SBNNjSf4bWG1beRa3GaDjXdXab73c1O"))
            list.add(LatestStickerModel(146,"https://drive.google.com/uc?export=download&id=1lMKNbTC1lq1vU2JujG8ZWhBphnEs1k-h"))
            list.add(LatestStickerModel(147,"https://drive.google.com/uc?export=download&id=12l1akBu2BVSrpa1No0qswztm4Wo8X9aN"))
            list.add(LatestStickerModel(148,"https://drive.google.com/uc?export=download&id=1rHvf8oAgKCggrUtPYg3HWxOeFVi1W3_H"))
            list.add(LatestStickerModel(149,"https://drive.google.com/uc?export=download&id=1MfkWvUeKII-7Zkn_bDYD3oELgZ2cE7pw"))
            // Index 29 holds 150, the end of batch five and the halfway point of the range 1 to
            // 300 used by the first ten batches.
            list.add(LatestStickerModel(150,"https://drive.google.com/uc?export=download&id=1PuSY9NaMeSslc3cKg0sjID-F_JR1eulG"))

            // Returns thirty entries. The caller owns the returned object from here on.
            return list

        }
          /**
           * Builds batch six, with integers 151 to 180. Position i holds 151+i: index 9 holds 160
           * and index 29 holds 180. Batch sixteen mirrors this batch with 151111 to 180111 at the
           * same positions.
           */
          fun fillStickersListSix(): ArrayList<LatestStickerModel> {
            // The list exists only for this call until it is returned.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 151, which is 30*(6-1)+1.
            list.add(LatestStickerModel(151,"https://drive.google.com/uc?export=download&id=1VmI9V-iA3QMD4GcP6ly3BPVlIejm0QxS"))
            list.add(LatestStickerModel(152,"https://drive.google.com/uc?export=download&id=1EF4-TxZtolwFxaSMJxl0Y6VqjYyynAqO"))
            list.add(LatestStickerModel(153,"https://drive.google.com/uc?export=download&id=1OTOTa5Au91a3m13aDYI6tDE7MOT-TDhL"))
            list.add(LatestStickerModel(154,"https://drive.google.com/uc?export=download&id=1dx8V8hbcnT07RwwcUsermMFPoufObY--"))
            list.add(LatestStickerModel(155,"https://drive.google.com/uc?export=download&id=1rgKh_MpVqgCfXTbSlmvHNnHZUuP-9X7D"))
            list.add(LatestStickerModel(156,"https://drive.google.com/uc?export=download&id=1lIg9agFlmcjDCRZVTng4zjcuieEHrYwF"))
            list.add(LatestStickerModel(157,"https://drive.google.com/uc?export=download&id=1y5eockQQ1htys0d6eAPLZQmt_T4XZGcL"))
            list.add(LatestStickerModel(158,"https://drive.google.com/uc?export=download&id=1uP7LOHBQYkEkCwGa3MaKXSROA-1IzxCL"))
            list.add(LatestStickerModel(159,"https://drive.google.com/uc?export=download&id=1PLhwKLIqvVfsJ_V9G_z2pT_u5QTkSulI"))
            list.add(LatestStickerModel(160,"https://drive.google.com/uc?export=download&id=1f_FA4C-KmgOZ_MZRNh86PXS6otYJ2rm6"))
            list.add(LatestStickerModel(161,"https://drive.google.com/uc?export=download&id=1Y36gKeLNwtMWH7Hnho6apYUMIJhI3hRc"))
            list.add(LatestStickerModel(162,"https://drive.google.com/uc?export=download&id=1I5mwaKFAILRbh0pgnKPgWhEKbGOCH2cT"))
            list.add(LatestStickerModel(163,"https://drive.google.com/uc?export=download&id=13bX6hloiLG8tIRhNR6omKa4mDrkqr8uz"))
            list.add(LatestStickerModel(164,"https://drive.google.com/uc?export=download&id=1a66uY2Z3dLu7oGieRFUlHAiCrqtRUBgp"))
            // Index 14 holds 165, that is 151+14.
            list.add(LatestStickerModel(165,"https://drive.google.com/uc?export=download&id=1GXuJzKV8A8UX-3cpPTEqx_luskvMQWpS"))
            list.add(LatestStickerModel(166,"https://drive.google.com/uc?export=download&id=1rc0eNDG4iB-dXx1HBsI56CBEALl5Bcjp"))
            list.add(LatestStickerModel(167,"https://drive.google.com/uc?export=download&id=1vlOLff9Io-n5JMz3D5JxcNUdML796CqA"))
            list.add(LatestStickerModel(168,"https://drive.google.com/uc?export=download&id=1MnrxcsjCSSqKmKAKAb1h_QvSFu6vF8lm"))
            list.add(LatestStickerModel(169,"https://drive.google.com/uc?export=download&id=1797KI_wKRCHTNFU_M0Fu9tefNXxf5TnP"))
            list.add(LatestStickerModel(170,"https://drive.google.com/uc?export=download&id=1i5B7h5ddw7xyhKT3va1Wpm1NxlgwlI-e"))
            list.add(LatestStickerModel(171,"https://drive.google.com/uc?export=download&id=1LMsWUmfIh5_HtTaZWnROvWcpbm5UI7HJ"))
            list.add(LatestStickerModel(172,"https://drive.google.com/uc?export=download&id=1sBAvinMgqMfSZlM7M5WCsVPhRoJd9tzg"))
            list.add(LatestStickerModel(173,"https://drive.google.com/uc?export=download&id=1xRSPH4AMgthrs634cJ2Aeno8wET5JY4f"))
            list.add(LatestStickerModel(174,"https://drive.google.com/uc?export=download&id=1hZOJcMM6OIyw6SibrfhrtIiq1FNYXcrq"))
            list.add(LatestStickerModel(175,"https://drive.google.com/uc?export=download&id=1IsiNwcHDVUUfJ7pi6iafKnIi8q1wxU0I"))
            list.add(LatestStickerModel(176,"https://drive.google.com/uc?export=download&id=1f_HONpVjismoq7f62IDGA-OVDAmCQnRp"))
            list.add(LatestStickerModel(177,"https://drive.google.com/uc?export=download&id=1V25T2vFs_l3VmofvHd5YUsg9dcKaA0V0"))
            list.add(LatestStickerModel(178,"https://drive.google.com/uc?export=download&id=17o7o5QZIk_pb-X98vKYNqZWGAdV_5GIr"))
            list.add(LatestStickerModel(179,"https://drive.google.com/uc?export=download&id=1522lLnVw-0F4MXidFb97jheEPGwjezs4"))
            // Index 29 holds 180. Batch seven starts at 181.
            list.add(LatestStickerModel(180,"https://drive.google.com/uc?export=download&id=1sEQEl5eVxXCvCkqqPGFTCu8_9j3ODJoz"))


            // Returns the batch in insertion order. The blank lines above it do not affect the
            // result.
            return list

        }
         /**
          * Builds batch seven, with integers 181 to 210. Position i holds 181+i. Index 19 holds
          * 200 and index 29 holds 210. The integers here stay within three digits, as they do for
          * every batch up to ten.
          */
         fun fillStickersListSeven(): ArrayList<LatestStickerModel> {
            // Each call allocates a new list, so repeated calls give equal-looking but separate
            // lists.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 181, which is 30*(7-1)+1.
            list.add(LatestStickerModel(181,"https://drive.google.com/uc?export=download&id=1AKmifQPBV9-YKoLaleGlvxqePAXRhPcv"))
            list.add(LatestStickerModel(182,"https://drive.google.com/uc?export=download&id=1MySDhfhGkejxS665ABtHBuR1dlb8XUGY"))
            list.add(LatestStickerModel(183,"https://drive.google.com/uc?export=download&id=1WMJijUlhpkvtwRzIcF6zR5xSk-BfBLhd"))
            list.add(LatestStickerModel(184,"https://drive.google.com/uc?export=download&id=1qNNEf99y6riarWisjmg2AwCYOEHaXIrt"))
            list.add(LatestStickerModel(185,"https://drive.google.com/uc?export=download&id=1t2ac1_o95uXyzY01KVGUBKXpa50uQH6g"))
            list.add(LatestStickerModel(186,"https://drive.google.com/uc?export=download&id=1eKXokNg54T5LxlsB6PQGv0Z2GtJEczRd"))
            list.add(LatestStickerModel(187,"https://drive.google.com/uc?export=download&id=1VcTjBdaH0_gaEUZRu88UjpN0DH2jBzff"))
            list.add(LatestStickerModel(188,"https://drive.google.com/uc?export=download&id=1GCjMlfSpikxB1lg1626mfk_uR0AKYG4G"))
            list.add(LatestStickerModel(189,"https://drive.google.com/uc?export=download&id=1ofox9K9nhBwp0PEIN4Czig3k9WNVWYRD"))
            list.add(LatestStickerModel(190,"https://drive.google.com/uc?export=download&id=1sgFv6rMeZJFy7US6RJuQyHKrWfLbZd8Z"))
            list.add(LatestStickerModel(191,"https://drive.google.com/uc?export=download&id=1ut5etmT9M-Z2JeX9yjFhZ78O-u1iEozh"))
            list.add(LatestStickerModel(192,"https://drive.google.com/uc?export=download&id=1j0xkQi6t3WW8x1gUWSaoOv_p8Zuats3Q"))
            list.add(LatestStickerModel(193,"https://drive.google.com/uc?export=download&id=11Y5kp1j4r1I3K1MwB_n7rgfbSDJJVPbp"))
            list.add(LatestStickerModel(194,"https://drive.google.com/uc?export=download&id=1Q8VtUoJcwrI5oZJVs8xgl_gu0LcoNHAX"))
            list.add(LatestStickerModel(195,"https://drive.google.com/uc?export=download&id=1pTgT4ZZ6ebegTueuGBOGdF73ldT0GgOT"))
            list.add(LatestStickerModel(196,"https://drive.google.com/uc?export=download&id=15gkr8uhZC203fQQoInGH9LaqLnO03MMH"))
            list.add(LatestStickerModel(197,"https://drive.google.com/uc?export=download&id=1MxDwnDcOGcRCVdH72OHLmaW8hDsdVHrL"))
            list.add(LatestStickerModel(198,"https://drive.google.com/uc?export=download&id=1rBldmZNdBR-BkOZZ4Gzd2oxu6njdyrZy"))
            list.add(LatestStickerModel(199,"https://drive.google.com/uc?export=download&id=1KpNRhGJvJ_XdTszNNv7nVSTbwnl1CBEb"))
            // Index 19 holds 200, that is 181+19.
            list.add(LatestStickerModel(200,"https://drive.google.com/uc?export=download&id=1CNMp2LiwabmuR1l32zCK18c6QKEuvYzm"))
            list.add(LatestStickerModel(201,"https://drive.google.com/uc?export=download&id=1RJrNJpyJ9-ekZO1rq3CWqHLY2SCjGbIa"))
            list.add(LatestStickerModel(202,"https://drive.google.com/uc?export=download&id=1jB3oEKlfvmP0_pxyRCaurvtjQtIq-Yuv"))
            list.add(LatestStickerModel(203,"https://drive.google.com/uc?export=download&id=1fw4XYg2S7OrlUclILVnOAR280bJvoDq_"))
            list.add(LatestStickerModel(204,"https://drive.google.com/uc?export=download&id=1hugzeXoWxMl57xFQAiOTWCotvLnCeOUn"))
            list.add(LatestStickerModel(205,"https://drive.google.com/uc?export=download&id=1C00YMNSwperbdQerlCYvJAoY8g4QdJPA"))
            list.add(LatestStickerModel(206,"https://drive.google.com/uc?export=download&id=1MhT1dp-C6vYI9_QBom6_yAklRg7bkSb8"))
            list.add(LatestStickerModel(207,"https://drive.google.com/uc?export=download&id=1b7wNJyYAige6vyCFlRt7U5AeChKRNa5a"))
            list.add(LatestStickerModel(208,"https://drive.google.com/uc?export=download&id=1sy44Tzk4JGHAZxJ4s34A15g7iwaVBbyJ"))
            list.add(LatestStickerModel(209,"https://drive.google.com/uc?export=download&id=1tJLsF4kjPIrPocgaEcMjEROEKPq4G_S5"))
            // Index 29 holds 210. Batch eight continues at 211.
            list.add(LatestStickerModel(210,"https://drive.google.com/uc?export=download&id=1VKmePyOlvxyQC-jAFa8DlKYwa4XVHYFH"))

            // Returns the thirty entries of batch seven.
            return list

        }
          /**
           * Builds batch eight, with integers 211 to 240. Position i holds 211+i: index 0 holds
           * 211, index 14 holds 225 and index 29 holds 240. Batch eighteen holds 1000*v+111 for
           * each integer v here, so index 14 there holds 225111.
           */
          fun fillStickersListEight(): ArrayList<LatestStickerModel> {
            // The list is local and fresh on each call. Nothing here reads or writes any other
            // function's list.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 211, which is 30*(8-1)+1.
            list.add(LatestStickerModel(211,"https://drive.google.com/uc?export=download&id=1Mt-avOmH6OowLoQNSZqFix3TD1YO6j3W"))
            list.add(LatestStickerModel(212,"https://drive.google.com/uc?export=download&id=15gW1p5Uh90LYJtnnZQ3qj-VDuUyUSb4z"))
            list.add(LatestStickerModel(213,"https://drive.google.com/uc?export=download&id=1IKyU2WIUlYFKterkb8mA0UH5cb_sLIH7"))
            list.add(LatestStickerModel(214,"https://drive.google.com/uc?export=download&id=1-ADJsTocmbb7Ljr-1Qrr5JVuGzlXsDsX"))
            list.add(LatestStickerModel(215,"https://drive.google.com/uc?export=download&id=1df2GH5luXpeu12sWWazcVFwOWlwQSSYd"))
            list.add(LatestStickerModel(216,"https://drive.google.com/uc?export=download&id=1rB29D2RZ156a-B81MXHLB24jxOmaqSFD"))
            list.add(LatestStickerModel(217,"https://drive.google.com/uc?export=download&id=1pGXu_3PIPjcCCyXM4LnXxY94gi6oBMw9"))
            list.add(LatestStickerModel(218,"https://drive.google.com/uc?export=download&id=1CE9tKbNVW_H253aMiDjFUJU5Xp1pzXQd"))
            list.add(LatestStickerModel(219,"https://drive.google.com/uc?export=download&id=10YOxJL--8PyRes0ql552yOUwuBqqVaf_"))
            list.add(LatestStickerModel(220,"https://drive.google.com/uc?export=download&id=149YgkJ5Bb-5sS-WX-8LsFijWCP8kgouR"))
            list.add(LatestStickerModel(221,"https://drive.google.com/uc?export=download&id=1h7zOTz13ueU4LQ25ZIEHvyTTYE5d7kV0"))
            list.add(LatestStickerModel(222,"https://drive.google.com/uc?export=download&id=1c6g5Q2NwikeKFYFwSUOQyJ_PMJn0-oCN"))
            list.add(LatestStickerModel(223,"https://drive.google.com/uc?export=download&id=1rfORBDOzfSk6sn_PUXpRNNtMRVl_LErm"))
            list.add(LatestStickerModel(224,"https://drive.google.com/uc?export=download&id=14lZa4rTa_KATL2QCYjd1CEtdAsCnwbph"))
            // Index 14 holds 225, that is 211+14.
            list.add(LatestStickerModel(225,"https://drive.google.com/uc?export=download&id=1NhIo9y52qaW2JMYlqrXYpfWqJZGX_5dD"))
            list.add(LatestStickerModel(226,"https://drive.google.com/uc?export=download&id=1xrSr1lX8urICBWajoL5JsbCEOMfk54rz"))
            list.add(LatestStickerModel(227,"https://drive.google.com/uc?export=download&id=1IPiXzHPLeHhTNxbuYYSCHD8556P853P2"))
            list.add(LatestStickerModel(228,"https://drive.google.com/uc?export=download&id=1tyPxpTajRGTjHmuET9ovQKX2BH1NX7vV"))
            list.add(LatestStickerModel(229,"https://drive.google.com/uc?export=download&id=1jdPEbQ79rapaE_1MCeaxql2ZDZ45vlio"))
            list.add(LatestStickerModel(230,"https://drive.google.com/uc?export=download&id=1yyxVGGaZjUV-BCZBgdjxkrONVkRN5JNm"))
            list.add(LatestStickerModel(231,"https://drive.google.com/uc?export=download&id=1WYouwvvSoeIqcLDd-YzUQNwi0FBNFxCf"))
            list.add(LatestStickerModel(232,"https://drive.google.com/uc?export=download&id=16GNqj0uZKVXiUoB1jsaI8rM_V55yLmZS"))
            list.add(LatestStickerModel(233,"https://drive.google.com/uc?export=download&id=18fEx1YKiFV_udxMiIaq-C-vp4TVjaJjs"))
            list.add(LatestStickerModel(234,"https://drive.google.com/uc?export=download&id=1-H27dUklmMPG7qW57hrnHTmY-tNQyzHW"))
            list.add(LatestStickerModel(235,"https://drive.google.com/uc?export=download&id=1ixDMulgNwexFytG7KjAj9PQ-9fQbhYvu"))
            list.add(LatestStickerModel(236,"https://drive.google.com/uc?export=download&id=1Fi13XszqKHqR1jOtYQkXQxU143eLtAaY"))
            list.add(LatestStickerModel(237,"https://drive.google.com/uc?export=download&id=1KJ4AmLChhm9b3HtoMwpOO04Z_plD4sAy"))
            list.add(LatestStickerModel(238,"https://drive.google.com/uc?export=download&id=1Vy47ZUcSas2hqZxuJa4Xf9ELpDlgLHcp"))
            list.add(LatestStickerModel(239,"https://drive.google.com/uc?export=download&id=1pxQ9gwecMvTZUKlc9WK8Zfy4D4SmPkDc"))
            // Index 29 holds 240. Batch nine starts at 241.
            list.add(LatestStickerModel(240,"https://drive.google.com/uc?export=download&id=1wjmufDcRjbpEa-C2AV3-oNO8kh7QwWub"))


            // Returns the list unchanged after the last add.
            return list

        }
         /**
          * Builds batch nine, with integers 241 to 270. Position i holds 241+i: index 9 holds 250
          * and index 29 holds 270. With batch ten, this completes the consecutive run from 1 to
          * 300 spread over the first ten functions.
          */
         fun fillStickersListNine(): ArrayList<LatestStickerModel> {
            // A new list per call, as in every other function here.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 241, which is 30*(9-1)+1.
            list.add(LatestStickerModel(241,"https://drive.google.com/uc?export=download&id=1VqSLJcqqRD-_FQ9Px0-LoZhDl0MEfloV"))
            list.add(LatestStickerModel(242,"https://drive.google.com/uc?export=download&id=18MkP1Gp-FUB43TAOvP7501I-znpv77kh"))
            list.add(LatestStickerModel(243,"https://drive.google.com/uc?export=download&id=1BVGhZSaAnyuN2feKkkSGLqAojO35s3XJ"))
            list.add(LatestStickerModel(244,"https://drive.google.com/uc?export=download&id=1sZJMtDBYSnSxyLhdSSp0nhG1oZXpvImJ"))
            list.add(LatestStickerModel(245,"https://drive.google.com/uc?export=download&id=1tnu0ED_IwHUl09MiWo-ANwrRJxjvw-lu"))
            list.add(LatestStickerModel(246,"https://drive.google.com/uc?export=download&id=16dap4Ks9KYEO6ZVmGjlPVuLOZpcRqYER"))
            list.add(LatestStickerModel(247,"https://drive.google.com/uc?export=download&id=1uhrVbU2d-WYZVfb9LOePD7pke4fkQ4yv"))
            list.add(LatestStickerModel(248,"https://drive.google.com/uc?export=download&id=1Dj0ExIyblgF3wWSFzu8YHOkws8n-tZwJ"))
            list.add(LatestStickerModel(249,"https://drive.google.com/uc?export=download&id=1IcugIWECpTJYUXZEViI-VouFRUi3UHwQ"))
            list.add(LatestStickerModel(250,"https://drive.google.com/uc?export=download&id=1kdbYFI6mlwyazaM5_T3dm7EynoSO6m9G"))
            list.add(LatestStickerModel(251,"https://drive.google.com/uc?export=download&id=1TMJ2lWTRrkw3XxDAoklCaXWKf3tp2bAi"))
            list.add(LatestStickerModel(252,"https://drive.google.com/uc?export=download&id=1VN3YDLUOBDFNbLbxRyzVUzJSQmSUZEK2"))
            list.add(LatestStickerModel(253,"https://drive.google.com/uc?export=download&id=1aX0BIUCy73PxsZMul3oP11MVZc9aGu9b"))
            list.add(LatestStickerModel(254,"https://drive.google.com/uc?export=download&id=1F82B46l61EZ1tUPjA-e3sdUM-J5vT9nQ"))
            // Index 14 holds 255, that is 241+14.
            list.add(LatestStickerModel(255,"https://drive.google.com/uc?export=download&id=1eK3Bk08IjlfKqmsxyVSGoUxkDVeiWjGq"))
            list.add(LatestStickerModel(256,"https://drive.google.com/uc?export=download&id=1v4ZG0BdtKPngX4gy1CYB97zPVrtPf_6N"))
            list.add(LatestStickerModel(257,"https://drive.google.com/uc?export=download&id=13W00AMYt1sdq9oaUEQnoQwLL39xHpvFG"))
            list.add(LatestStickerModel(258,"https://drive.google.com/uc?export=download&id=1KBxUxm8qCI9gbFeBxv8z9WYjh_up2h5I"))
            list.add(LatestStickerModel(259,"https://drive.google.com/uc?export=download&id=1KnZXgr5l52HfN3ZkO7nh8SehirdLt8ZP"))
            list.add(LatestStickerModel(260,"https://drive.google.com/uc?export=download&id=1kmFFnx_3FuCYtvd7KY1iv7bSZmVV8eLy"))
            list.add(LatestStickerModel(261,"https://drive.google.com/uc?export=download&id=1PpQuvO-TLCivx0nexubf8B-B4v9AOn9G"))
            list.add(LatestStickerModel(262,"https://drive.google.com/uc?export=download&id=1I5fWmsNaluV8f6hsuPUl8RANbSj_lZMk"))
            list.add(LatestStickerModel(263,"https://drive.google.com/uc?export=download&id=1GY0vAbfj5MqYkDN2-kDAxMysW6_Qtmzk"))
            list.add(LatestStickerModel(264,"https://drive.google.com/uc?export=download&id=1fzlm40VvcgPzgDobngEBYpga-ATvPtXF"))
            list.add(LatestStickerModel(265,"https://drive.google.com/uc?export=download&id=11vgrdQCDRbC2rkWNGvIhcWteiU2HjRAB"))
            list.add(LatestStickerModel(266,"https://drive.google.com/uc?export=download&id=1wCqzAzWTLmQa7ngDaf-6oDxg5QAaCkqZ"))
            list.add(LatestStickerModel(267,"https://drive.google.com/uc?export=download&id=1gJI08Fe-gXfP543K5x8-VlxqM24iNElq"))
            list.add(LatestStickerModel(268,"https://drive.google.com/uc?export=download&id=1MN7VxCAs1HhGxf7BX33AgKdmNSRHb7No"))
            list.add(LatestStickerModel(269,"https://drive.google.com/uc?export=download&id=13JYi4jJ9ixrGZBrq-5SOvz0hZHgEdDmh"))
            // Index 29 holds 270. Batch ten continues at 271.
            list.add(LatestStickerModel(270,"https://drive.google.com/uc?export=download&id=1nucs7K8QDzz2sdfQ9QOm5wdjdnPLG2h_"))


            // Returns thirty entries in ascending order.
            return list

        }
          /**
           * Builds batch ten, with integers 271 to 300. Position i holds 271+i. The last entry,
           * 300, is the largest integer among the first ten batches. Every integer from batch
           * eleven onward is at least 1111, so the two numbering schemes never collide.
           */
          fun fillStickersListTen(): ArrayList<LatestStickerModel> {
            // The list is owned by this call until it is returned to the caller.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 271, which is 30*(10-1)+1.
            list.add(LatestStickerModel(271,"https://drive.google.com/uc?export=download&id=1jdGbIqEA6C3Zk1f70S53l9Gm8-qlZgp2"))
            list.add(LatestStickerModel(272,"https://drive.google.com/uc?export=download&id=1DVDXdGPLGEZd_MYoopnIiAaoj1-_AgJD"))
            list.add(LatestStickerModel(273,"https://drive.google.com/uc?export=download&id=161WB8pcHgED0yfoxJaxENMd2a8uY1EvX"))
            list.add(LatestStickerModel(274,"https://drive.google.com/uc?export=download&id=1KF9IubZgj0kx14EAyDDIJmiFDh1qim8G"))
            list.add(LatestStickerModel(275,"https://drive.google.com/uc?export=download&id=1INGIDeAwiUhulOfXh4eD8PPNGOn6-TvB"))
            list.add(LatestStickerModel(276,"https://drive.google.com/uc?export=download&id=1EapKO7sYjP8nfRaX75D3N7-CrKJwuA2V"))
            list.add(LatestStickerModel(277,"https://drive.google.com/uc?export=download&id=1-pcWjjunvFU3hI5213ExoMiYYL3cWFNE"))
            list.add(LatestStickerModel(278,"https://drive.google.com/uc?export=download&id=19qUs8pZZzzhAyHgILdKLp878qdHIkWWR"))
            list.add(LatestStickerModel(279,"https://drive.google.com/uc?export=download&id=1l1hwa0VdBjaJaQ-zdE-EgroS_KX3e6ci"))
            list.add(LatestStickerModel(280,"https://drive.google.com/uc?export=download&id=1r_G3HcOadzVN1IY-GYQkh3We1sQ0Tvv2"))
            list.add(LatestStickerModel(281,"https://drive.google.com/uc?export=download&id=1kWDgnySm5W4cvbXlujxp-D4qhuMzPDCX"))
            list.add(LatestStickerModel(282,"https://drive.google.com/uc?export=download&id=1epo_BVwO7lWha8Jze5uwFwNysp2jOgFk"))
            list.add(LatestStickerModel(283,"https://drive.google.com/uc?export=download&id=1OaApqvGeFimr5xLaca58LDrAlTFX3ek9"))
            list.add(LatestStickerModel(284,"https://drive.google.com/uc?export=download&id=1IeAo2xOqkZVfcz5cdiKzM8Ulk-0Nlr90"))
            // Index 14 holds 285, that is 271+14.
            list.add(LatestStickerModel(285,"https://drive.google.com/uc?export=download&id=1EfaZde7L8naPnPa9X-KByddom5lvX0BE"))
            list.add(LatestStickerModel(286,"https://drive.google.com/uc?export=download&id=1NsudBwuTuXlUm72VRolGlYsUfNDZHQov"))
            list.add(LatestStickerModel(287,"https://drive.google.com/uc?export=download&id=1X1ozf8ffnPhch2pc8Fvt_kGVgtwFMfg7"))
            list.add(LatestStickerModel(288,"https://drive.google.com/uc?export=download&id=1Q8JsF6x5ma-ssMgiKB9KN-TCRQATZNLr"))
            list.add(LatestStickerModel(289,"https://drive.google.com/uc?export=download&id=1dcAlOAi2JeJbLaGPzREiqc1YPbHJr7Yy"))
            list.add(LatestStickerModel(290,"https://drive.google.com/uc?export=download&id=1aOUWA8FA8Z_YyWlm8szpverqWabQAmu7"))
            list.add(LatestStickerModel(291,"https://drive.google.com/uc?export=download&id=1Ppwm1TMxTgNaBRvZttGjRGVSfIfiuvA1"))
            list.add(LatestStickerModel(292,"https://drive.google.com/uc?export=download&id=12Hz9dNhuuebwZkDULFK01Jc_5tSOQPNH"))
            list.add(LatestStickerModel(293,"https://drive.google.com/uc?export=download&id=1bHO-u0F5_qhnXD0EEuMJHaT3wBYIYw8E"))
            list.add(LatestStickerModel(294,"https://drive.google.com/uc?export=download&id=1_92FVsInMku1gGxt0t9eapLNJolUWVSm"))
            list.add(LatestStickerModel(295,"https://drive.google.com/uc?export=download&id=1QHaWIam_4cd2UjVTrrDtJBA6Js8obdkl"))
            list.add(LatestStickerModel(296,"https://drive.google.com/uc?export=download&id=1x_dIOqQFmUmwU3uf3fS4DWdJFKzVQmCg"))
            list.add(LatestStickerModel(297,"https://drive.google.com/uc?export=download&id=1MeJmpbtZxhQmr9DlZQTssSqNxLF9Ko2Y"))
            list.add(LatestStickerModel(298,"https://drive.google.com/uc?export=download&id=1jMnlvQM9sD7e3STB4FZRaw-tDUs1_VtF"))
            list.add(LatestStickerModel(299,"https://drive.google.com/uc?export=download&id=1G79p3M3kpaXQRTqp28zcVkAs7y4e1iOk"))
            // Index 29 holds 300, the end of the consecutive range. From here the integers follow
            // the 1000*k+111 pattern instead.
            list.add(LatestStickerModel(300,"https://drive.google.com/uc?export=download&id=1n6OzL4xM7w59sbTO9S31w8joiDGwGuow"))

            // Returns batch ten. Across batches one to ten, the 300 returned entries carry each
            // integer from 1 to 300 exactly once.
            return list

        }
        /**
         * Builds batch eleven, the first batch using the second numbering scheme. Position i holds
         * 1000*(i+1)+111: index 0 holds 1111, index 9 holds 10111 and index 29 holds 30111. In
         * decimal, each integer reads as k followed by the digits 111, where k is 1 to 30, the
         * same values batch one uses. The step between neighbours is 1000, not 1, so subtracting 1
         * to get an index works only in batches one to ten.
         */
        fun fillStickersListEleven(): ArrayList<LatestStickerModel> {
            // A fresh list again. The second scheme changes only the integers passed, not how the
            // list is built or returned.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 1111, that is 1000*1+111, paired with the 1 at index 0 of batch one.
            list.add(LatestStickerModel(1111,"https://drive.google.com/uc?export=download&id=1fIIFjyBbzkB8HrPuPrommwcL-aaJ1QSx"))
            list.add(LatestStickerModel(2111,"https://drive.google.com/uc?export=download&id=1NWZ8aTjaAF8TIFSqdgyKTegoyNepA5fv"))
            list.add(LatestStickerModel(3111,"https://drive.google.com/uc?export=download&id=12ulbjKxGpSIBwanCqF6HJYlMPbIJwjT_"))
            list.add(LatestStickerModel(4111,"https://drive.google.com/uc?export=download&id=16zORjV-n6cM0AGDP7E_h_TnOlLP09rLv"))
            list.add(LatestStickerModel(5111,"https://drive.google.com/uc?export=download&id=1PhS6GYQFJO1Vj6QG_PCvjGNrRTgeL-YG"))
            list.add(LatestStickerModel(6111,"https://drive.google.com/uc?export=download&id=1vnbquKlvNaHvXpswKUqHzjBsbDWGp8zS"))
            list.add(LatestStickerModel(7111,"https://drive.google.com/uc?export=download&id=1ug8Rw1SmDBy_l_nC_xb-GRMqt2y6CJys"))
            list.add(LatestStickerModel(8111,"https://drive.google.com/uc?export=download&id=1sfj8H-fJdL09A80m2XSNEB61D2qJzwXc"))
            list.add(LatestStickerModel(9111,"https://drive.google.com/uc?export=download&id=1V10jKYVCgU16xBD4RvKG0bBHvEjscDvZ"))
            // Index 9 holds 10111, that is 1000*10+111, paired with batch one's 10 at the same
            // index.
            list.add(LatestStickerModel(10111,"https://drive.google.com/uc?export=download&id=13Pt_aYdCnG2r1tEuC8XamyA5VEn8gQmV"))
            list.add(LatestStickerModel(11111,"https://drive.google.com/uc?export=download&id=1LbmelVSBaRafxaea9qIYcy2-pQJNHQP5"))
            list.add(LatestStickerModel(12111,"https://drive.google.com/uc?export=download&id=11rprV0tdv_zJWRydgMUwvKpDiNobo9hs"))
            list.add(LatestStickerModel(13111,"https://drive.google.com/uc?export=download&id=1YYCJ1XSRyHJc45Ybe1mj6-TCR_x7az_x"))
            list.add(LatestStickerModel(14111,"https://drive.google.com/uc?export=download&id=1tT08MyhW465XTLNiHZN3DkU5EZH8GMb-"))
            list.add(LatestStickerModel(15111,"https://drive.google.com/uc?export=download&id=1hqBPGVdrP8UbCfbFgMij8bmneeoJbskt"))
            list.add(LatestStickerModel(16111,"https://drive.google.com/uc?export=download&id=1WF3E1_0DZ0_T9wvkmtkp6FV3B_nTVnxd"))
            list.add(LatestStickerModel(17111,"https://drive.google.com/uc?export=download&id=1aXhPuskYX9Q-jFdOuvijVvHBC_e_QKhH"))
            list.add(LatestStickerModel(18111,"https://drive.google.com/uc?export=download&id=1RPQGwIXZVJGuNe_iG7ofTLDAnat8hifn"))
            list.add(LatestStickerModel(19111,"https://drive.google.com/uc?export=download&id=1HQ3PXvI17Pv5wEXtBcQGlqV4i3oYsMTs"))
            list.add(LatestStickerModel(20111,"https://drive.google.com/uc?export=download&id=1Djq8TKh0bnxzgeeA4WmWhEK2hfRAk44w"))
            list.add(LatestStickerModel(21111,"https://drive.google.com/uc?export=download&id=1UBnIPckglnv4OO6aw9-OkTPMNWVTe7YK"))
            list.add(LatestStickerModel(22111,"https://drive.google.com/uc?export=download&id=1VsEx7z8QZVBwo9ENRYbfJtebwfdHJ4Sh"))
            list.add(LatestStickerModel(23111,"https://drive.google.com/uc?export=download&id=1stQQy5z2dM4yxQbWLyg-xI72OqffLmee"))
            list.add(LatestStickerModel(24111,"https://drive.google.com/uc?export=download&id=1ohVnUotCkgb6WfuRFGhXSkmeXgcVx7N6"))
            list.add(LatestStickerModel(25111,"https://drive.google.com/uc?export=download&id=1mTK5Mp_IV7vYMROfwtk17cAHnHbtCXsF"))
            list.add(LatestStickerModel(26111,"https://drive.google.com/uc?export=download&id=1nAaE0LJqJhnL7OSXP0RjwYj7bSGRS5i1"))
            list.add(LatestStickerModel(27111,"https://drive.google.com/uc?export=download&id=1EL39lvxizzkvVEE10Rk3hmnfMOHP3mx7"))
            list.add(LatestStickerModel(28111,"https://drive.google.com/uc?export=download&id=1ujfvcyvBfGpJN92lTZZZQ-W3JybK-Zcu"))
            list.add(LatestStickerModel(29111,"https://drive.google.com/uc?export=download&id=1WVF5mWdIXL4ZlspzIEq58FmpZ5oCLcT9"))
            // Index 29 holds 30111, that is 1000*30+111. Batch twelve resumes with k equal to 31.
            list.add(LatestStickerModel(30111,"https://drive.google.com/uc?export=download&id=1lSdbrsHH0hpsux-as9hOQrp138lKJpgz"))

            // Returns thirty entries whose integers rise by 1000 per position.
            return list

        }
          /**
           * Builds batch twelve, with k running from 31 to 60. Position i holds 1000*(31+i)+111:
           * index 0 holds 31111 and index 29 holds 60111. Each integer is 1000 times the integer
           * at the same index of batch two, plus 111. To recover k from an entry, subtract 111 and
           * divide by 1000: (45111-111)/1000 gives 45.
           */
          fun fillStickersListTwelve(): ArrayList<LatestStickerModel> {
            // The list is created per call and shares nothing with batch two or any other batch.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 31111, that is 1000*31+111.
            list.add(LatestStickerModel(31111,"https://drive.google.com/uc?export=download&id=1IzH5trEuMYd7GJleuBLJzFs8zTbVbJpZ"))
            list.add(LatestStickerModel(32111,"https://drive.google.com/uc?export=download&id=1mDE4RRSPpxmKMsVI4GhF_hXG7DLvIbfF"))
            list.add(LatestStickerModel(33111,"https://drive.google.com/uc?export=download&id=1EhJIeqPA_ejb5y-i9nKkI-tHMQL_ErJF"))
            list.add(LatestStickerModel(34111,"https://drive.google.com/uc?export=download&id=1o8GRLLe-2jlFuH_0UonRvqIGNhKqfT6F"))
            list.add(LatestStickerModel(35111,"https://drive.google.com/uc?export=download&id=1yjAUgSt2thRK_EoXkrPUXxcBS-lVZpn-"))
            list.add(LatestStickerModel(36111,"https://drive.google.com/uc?export=download&id=1nAm5GrDnQCjG94L6SuuMhLPoPvfBbVn8"))
            list.add(LatestStickerModel(37111,"https://drive.google.com/uc?export=download&id=1aynDLXrnJ-uCYfRts7d2Rb4xYkJDTz4p"))
            list.add(LatestStickerModel(38111,"https://drive.google.com/uc?export=download&id=1wALv5_p6Ty8qjXg3s_3guIOc0tQHsH0n"))
            list.add(LatestStickerModel(39111,"https://drive.google.com/uc?export=download&id=1ADjPjqkut-F3UEV4IX_BIP8eLg78jE0P"))
            list.add(LatestStickerModel(40111,"https://drive.google.com/uc?export=download&id=1IFQ97k8GqciuWxuL7T0R1aznKjymgrgm"))
            list.add(LatestStickerModel(41111,"https://drive.google.com/uc?export=download&id=1xBwOq3ZNfUscxLyf-TzGDkE1qfo2qgKQ"))
            list.add(LatestStickerModel(42111,"https://drive.google.com/uc?export=download&id=1YpOWNkxOb-hSg6ib2hJST8tdIXJM-F0G"))
            list.add(LatestStickerModel(43111,"https://drive.google.com/uc?export=download&id=1i6wEMq3G91L6R6CiTWGUCmXQXLX9ljpB"))
            list.add(LatestStickerModel(44111,"https://drive.google.com/uc?export=download&id=19Bn9RgbnISzmrtwKIv2lQdHCle_6TRpv"))
            // Index 14 holds 45111, that is 1000*45+111, paired with batch two's 45 at index 14.
            list.add(LatestStickerModel(45111,"https://drive.google.com/uc?export=download&id=1ltSTO4ziFUr6n3tjBbQ4R6Uh85iR6jS9"))
            list.add(LatestStickerModel(46111,"https://drive.google.com/uc?export=download&id=19w4M9Zh6sdmM-6HxjKHliCOrGE66UdoD"))
            list.add(LatestStickerModel(47111,"https://drive.google.com/uc?export=download&id=1e3fNnuv5oEFEuTDS8WbTRfDtPmyy5arA"))
            list.add(LatestStickerModel(48111,"https://drive.google.com/uc?export=download&id=19nNjAMHoWkZoe1KyGeJtn4gb_6GuQYJ0"))
            list.add(LatestStickerModel(49111,"https://drive.google.com/uc?export=download&id=1BLaBAiBJEyb0W5w5HTNvPxpk_e2qp_Ts"))
            list.add(LatestStickerModel(50111,"https://drive.google.com/uc?export=download&id=1UfnXmJEw-IPc3mbPMsIaBT1w62ifDeSc"))
            list.add(LatestStickerModel(51111,"https://drive.google.com/uc?export=download&id=17cl6mFqn-NHGnitshXe1uuB5asCFctqr"))
            list.add(LatestStickerModel(52111,"https://drive.google.com/uc?export=download&id=1DK3sJF9U1sCiVI886XiqyT3xi1SxPIWs"))
            list.add(LatestStickerModel(53111,"https://drive.google.com/uc?export=download&id=1ijhljLge_EimU8kMwnxZ88l3YObwN_P7"))
            list.add(LatestStickerModel(54111,"https://drive.google.com/uc?export=download&id=14bdh3_58dTRqqMBoZrYI40QSKpzMEwyD"))
            list.add(LatestStickerModel(55111,"https://drive.google.com/uc?export=download&id=1ubma8XcYrSOSVIC4ze9ZNiLOYA_7nXmP"))
            list.add(LatestStickerModel(56111,"https://drive.google.com/uc?export=download&id=16QCHzf3v6iGYwf1qJCNTtEWqW6SCzWhi"))
            list.add(LatestStickerModel(57111,"https://drive.google.com/uc?export=download&id=1KCmL78n2qZ9O7JE5gAQxcIhW18xKHm1t"))
            list.add(LatestStickerModel(58111,"https://drive.google.com/uc?export=download&id=1Zl9UJk6SrAna80TNoJTYD7hE7w0rsVNs"))
            list.add(LatestStickerModel(59111,"https://drive.google.com/uc?export=download&id=19mvxMCnmoIFdfzx78pdZOOL-NwTP2sjO"))
            // Index 29 holds 60111. Batch thirteen starts at 61111.
            list.add(LatestStickerModel(60111,"https://drive.google.com/uc?export=download&id=1bL8sJjbmFy7KW4J7JXCK30oxvxqd4RDc"))

            // Returns the list in ascending order.
            return list

        }
         /**
          * Builds batch thirteen, with k running from 61 to 90. Position i holds 1000*(61+i)+111:
          * index 4 holds 65111 and index 29 holds 90111. This mirrors batch three position for
          * position.
          */
         fun fillStickersListThirteen(): ArrayList<LatestStickerModel> {
            // A fresh local list. Callers may edit it without affecting later calls.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 61111, that is 1000*61+111.
            list.add(LatestStickerModel(61111,"https://drive.google.com/uc?export=download&id=1nBI8zfvxldakwvinavhIS_Y75VXPFge8"))
            list.add(LatestStickerModel(62111,"https://drive.google.com/uc?export=download&id=1pAIZsbljG9_O5H-L1sBz05OTZlpqZlAA"))
            list.add(LatestStickerModel(63111,"https://drive.google.com/uc?export=download&id=1xRLXdKgTYEY-sxu8I7nFKtfuSLo041ZH"))
            list.add(LatestStickerModel(64111,"https://drive.google.com/uc?export=download&id=1jRrL2AKRTJfAnJGuAaKQbr-w8ExG9qRC"))
            // Index 4 holds 65111, matching batch three's 65 at index 4 under the 1000*v+111 rule.
            list.add(LatestStickerModel(65111,"https://drive.google.com/uc?export=download&id=1Yp_qUZn-tvaRm0-Xl2FJyqcFnZcfHa7J"))
            list.add(LatestStickerModel(66111,"https://drive.google.com/uc?export=download&id=1IsAPSeS9bNdNQ_SQuZAYWvGMzSdYaUlO"))
            list.add(LatestStickerModel(67111,"https://drive.google.com/uc?export=download&id=1tLrFHBz-I886iwyZJwToZrjmKBO2HK7h"))
            list.add(LatestStickerModel(68111,"https://drive.google.com/uc?export=download&id=18LDHgHM_V4_0JxAWdpjUmb8s39AVvfNx"))
            list.add(LatestStickerModel(69111,"https://drive.google.com/uc?export=download&id=1qb71kjCpNJHE1DobTZSC_0dboI6B6DmU"))
            list.add(LatestStickerModel(70111,"https://drive.google.com/uc?export=download&id=1wtSUl4NHg1_zxOBXIrCyqOXNapytv3p1"))
            list.add(LatestStickerModel(71111,"https://drive.google.com/uc?export=download&id=1yNwTEWl_oc7MKkECtOgP3x8ojCuZZ8LU"))
            list.add(LatestStickerModel(72111,"https://drive.google.com/uc?export=download&id=1qnWjFfhdsdI6zBBLssNon7e3xSOzDXkA"))
            list.add(LatestStickerModel(73111,"https://drive.google.com/uc?export=download&id=1U429iqBFTf5M7jSOdDBBqOh_eYg3kTqE"))
            list.add(LatestStickerModel(74111,"https://drive.google.com/uc?export=download&id=1kTWRG7rBjibguhyiBQbLTDjbATWEuini"))
            list.add(LatestStickerModel(75111,"https://drive.google.com/uc?export=download&id=1eHyGxFVm-ykRuIL24pwBoJDAvzp2_xzz"))
            list.add(LatestStickerModel(76111,"https://drive.google.com/uc?export=download&id=11jH8B5B6qiUeTxV5wJvU6q67WGzOInWJ"))
            list.add(LatestStickerModel(77111,"https://drive.google.com/uc?export=download&id=1Sxw-FE0ld2pp0xkvW8wjfCAYqXVHxOXX"))
            list.add(LatestStickerModel(78111,"https://drive.google.com/uc?export=download&id=1vBYGy7FWEnvfjz4Pcpx0OFGH16RDTbpp"))
            list.add(LatestStickerModel(79111,"https://drive.google.com/uc?export=download&id=1lBlZqLiaWrk1cN_Nt0VU4huUbdOSJczF"))
            list.add(LatestStickerModel(80111,"https://drive.google.com/uc?export=download&id=10grEEgHek_AKd9aU24kZmnp_koZ0I6BO"))
            list.add(LatestStickerModel(81111,"https://drive.google.com/uc?export=download&id=1HdcHGKNjWMwfFeVSI6NuA0KsxSezFNW9"))
            list.add(LatestStickerModel(82111,"https://drive.google.com/uc?export=download&id=1l91upOGN99YuQGXaen8oMajrbrZBr5Vz"))
            list.add(LatestStickerModel(83111,"https://drive.google.com/uc?export=download&id=1M9VdwjGCVuV5AFPZWf06d6NTG4a6wExI"))
            list.add(LatestStickerModel(84111,"https://drive.google.com/uc?export=download&id=1IxrzGzhX-hsOsOFK76E5JwMuTnLFpeUo"))
            list.add(LatestStickerModel(85111,"https://drive.google.com/uc?export=download&id=1pI5-pl7YdOIApnCA0KFgOQAwMbwUlt51"))
            list.add(LatestStickerModel(86111,"https://drive.google.com/uc?export=download&id=1wh3VM3FyJvH-bCcHs19a6kDTkqmolVMt"))
            list.add(LatestStickerModel(87111,"https://drive.google.com/uc?export=download&id=1XYubsnYMC5fY_2Pyi2Uo-bxASEL3Jx-J"))
            list.add(LatestStickerModel(88111,"https://drive.google.com/uc?export=download&id=1AWpsukZ7dCLiuc1RKcq-9tUCqbLQ9_8p"))
            list.add(LatestStickerModel(89111,"https://drive.google.com/uc?export=download&id=1WJgsKHo9V_gUjQ0nBvQ1o-PUF79wzJre"))
            // Index 29 holds 90111. Batch fourteen continues with k equal to 91.
            list.add(LatestStickerModel(90111,"https://drive.google.com/uc?export=download&id=1bB55wg-VA9-2oAcabN2R5LW727Xc9IBX"))


            // Returns thirty entries. The extra blank lines do not change the result.
            return list

        }
          /**
           * Builds batch fourteen, with k running from 91 to 120. Position i holds
           * 1000*(91+i)+111. Index 9 holds 100111, the first six-digit integer, in the same place
           * where batch four first reaches three digits.
           */
          fun fillStickersListFourteen(): ArrayList<LatestStickerModel> {
            // The list is new on every call.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 91111, that is 1000*91+111.
            list.add(LatestStickerModel(91111,"https://drive.google.com/uc?export=download&id=1Ml7t0K7NjF6ztTnEBoGBKsvdjcjUghva"))
            list.add(LatestStickerModel(92111,"https://drive.google.com/uc?export=download&id=1C3se7Y1lK4PvYL7vR0XEkwOQFQN1ALTd"))
            list.add(LatestStickerModel(93111,"https://drive.google.com/uc?export=download&id=16PXmiuKl9O48NCMW07U-EDyWc7K_2lRO"))
            list.add(LatestStickerModel(94111,"https://drive.google.com/uc?export=download&id=145m8B2Z-mHYiupJRkUv2-LQhvH7N2DrR"))
            list.add(LatestStickerModel(95111,"https://drive.google.com/uc?export=download&id=1Y5bUWJ8Ehk3DS09iHsAuhh5UqhlDimus"))
            list.add(LatestStickerModel(96111,"https://drive.google.com/uc?export=download&id=1s8liQANpd7kB_W9tcCjO8WLbZ5n4ifJj"))
            list.add(LatestStickerModel(97111,"https://drive.google.com/uc?export=download&id=12Et77RsnmG2s8BYQk7mrLt8hrRdJxZe0"))
            list.add(LatestStickerModel(98111,"https://drive.google.com/uc?export=download&id=1_KAEFfpgvSpKYaicOMrlLu8JfRyp85Kj"))
            list.add(LatestStickerModel(99111,"https://drive.google.com/uc?export=download&id=1lhLUeOPLPxE3kCf5lt9Avj0LypwYqAH1"))
            // Index 9 holds 100111, that is 1000*100+111.
            list.add(LatestStickerModel(100111,"https://drive.google.com/uc?export=download&id=1H81fVPPDdmoE2hxvG2kwY6XtN1PspE9R"))
            list.add(LatestStickerModel(101111,"https://drive.google.com/uc?export=download&id=1kug0EsusIYfyVo694_6Kz1l7oB9NDvsP"))
            list.add(LatestStickerModel(102111,"https://drive.google.com/uc?export=download&id=1x8dZGTkBfvi4Hj8vyOnibA6hjGmPQAdT"))
            list.add(LatestStickerModel(103111,"https://drive.google.com/uc?export=download&id=1Yuc5a9A5Kdolz-6mnz5GfYw4fkP_twuM"))
            list.add(LatestStickerModel(104111,"https://drive.google.com/uc?export=download&id=1jgGSttl3kKrso8DSfQ-EDsni0Dan-FKq"))
            list.add(LatestStickerModel(105111,"https://drive.google.com/uc?export=download&id=16KlcjLRRWi7T1BGJoZJ1W57bWb80dlzz"))
            list.add(LatestStickerModel(106111,"https://drive.google.com/uc?export=download&id=1Ci3XPRtLjL-f7Hl-KiOqihIiFgCh-1ON"))
            list.add(LatestStickerModel(107111,"https://drive.google.com/uc?export=download&id=1PI2xaPntYZn-2U2VHr6DcHSVtapUPWpH"))
            list.add(LatestStickerModel(108111,"https://drive.google.com/uc?export=download&id=1fu-RkQywlPbZzpCz88f874M8d_LYcSpb"))
            list.add(LatestStickerModel(109111,"https://drive.google.com/uc?export=download&id=1MjycgSQN434ggZ59oObGLVONKBCOSSqI"))
            list.add(LatestStickerModel(110111,"https://drive.google.com/uc?export=download&id=1acQxVU9yb9Z_17HGdKdDeTxS45Af9-8Y"))
            list.add(LatestStickerModel(111111,"https://drive.google.com/uc?export=download&id=1a43rt_ialvwzE0rx-gujaedQc_5o0_LD"))
            list.add(LatestStickerModel(112111,"https://drive.google.com/uc?export=download&id=1EbFDWCCDqLpHxs8Aoccmi5WNQl1jN3Zr"))
            list.add(LatestStickerModel(113111,"https://drive.google.com/uc?export=download&id=1aSf-biOxD29NRxm_bz1yvR1BknzXWxkE"))
            list.add(LatestStickerModel(114111,"https://drive.google.com/uc?export=download&id=1jDPbpOuSkS-2NWTPXapr-IW_JFfQwgc_"))
            list.add(LatestStickerModel(115111,"https://drive.google.com/uc?export=download&id=1y4wYDnil10iF3ABM8GfVKYQu0ZBKD463"))
            list.add(LatestStickerModel(116111,"https://drive.google.com/uc?export=download&id=1IIOM8RG1x5xKv4aANl4l4rch_oIu7Qsl"))
            list.add(LatestStickerModel(117111,"https://drive.google.com/uc?export=download&id=1X0qBcDzSkJ4x5T31SgrN7xMEQR1hzzY2"))
            list.add(LatestStickerModel(118111,"https://drive.google.com/uc?export=download&id=1FZcohE9EhxY_92LD1YpPl7u_jjWjjINT"))
            list.add(LatestStickerModel(119111,"https://drive.google.com/uc?export=download&id=1XbV-Dn4RPjBq680A43434zFAF3hmINgO"))
            // Index 29 holds 120111. Batch fifteen starts at 121111.
            list.add(LatestStickerModel(120111,"https://drive.google.com/uc?export=download&id=1j6kqnhncIfstHKwI6p2wHWS-75CbjLPR"))

            // Returns the filled list.
            return list

        }
        /**
         * Builds batch fifteen, with k running from 121 to 150. Position i holds 1000*(121+i)+111:
         * index 14 holds 135111 and index 29 holds 150111. Neighbouring entries differ by exactly
         * 1000, as in every batch from eleven to twenty.
         */
        fun fillStickersListFifteen(): ArrayList<LatestStickerModel> {
            // A local, per-call list, as elsewhere in this object.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 121111, that is 1000*121+111.
            list.add(LatestStickerModel(121111,"https://drive.google.com/uc?export=download&id=1DB1rU5YFV57HyH2Gb-zQA6G7ax604d2S"))
            list.add(LatestStickerModel(122111,"https://drive.google.com/uc?export=download&id=1fK7x_EsR8L9wD8jPmuEu-WiMtVs1_3nE"))
            list.add(LatestStickerModel(123111,"https://drive.google.com/uc?export=download&id=1I8meUz4-vAZzf5TB1E3z55Li6z0SGRD2"))
            list.add(LatestStickerModel(124111,"https://drive.google.com/uc?export=download&id=1gr_LpOaA7Xvkyb2uPckcD4wSQYL6myZT"))
            list.add(LatestStickerModel(125111,"https://drive.google.com/uc?export=download&id=1rcr8fx0rJYkHwFNG7_oNtnf6J8pxQ7cC"))
            list.add(LatestStickerModel(126111,"https://drive.google.com/uc?export=download&id=1LNkt_zRpRtHP3V3nyne4BqeoR_QFlryN"))
            list.add(LatestStickerModel(127111,"https://drive.google.com/uc?export=download&id=1qnsJShmvfV4ps0ZwLFBqlkRmHsujlloY"))
            list.add(LatestStickerModel(128111,"https://drive.google.com/uc?export=download&id=1pWxDDDABZbYjdIfD9wAFxst04f1e49jN"))
            list.add(LatestStickerModel(129111,"https://drive.google.com/uc?export=download&id=1UpwbjG69xvUja5GS1Heaa2mBekleER1o"))
            list.add(LatestStickerModel(130111,"https://drive.google.com/uc?export=download&id=1JsRvlAMvlNITmfuP31rQTqW_9CBvyMcv"))
            list.add(LatestStickerModel(131111,"https://drive.google.com/uc?export=download&id=1YlmN36f6oVGw-gvw_hdYwPLLuNKcjpQu"))
            list.add(LatestStickerModel(132111,"https://drive.google.com/uc?export=download&id=1g7C1T0IFggp4JbTzqhXAYlfnSzlVvKVr"))
            list.add(LatestStickerModel(133111,"https://drive.google.com/uc?export=download&id=1MBDjxhd1ZHyH63aEf7nJiyPKkfZZogkW"))
            list.add(LatestStickerModel(134111,"https://drive.google.com/uc?export=download&id=12EfsfU69XoJz77cTUtwyrOd_1jOX6Qxi"))
            // Index 14 holds 135111, paired with batch five's 135.
            list.add(LatestStickerModel(135111,"https://drive.google.com/uc?export=download&id=1r7pkMWIUB8_KbtvhVRjDwvX6dUagWMgN"))
            list.add(LatestStickerModel(136111,"https://drive.google.com/uc?export=download&id=1twingwLsx149oCYEjYDHSsU9YxtvceDo"))
            list.add(LatestStickerModel(137111,"https://drive.google.com/uc?export=download&id=1HIJrNI1ROat07DEiwu26Ow_t2F1V_98g"))
            list.add(LatestStickerModel(138111,"https://drive.google.com/uc?export=download&id=1npqHykOyIEFXluVDl_lKY1c62h48IufD"))
            list.add(LatestStickerModel(139111,"https://drive.google.com/uc?export=download&id=125HQzjhABApF2L8qHCmFXeq61EA529TY"))
            list.add(LatestStickerModel(140111,"https://drive.google.com/uc?export=download&id=1oe0wA53qUbgiSonsb5HCnewOYXMINl0X"))
            list.add(LatestStickerModel(141111,"https://drive.google.com/uc?export=download&id=1ouWzKbIrcUezbW4_x4Xq3od3DfLeVbm3"))
            list.add(LatestStickerModel(142111,"https://drive.google.com/uc?export=download&id=1Z8G019WyNYWpGhc1o5JX-XrBZf3HUszc"))
            list.add(LatestStickerModel(143111,"https://drive.google.com/uc?export=download&id=12ORTTvSA3FAWlE8hIxE3_GI6OX_CYvlc"))
            list.add(LatestStickerModel(144111,"https://drive.google.com/uc?export=download&id=1AeFmSG2byHbYnUafdAhgq43oG-N4oVt0"))
            list.add(LatestStickerModel(145111,"https://drive.google.com/uc?export=download&id=196j1lgVKVpEbT_MoUNNYmUUYlDw2y_BE"))
            list.add(LatestStickerModel(146111,"https://drive.google.com/uc?export=download&id=1V8k9ET63MATfEqepUHcQSenUCWKEd-HB"))
            list.add(LatestStickerModel(147111,"https://drive.google.com/uc?export=download&id=1-ICmkSia9edsFlLZsM2cbpTOqDWE3tI5"))
            list.add(LatestStickerModel(148111,"https://drive.google.com/uc?export=download&id=13OUuL0ishiaImWvQ8V20wtDBxwa7yWhU"))
            list.add(LatestStickerModel(149111,"https://drive.google.com/uc?export=download&id=1JM-HYxPx1hTJ30wQbQy999hhQC6z6bXN"))
            // Index 29 holds 150111. Batch sixteen resumes at 151111.
            list.add(LatestStickerModel(150111,"https://drive.google.com/uc?export=download&id=1jYInACER0bMLna7Qt9gMZ4ViUT4bEHMY"))

            // Returns thirty entries in ascending order.
            return list

        }
          /**
           * Builds batch sixteen, with k running from 151 to 180. Position i holds
           * 1000*(151+i)+111: index 9 holds 160111 and index 29 holds 180111. This mirrors batch
           * six.
           */
          fun fillStickersListSixteen(): ArrayList<LatestStickerModel> {
            // The list is fresh per call and filled only by the adds below.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 151111, that is 1000*151+111.
            list.add(LatestStickerModel(151111,"https://drive.google.com/uc?export=download&id=1fHowB-4tdv1b3gXBhYIZEJXMiLpWWYSY"))
            list.add(LatestStickerModel(152111,"https://drive.google.com/uc?export=download&id=1D3BOyzcuU4z18KmCPG9LEoT3ZXjoAgzO"))
            list.add(LatestStickerModel(153111,"https://drive.google.com/uc?export=download&id=1gav1r5x8zVuYFY5EBMynkJZnu6m59HOu"))
            list.add(LatestStickerModel(154111,"https://drive.google.com/uc?export=download&id=1y3yyCkUdh0znLBgjVChwR5EBeT3CMbUw"))
            list.add(LatestStickerModel(155111,"https://drive.google.com/uc?export=download&id=1sb0QW3hVwU1Gr3JcZj0epC3max2UIwaw"))
            list.add(LatestStickerModel(156111,"https://drive.google.com/uc?export=download&id=1bujNXSjV-yntYxbYk6Ah-VB9COSxV7Zz"))
            list.add(LatestStickerModel(157111,"https://drive.google.com/uc?export=download&id=1AI0HcZ9St48Ts8xyho5G2gizNk6oQD3J"))
            list.add(LatestStickerModel(158111,"https://drive.google.com/uc?export=download&id=17gJMo5MINtC5sKxiP2P5_ACRye-j9Tsd"))
            list.add(LatestStickerModel(159111,"https://drive.google.com/uc?export=download&id=1B4zsCxOrriJULxpg4hwig-WsSsAumQY_"))
            list.add(LatestStickerModel(160111,"https://drive.google.com/uc?export=download&id=1Tg0MnMhmx53LdH61xLu5Jdx0gHH7iJz4"))
            list.add(LatestStickerModel(161111,"https://drive.google.com/uc?export=download&id=1LPL4810nyKYYa3WgiTwlx_tf1UAaJMXS"))
            list.add(LatestStickerModel(162111,"https://drive.google.com/uc?export=download&id=1JHePH6rpS_TSD_OLi8qsY_jisoRicT09"))
            list.add(LatestStickerModel(163111,"https://drive.google.com/uc?export=download&id=1gtloChSbQToVpd2wBzBI_I_crfmnuOK5"))
            list.add(LatestStickerModel(164111,"https://drive.google.com/uc?export=download&id=1osbkfQ5oSqR3e5bejywBw7LIyQcga_xk"))
            // Index 14 holds 165111, paired with batch six's 165.
            list.add(LatestStickerModel(165111,"https://drive.google.com/uc?export=download&id=1AJ2vr_RZQ4t8Lvrr5LyVSyVG2YCyOj4x"))
            list.add(LatestStickerModel(166111,"https://drive.google.com/uc?export=download&id=1dktt7AjItTPHDn0kHYYlejpF70fsw9tD"))
            list.add(LatestStickerModel(167111,"https://drive.google.com/uc?export=download&id=1-w6tBvD_KP5UM70iQaDpqo3f1kydQOqN"))
            list.add(LatestStickerModel(168111,"https://drive.google.com/uc?export=download&id=1UscQM_311CdAe1V1R93JYyRKVxhWFP_H"))
            list.add(LatestStickerModel(169111,"https://drive.google.com/uc?export=download&id=1tIMoruZ4IY12r0z-cHcLfft12ZaAHcD7"))
            list.add(LatestStickerModel(170111,"https://drive.google.com/uc?export=download&id=1uur8iyoo_PxTACCM0ArcdmeeR8KhqnG9"))
            list.add(LatestStickerModel(171111,"https://drive.google.com/uc?export=download&id=1-caXyIsWT1Aa78b-ymIOcgGT9B69zVao"))
            list.add(LatestStickerModel(172111,"https://drive.google.com/uc?export=download&id=1iOuCf_247THvfzKuAwuKyDXJGmrgo1GD"))
            list.add(LatestStickerModel(173111,"https://drive.google.com/uc?export=download&id=1tYhF9tpkorKP8PBy4NHI7LSDvQKyVRLc"))
            list.add(LatestStickerModel(174111,"https://drive.google.com/uc?export=download&id=1KXtPmqVCyiUyq6s3pKtovO8xO0WqqKd3"))
            list.add(LatestStickerModel(175111,"https://drive.google.com/uc?export=download&id=1twtrVO8xG1kGH3R4vtHKR3-jYIn2XHJF"))
            list.add(LatestStickerModel(176111,"https://drive.google.com/uc?export=download&id=1ZiRr1MCB_vu2MQ4jEph42vrieCJxQuMK"))
            list.add(LatestStickerModel(177111,"https://drive.google.com/uc?export=download&id=1shaQ2jl_A_X1T2-XeV9ytz5HVKJAf2zl"))
            list.add(LatestStickerModel(178111,"https://drive.google.com/uc?export=download&id=1dyr7N4bVTxFrGlbHEswY0j3u2bXJ58QX"))
            list.add(LatestStickerModel(179111,"https://drive.google.com/uc?export=download&id=1dMEoUBekIS_1-tyTaBxStlG8uxQ__S6q"))
            // Index 29 holds 180111. Batch seventeen continues at 181111.
            list.add(LatestStickerModel(180111,"https://drive.google.com/uc?export=download&id=1_BY4oaccQl5ZrGZeNCSEA8akf26prPXe"))



            // Returns the list. The three blank lines before this return have no effect.
            return list

        }
         /**
          * Builds batch seventeen, with k running from 181 to 210. Position i holds
          * 1000*(181+i)+111. Index 19 holds 200111, paired with the 200 at index 19 of batch
          * seven.
          */
         fun fillStickersListSeventeen(): ArrayList<LatestStickerModel> {
            // A new list per call, not shared with any other batch.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 181111, that is 1000*181+111.
            list.add(LatestStickerModel(181111,"https://drive.google.com/uc?export=download&id=1jN6gefJpdHB3QCWVXZY_Jzf4LBuC8fZU"))
            list.add(LatestStickerModel(182111,"https://drive.google.com/uc?export=download&id=16E-QS9049VdZkVG4MQZTbqHRzxFpC7OO"))
            list.add(LatestStickerModel(183111,"https://drive.google.com/uc?export=download&id=1N0l97ULRFEPSFJZKEf6BRHwkWiXbRZ8r"))
            list.add(LatestStickerModel(184111,"https://drive.google.com/uc?export=download&id=182lkkpmqpKECf_Xq7Df9qDSswCL9tF9V"))
            list.add(LatestStickerModel(185111,"https://drive.google.com/uc?export=download&id=1VCa3s14LKowo9p-bhshYAXYkfOmU1sP5"))
            list.add(LatestStickerModel(186111,"https://drive.google.com/uc?export=download&id=1_OnLkWYWai6_lDt_oT6XzuCNPZgdpBND"))
            list.add(LatestStickerModel(187111,"https://drive.google.com/uc?export=download&id=1oYwuiA6bfTlXQz0QpRfW0Jm_ptClgC4v"))
            list.add(LatestStickerModel(188111,"https://drive.google.com/uc?export=download&id=1OWxq_Pxq9I37XH6hOh3tHPwfqBWkstBq"))
            list.add(LatestStickerModel(189111,"https://drive.google.com/uc?export=download&id=1ZeDKGLrbFxRiiRGWHMkug7LQT7KgXJn0"))
            list.add(LatestStickerModel(190111,"https://drive.google.com/uc?export=download&id=1SFBEQBcirALhOLki8AnK3DAILlEPuNRe"))
            list.add(LatestStickerModel(191111,"https://drive.google.com/uc?export=download&id=1Depfijb882d8y-c13rJSMz5E5l9sX71J"))
            list.add(LatestStickerModel(192111,"https://drive.google.com/uc?export=download&id=1EiRNbeBXPphyVMVyXutMzvR8Y3Ifi_RK"))
            list.add(LatestStickerModel(193111,"https://drive.google.com/uc?export=download&id=1r53ACzlyUOF7TBtin_i0NRCmtnm01OXM"))
            list.add(LatestStickerModel(194111,"https://drive.google.com/uc?export=download&id=1rH8Fju5nnbtckX_meTvFp5JkIwVunFvw"))
            list.add(LatestStickerModel(195111,"https://drive.google.com/uc?export=download&id=1f7BVr_inDlQbf3Le6s2bhRzeOqTW5ELU"))
            list.add(LatestStickerModel(196111,"https://drive.google.com/uc?export=download&id=1KQGUStgLMk1bkPhe0G2lQjf1jh7oWswo"))
            list.add(LatestStickerModel(197111,"https://drive.google.com/uc?export=download&id=1I3BwxpfVeLWXW3leGl3B6amSarQwpbWJ"))
            list.add(LatestStickerModel(198111,"https://drive.google.com/uc?export=download&id=1PyKQc8vu3-5gNEhQ6dEkph39IZfa33y8"))
            list.add(LatestStickerModel(199111,"https://drive.google.com/uc?export=download&id=1UqwWU2BUFOxZpto_El6KsHsVnSIr_mo9"))
            // Index 19 holds 200111, that is 1000*200+111.
            list.add(LatestStickerModel(200111,"https://drive.google.com/uc?export=download&id=1v0NqwfHUFO4bFy2T96t8egubi0sJ77n8"))
            list.add(LatestStickerModel(201111,"https://drive.google.com/uc?export=download&id=1ttlT955-4ZSiE461LhD5CUGG2YkuOIVi"))
            list.add(LatestStickerModel(202111,"https://drive.google.com/uc?export=download&id=1xUVBHwtTwljAm3bqI0PxzmMN6hxv0kdI"))
            list.add(LatestStickerModel(203111,"https://drive.google.com/uc?export=download&id=1InVozDyCY3Xzhmiji4l3e32yOfmWXq7U"))
            list.add(LatestStickerModel(204111,"https://drive.google.com/uc?export=download&id=1ttP3zJ_1zORDA_7nAg9WFwrGX2asoKGs"))
            list.add(LatestStickerModel(205111,"https://drive.google.com/uc?export=download&id=1GBacAG4v1_JN8q0UHc46NUZPXTSxVX5X"))
            list.add(LatestStickerModel(206111,"https://drive.google.com/uc?export=download&id=1Zr9ozdDDE4QN0YAmX-tzYzl6jF1ZpW0N"))
            list.add(LatestStickerModel(207111,"https://drive.google.com/uc?export=download&id=1QoPsi2CzSyakyh3QwkIANGbcy9L6JbfH"))
            list.add(LatestStickerModel(208111,"https://drive.google.com/uc?export=download&id=11Bj0odCMo7RO8uODZZmGm-LWbDu6e27s"))
            list.add(LatestStickerModel(209111,"https://drive.google.com/uc?export=download&id=1kfnkYLh-uM0JhZgCrtKEERTrwfHgKxt8"))
            // Index 29 holds 210111. Batch eighteen starts at 211111.
            list.add(LatestStickerModel(210111,"https://drive.google.com/uc?export=download&id=1HjvuHcaF6RsvSlUkpo5hhlxSaxx0auRb"))



            // Returns thirty entries in insertion order.
            return list

        }
          /**
           * Builds batch eighteen, with k running from 211 to 240. Position i holds
           * 1000*(211+i)+111: index 14 holds 225111 and index 29 holds 240111. This mirrors batch
           * eight position for position.
           */
          fun fillStickersListEighteen(): ArrayList<LatestStickerModel> {
            // The list is local to this call and fresh each time.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 211111, that is 1000*211+111.
            list.add(LatestStickerModel(211111,"https://drive.google.com/uc?export=download&id=1bYnQ55JFuu_G89oN57w0zWt89lUekgcM"))
            list.add(LatestStickerModel(212111,"https://drive.google.com/uc?export=download&id=1EWt_dWWjpLSh8mJNoAQQwlpVlxeEEXOS"))
            list.add(LatestStickerModel(213111,"https://drive.google.com/uc?export=download&id=1EgKexYcD46FKGREQdvjZkkbhDyNz44fd"))
            list.add(LatestStickerModel(214111,"https://drive.google.com/uc?export=download&id=19aaVc692c_Q5JypDLSia_v1Ww4slau_B"))
            list.add(LatestStickerModel(215111,"https://drive.google.com/uc?export=download&id=1GpNXk1CrV17rOR4q-ZzrHOTyfp6mG9mQ"))
            list.add(LatestStickerModel(216111,"https://drive.google.com/uc?export=download&id=1yiB1X2MqnnZcfDY41stXY6iX1PAeY0xn"))
            list.add(LatestStickerModel(217111,"https://drive.google.com/uc?export=download&id=1H_meKlwTKtz4zjsOuL4Z7mVePw14x3CY"))
            list.add(LatestStickerModel(218111,"https://drive.google.com/uc?export=download&id=1J_oY-3IV1i_MiXq3ZuxpF8ImAuiayA7O"))
            list.add(LatestStickerModel(219111,"https://drive.google.com/uc?export=download&id=1-Xv2YBVT0-OXBtS8KnuSVUaC93SW7Yc-"))
            list.add(LatestStickerModel(220111,"https://drive.google.com/uc?export=download&id=1enoe3SzfbYRkv_NqP3Ts2N9reSozaqZe"))
            list.add(LatestStickerModel(221111,"https://drive.google.com/uc?export=download&id=13GOn2d-Shdo2oWM5LODOPjyT53GMUGyE"))
            list.add(LatestStickerModel(222111,"https://drive.google.com/uc?export=download&id=1GDLwYnXGkJQox3aQb0Iqyx5_-Vjhklpt"))
            list.add(LatestStickerModel(223111,"https://drive.google.com/uc?export=download&id=174ZtNaVUA9hTu0Vt_SxGW1ItEkr1waKy"))
            list.add(LatestStickerModel(224111,"https://drive.google.com/uc?export=download&id=1Dlu2s5vyMppwItHX5G0h9gvVEGs3hVGm"))
            // Index 14 holds 225111, paired with batch eight's 225.
            list.add(LatestStickerModel(225111,"https://drive.google.com/uc?export=download&id=1oi-tsY7UpVfiKy7QPbEK_EGxWP9vtqMW"))
            list.add(LatestStickerModel(226111,"https://drive.google.com/uc?export=download&id=1In9QpQ_RwFnXxxiUzlITUEL9lyCbkcfs"))
            list.add(LatestStickerModel(227111,"https://drive.google.com/uc?export=download&id=1D6-0r6gsT58GGbf8alhbJ6MIMTH2-yii"))
            list.add(LatestStickerModel(228111,"https://drive.google.com/uc?export=download&id=1YkQmWiw4ab9MPj9fiT0_QKJ2Z75EIbv_"))
            list.add(LatestStickerModel(229111,"https://drive.google.com/uc?export=download&id=1OxhecEpCrknbN2vgROww7GFgEKUm-fkc"))
            list.add(LatestStickerModel(230111,"https://drive.google.com/uc?export=download&id=1565WF9czt8Fr1hCu7_oi-3ien31845ar"))
            list.add(LatestStickerModel(231111,"https://drive.google.com/uc?export=download&id=16bYp9iw8vZIeKyn4Vr7e2CO0ynBr21Hb"))
            list.add(LatestStickerModel(232111,"https://drive.google.com/uc?export=download&id=1u3AFncI9-JMgc0vVae2wyilxZ9I2c1rr"))
            list.add(LatestStickerModel(233111,"https://drive.google.com/uc?export=download&id=16xZEdhgyO4hFWPAciF7pqGaJUXSbNWUY"))
            list.add(LatestStickerModel(234111,"https://drive.google.com/uc?export=download&id=1DIjG48hx_iJ27CSfLnFWEhw4zEAXCXsK"))
            list.add(LatestStickerModel(235111,"https://drive.google.com/uc?export=download&id=1z-FvJZAGiBRB2fHXfjVl9zb6l5eiIMGh"))
            list.add(LatestStickerModel(236111,"https://drive.google.com/uc?export=download&id=1Qy75XKFX8ImXHnDI2jFuQ6BXT_nO6h02"))
            list.add(LatestStickerModel(237111,"https://drive.google.com/uc?export=download&id=1GYqHL12gsao0hEyz8G2bHfTTvDHPq6f_"))
            list.add(LatestStickerModel(238111,"https://drive.google.com/uc?export=download&id=1feDkLluBPjIaQ2C9o7l7MRcCCCmuzJBz"))
            list.add(LatestStickerModel(239111,"https://drive.google.com/uc?export=download&id=1CXuvuG4QB0pJxJd2kQpzoPnv2w9RCazp"))
            // Index 29 holds 240111. The function named with the spelling Ninteen continues at
            // 241111.
            list.add(LatestStickerModel(240111,"https://drive.google.com/uc?export=download&id=1Y7NLbU1rX1f9W0ujqTvgab3Wbjstq2Uu"))


            // Returns the filled list.
            return list

        }
           /**
            * Builds batch nineteen, with k running from 241 to 270. Position i holds
            * 1000*(241+i)+111: index 9 holds 250111 and index 29 holds 270111. The function name
            * is spelled fillStickersListNinteen, and callers must use that exact spelling.
            */
           fun fillStickersListNinteen(): ArrayList<LatestStickerModel> {
            // A fresh list on every call, as in the other nineteen functions.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 241111, that is 1000*241+111.
            list.add(LatestStickerModel(241111,"https://drive.google.com/uc?export=download&id=1xajS0JVhfDsv2T0Msj-blYunu7dLseNm"))
            list.add(LatestStickerModel(242111,"https://drive.google.com/uc?export=download&id=1XOmOBmFVrcEgEmqO5SpWkCu4lfzP-avb"))
            list.add(LatestStickerModel(243111,"https://drive.google.com/uc?export=download&id=1-9hbzVtkhkKi1YDZTFK1hv8MKXTFBrNm"))
            list.add(LatestStickerModel(244111,"https://drive.google.com/uc?export=download&id=19ThCw93L6I0wbcaQar-NhyMrRE51aBCn"))
            list.add(LatestStickerModel(245111,"https://drive.google.com/uc?export=download&id=1qBPygr9YIGXx06yHl3gv3yyLMhZIfzfB"))
            list.add(LatestStickerModel(246111,"https://drive.google.com/uc?export=download&id=1OjSkmJpbEkLwHHLNBNUx5UnsVbzlYMPf"))
            list.add(LatestStickerModel(247111,"https://drive.google.com/uc?export=download&id=1WXkIkOA56uSA9L_VheKKJ1X3ATCLDZIU"))
            list.add(LatestStickerModel(248111,"https://drive.google.com/uc?export=download&id=1GnZTCSsRLMpooW961ViBzqqO-pHqnr4J"))
            list.add(LatestStickerModel(249111,"https://drive.google.com/uc?export=download&id=1KCHhPhc8jAdzdbmAScVm-4UokIVsdLzb"))
            list.add(LatestStickerModel(250111,"https://drive.google.com/uc?export=download&id=1o4qssXHOSTKT32N48sH-eRtHlC6kkhyK"))
            list.add(LatestStickerModel(251111,"https://drive.google.com/uc?export=download&id=1DhHa1xIN1pJZ53w3LSPCbG-BW8wT-BAo"))
            list.add(LatestStickerModel(252111,"https://drive.google.com/uc?export=download&id=1QYFEvhhpd-GJWBMmmkyqW6qW1Au8BfWl"))
            list.add(LatestStickerModel(253111,"https://drive.google.com/uc?export=download&id=17HzknbxPiB338fC-8XYiEAAKePrhoz7h"))
            list.add(LatestStickerModel(254111,"https://drive.google.com/uc?export=download&id=18gEWCfTF-ZVV1FFQovW0jUG5bRKYJ9S3"))
            // Index 14 holds 255111, paired with batch nine's 255.
            list.add(LatestStickerModel(255111,"https://drive.google.com/uc?export=download&id=1BMWzJviwk6CvOvTnLYL8IwAGxMPlswEL"))
            list.add(LatestStickerModel(256111,"https://drive.google.com/uc?export=download&id=1gdx80ttL-3yHoDbrTebQF--AGsBaGDmQ"))
            list.add(LatestStickerModel(257111,"https://drive.google.com/uc?export=download&id=1d5HAH93jcCJ7tWp5scPenGsDzUPBCwNR"))
            list.add(LatestStickerModel(258111,"https://drive.google.com/uc?export=download&id=1c439oQB2JOj-oBlEiLWR869KvHq4Ycur"))
            list.add(LatestStickerModel(259111,"https://drive.google.com/uc?export=download&id=1muz3nyKPx5zL5KqqjbKuXteReXBRuHzW"))
            list.add(LatestStickerModel(260111,"https://drive.google.com/uc?export=download&id=1VPu8E9_CxaRRKsJQ9idPPVTvYDHDjAzA"))
            list.add(LatestStickerModel(261111,"https://drive.google.com/uc?export=download&id=1GuU8yuibO80g6xTOt45i6hYhPU1BBi16"))
            list.add(LatestStickerModel(262111,"https://drive.google.com/uc?export=download&id=1kWxBYpXV6QrsjX-UJTDmGdxY82azQIDn"))
            list.add(LatestStickerModel(263111,"https://drive.google.com/uc?export=download&id=1rVi5ybeaLGcBCvBFiKpmnKRab71qiWGz"))
            list.add(LatestStickerModel(264111,"https://drive.google.com/uc?export=download&id=1VGAxgmXBOU2aOzio6b8fbmJsKCcrHWds"))
            list.add(LatestStickerModel(265111,"https://drive.google.com/uc?export=download&id=1U4ADOdvJTsWoQaYYPr1N-kCBOfX7bGUd"))
            list.add(LatestStickerModel(266111,"https://drive.google.com/uc?export=download&id=1Iut8hnRYZc1yOkhd3rWPTdLTA-ffHylu"))
            list.add(LatestStickerModel(267111,"https://drive.google.com/uc?export=download&id=1MIkD1qsfIPN9OZzqgMkNGHskcylEYZb5"))
            list.add(LatestStickerModel(268111,"https://drive.google.com/uc?export=download&id=1Zo-7lhqy5iNP134cVeyIF4jKY0NBZI6Q"))
            list.add(LatestStickerModel(269111,"https://drive.google.com/uc?export=download&id=16VXicdRTeD4fnCSy8797zI09yla5eQ2s"))
            // Index 29 holds 270111. Batch twenty picks up at 271111.
            list.add(LatestStickerModel(270111,"https://drive.google.com/uc?export=download&id=16pYn8pXGXYFVPTrWm1byv4DQ2HlGbMvQ"))

            // Returns thirty entries.
            return list

        }
          /**
           * Builds batch twenty, the last batch, with k running from 271 to 300. Position i holds
           * 1000*(271+i)+111, ending at 300111 at index 29. That is the largest integer passed
           * anywhere in the file and sits far below the Int maximum of 2147483647, so none of
           * these constants overflow.
           */
          fun fillStickersListTwenty(): ArrayList<LatestStickerModel> {
            // The list is new for this call. Its contents do not depend on whether any other batch
            // was built first.
            val list = ArrayList<LatestStickerModel>()
            // Index 0 holds 271111, that is 1000*271+111.
            list.add(LatestStickerModel(271111,"https://drive.google.com/uc?export=download&id=1SLP7QTSKSl2Do69fxH2qz7nHrv4SZwgM"))
            list.add(LatestStickerModel(272111,"https://drive.google.com/uc?export=download&id=1lEuKk8NAJGbcj6oxA-QSzspJeY2_DmEY"))
            list.add(LatestStickerModel(273111,"https://drive.google.com/uc?export=download&id=1gdBsLUnpoPoSOJ5AlG6z9vgaAcmsd94w"))
            list.add(LatestStickerModel(274111,"https://drive.google.com/uc?export=download&id=1g62_zObjBuuYuIPYJ8SydKDJF2_VWA8y"))
            list.add(LatestStickerModel(275111,"https://drive.google.com/uc?export=download&id=1uV55eyraLBa74NoUo3v2zbnTKwKjt8xZ"))
            list.add(LatestStickerModel(276111,"https://drive.google.com/uc?export=download&id=1iKr6VgGJKaJqpv3FhJMffgohigMuHFDP"))
            list.add(LatestStickerModel(277111,"https://drive.google.com/uc?export=download&id=1hC6zQKNV1JQDpLmV_aSF_1koSdO6rtLY"))
            list.add(LatestStickerModel(278111,"https://drive.google.com/uc?export=download&id=1d37rYyKcj_rXmsmxZz3oiCwEvI5KDS90"))
            list.add(LatestStickerModel(279111,"https://drive.google.com/uc?export=download&id=1CkmJtMEwLBf9TzJtHzwYLN6S60AUtAjZ"))
            list.add(LatestStickerModel(280111,"https://drive.google.com/uc?export=download&id=1xyvnLtDNlH_6iyliZSrYf7Ai668OaB9N"))
            list.add(LatestStickerModel(281111,"https://drive.google.com/uc?export=download&id=1T1KlzlSSrhelUpWMiDXB7s3v0_QRSZBN"))
            list.add(LatestStickerModel(282111,"https://drive.google.com/uc?export=download&id=1z9USWmasjTGNzd2WVUNYVzQEJRszr5OS"))
            list.add(LatestStickerModel(283111,"https://drive.google.com/uc?export=download&id=1lGGzRrKLXuvxZgWgJCLUtAbI0KtIF2Q2"))
            list.add(LatestStickerModel(284111,"https://drive.google.com/uc?export=download&id=1UaXP8ify1l4CvyRL9F6nleg-PrEjyxhw"))
            // Index 14 holds 285111, paired with batch ten's 285.
            list.add(LatestStickerModel(285111,"https://drive.google.com/uc?export=download&id=1Vvjq7oo3CetwdgMyqXcAzCRszZKWCXKj"))
            list.add(LatestStickerModel(286111,"https://drive.google.com/uc?export=download&id=1e5rzVaSMfz0iPRiTNDHu34bDPP1-MaXq"))
            list.add(LatestStickerModel(287111,"https://drive.google.com/uc?export=download&id=1FeXwS8Az0U0X3YBDvSc6qlPMcHCx6099"))
            list.add(LatestStickerModel(288111,"https://drive.google.com/uc?export=download&id=1cLlboAb-A9x2b1Uco_ZiIbR2yCNxI3U2"))
            list.add(LatestStickerModel(289111,"https://drive.google.com/uc?export=download&id=1VKBI3B-VcYCFBRfCZKpDL-9nCfGSBvFG"))
            list.add(LatestStickerModel(290111,"https://drive.google.com/uc?export=download&id=1i73sccSzdm5wtpG7G5-zrwNq2ttBWpXG"))
            list.add(LatestStickerModel(291111,"https://drive.google.com/uc?export=download&id=1mpylUVVMiPMTQcWSmOOfoVg1aGyEj0-X"))
            list.add(LatestStickerModel(292111,"https://drive.google.com/uc?export=download&id=1UiRnh9J62cr-mm5x6_R1LsWA-mE7joaQ"))
            list.add(LatestStickerModel(293111,"https://drive.google.com/uc?export=download&id=1vm7RsNVFE3jhPY04LSMsos3G1Tamznno"))
            list.add(LatestStickerModel(294111,"https://drive.google.com/uc?export=download&id=1UZVS23TWwDNrgMn5gwxA_Q1RX3zYeT2b"))
            list.add(LatestStickerModel(295111,"https://drive.google.com/uc?export=download&id=11nGBFmf58t8fJ90nJ9USnDGy_6kUvPFg"))
            list.add(LatestStickerModel(296111,"https://drive.google.com/uc?export=download&id=1SfAAvSuQv_9IWuAyFOsZaD6kmuCFFaae"))
            list.add(LatestStickerModel(297111,"https://drive.google.com/uc?export=download&id=1GLwlK65Bgt67cPF8uu7paB7vIFVg_LQi"))
            list.add(LatestStickerModel(298111,"https://drive.google.com/uc?export=download&id=11RssmLrlYHsGxaGRAg_iUYVBGqlNDB4P"))
            list.add(LatestStickerModel(299111,"https://drive.google.com/uc?export=download&id=11nPJD2IMPQvewnXXgmgT9u1to0oUOjEK"))
            // Index 29 holds 300111, that is 1000*300+111, the final entry of the second numbering
            // scheme.
            list.add(LatestStickerModel(300111,"https://drive.google.com/uc?export=download&id=1iOBUOkOKbe0rz0IIpx4cO1YIPAQCwnmT"))

            // Returns batch twenty. Across batches eleven to twenty, the 300 returned entries
            // carry 1000*k+111 for each k from 1 to 300 exactly once.
            return list

        }
    }

}
