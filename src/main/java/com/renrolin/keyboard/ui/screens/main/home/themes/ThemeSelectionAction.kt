/*
 * Applies the theme the user confirmed in a preview. It picks the preview list that matches the
 * stored category key, takes the item at the stored index, and copies that item's day/night
 * settings and the selection into the view model. It then starts a background task that applies
 * the theme. Whatever the outcome, it closes the preview, clears the pending choice and navigates
 * to the theme test preview screen. It must be invoked while selectedTheme and selectedIndex still
 * hold the choice, because it reads them first and resets them at the end.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import android.content.Context

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.data.utils.themes.ApplyCandyThemeTask
import com.renrolin.keyboard.data.utils.themes.ApplyNeonThemeTask
import com.renrolin.keyboard.ui.viewmodel.ThemePreviewItem
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Each State list holds the preview items of one category, and the MutableState fields are written
 * here, so their values are shared with whichever code created them.
 */
internal class ThemeSelectionAction(
    private val controller: NavHostController,
    private val selectedTheme: MutableState<String?>,
    private val standardThemes: State<List<ThemePreviewItem>>,
    private val selectedIndex: MutableState<Int?>,
    private val model: multilingualImeViewModel,
    private val context: Context,
    private val selectedThemeName: MutableState<String>,
    private val selectedThemeIndex: MutableState<Int?>,
    private val darkThemes: State<List<ThemePreviewItem>>,
    private val neonThemes: State<List<ThemePreviewItem>>,
    private val darkNeonThemes: State<List<ThemePreviewItem>>,
    private val lightGradientThemes: State<List<ThemePreviewItem>>,
    private val monochromeThemes: State<List<ThemePreviewItem>>,
    private val candyThemes: State<List<ThemePreviewItem>>,
    private val previewVisible: MutableState<Boolean>
) : Function0<Unit> {
  override fun invoke() {
    // A null category skips every lookup but still falls through to the reset and navigation at
    // the end.
    val category = selectedTheme.value
    if (category != null) {
      // Keys are matched as fixed uppercase strings, and a key not listed here applies nothing.
      // Labels come from string resources in every branch except DARK NEON, which uses the key
      // itself.
      when (category) {
        "STANDARD" -> {
          // A null index becomes -1, which getOrNull maps to null, so a missing or out-of-range
          // index skips the branch; for example, index 5 in a list of 3 items applies nothing.
          val item = standardThemes.value.getOrNull(selectedIndex.value ?: -1)
          if (item != null) {
            val theme = item.item
            val index = selectedIndex.value
            // The assertion holds because a non-null item means getOrNull received the real index
            // rather than the -1 fallback.
            val sel = index!!
            val label = context.getString(R.string.standard)
            // Every branch calls setDefaultTheme(-1) and copies the chosen theme's day/night
            // toggle state and button selection into the model before the apply task is launched.
            model.setDefaultTheme(-1)
            model.setDayNightThemesToggleButtonState(theme.dayNightThemeToggle)
            model.setDayNightButtonsSelection(theme.dayNightThemeButtonSelection)
            selectedThemeName.value = label
            selectedThemeIndex.value = index
            model.currentSelectedTheme(sel, label)
            // The apply work runs on Dispatchers.Default in viewModelScope, so it is tied to the
            // view model, not to this screen. The final task argument differs by category: 3 here
            // and for DARK, 0 for NEON and DARK NEON, 1 for LIGHT GRADIENT and 2 for MONOCHROME.
            model.viewModelScope.launch(
                Dispatchers.Default,
                block = ApplyNeonThemeTask(
                    model,
                    sel,
                    label,
                    theme,
                    null,
                    3,
                ))
          }
        }

        "DARK NEON" -> {
          // Follows the STANDARD flow, except that the label is the literal key rather than a
          // string resource and the final task argument is 0.
          val item = darkNeonThemes.value.getOrNull(selectedIndex.value ?: -1)
          if (item != null) {
            val theme = item.item
            val index = selectedIndex.value
            val sel = index!!
            model.setDefaultTheme(-1)
            model.setDayNightThemesToggleButtonState(theme.dayNightThemeToggle)
            model.setDayNightButtonsSelection(theme.dayNightThemeButtonSelection)
            val label = "DARK NEON"
            selectedThemeName.value = label
            selectedThemeIndex.value = index
            model.currentSelectedTheme(sel, label)
            model.viewModelScope.launch(
                Dispatchers.Default,
                block = ApplyNeonThemeTask(
                    model,
                    sel,
                    label,
                    theme,
                    null,
                    0,
                ))
          }
        }

        "CANDY" -> {
          val item = candyThemes.value.getOrNull(selectedIndex.value ?: -1)
          if (item != null) {
            val theme = item.item
            val index = selectedIndex.value
            val sel = index!!
            model.setDefaultTheme(-1)
            model.setDayNightThemesToggleButtonState(theme.dayNightThemeToggle)
            model.setDayNightButtonsSelection(theme.dayNightThemeButtonSelection)
            val label = context.getString(R.string.candy)
            selectedThemeName.value = label
            selectedThemeIndex.value = index
            // Only the CANDY branch clears the selected theme id and uses a separate task, which
            // takes the Context instead of a label and final number.
            model.changeSelectedThemeId(null)
            model.currentSelectedTheme(sel, context.getString(R.string.candy))
            model.viewModelScope.launch(
                Dispatchers.Default,
                block = ApplyCandyThemeTask(model, sel, context, theme))
          }
        }

        "NEON" -> {
          // Matches DARK NEON except that the label is read from the neon string resource.
          val item = neonThemes.value.getOrNull(selectedIndex.value ?: -1)
          if (item != null) {
            val theme = item.item
            val index = selectedIndex.value
            val sel = index!!
            val label = context.getString(R.string.neon)
            model.setDefaultTheme(-1)
            model.setDayNightThemesToggleButtonState(theme.dayNightThemeToggle)
            model.setDayNightButtonsSelection(theme.dayNightThemeButtonSelection)
            selectedThemeName.value = label
            selectedThemeIndex.value = index
            model.currentSelectedTheme(sel, label)
            model.viewModelScope.launch(
                Dispatchers.Default,
                block = ApplyNeonThemeTask(
                    model,
                    sel,
                    label,
                    theme,
                    null,
                    0,
                ))
          }
        }

        "DARK" -> {
          // Passes the same arguments as STANDARD, apart from the label.
          val item = darkThemes.value.getOrNull(selectedIndex.value ?: -1)
          if (item != null) {
            val theme = item.item
            val index = selectedIndex.value
            val sel = index!!
            val label = context.getString(R.string.dark)
            model.setDefaultTheme(-1)
            model.setDayNightThemesToggleButtonState(theme.dayNightThemeToggle)
            model.setDayNightButtonsSelection(theme.dayNightThemeButtonSelection)
            selectedThemeName.value = label
            selectedThemeIndex.value = index
            model.currentSelectedTheme(sel, label)
            model.viewModelScope.launch(
                Dispatchers.Default,
                block = ApplyNeonThemeTask(
                    model,
                    sel,
                    label,
                    theme,
                    null,
                    3,
                ))
          }
        }

        "LIGHT GRADIENT" -> {
          val item = lightGradientThemes.value.getOrNull(selectedIndex.value ?: -1)
          if (item != null) {
            val theme = item.item
            val index = selectedIndex.value
            val sel = index!!
            val label = context.getString(R.string.light_gradient)
            // This branch and MONOCHROME write the screen state before calling the model setters,
            // the reverse of the earlier branches.
            selectedThemeName.value = label
            selectedThemeIndex.value = index
            model.setDefaultTheme(-1)
            model.setDayNightThemesToggleButtonState(theme.dayNightThemeToggle)
            model.setDayNightButtonsSelection(theme.dayNightThemeButtonSelection)
            model.currentSelectedTheme(sel, label)
            model.viewModelScope.launch(
                Dispatchers.Default,
                block = ApplyNeonThemeTask(
                    model,
                    sel,
                    label,
                    theme,
                    null,
                    1,
                ))
          }
        }

        "MONOCHROME" -> {
          val item = monochromeThemes.value.getOrNull(selectedIndex.value ?: -1)
          if (item != null) {
            val theme = item.item
            val index = selectedIndex.value
            val sel = index!!
            val label = context.getString(R.string.monochrome)
            // Same flow as LIGHT GRADIENT, with its own list, label and a final task argument of
            // 2.
            selectedThemeName.value = label
            selectedThemeIndex.value = index
            model.setDefaultTheme(-1)
            model.setDayNightThemesToggleButtonState(theme.dayNightThemeToggle)
            model.setDayNightButtonsSelection(theme.dayNightThemeButtonSelection)
            model.currentSelectedTheme(sel, label)
            model.viewModelScope.launch(
                Dispatchers.Default,
                block = ApplyNeonThemeTask(
                    model,
                    sel,
                    label,
                    theme,
                    null,
                    2,
                ))
          }
        }
      }
    }
    // Runs on every path, including a null category, an unknown key or a missing item, so the
    // preview always closes and the pending choice is cleared before navigating.
    previewVisible.value = false
    selectedTheme.value = null
    selectedIndex.value = null
    // Navigation follows the launch immediately and does not wait for the apply task, which may
    // still be running when the preview screen opens.
    controller.navigate("theme_test_preview")
  }
}
