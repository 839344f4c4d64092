/*
 * Supplies built-in theme entries as five lists, built fresh on each call: default, plain colour,
 * light gradient, dark gradient and photo groups. Default and colour entries are LatestThemeModel
 * objects made from an id, four colour strings and a name; gradient and photo entries are
 * LatestMediaThemeModel objects whose second argument is an R.drawable resource id in place of the
 * first colour. Ids 1 through 105 each occur exactly once across the five functions, so an id
 * identifies one entry across all of them. Nothing is cached: every call allocates and fills a new
 * ArrayList.
 */
package com.king.typing.fonts.photo.grammar.keyboard.main_utils

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.models.LatestMediaThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.models.LatestThemeModel

import java.util.ArrayList

class LatestThemeFillerHelper {
    companion object{
        /**
         * Holds three entries: ids 1 and 2, plus id 48, which sits here rather than among the
         * light gradients and is why that range jumps from 47 to 49.
         */
        fun fillDefaultThemes(): ArrayList<LatestThemeModel>{
            val mainThemesList = ArrayList<LatestThemeModel>()
            mainThemesList.add(LatestThemeModel(1,"#D5DEE9", "#1D1D1D", "Default", "#FFFFFF","#228AF9"))
            mainThemesList.add(LatestThemeModel(2,"#212121", "#FFFFFF", "Default Dark", "#1C1F28","#228AF9"))
            // Id 48 repeats every colour string and the name of id 1, so the two look identical
            // wherever only those fields are read; only the id tells them apart.
            mainThemesList.add(LatestThemeModel(48,"#D5DEE9", "#1D1D1D", "Default","#FFFFFF","#228AF9"))
            return  mainThemesList
        }

        /**
         * Returns 38 entries, ids 3 through 40, each named Color; because they are added in id
         * order, the index is id minus 3, e.g. id 12 sits at index 9, and that holds only while
         * the order is kept.
         */
        fun fillColoredThemes(): ArrayList<LatestThemeModel>{
            val mainThemesList = ArrayList<LatestThemeModel>()
            mainThemesList.add(LatestThemeModel(3,"#0E0927", "#ffffff", "Color", "#0E0927","#111C39"))
            mainThemesList.add(LatestThemeModel(4,"#C62827", "#ffffff", "Color", "#D34040","#F44236"))
            mainThemesList.add(LatestThemeModel(5,"#1564C0", "#ffffff", "Color", "#1976d2","#2196F3"))
            mainThemesList.add(LatestThemeModel(6,"#43A047", "#ffffff", "Color", "#64B267","#2D7E32"))
            mainThemesList.add(LatestThemeModel(7,"#00695B", "#ffffff", "Color", "#2E8479","#4CB6AC"))
            mainThemesList.add(LatestThemeModel(8,"#45289F", "#ffffff", "Color", "#664DB2","#7c4dff"))
            mainThemesList.add(LatestThemeModel(9,"#303f9f", "#ffffff", "Color", "#3f51b5","#283593"))
            mainThemesList.add(LatestThemeModel(10,"#4D342F", "#ffffff", "Color", "#795548","#8d6e63"))
            mainThemesList.add(LatestThemeModel(11,"#37474f", "#ffffff", "Color", "#455a64","#546e7a"))
            // Id 12 reuses the first colour of id 3 (#0E0927) but with different later colours, so
            // the first colour alone does not identify a theme.
            mainThemesList.add(LatestThemeModel(12,"#0E0927", "#ffffff", "Color", "#111C39","#00bcd4"))
            mainThemesList.add(LatestThemeModel(13,"#212121", "#ffffff", "Color", "#424242","#616161"))
            mainThemesList.add(LatestThemeModel(14,"#546e7a", "#ffffff", "Color", "#607d8b","#78909c"))
            mainThemesList.add(LatestThemeModel(15,"#fb8c00", "#000000", "Color", "#ff9800","#ffa726"))
            mainThemesList.add(LatestThemeModel(16,"#ffa000", "#000000", "Color", "#ffb300","#ffca28"))
            mainThemesList.add(LatestThemeModel(17,"#00796b", "#ffffff", "Color", "#00897b","#26a69a"))
            mainThemesList.add(LatestThemeModel(18,"#ab47bc", "#ffffff", "Color", "#ba68c8","#9c27b0"))
            mainThemesList.add(LatestThemeModel(19,"#689f38", "#ffffff", "Color", "#7cb342","#8bc34a"))
            mainThemesList.add(LatestThemeModel(20,"#212121", "#03B904", "Color", "#212121","#111111"))
            mainThemesList.add(LatestThemeModel(21,"#FD84D1", "#ffffff", "Color", "#FF6DC8","#FD5AC0"))
            // Id 22 closes the first block; the next block, ids 23 to 39, mostly pairs a light
            // first colour with #000000 as the second, with id 32 passing #FFFFFF instead.
            mainThemesList.add(LatestThemeModel(22,"#D0D5DB", "#000000", "Color", "#FEFEFE","#BBC2CC"))

            /*Adding Themes with id from 23 to 39*/
            mainThemesList.add(LatestThemeModel(23,"#FFDCE8", "#000000", "Color", "#FCF8F9","#FAAEBA"))
            // Ids 24 and 26 each pass one value for the first, fourth and fifth colours, so a
            // single colour fills all three positions.
            mainThemesList.add(LatestThemeModel(24,"#8080F1", "#000000", "Color", "#8080F1","#8080F1"))
            mainThemesList.add(LatestThemeModel(25,"#CFD2DB", "#000000", "Color", "#FFFFFF","#ABB1BD"))
            mainThemesList.add(LatestThemeModel(26,"#4AD295", "#000000", "Color", "#4AD295","#4AD295"))
            mainThemesList.add(LatestThemeModel(27,"#AEE3D3", "#000000", "Color", "#75FCDE","#02DEC4"))
            mainThemesList.add(LatestThemeModel(28,"#C1D4E3", "#000000", "Color", "#9CBAD6","#96A8CE"))
            mainThemesList.add(LatestThemeModel(29,"#D9B6F6", "#000000", "Color", "#FAF6F6","#FAF6F6"))
            // Eight-digit values such as #50C5D8E9, read in Android's #AARRGGBB form, carry a
            // leading alpha byte: 0x50 is 80 of 255, about 31% opacity, while six-digit values
            // carry no alpha part.
            mainThemesList.add(LatestThemeModel(30,"#F0F3F8", "#000000", "Color", "#50C5D8E9","#60C5D8E9"))
            mainThemesList.add(LatestThemeModel(31,"#D0D3DC", "#000000", "Color", "#FFFFFF","#A9B1BD"))
            mainThemesList.add(LatestThemeModel(32,"#5FB7D8", "#FFFFFF", "Color", "#40EBF7FA","#60EBF7FA"))
            mainThemesList.add(LatestThemeModel(33,"#DAB88A", "#000000", "Color", "#FCFBE7","#FCFBE7"))
            mainThemesList.add(LatestThemeModel(34,"#F9FEF8", "#000000", "Color", "#C8EDA3","#BCED97"))
            mainThemesList.add(LatestThemeModel(35,"#CCECFB", "#000000", "Color", "#9DD5EE","#9DD5EE"))
            mainThemesList.add(LatestThemeModel(36,"#F0F0F0", "#000000", "Color", "#FCFCFC","#FCFCFC"))
            mainThemesList.add(LatestThemeModel(37,"#FDCDAA", "#000000", "Color", "#FA9063","#FA9063"))
            mainThemesList.add(LatestThemeModel(38,"#EDEAD7", "#000000", "Color", "#F6F5FA","#F6F5FA"))
            mainThemesList.add(LatestThemeModel(39,"#FFD6DA", "#000000", "Color", "#FAA0A5","#FAA0A5"))
            /*Adding Theme with id 40*/
            mainThemesList.add(LatestThemeModel(40,"#25252F", "#FFFFFF", "Color", "#3F3E4E","#3F3E4E"))

            return  mainThemesList
        }

        /**
         * Returns 12 media entries: ids 41 to 47 with bg_shape_light_gradient_1 to _7, then ids 49
         * to 53 with _8 to _12, so the drawable number is id minus 40 in the first run and id
         * minus 41 in the second, e.g. id 50 uses _9.
         */
        fun fillLightGradientThemes():  ArrayList<LatestMediaThemeModel>{
            val mainThemesList = ArrayList<LatestMediaThemeModel>()

            /*Adding Light Gradient Themes with ids 41 to 47*/
            mainThemesList.add(LatestMediaThemeModel(41,R.drawable.bg_shape_light_gradient_1, "#000000", "Color", "#FAF7FF","#C599FF"))
            mainThemesList.add(LatestMediaThemeModel(42,R.drawable.bg_shape_light_gradient_2, "#000000", "Color", "#40ffffff","#c9d7d8"))
            mainThemesList.add(LatestMediaThemeModel(43,R.drawable.bg_shape_light_gradient_3, "#000000", "Color", "#40ffffff","#bbc5cf"))
            mainThemesList.add(LatestMediaThemeModel(44,R.drawable.bg_shape_light_gradient_4, "#000000", "Color", "#40ffffff","#b1b1b3"))
            mainThemesList.add(LatestMediaThemeModel(45,R.drawable.bg_shape_light_gradient_5, "#000000", "Color", "#40ffffff","#f394b4"))
            mainThemesList.add(LatestMediaThemeModel(46,R.drawable.bg_shape_light_gradient_6, "#000000", "Color", "#40ffffff","#b7eafd"))
            mainThemesList.add(LatestMediaThemeModel(47,R.drawable.bg_shape_light_gradient_7, "#000000", "Color", "#40ffffff","#dcd9f8"))

            /*Adding Light Gradient Themes with ids 49 to 53*/
            mainThemesList.add(LatestMediaThemeModel(49,R.drawable.bg_shape_light_gradient_8, "#000000", "Color", "#40ffffff","#e5c9d2"))
            mainThemesList.add(LatestMediaThemeModel(50,R.drawable.bg_shape_light_gradient_9, "#000000", "Color", "#40ffffff","#fee5b2"))
            mainThemesList.add(LatestMediaThemeModel(51,R.drawable.bg_shape_light_gradient_10, "#000000", "Color", "#40ffffff","#d5e5fa"))
            mainThemesList.add(LatestMediaThemeModel(52,R.drawable.bg_shape_light_gradient_11, "#000000", "Color", "#40ffffff","#fdb6aa"))
            mainThemesList.add(LatestMediaThemeModel(53,R.drawable.bg_shape_light_gradient_12, "#000000", "Color", "#40ffffff","#d9d893"))

            // The list comes back in add order, so id 49 sits directly after id 47, at index 7.
            return  mainThemesList
        }

        /**
         * Returns 12 entries, ids 54 to 65, paired with bg_shape_dark_gradient_1 to _12, so the
         * drawable number is id minus 53, e.g. id 60 uses _7; each passes #ffffff where the light
         * gradients pass #000000.
         */
        fun fillDarkGradientThemes():  ArrayList<LatestMediaThemeModel>{
            val mainThemesList = ArrayList<LatestMediaThemeModel>()

            // Every dark entry shares #40ffffff as its fourth argument, so entries differ only in
            // drawable and last colour.
            mainThemesList.add(LatestMediaThemeModel(54,R.drawable.bg_shape_dark_gradient_1, "#ffffff", "Color", "#40ffffff","#2a176d"))

            /*Adding Dark Gradient Themes with ids 55 to 65*/
            mainThemesList.add(LatestMediaThemeModel(55,R.drawable.bg_shape_dark_gradient_2, "#ffffff", "Color", "#40ffffff","#505358"))
            mainThemesList.add(LatestMediaThemeModel(56,R.drawable.bg_shape_dark_gradient_3, "#ffffff", "Color", "#40ffffff","#5b443e"))
            mainThemesList.add(LatestMediaThemeModel(57,R.drawable.bg_shape_dark_gradient_4, "#ffffff", "Color", "#40ffffff","#4b5c64"))
            mainThemesList.add(LatestMediaThemeModel(58,R.drawable.bg_shape_dark_gradient_5, "#ffffff", "Color", "#40ffffff","#017769"))
            mainThemesList.add(LatestMediaThemeModel(59,R.drawable.bg_shape_dark_gradient_6, "#ffffff", "Color", "#40ffffff","#146bd4"))
            mainThemesList.add(LatestMediaThemeModel(60,R.drawable.bg_shape_dark_gradient_7, "#ffffff", "Color", "#40ffffff","#355b80"))
            mainThemesList.add(LatestMediaThemeModel(61,R.drawable.bg_shape_dark_gradient_8, "#ffffff", "Color", "#40ffffff","#515459"))
            mainThemesList.add(LatestMediaThemeModel(62,R.drawable.bg_shape_dark_gradient_9, "#ffffff", "Color", "#40ffffff","#605654"))
            mainThemesList.add(LatestMediaThemeModel(63,R.drawable.bg_shape_dark_gradient_10, "#ffffff", "Color", "#40ffffff","#054d49"))
            mainThemesList.add(LatestMediaThemeModel(64,R.drawable.bg_shape_dark_gradient_11, "#ffffff", "Color", "#40ffffff","#03747a"))
            mainThemesList.add(LatestMediaThemeModel(65,R.drawable.bg_shape_dark_gradient_12, "#ffffff", "Color", "#40ffffff","#767096"))

            return  mainThemesList
        }

        /**
         * Returns 40 entries, ids 66 to 105, each paired with ic_photos_theme_N where N is id
         * minus 65, e.g. id 80 uses ic_photos_theme_15 and id 105 uses ic_photos_theme_40.
         */
        fun fillLandscapesThemes():  ArrayList<LatestMediaThemeModel>{
            val themesList = ArrayList<LatestMediaThemeModel>()

            // In this group the two trailing colours are mostly one RGB value at two alpha levels,
            // e.g. #802A464E and #902A464E share 2A464E at 0x80 = 128 and 0x90 = 144 of 255.
            themesList.add(LatestMediaThemeModel(66,R.drawable.ic_photos_theme_1, "#ffffff", "Color", "#802A464E","#902A464E"))

            /*Adding ic themes with ids 67 to 80*/
            themesList.add(LatestMediaThemeModel(67,R.drawable.ic_photos_theme_2, "#ffffff", "Color", "#50172A30","#80172A30"))
            themesList.add(LatestMediaThemeModel(68,R.drawable.ic_photos_theme_3, "#ffffff", "Color", "#502F281A","#802F281A"))
            themesList.add(LatestMediaThemeModel(69,R.drawable.ic_photos_theme_4, "#ffffff", "Color", "#50434A82","#50434A82"))
            themesList.add(LatestMediaThemeModel(70,R.drawable.ic_photos_theme_5, "#ffffff", "Color", "#5043424D","#8043424D"))
            // The colour after the drawable varies per photo, here #00e676 rather than white, so
            // it cannot be taken to be #ffffff throughout this group.
            themesList.add(LatestMediaThemeModel(71,R.drawable.ic_photos_theme_6, "#00e676", "Color", "#60202F34","#90202F34"))
            themesList.add(LatestMediaThemeModel(72,R.drawable.ic_photos_theme_7, "#ffffff", "Color", "#508E6577","#808E6577"))
            themesList.add(LatestMediaThemeModel(73,R.drawable.ic_photos_theme_8, "#ffffff", "Color", "#4053535A","#6053535A"))
            themesList.add(LatestMediaThemeModel(74,R.drawable.ic_photos_theme_9, "#ffffff", "Color", "#402F5B88","#602F5B88"))
            themesList.add(LatestMediaThemeModel(75,R.drawable.ic_photos_theme_10, "#ffffff", "Color", "#60BD523E","#90BD523E"))
            themesList.add(LatestMediaThemeModel(76,R.drawable.ic_photos_theme_11, "#EAE4E8", "Color", "#50985E6A","#80985E6A"))
            themesList.add(LatestMediaThemeModel(77,R.drawable.ic_photos_theme_12, "#ffffff", "Color", "#50B06E76","#80B06E76"))
            themesList.add(LatestMediaThemeModel(78,R.drawable.ic_photos_theme_13, "#FBF777", "Color", "#40903859","#60903859"))
            themesList.add(LatestMediaThemeModel(79,R.drawable.ic_photos_theme_14, "#F2F4FC", "Color", "#400175C6","#900175C6"))
            themesList.add(LatestMediaThemeModel(80,R.drawable.ic_photos_theme_15, "#FEFEFD", "Color", "#604B4C4E","#804B4C4E"))

            /*Adding ic themes with ids 81 to 105*/
            themesList.add(LatestMediaThemeModel(81,R.drawable.ic_photos_theme_16, "#DFE1F0", "Color", "#50323D7C","#60323D7C"))
            themesList.add(LatestMediaThemeModel(82,R.drawable.ic_photos_theme_17, "#FDFDFD", "Color", "#508E8C86","#808E8C86"))
            // Id 83 passes an eight-digit fourth colour and a six-digit fifth one, so these two
            // values do not share an RGB part the way most neighbouring entries do.
            themesList.add(LatestMediaThemeModel(83,R.drawable.ic_photos_theme_18, "#FFFEFE", "Color", "#609D88F5","#A268F7"))
            themesList.add(LatestMediaThemeModel(84,R.drawable.ic_photos_theme_19, "#EBEDF3", "Color", "#50053D52","#80053D52"))
            themesList.add(LatestMediaThemeModel(85,R.drawable.ic_photos_theme_20, "#F4F1FB", "Color", "#50FAC2ED","#80FAC2ED"))

            themesList.add(LatestMediaThemeModel(86,R.drawable.ic_photos_theme_21, "#ffffff", "Color", "#40415262","#60415262"))
            themesList.add(LatestMediaThemeModel(87,R.drawable.ic_photos_theme_22, "#FFFFFF", "Color", "#60133168","#80133168"))
            themesList.add(LatestMediaThemeModel(88,R.drawable.ic_photos_theme_23, "#FFFFFF", "Color", "#40B85592","#60B85592"))
            themesList.add(LatestMediaThemeModel(89,R.drawable.ic_photos_theme_24, "#D6E4FE", "Color", "#403070E4","#603070E4"))
            themesList.add(LatestMediaThemeModel(90,R.drawable.ic_photos_theme_25, "#FDFDFD", "Color", "#40032868","#50032868"))

            themesList.add(LatestMediaThemeModel(91,R.drawable.ic_photos_theme_26, "#E4607D", "Color", "#4087AA9E","#6087AA9E"))
            themesList.add(LatestMediaThemeModel(92,R.drawable.ic_photos_theme_27, "#EFDFED", "Color", "#40B6498C","#60B6498C"))
            themesList.add(LatestMediaThemeModel(93,R.drawable.ic_photos_theme_28, "#ffffff", "Color", "#508C27BE","#608C27BE"))
            themesList.add(LatestMediaThemeModel(94,R.drawable.ic_photos_theme_29, "#ffffff", "Color", "#408A16A2","#508A16A2"))
            themesList.add(LatestMediaThemeModel(95,R.drawable.ic_photos_theme_30, "#FFFFFF", "Color", "#4070597D","#6070597D"))

            themesList.add(LatestMediaThemeModel(96,R.drawable.ic_photos_theme_31, "#7F4730", "Color", "#60E2E9E7","#90E2E9E7"))
            themesList.add(LatestMediaThemeModel(97,R.drawable.ic_photos_theme_32, "#F60502", "Color", "#80262122","#95262122"))
            themesList.add(LatestMediaThemeModel(98,R.drawable.ic_photos_theme_33, "#FEFFFF", "Color", "#6039712A","#8039712A"))
            themesList.add(LatestMediaThemeModel(99,R.drawable.ic_photos_theme_34, "#F0F4F6", "Color", "#501D3548","#801D3548"))
            themesList.add(LatestMediaThemeModel(100,R.drawable.ic_photos_theme_35, "#F0F2F7", "Color", "#60225094","#80225094"))

            themesList.add(LatestMediaThemeModel(101,R.drawable.ic_photos_theme_36, "#F8E5DF", "Color", "#505D445D","#605D445D"))
            themesList.add(LatestMediaThemeModel(102,R.drawable.ic_photos_theme_37, "#FADC5C", "Color", "#605B3637","#805B3637"))
            themesList.add(LatestMediaThemeModel(103,R.drawable.ic_photos_theme_38, "#FFFFFF", "Color", "#40444064","#50444064"))
            themesList.add(LatestMediaThemeModel(104,R.drawable.ic_photos_theme_39, "#ffffff", "Color", "#40502046","#60502046"))
            // Id 105 is the highest id across all five functions, so a new theme added to any of
            // them needs an unused id such as 106 to keep every id unique.
            themesList.add(LatestMediaThemeModel(105,R.drawable.ic_photos_theme_40, "#FEFEFC", "Color", "#50890AD2","#80890AD2"))

            // Entries come back in id order, so index i holds id 66 + i.
            return  themesList
        }
    }
}
