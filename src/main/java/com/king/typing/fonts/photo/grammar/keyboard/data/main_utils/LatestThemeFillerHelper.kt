/*
 * Builds the keyboard theme catalogue in code: five functions each return a fresh list of
 * ready-made theme records, with no files or network involved. Plain and colored themes are
 * ThemeModel records holding only hex color strings. Gradient and photo themes are MediaThemeModel
 * records that pair a drawable resource with text, key-area and top-bar colors. Together the five
 * lists use every id from 1 to 105 exactly once: 3 defaults, 38 colored, 12 light gradient, 12
 * dark gradient and 40 photo themes. No state is shared, so the functions can be called in any
 * order and any number of times.
 */
package com.king.typing.fonts.photo.grammar.keyboard.data.main_utils

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.king.typing.fonts.photo.grammar.keyboard.data.models.MediaThemeModel
import com.king.typing.fonts.photo.grammar.keyboard.data.models.ThemeModel

/**
 * Has no fields or instance members; all its behavior sits in the companion object, so callers
 * never need an instance.
 */
class LatestThemeFillerHelper {
    /**
     * Holds no state. Each function allocates and fills a new ArrayList on every call, so a caller
     * that sorts, filters or edits one result does not change what a later call returns.
     */
    companion object {

        /**
         * Returns the plain themes in insertion order: ids 1, 2 and then 48. These are the only
         * entries in the file that pass a label string. The other functions leave that parameter
         * to the default that ThemeModel declares.
         */
        fun fillDefaultThemes(): ArrayList<ThemeModel> {
            // A new local list on every call, as the companion comment describes. Its insertion
            // order is the order the caller receives.
            val listOfThemes: ArrayList<ThemeModel> = arrayListOf()


            // Named and positional arguments are mixed here. Because keyboardBG and
            // keyboardTextColor are named in the second and third slots, Kotlin lets the bare
            // "Default" fill the fourth positional parameter. Moving the named arguments out of
            // that order would stop this call from compiling.
            listOfThemes.add(
                ThemeModel(
                    1,
                    keyboardBG = "#D5DEE9",
                    keyboardTextColor = "#1D1D1D",
                    "Default",
                    keyboardTopBG = "#FFFFFF",
                    keyboardNumberColor = "#FFFFFF",
                )
            )
            // Id 2 follows the same argument layout as id 1, with a dark key area and light text.
            // Its top bar uses its own color rather than the white used by id 1.
            listOfThemes.add(
                ThemeModel(
                    2,
                    keyboardBG = "#212121",
                    keyboardTextColor = "#FFFFFF",
                    "Default Dark",
                    keyboardTopBG = "#1C1F28",
                    keyboardNumberColor = "#FFFFFF",
                )
            )

            // Every value except the id matches the id 1 entry. Id 48 is not used anywhere else:
            // the light gradient list runs 41 to 47 and then 49 to 53, so all 105 ids stay
            // distinct. A new theme should take an unused id, such as 106, so this stays true.
            listOfThemes.add(
                ThemeModel(
                    48,
                    keyboardBG = "#D5DEE9",
                    keyboardTextColor = "#1D1D1D",
                    "Default",
                    keyboardTopBG = "#FFFFFF",
                    keyboardNumberColor = "#FFFFFF",
                )
            )
            // With three entries, the caller sees index 0 → id 1, index 1 → id 2 and index 2 → id
            // 48. Position and id match only for the first entry.
            return listOfThemes
        }


        /**
         * Returns 38 color-only themes with ids 3 to 40 in ascending order. Here the key
         * background is passed as the second positional argument, where the defaults name it. The
         * label parameter is omitted, so each record carries ThemeModel's default label.
         */
        fun fillColoredThemes(): ArrayList<ThemeModel> {
            val listOfThemes: ArrayList<ThemeModel> = arrayListOf()
            // In id 3 the top bar repeats the key background, so only the number-row color differs
            // from it.
            listOfThemes.add(
                ThemeModel(
                    3, "#0E0927",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#0E0927",
                    keyboardNumberColor = "#111C39",
                )
            )
            // Ids 4 to 11 each set the top bar and number row to different shades of the same hue
            // as the background, with white text.
            listOfThemes.add(
                ThemeModel(
                    4, "#C62827",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#D34040",
                    keyboardNumberColor = "#F44236",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    5, "#1564C0",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#1976d2",
                    keyboardNumberColor = "#2196F3",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    6, "#43A047",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#64B267",
                    keyboardNumberColor = "#2D7E32",
                )
            )
            listOfThemes.add(
                ThemeModel(
                    7, "#00695B",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#2E8479",
                    keyboardNumberColor = "#4CB6AC",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    8, "#45289F",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#664DB2",
                    keyboardNumberColor = "#7c4dff",
                )
            )
            listOfThemes.add(
                ThemeModel(
                    9, "#303f9f",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#3f51b5",
                    keyboardNumberColor = "#283593",
                )
            )



            listOfThemes.add(
                ThemeModel(
                    10, "#4D342F",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#795548",
                    keyboardNumberColor = "#8d6e63",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    11, "#37474f",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#455a64",
                    keyboardNumberColor = "#546e7a",
                )
            )

            // Id 12 shares its background with id 3 but uses different top and number colors.
            // Themes are told apart by id, not by color.
            listOfThemes.add(
                ThemeModel(
                    12, "#0E0927",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#111C39",
                    keyboardNumberColor = "#00bcd4",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    13, "#212121",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#424242",
                    keyboardNumberColor = "#616161",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    14, "#546e7a",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#607d8b",
                    keyboardNumberColor = "#78909c",
                )
            )

            // Ids 15 and 16 are the first colored entries to use black text on a saturated
            // background. Ids 22 to 39 do the same, except 32, on light backgrounds.
            listOfThemes.add(
                ThemeModel(
                    15, "#fb8c00",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#ff9800",
                    keyboardNumberColor = "#ffa726",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    16, "#ffa000",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#ffb300",
                    keyboardNumberColor = "#ffca28",
                )

            )

            listOfThemes.add(
                ThemeModel(
                    17, "#00796b",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#00897b",
                    keyboardNumberColor = "#26a69a",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    18, "#ab47bc",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#ba68c8",
                    keyboardNumberColor = "#9c27b0",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    19, "#689f38",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#7cb342",
                    keyboardNumberColor = "#8bc34a",
                )
            )

            // Id 20 is the one colored theme whose text color is not black or white. Its number
            // row is darker than its background.
            listOfThemes.add(
                ThemeModel(
                    20, "#212121",
                    keyboardTextColor = "#03B904",
                    keyboardTopBG = "#212121",
                    keyboardNumberColor = "#111111",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    21, "#FD84D1",
                    keyboardTextColor = "#ffffff",
                    keyboardTopBG = "#FF6DC8",
                    keyboardNumberColor = "#FD5AC0",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    22, "#D0D5DB",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#FEFEFE",
                    keyboardNumberColor = "#BBC2CC",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    23, "#FFDCE8",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#FCF8F9",
                    keyboardNumberColor = "#FAAEBA",
                )
            )

            // In id 24 all three colors are identical, so the key area, top bar and number row
            // share one color. Id 26 follows the same pattern with a different color.
            listOfThemes.add(
                ThemeModel(
                    24, "#8080F1",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#8080F1",
                    keyboardNumberColor = "#8080F1",
                )
            )
            listOfThemes.add(
                ThemeModel(
                    25, "#CFD2DB",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#FFFFFF",
                    keyboardNumberColor = "#ABB1BD",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    26, "#4AD295",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#4AD295",
                    keyboardNumberColor = "#4AD295",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    27, "#AEE3D3",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#75FCDE",
                    keyboardNumberColor = "#02DEC4",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    28, "#C1D4E3",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#9CBAD6",
                    keyboardNumberColor = "#96A8CE",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    29, "#D9B6F6",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#FAF6F6",
                    keyboardNumberColor = "#FAF6F6",
                )
            )


            // The top and number colors here have eight hex digits. Read as #AARRGGBB, the form
            // Android color strings use, the leading 50 and 60 are alpha 80 and 96 of 255: two
            // translucent layers of the same RGB, with the number row a little more opaque.
            listOfThemes.add(
                ThemeModel(
                    30, "#F0F3F8",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#50C5D8E9",
                    keyboardNumberColor = "#60C5D8E9",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    31, "#D0D3DC",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#FFFFFF",
                    keyboardNumberColor = "#A9B1BD",
                )
            )


            // Id 32 uses the same eight-digit scheme with alpha 0x40 = 64 and 0x60 = 96 over one
            // RGB value, and pairs it with white text.
            listOfThemes.add(
                ThemeModel(
                    32, "#5FB7D8",
                    keyboardTextColor = "#FFFFFF",
                    keyboardTopBG = "#40EBF7FA",
                    keyboardNumberColor = "#60EBF7FA",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    33, "#DAB88A",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#FCFBE7",
                    keyboardNumberColor = "#FCFBE7",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    34, "#F9FEF8",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#C8EDA3",
                    keyboardNumberColor = "#BCED97",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    35, "#CCECFB",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#9DD5EE",
                    keyboardNumberColor = "#9DD5EE",
                )
            )

            listOfThemes.add(
                ThemeModel(
                    36, "#F0F0F0",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#FCFCFC",
                    keyboardNumberColor = "#FCFCFC",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    37, "#FDCDAA",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#FA9063",
                    keyboardNumberColor = "#FA9063",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    38, "#EDEAD7",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#F6F5FA",
                    keyboardNumberColor = "#F6F5FA",
                )
            )


            listOfThemes.add(
                ThemeModel(
                    39, "#FFD6DA",
                    keyboardTextColor = "#000000",
                    keyboardTopBG = "#FAA0A5",
                    keyboardNumberColor = "#FAA0A5",
                )
            )
            // Id 40 closes the colored range. The next id, 41, belongs to the light gradient list.
            listOfThemes.add(
                ThemeModel(
                    40, "#25252F",
                    keyboardTextColor = "#FFFFFF",
                    keyboardTopBG = "#3F3E4E",
                    keyboardNumberColor = "#3F3E4E",
                )
            )

            // Returns 38 entries, since ids 3 to 40 inclusive is 40 − 3 + 1.
            return listOfThemes

        }


        /**
         * Returns 12 MediaThemeModel records. Each pairs a light gradient drawable, passed as the
         * second positional argument, with black text. The later named arguments can appear in any
         * order because no positional argument follows them.
         */
        fun fillLightGradientThemes(): ArrayList<MediaThemeModel> {
            val listOfMediaThemes: ArrayList<MediaThemeModel> = arrayListOf()
            // Id 41 is the only light gradient entry whose keyboardBG is a six-digit opaque color.
            // The other eleven use the translucent "#40ffffff".
            listOfMediaThemes.add(
                MediaThemeModel(
                    41,
                    R.drawable.bg_shape_light_gradient_1, keyboardTextColor = "#000000",
                    keyboardBG = "#FAF7FF",
                    keyboardTopBG = "#C599FF",
                )
            )
            // Read as #AARRGGBB, "#40ffffff" is white at alpha 0x40 = 64 of 255, about 25%
            // opacity, so the gradient shows through the keys. Only keyboardTopBG changes from one
            // entry to the next.
            listOfMediaThemes.add(
                MediaThemeModel(
                    42,
                    R.drawable.bg_shape_light_gradient_2, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#c9d7d8",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    43,
                    R.drawable.bg_shape_light_gradient_3, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#bbc5cf",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    44,
                    R.drawable.bg_shape_light_gradient_4, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#b1b1b3",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    45,
                    R.drawable.bg_shape_light_gradient_5, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#f394b4",
                )
            )


            listOfMediaThemes.add(
                MediaThemeModel(
                    46,
                    R.drawable.bg_shape_light_gradient_6, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#b7eafd",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    47,
                    R.drawable.bg_shape_light_gradient_7, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#dcd9f8",
                )
            )
            // The drawable number and the id stop moving together here. Gradients 1 to 7 use ids
            // 41 to 47 (id = 40 + n), and gradients 8 to 12 use ids 49 to 53 (id = 41 + n). For
            // example, gradient 8 → 49 and gradient 12 → 53, because id 48 sits in the default
            // list.
            listOfMediaThemes.add(
                MediaThemeModel(
                    49,
                    R.drawable.bg_shape_light_gradient_8, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#e5c9d2",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    50,
                    R.drawable.bg_shape_light_gradient_9, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#fee5b2",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    51,
                    R.drawable.bg_shape_light_gradient_10, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#d5e5fa",
                )
            )

            listOfMediaThemes.add(
                MediaThemeModel(
                    52,
                    R.drawable.bg_shape_light_gradient_11, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#fdb6aa",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    53,
                    R.drawable.bg_shape_light_gradient_12, keyboardTextColor = "#000000",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#d9d893",
                )
            )
            // The ids returned are 41 to 47 and 49 to 53, in that order, which is 7 + 5 = 12
            // entries.
            return listOfMediaThemes
        }


        /**
         * Returns 12 dark gradient themes with ids 54 to 65. The drawable number n always maps to
         * id 53 + n, so gradient 1 → 54 and gradient 12 → 65.
         */
        fun fillDarkGradientThemes(): ArrayList<MediaThemeModel> {
            val listOfMediaThemes: ArrayList<MediaThemeModel> = arrayListOf()
            // Every dark gradient entry uses white text and the same translucent white keyboardBG
            // as the light list. Only the drawable and the opaque top-bar color set one theme
            // apart from another.
            listOfMediaThemes.add(
                MediaThemeModel(
                    54,
                    R.drawable.bg_shape_dark_gradient_1, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#2a176d",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    55,
                    R.drawable.bg_shape_dark_gradient_2, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#505358",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    56,
                    R.drawable.bg_shape_dark_gradient_3, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#5b443e",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    57,
                    R.drawable.bg_shape_dark_gradient_4, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#4b5c64",
                )
            )
            // Id 58 uses a six-digit top color like all its neighbors, so read as #RRGGBB it is
            // fully opaque.
            listOfMediaThemes.add(
                MediaThemeModel(
                    58,
                    R.drawable.bg_shape_dark_gradient_5, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#017769",
                )
            )


            listOfMediaThemes.add(
                MediaThemeModel(
                    59,
                    R.drawable.bg_shape_dark_gradient_6, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#146bd4",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    60,
                    R.drawable.bg_shape_dark_gradient_7, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#355b80",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    61,
                    R.drawable.bg_shape_dark_gradient_8, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#515459",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    62,
                    R.drawable.bg_shape_dark_gradient_9, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#605654",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    63,
                    R.drawable.bg_shape_dark_gradient_10, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#054d49",
                )
            )

            listOfMediaThemes.add(
                MediaThemeModel(
                    64,
                    R.drawable.bg_shape_dark_gradient_11, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#03747a",
                )
            )
            // Id 65 is the last dark gradient entry. Photo themes begin at 66.
            listOfMediaThemes.add(
                MediaThemeModel(
                    65,
                    R.drawable.bg_shape_dark_gradient_12, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40ffffff",
                    keyboardTopBG = "#767096",
                )
            )

            // The list holds 12 entries in ascending id order, with no gaps between 54 and 65.
            return listOfMediaThemes
        }


        /**
         * Returns 40 photo-backed themes, ids 66 to 105, where photo n maps to id 65 + n. Unlike
         * the gradient lists, most entries tint the key area and the top bar with one RGB value at
         * two alpha levels.
         */
        fun fillLandscapesThemes(): ArrayList<MediaThemeModel> {
            val listOfMediaThemes: ArrayList<MediaThemeModel> = arrayListOf()

            // Read as #AARRGGBB, the key area is alpha 0x80 = 128 and the top bar is 0x90 = 144
            // over the same color, so the top bar is slightly more opaque than the keys.
            listOfMediaThemes.add(
                MediaThemeModel(
                    66,
                    R.drawable.ic_photos_theme_1, keyboardTextColor = "#ffffff",
                    keyboardBG = "#802A464E",
                    keyboardTopBG = "#902A464E",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    67,
                    R.drawable.ic_photos_theme_2, keyboardTextColor = "#ffffff",
                    keyboardBG = "#50172A30",
                    keyboardTopBG = "#80172A30",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    68,
                    R.drawable.ic_photos_theme_3, keyboardTextColor = "#ffffff",
                    keyboardBG = "#502F281A",
                    keyboardTopBG = "#802F281A",
                )
            )
            // Id 69 uses alpha 0x50 = 80 for both the key area and the top bar, so the two areas
            // look identical here.
            listOfMediaThemes.add(
                MediaThemeModel(
                    69,
                    R.drawable.ic_photos_theme_4, keyboardTextColor = "#ffffff",
                    keyboardBG = "#50434A82",
                    keyboardTopBG = "#50434A82",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    70,
                    R.drawable.ic_photos_theme_5, keyboardTextColor = "#ffffff",
                    keyboardBG = "#5043424D",
                    keyboardTopBG = "#8043424D",
                )
            )


            // Id 71 uses bright green text instead of white. Ids 76, 78, 79 and later entries also
            // pick a text color tuned to their photo.
            listOfMediaThemes.add(
                MediaThemeModel(
                    71,
                    R.drawable.ic_photos_theme_6, keyboardTextColor = "#00e676",
                    keyboardBG = "#60202F34",
                    keyboardTopBG = "#90202F34",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    72,
                    R.drawable.ic_photos_theme_7, keyboardTextColor = "#ffffff",
                    keyboardBG = "#508E6577",
                    keyboardTopBG = "#808E6577",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    73,
                    R.drawable.ic_photos_theme_8, keyboardTextColor = "#ffffff",
                    keyboardBG = "#4053535A",
                    keyboardTopBG = "#6053535A",
                )
            )

            listOfMediaThemes.add(
                MediaThemeModel(
                    74,
                    R.drawable.ic_photos_theme_9, keyboardTextColor = "#ffffff",
                    keyboardBG = "#402F5B88",
                    keyboardTopBG = "#602F5B88",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    75,
                    R.drawable.ic_photos_theme_10, keyboardTextColor = "#ffffff",
                    keyboardBG = "#60BD523E",
                    keyboardTopBG = "#90BD523E",
                )
            )
            // Ids 76 to 90 keep the two-alpha scheme. The top bar always carries the higher alpha,
            // for example 0x50 = 80 for the keys against 0x80 = 128 for the top.
            listOfMediaThemes.add(
                MediaThemeModel(
                    76,
                    R.drawable.ic_photos_theme_11, keyboardTextColor = "#EAE4E8",
                    keyboardBG = "#50985E6A",
                    keyboardTopBG = "#80985E6A",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    77,
                    R.drawable.ic_photos_theme_12, keyboardTextColor = "#ffffff",
                    keyboardBG = "#50B06E76",
                    keyboardTopBG = "#80B06E76",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    78,
                    R.drawable.ic_photos_theme_13, keyboardTextColor = "#FBF777",
                    keyboardBG = "#40903859",
                    keyboardTopBG = "#60903859",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    79,
                    R.drawable.ic_photos_theme_14, keyboardTextColor = "#F2F4FC",
                    keyboardBG = "#400175C6",
                    keyboardTopBG = "#900175C6",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    80,
                    R.drawable.ic_photos_theme_15, keyboardTextColor = "#FEFEFD",
                    keyboardBG = "#604B4C4E",
                    keyboardTopBG = "#804B4C4E",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    81,
                    R.drawable.ic_photos_theme_16, keyboardTextColor = "#DFE1F0",
                    keyboardBG = "#50323D7C",
                    keyboardTopBG = "#60323D7C",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    82,
                    R.drawable.ic_photos_theme_17, keyboardTextColor = "#FDFDFD",
                    keyboardBG = "#508E8C86",
                    keyboardTopBG = "#808E8C86",
                )
            )
            // Id 83 gives keyboardBG an alpha of 0x60 = 96, but its keyboardTopBG has only six
            // digits and a different RGB. Read as #RRGGBB, it is an opaque color unrelated to the
            // key tint.
            listOfMediaThemes.add(
                MediaThemeModel(
                    83,
                    R.drawable.ic_photos_theme_18, keyboardTextColor = "#FFFEFE",
                    keyboardBG = "#609D88F5",
                    keyboardTopBG = "#A268F7",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    84,
                    R.drawable.ic_photos_theme_19, keyboardTextColor = "#EBEDF3",
                    keyboardBG = "#50053D52",
                    keyboardTopBG = "#80053D52",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    85,
                    R.drawable.ic_photos_theme_20, keyboardTextColor = "#F4F1FB",
                    keyboardBG = "#50FAC2ED",
                    keyboardTopBG = "#80FAC2ED",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    86,
                    R.drawable.ic_photos_theme_21, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40415262",
                    keyboardTopBG = "#60415262",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    87,
                    R.drawable.ic_photos_theme_22, keyboardTextColor = "#FFFFFF",
                    keyboardBG = "#60133168",
                    keyboardTopBG = "#80133168",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    88,
                    R.drawable.ic_photos_theme_23, keyboardTextColor = "#FFFFFF",
                    keyboardBG = "#40B85592",
                    keyboardTopBG = "#60B85592",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    89,
                    R.drawable.ic_photos_theme_24, keyboardTextColor = "#D6E4FE",
                    keyboardBG = "#403070E4",
                    keyboardTopBG = "#603070E4",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    90,
                    R.drawable.ic_photos_theme_25, keyboardTextColor = "#FDFDFD",
                    keyboardBG = "#40032868",
                    keyboardTopBG = "#50032868",
                )
            )
            // Id 91 pairs a pink text color with a translucent green-gray tint at alpha 0x40 = 64
            // and 0x60 = 96.
            listOfMediaThemes.add(
                MediaThemeModel(
                    91,
                    R.drawable.ic_photos_theme_26, keyboardTextColor = "#E4607D",
                    keyboardBG = "#4087AA9E",
                    keyboardTopBG = "#6087AA9E",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    92,
                    R.drawable.ic_photos_theme_27, keyboardTextColor = "#EFDFED",
                    keyboardBG = "#40B6498C",
                    keyboardTopBG = "#60B6498C",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    93,
                    R.drawable.ic_photos_theme_28, keyboardTextColor = "#ffffff",
                    keyboardBG = "#508C27BE",
                    keyboardTopBG = "#608C27BE",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    94,
                    R.drawable.ic_photos_theme_29, keyboardTextColor = "#ffffff",
                    keyboardBG = "#408A16A2",
                    keyboardTopBG = "#508A16A2",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    95,
                    R.drawable.ic_photos_theme_30, keyboardTextColor = "#FFFFFF",
                    keyboardBG = "#4070597D",
                    keyboardTopBG = "#6070597D",
                )
            )
            // Id 96 uses dark brown text over a light tint, at alpha 0x60 = 96 for the keys and
            // 0x90 = 144 for the top.
            listOfMediaThemes.add(
                MediaThemeModel(
                    96,
                    R.drawable.ic_photos_theme_31, keyboardTextColor = "#7F4730",
                    keyboardBG = "#60E2E9E7",
                    keyboardTopBG = "#90E2E9E7",
                )
            )
            // Id 97 pairs red text with a dark tint. Its top alpha is 0x95 = 149, the only value
            // here that is not a multiple of 0x10.
            listOfMediaThemes.add(
                MediaThemeModel(
                    97,
                    R.drawable.ic_photos_theme_32, keyboardTextColor = "#F60502",
                    keyboardBG = "#80262122",
                    keyboardTopBG = "#95262122",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    98,
                    R.drawable.ic_photos_theme_33, keyboardTextColor = "#FEFFFF",
                    keyboardBG = "#6039712A",
                    keyboardTopBG = "#8039712A",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    99,
                    R.drawable.ic_photos_theme_34, keyboardTextColor = "#F0F4F6",
                    keyboardBG = "#501D3548",
                    keyboardTopBG = "#801D3548",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    100,
                    R.drawable.ic_photos_theme_35, keyboardTextColor = "#F0F2F7",
                    keyboardBG = "#60225094",
                    keyboardTopBG = "#80225094",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    101,
                    R.drawable.ic_photos_theme_36, keyboardTextColor = "#F8E5DF",
                    keyboardBG = "#505D445D",
                    keyboardTopBG = "#605D445D",
                )
            )
            // Id 102 uses yellow text over a brown tint, at alpha 0x60 = 96 for the keys and 0x80
            // = 128 for the top.
            listOfMediaThemes.add(
                MediaThemeModel(
                    102,
                    R.drawable.ic_photos_theme_37, keyboardTextColor = "#FADC5C",
                    keyboardBG = "#605B3637",
                    keyboardTopBG = "#805B3637",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    103,
                    R.drawable.ic_photos_theme_38, keyboardTextColor = "#FFFFFF",
                    keyboardBG = "#40444064",
                    keyboardTopBG = "#50444064",
                )
            )
            listOfMediaThemes.add(
                MediaThemeModel(
                    104,
                    R.drawable.ic_photos_theme_39, keyboardTextColor = "#ffffff",
                    keyboardBG = "#40502046",
                    keyboardTopBG = "#60502046",
                )
            )
            // Id 105 uses photo 40, the last one (65 + 40 = 105), and is the highest id in the
            // file.
            listOfMediaThemes.add(
                MediaThemeModel(
                    105,
                    R.drawable.ic_photos_theme_40, keyboardTextColor = "#FEFEFC",
                    keyboardBG = "#50890AD2",
                    keyboardTopBG = "#80890AD2",
                )
            )


            // Returns all 40 photo themes in ascending id order, 66 through 105.
            return listOfMediaThemes
        }


    }
}
