/*
 * Draws one settings panel of a custom keyboard theme screen, picking the panel by classId:
 * function key, enter key, space key, button border and corners, or, for any other id, the main
 * keys. Every control reads its current value from uiState.value during composition, so any change
 * to that state recomposes the panel with fresh values. Changes from controls go to small callback
 * objects built here: ThemeCustomizationLambda65 and ThemeCustomizationLambda66 write through
 * viewModel.updateState, and ThemeCustomizationScreenLambda67 objects get the shared uiState and
 * the three picker states for the colour rows.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel

/**
 * Each control passes a fixed selector number to its callback class. Changing one here without a
 * matching branch in ThemeCustomizationLambda65 or ThemeCustomizationLambda66 silently routes the
 * control to that class's else branch, which edits the main key settings.
 */
internal class ThemeCustomizationLambda44(
  private val uiState: MutableState<CustomThemeUiState>,
  private val viewModel: ThemeCustomizationViewModel,
  private val firstPickerState: MutableState<Any?>,
  private val secondPickerState: MutableState<Any?>,
  private val thirdPickerState: MutableState<Any?>,
  private val classId: Int,
) {
  /** The picker states are the colour dialog's: shown, the colour's key and its colour. */
  @Composable
  operator fun invoke(columnScope: ColumnScope) {
    // classId never changes for an instance, so one instance always renders the same section. The
    // values 0 to 3 pick named sections, and every other value, negatives included, draws the main
    // key section.
    when (this.classId) {
      // Function key section
      0 -> {
        // The key sections use 4.dp vertical padding with 2.dp gaps. The border section below uses
        // 8.dp and 10.dp.
        Column(Modifier.padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
          // The background switch has no flag of its own: it is on exactly when the transparency
          // is above zero. Turning it on writes 0.5f, so 0.5f > 0f makes it on. A transparency of
          // 0f from the slider turns the switch off and hides the colour controls on the next
          // recomposition.
          val enabled = uiState.value.functionKeyTransparency > 0f
          // Selector 4 casts the switch value to Boolean and stores 0.5f for on and 0f for off in
          // functionKeyTransparency.
          NewThemeSwitchItem(
            stringResource(R.string.function_key_background),
            enabled,
            ThemeCustomizationLambda65(viewModel, 4),
          )
          if (enabled) {
            // This zero-thickness, fully transparent divider draws nothing. As an extra Column
            // child, though, it adds one more 2.dp arrangement gap above the dropdown.
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L))
            val title = stringResource(R.string.function_key_background_color)
            val gradientTitle = stringResource(R.string.gradient_background_for_function_keys)
            val secondTitle = stringResource(R.string.second_function_key_background_color)
            val isGradient = uiState.value.isFunctionKeyGradient
            val transparency = uiState.value.functionKeyTransparency
            // Selector 2 sets isFunctionKeyGradient. The transparency callback built with selector
            // 5 casts its argument to Float, so only a slider value may reach it.
            val onGradientChange = ThemeCustomizationLambda66(viewModel, 2)
            // remember keyed on uiState keeps the same callback object across recompositions. It
            // builds a new one only when a different MutableState instance is passed in.
            val onPickFirstColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 5) }
            val onTransparencyChange = ThemeCustomizationLambda65(viewModel, 5)
            val onPickSecondColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 6) }
            // The current transparency is passed twice, once before the callbacks and once after
            // the two colours. Both colours come straight from uiState.value, so a colour change
            // recomposes the dropdown with the new values.
            NewThemeDropdown(
              title,
              gradientTitle,
              null,
              secondTitle,
              isGradient,
              false,
              transparency,
              onGradientChange,
              null,
              onPickFirstColor,
              onTransparencyChange,
              onPickSecondColor,
              uiState.value.functionKeyBgColor,
              uiState.value.functionKey2ndBgColor,
              uiState.value.functionKeyTransparency,
            )
          }
          // This visible 1.dp divider sits outside the if, so it shows even when the background
          // controls are hidden. It separates those controls from the text colour row.
          HorizontalDivider(
            Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp),
            1.dp,
            MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
          )
          val textTitle = stringResource(R.string.function_key_text_color)
          val textColor = uiState.value.functionKeyTextColor
          val onPickTextColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 7) }
          // The text colour row does not depend on the background switch and stays visible when
          // the switch is off.
          NewThemeColorPickerItem(textTitle, textColor, 0f, onPickTextColor)
        }
      }
      // Enter key section
      1 -> {
        Column(Modifier.padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
          // The enter key section works the same way as the function key section, with its own
          // selectors: switch 1, gradient 1, transparency 2. If enterButtonTransparency is 0.3f,
          // the switch shows on, and switching it off writes 0f.
          val enabled = uiState.value.enterButtonTransparency > 0f
          NewThemeSwitchItem(
            stringResource(R.string.input_key_background),
            enabled,
            ThemeCustomizationLambda65(viewModel, 1),
          )
          if (enabled) {
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L))
            val title = stringResource(R.string.input_key_background_color)
            val gradientTitle = stringResource(R.string.gradient_background_for_input_key)
            val secondTitle = stringResource(R.string.second_input_key_background_color)
            val isGradient = uiState.value.isEnterKeyGradient
            val transparency = uiState.value.enterButtonTransparency
            val onGradientChange = ThemeCustomizationLambda66(viewModel, 1)
            // Selectors 1 and 2 choose the first and second enter key background colours, in the
            // same positions as 5 and 6 in the function key section.
            val onPickFirstColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 1) }
            val onTransparencyChange = ThemeCustomizationLambda65(viewModel, 2)
            val onPickSecondColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 2) }
            NewThemeDropdown(
              title,
              gradientTitle,
              null,
              secondTitle,
              isGradient,
              false,
              transparency,
              onGradientChange,
              null,
              onPickFirstColor,
              onTransparencyChange,
              onPickSecondColor,
              uiState.value.enterKeyBackgroundColor,
              uiState.value.enterKeyBackground2ndColor,
              uiState.value.enterButtonTransparency,
            )
          }
          HorizontalDivider(
            Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp),
            1.dp,
            MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
          )
          val textTitle = stringResource(R.string.input_key_text_color)
          val textColor = uiState.value.enterKeyTextColor
          // Selector 3 is the enter key text colour.
          val onPickTextColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 3) }
          NewThemeColorPickerItem(textTitle, textColor, 0f, onPickTextColor)
        }
      }
      // Space key section
      2 -> {
        // The space key section has no text colour row and no trailing divider. Its selectors are
        // switch 0, gradient 0 and transparency 3.
        Column(Modifier.padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
          val enabled = uiState.value.spaceKeyBackgroundTransparency > 0f
          NewThemeSwitchItem(
            stringResource(R.string.space_button_background),
            enabled,
            ThemeCustomizationLambda65(viewModel, 0),
          )
          if (enabled) {
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L))
            val title = stringResource(R.string.space_button_color)
            val gradientTitle = stringResource(R.string.gradient_background_for_space_button)
            val secondTitle = stringResource(R.string.second_space_button_background_color)
            val isGradient = uiState.value.isSpaceKeyGradient
            val transparency = uiState.value.spaceKeyBackgroundTransparency
            val onGradientChange = ThemeCustomizationLambda66(viewModel, 0)
            // Selector 0 is the first space background colour and 4 the second, so the numbers
            // here are not consecutive.
            val onPickFirstColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 0) }
            val onTransparencyChange = ThemeCustomizationLambda65(viewModel, 3)
            val onPickSecondColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 4) }
            NewThemeDropdown(
              title,
              gradientTitle,
              null,
              secondTitle,
              isGradient,
              false,
              transparency,
              onGradientChange,
              null,
              onPickFirstColor,
              onTransparencyChange,
              onPickSecondColor,
              uiState.value.spaceKeyBackgroundColor,
              uiState.value.spaceKeyBackground2ndColor,
              uiState.value.spaceKeyBackgroundTransparency,
            )
          }
        }
      }
      // Button border and corner section
      3 -> {
        // This section uses wider spacing than the key sections.
        Column(Modifier.padding(vertical = 8.dp), verticalArrangement = Arrangement.spacedBy(10.dp)) {
          // Unlike the key sections, the border switch stores a real Boolean,
          // isButtonBorderEnabled, through selector 9. Turning it off leaves buttonBorderWidth and
          // buttonBorderColor as they were, so they come back when the switch is turned on again.
          NewThemeSwitchItem(
            stringResource(R.string.button_border),
            uiState.value.isButtonBorderEnabled,
            ThemeCustomizationLambda65(viewModel, 9),
          )
          if (uiState.value.isButtonBorderEnabled) {
            // This invisible divider only adds an extra 10.dp arrangement gap, as in the key
            // sections.
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L))
            // The width slider is limited to 0f..5f. Selector 10 stores its Float in
            // buttonBorderWidth as it is.
            NewThemeSlider(
              stringResource(R.string.border_width),
              uiState.value.buttonBorderWidth,
              0f..5f,
              false,
              ThemeCustomizationLambda65(viewModel, 10),
            )
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L))
            val borderTitle = stringResource(R.string.border_color)
            val borderColor = uiState.value.buttonBorderColor
            // Selector 13 is the border colour. The row is only composed while the border is
            // enabled.
            val onPickBorderColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 13) }
            NewThemeColorPickerItem(borderTitle, borderColor, 0f, onPickBorderColor)
          }
          // The corner slider below stays outside the if, so corner roundness can be set with or
          // without a border.
          HorizontalDivider(
            Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp),
            1.dp,
            MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
          )
          // The corner slider is limited to 0f..25f, and selector 11 stores the value in
          // buttonCornerRadius.
          NewThemeSlider(
            stringResource(R.string.corner_roundness),
            uiState.value.buttonCornerRadius,
            0f..25f,
            false,
            ThemeCustomizationLambda65(viewModel, 11),
          )
        }
      }
      // Main key section
      else -> {
        // The main key section has no switch: its colour controls are always shown, whatever
        // keyBackgroundTransparency is. Both classId 4 and classId 99 land here.
        Column(Modifier.padding(vertical = 4.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
          val title = stringResource(R.string.main_key_background_color)
          val gradientTitle = stringResource(R.string.gradient_background_for_main_keys)
          val secondTitle = stringResource(R.string.second_main_key_background_color)
          val isGradient = uiState.value.isKeyBackgroundGradient
          val transparency = uiState.value.keyBackgroundTransparency
          // Selector 4 falls to ThemeCustomizationLambda66's else branch, which sets
          // isKeyBackgroundGradient. Selector 12 likewise reaches ThemeCustomizationLambda65's
          // else branch, which sets keyBackgroundTransparency.
          val onGradientChange = ThemeCustomizationLambda66(viewModel, 4)
          val onPickFirstColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 14) }
          val onTransparencyChange = ThemeCustomizationLambda65(viewModel, 12)
          // Selectors 14 and 15 are the first and second main key background colours, and 16 below
          // is the main key text colour.
          val onPickSecondColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 15) }
          NewThemeDropdown(
            title,
            gradientTitle,
            null,
            secondTitle,
            isGradient,
            false,
            transparency,
            onGradientChange,
            null,
            onPickFirstColor,
            onTransparencyChange,
            onPickSecondColor,
            uiState.value.keyBackgroundColor,
            uiState.value.keyBackground2ndColor,
            uiState.value.keyBackgroundTransparency,
          )
          HorizontalDivider(
            Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp),
            1.dp,
            MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.3f),
          )
          val textTitle = stringResource(R.string.main_key_text_color)
          val textColor = uiState.value.keyTextColor
          val onPickTextColor = remember(uiState) { ThemeCustomizationScreenLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 16) }
          NewThemeColorPickerItem(textTitle, textColor, 0f, onPickTextColor)
        }
      }
    }
  }
}
