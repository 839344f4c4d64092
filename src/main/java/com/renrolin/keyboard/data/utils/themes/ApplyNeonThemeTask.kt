package com.renrolin.keyboard.data.utils.themes

import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine that applies a theme card (`ThemeSelectionManagerKt$applyNeonTheme$1`): [variant]
 * 0 to 3 picks the order in which ThemeSelectionManager's applyNeonThemeVariant0..3 write the
 * settings. The continuation slot of the compiled lambda is unused.
 */
class ApplyNeonThemeTask(
    private val model: multilingualImeViewModel,
    private val index: Int,
    private val themeName: String,
    private val themeData: KeyboardItemCard,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> model.applyNeonThemeVariant0(index, themeName, themeData)
            1 -> model.applyNeonThemeVariant1(index, themeName, themeData)
            2 -> model.applyNeonThemeVariant2(index, themeName, themeData)
            else -> model.applyNeonThemeVariant3(index, themeName, themeData)
        }
    }
}
