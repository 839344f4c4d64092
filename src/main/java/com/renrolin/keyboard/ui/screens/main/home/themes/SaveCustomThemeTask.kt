package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.navigation.NavHostController
import com.renrolin.keyboard.data.mapper.toDomain
import com.renrolin.keyboard.data.utils.themes.MyThemeEntity
import com.renrolin.keyboard.ui.viewmodel.KeyboardThemeViewModel
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The last step of saving a customised theme (the coroutine ThemeCustomizationAction launches as
 * `TranslationManager$translateText$2`): a theme opened for editing ([themeId] of a stored row)
 * is updated in place, a new one is stored; the stored theme becomes the selected theme and the
 * edit target, the keyboard keeps it (no default theme, as the other apply actions store), then the
 * keyboard test preview opens. The continuation slot is unused.
 */
class SaveCustomThemeTask(
    private val editingTheme: MyThemeEntity,
    private val themeId: Long,
    private val themeViewModel: KeyboardThemeViewModel,
    private val activeThemeViewModel: multilingualImeViewModel,
    private val navController: NavHostController,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val id = if (themeId > 0L) {
            themeViewModel.updateThemeUseCase(editingTheme.copy(id = themeId).toDomain())
            themeId
        } else {
            themeViewModel.insertThemeUseCase(editingTheme.copy(id = 0L).toDomain())
        }
        activeThemeViewModel.setDefaultTheme(-1)
        activeThemeViewModel.changeSelectedThemeId(id)
        activeThemeViewModel.setEditButton(id.toInt(), editingTheme.themeType)
        navController.navigate("theme_test_preview")
    }
}
