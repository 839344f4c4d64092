package com.renrolin.keyboard.ime.media

import android.content.Context
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.utils.themes.KeyboardRemote
import com.renrolin.keyboard.ui.screens.main.home.themes.MyThemesEditAction
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Long tap on an autumn or winter theme of My Themes (ThemeGridItemContent): opens it in the theme
 * customisation, as the other cards' long tap (MyThemesEditAction) does, under its own theme type.
 */
class GifInputLayoutLongTapAction(
    private val setSelectedItemHeader: (String) -> Unit,
    private val context: Context,
    private val setSelectedItemIndex: (Int) -> Unit,
    private val viewModel: multilingualImeViewModel,
    private val item: KeyboardRemote,
    private val navController: NavHostController,
) : () -> Unit {
    override fun invoke() =
        MyThemesEditAction(setSelectedItemHeader, context, setSelectedItemIndex, viewModel, item, item.themeType, navController)()
}
