/*
 * Acts as a two-argument composable that draws either the keyboard themes destination or one cell
 * of the app settings list, depending on classId. Branch 0 casts its captured values to prefs and
 * two view models, then gives KeyboardThemesScreen a setup-dialog callback that shares
 * requestPremium. The other branch looks up a settings item by the index passed as the second
 * argument and wraps its card in a full-width padded Box. That card gets a handler built from the
 * index, the item, the context, the source and the same requestPremium state.
 */
package com.renrolin.keyboard.ui.nav

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.prefs.SharedPrefs
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AppSettingsGridCard
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AppSettingsItemUi
import com.renrolin.keyboard.ui.screens.main.home.app_settings.AppSettingsScreenLambda17
import com.renrolin.keyboard.ui.screens.main.home.themes.KeyboardThemesScreen
import com.renrolin.keyboard.ui.viewmodel.ThemesLoadingViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

/**
 * Branch 0 is the route's content (it reads neither argument). The other branch is an item-content
 * lambda: second is the item index.
 */
class HomeNavLambda29(
    val capturedFirst: Any?,
    val navController: NavHostController,
    val capturedSecond: Any?,
    val capturedThird: Any?,
    val requestPremium: MutableState<*>,
    val classId: Int
) : @Composable (Any?, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    @Composable
    override operator fun invoke(
        first: Any?,
        second: Any?
    ) {
        // classId 0 renders the themes destination, otherwise one settings grid item
        when (classId) {
            0 -> {
                val prefs = capturedFirst as SharedPrefs
                val imeViewModel = capturedSecond as multilingualImeViewModel
                val themesViewModel = capturedThird as ThemesLoadingViewModel
                // requestPremium is held as MutableState<*> because the branches read it as
                // different value types, String here and Boolean in the settings branch. Generic
                // erasure means neither cast is checked at runtime.
                KeyboardThemesScreen(
                    prefs,
                    navController,
                    imeViewModel,
                    themesViewModel,
                    HomeNavSetupDialogCallback(imeViewModel, requestPremium as MutableState<String>, 0)
                )
            }
            else -> {
                // In this branch the three captured values must hold the item list, a Context and
                // the source string, in that order.
                val items = capturedFirst as List<*>
                val context = capturedSecond as Context
                val source = capturedThird as String
                // second must be an in-range Int index: items[itemIndex] throws
                // IndexOutOfBoundsException otherwise, and the element is then cast to
                // AppSettingsItemUi.
                val itemIndex = second as Int
                val item = items[itemIndex] as AppSettingsItemUi
                // Each card spans the full width with 16 dp padding at the sides and 5 dp above
                // and below, so neighbouring cards sit 10 dp apart.
                val modifier = Modifier.fillMaxWidth(1.0f).padding(horizontal = 16.0f.dp, vertical = 5.0f.dp)
                // Box node wrapping the settings card
                Box(modifier, contentAlignment = Alignment.TopStart) {
                    // The handler gets the same index and item that the card displays, so both
                    // refer to one row.
                    AppSettingsGridCard(
                        item,
                        AppSettingsScreenLambda17(
                            itemIndex, navController,
                            item,
                            context,
                            source,
                            requestPremium as MutableState<Boolean>
                        )
                    )
                }
            }
        }
    }
}
