package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.columnMeasurePolicy
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.king.typing.fonts.photo.grammar.keyboard.R
import com.renrolin.keyboard.ui.viewmodel.CustomThemeUiState
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel

/**
 * Column content for one section of the custom theme editor, chosen by classId: 0 function keys, 1
 * enter key, 2 space key, 3 border and corners, anything else main keys.
 */
internal class ThemeCustomizationLambda44(
  private val uiState: MutableState<CustomThemeUiState>,
  private val viewModel: ThemeCustomizationViewModel,
  private val firstPickerState: MutableState<Color>,
  private val secondPickerState: MutableState<Color>,
  private val thirdPickerState: MutableState<Color>,
  private val classId: Int,
) : Function3<ColumnScope, Composer, Int, Unit> {
  /**
   * rememberedValue returns an untyped slot value, so the click callbacks are cast back to () ->
   * Unit when passed on.
   */
  @Suppress("UNCHECKED_CAST")
  override operator fun invoke(columnScope: ColumnScope, composer: Composer, changed: Int) {
    // Every branch must open exactly one node and close it with endNode, and balance each
    // startReplaceGroup with one endReplaceGroup; otherwise the slot table is corrupted.
    when (this.classId) {
      // Function key section
      0 -> {
        // Skips the whole body when the changed flags report nothing new and the composer allows
        // skipping; skipToGroupEnd then keeps the previous output.
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
          val modifier = Modifier.padding(vertical = 4.dp)
          // Children are spaced 2.dp apart and start-aligned; the trailing 6 is the changed-flags
          // argument for the stable arguments.
          val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.Start, composer, 6)
          val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materializeModifier(modifier)
          // The order startReusableNode, then createNode or useNode, then the Updater sets, then
          // endNode is the node protocol. Inserting creates a fresh layout node, while
          // recomposition reuses the existing one.
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
          } else {
            composer.useNode()
          }
          // Each set only writes to the node when its value differs from the one stored in the
          // slot, so recomposition with equal inputs leaves the node untouched.
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          // The switch has no field of its own. It is on whenever transparency is above zero, so a
          // transparency of exactly 0f both turns it off and hides the colour options.
          val enabled = uiState.value.functionKeyTransparency > 0f
          // Toggling calls ThemeCustomizationLambda65 id 4, which sets the transparency to 0.5f
          // when switched on and 0f when switched off. The previous slider value is not restored.
          NewThemeSwitchItem(
            stringResource(R.string.function_key_background, composer),
            enabled,
            ThemeCustomizationLambda65(viewModel, 4),
            composer,
            48,
          )
          // The two branches open replace groups with different keys. This keeps the slot contents
          // of the expanded and collapsed layouts from being matched against each other when the
          // switch flips.
          if (enabled) {
            composer.startReplaceGroup(1097913098)
            // A zero-thickness, fully transparent divider draws nothing, but as a column child it
            // adds one more 2.dp spacedBy gap.
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L), composer, 6, 6)
            val title = stringResource(R.string.function_key_background_color, composer)
            val gradientTitle = stringResource(R.string.gradient_background_for_function_keys, composer)
            val secondTitle = stringResource(R.string.second_function_key_background_color, composer)
            val isGradient = uiState.value.isFunctionKeyGradient
            val transparency = uiState.value.functionKeyTransparency
            val onGradientChange = ThemeCustomizationLambda66(viewModel, 2)
            // The changed() and rememberedValue pairs are positional slots. Reordering, adding or
            // removing one shifts every later slot in this group.
            val firstChanged = composer.changed(uiState)
            var onPickFirstColor = composer.rememberedValue()
            // Composer.Empty marks the first composition. The callback is rebuilt only when the
            // uiState holder itself changes, which is enough because the callback reads
            // uiState.value when clicked, not when built.
            if (firstChanged || onPickFirstColor === Composer.Empty) {
              // Id 5 seeds the picker with functionKeyBgColor, and id 6 seeds it with
              // functionKey2ndBgColor. These ids must match the colour shown in the same row.
              onPickFirstColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 5)
              composer.updateRememberedValue(onPickFirstColor)
            }
            val onTransparencyChange = ThemeCustomizationLambda65(viewModel, 5)
            val secondChanged = composer.changed(uiState)
            var onPickSecondColor = composer.rememberedValue()
            if (secondChanged || onPickSecondColor === Composer.Empty) {
              onPickSecondColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 6)
              composer.updateRememberedValue(onPickSecondColor)
            }
            // The first and second colours and the transparency come straight from uiState. The
            // callbacks write back through the view model (gradient id 2, transparency id 5).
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
              onPickFirstColor as () -> Unit,
              onTransparencyChange,
              onPickSecondColor as () -> Unit,
              uiState.value.functionKeyBgColor,
              uiState.value.functionKey2ndBgColor,
              uiState.value.functionKeyTransparency,
              composer,
              1572864,
            )
          } else {
            // An empty group in the collapsed state keeps the single endReplaceGroup below
            // balanced.
            composer.startReplaceGroup(1055262058)
          }
          composer.endReplaceGroup()
          // A visible 1.dp separator in outlineVariant at 30% alpha. Unlike the zero-thickness
          // dividers above, it is drawn whether or not the section is expanded.
          HorizontalDivider(
            Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp),
            1.dp,
            composer.consume(LocalColorScheme).outlineVariant.copy(alpha = 0.3f),
            composer,
            54,
            0,
          )
          val textTitle = stringResource(R.string.function_key_text_color, composer)
          val textColor = uiState.value.functionKeyTextColor
          val textChanged = composer.changed(uiState)
          var onPickTextColor = composer.rememberedValue()
          if (textChanged || onPickTextColor === Composer.Empty) {
            // Id 7 seeds the picker with functionKeyTextColor.
            onPickTextColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 7)
            composer.updateRememberedValue(onPickTextColor)
          }
          NewThemeColorPickerItem(textTitle, textColor, 0f, onPickTextColor as () -> Unit, composer, 0, 4)
          // Closes the column node opened by startReusableNode above. Every child emitted since
          // then belongs to it.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Enter key section
      1 -> {
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
          val modifier = Modifier.padding(vertical = 4.dp)
          val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.Start, composer, 6)
          val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materializeModifier(modifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          // The enter key uses the same on/off rule: on means enterButtonTransparency above 0f,
          // and toggling through id 1 writes 0.5f or 0f.
          val enabled = uiState.value.enterButtonTransparency > 0f
          NewThemeSwitchItem(
            stringResource(R.string.input_key_background, composer),
            enabled,
            ThemeCustomizationLambda65(viewModel, 1),
            composer,
            48,
          )
          if (enabled) {
            composer.startReplaceGroup(187021296)
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L), composer, 6, 6)
            val title = stringResource(R.string.input_key_background_color, composer)
            val gradientTitle = stringResource(R.string.gradient_background_for_input_key, composer)
            val secondTitle = stringResource(R.string.second_input_key_background_color, composer)
            val isGradient = uiState.value.isEnterKeyGradient
            val transparency = uiState.value.enterButtonTransparency
            val onGradientChange = ThemeCustomizationLambda66(viewModel, 1)
            val firstChanged = composer.changed(uiState)
            var onPickFirstColor = composer.rememberedValue()
            if (firstChanged || onPickFirstColor === Composer.Empty) {
              // Id 1 is the enter background colour, id 2 the second colour, and id 3 below the
              // text colour.
              onPickFirstColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 1)
              composer.updateRememberedValue(onPickFirstColor)
            }
            // The transparency slider writes enterButtonTransparency through id 2, and the
            // gradient toggle writes isEnterKeyGradient through ThemeCustomizationLambda66 id 1.
            val onTransparencyChange = ThemeCustomizationLambda65(viewModel, 2)
            val secondChanged = composer.changed(uiState)
            var onPickSecondColor = composer.rememberedValue()
            if (secondChanged || onPickSecondColor === Composer.Empty) {
              onPickSecondColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 2)
              composer.updateRememberedValue(onPickSecondColor)
            }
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
              onPickFirstColor as () -> Unit,
              onTransparencyChange,
              onPickSecondColor as () -> Unit,
              uiState.value.enterKeyBackgroundColor,
              uiState.value.enterKeyBackground2ndColor,
              uiState.value.enterButtonTransparency,
              composer,
              1572864,
            )
          } else {
            composer.startReplaceGroup(136868907)
          }
          composer.endReplaceGroup()
          HorizontalDivider(
            Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp),
            1.dp,
            composer.consume(LocalColorScheme).outlineVariant.copy(alpha = 0.3f),
            composer,
            54,
            0,
          )
          val textTitle = stringResource(R.string.input_key_text_color, composer)
          val textColor = uiState.value.enterKeyTextColor
          val textChanged = composer.changed(uiState)
          var onPickTextColor = composer.rememberedValue()
          if (textChanged || onPickTextColor === Composer.Empty) {
            onPickTextColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 3)
            composer.updateRememberedValue(onPickTextColor)
          }
          NewThemeColorPickerItem(textTitle, textColor, 0f, onPickTextColor as () -> Unit, composer, 0, 4)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Space key section
      2 -> {
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
          val modifier = Modifier.padding(vertical = 4.dp)
          val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.Start, composer, 6)
          val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materializeModifier(modifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          // The space key rule is the same: on means spaceKeyBackgroundTransparency above 0f, and
          // toggling through id 0 writes 0.5f or 0f.
          val enabled = uiState.value.spaceKeyBackgroundTransparency > 0f
          NewThemeSwitchItem(
            stringResource(R.string.space_button_background, composer),
            enabled,
            ThemeCustomizationLambda65(viewModel, 0),
            composer,
            48,
          )
          if (enabled) {
            composer.startReplaceGroup(-723903800)
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L), composer, 6, 6)
            val title = stringResource(R.string.space_button_color, composer)
            val gradientTitle = stringResource(R.string.gradient_background_for_space_button, composer)
            val secondTitle = stringResource(R.string.second_space_button_background_color, composer)
            val isGradient = uiState.value.isSpaceKeyGradient
            val transparency = uiState.value.spaceKeyBackgroundTransparency
            // The gradient toggle uses id 0 and the transparency slider id 3. Picker ids 0 and 4
            // are the first and second space colours.
            val onGradientChange = ThemeCustomizationLambda66(viewModel, 0)
            val firstChanged = composer.changed(uiState)
            var onPickFirstColor = composer.rememberedValue()
            if (firstChanged || onPickFirstColor === Composer.Empty) {
              onPickFirstColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 0)
              composer.updateRememberedValue(onPickFirstColor)
            }
            val onTransparencyChange = ThemeCustomizationLambda65(viewModel, 3)
            val secondChanged = composer.changed(uiState)
            var onPickSecondColor = composer.rememberedValue()
            if (secondChanged || onPickSecondColor === Composer.Empty) {
              onPickSecondColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 4)
              composer.updateRememberedValue(onPickSecondColor)
            }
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
              onPickFirstColor as () -> Unit,
              onTransparencyChange,
              onPickSecondColor as () -> Unit,
              uiState.value.spaceKeyBackgroundColor,
              uiState.value.spaceKeyBackground2ndColor,
              uiState.value.spaceKeyBackgroundTransparency,
              composer,
              1572864,
            )
          } else {
            composer.startReplaceGroup(-781501428)
          }
          composer.endReplaceGroup()
          // Unlike the other key sections, the space key has no text-colour row, so the node
          // closes right after the optional dropdown.
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Button border and corner section
      3 -> {
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
          // This section uses 8.dp vertical padding and 10.dp spacing, wider than the 4.dp and
          // 2.dp of the key sections.
          val modifier = Modifier.padding(vertical = 8.dp)
          val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(10.dp), Alignment.Start, composer, 6)
          val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materializeModifier(modifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          // Here the switch is bound to its own boolean, isButtonBorderEnabled, rather than
          // derived from a transparency. Turning it off keeps the stored width and colour.
          NewThemeSwitchItem(
            stringResource(R.string.button_border, composer),
            uiState.value.isButtonBorderEnabled,
            ThemeCustomizationLambda65(viewModel, 9),
            composer,
            48,
          )
          if (uiState.value.isButtonBorderEnabled) {
            composer.startReplaceGroup(1748673439)
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L), composer, 6, 6)
            // Border width is limited to 0..5. The slider writes buttonBorderWidth through id 10.
            NewThemeSlider(
              stringResource(R.string.border_width, composer),
              uiState.value.buttonBorderWidth,
              0f..5f,
              false,
              ThemeCustomizationLambda65(viewModel, 10),
              composer,
              3072,
              0,
            )
            HorizontalDivider(Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp), 0.dp, Color(0L), composer, 6, 6)
            val borderTitle = stringResource(R.string.border_color, composer)
            val borderColor = uiState.value.buttonBorderColor
            val borderChanged = composer.changed(uiState)
            var onPickBorderColor = composer.rememberedValue()
            if (borderChanged || onPickBorderColor === Composer.Empty) {
              // Id 13 seeds the picker with buttonBorderColor.
              onPickBorderColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 13)
              composer.updateRememberedValue(onPickBorderColor)
            }
            NewThemeColorPickerItem(borderTitle, borderColor, 0f, onPickBorderColor as () -> Unit, composer, 0, 4)
          } else {
            composer.startReplaceGroup(1681344942)
          }
          composer.endReplaceGroup()
          HorizontalDivider(
            Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp),
            1.dp,
            composer.consume(LocalColorScheme).outlineVariant.copy(alpha = 0.3f),
            composer,
            54,
            0,
          )
          // Corner radius is always shown, whatever the border switch says. Its range is 0..25,
          // and it writes buttonCornerRadius through id 11.
          NewThemeSlider(
            stringResource(R.string.corner_roundness, composer),
            uiState.value.buttonCornerRadius,
            0f..25f,
            false,
            ThemeCustomizationLambda65(viewModel, 11),
            composer,
            3072,
            0,
          )
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
      // Main key section
      else -> {
        // The main keys have no on/off switch, so the dropdown is always shown and no replace
        // group is needed.
        if (composer.shouldExecute((changed and 0x51) != 16, changed and 1)) {
          val modifier = Modifier.padding(vertical = 4.dp)
          val measurePolicy = columnMeasurePolicy(Arrangement.spacedBy(2.dp), Alignment.Start, composer, 6)
          val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
          val localMap = composer.currentCompositionLocalMap
          val materialized = composer.materializeModifier(modifier)
          composer.startReusableNode()
          if (composer.inserting) {
            composer.createNode(ComposeUiNode.Constructor)
          } else {
            composer.useNode()
          }
          Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
          Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
          Updater<ComposeUiNode>(composer).set(compositeKeyHash, ComposeUiNode.SetCompositeKeyHash)
          Updater<ComposeUiNode>(composer).reconcile(ComposeUiNode.ApplyOnDeactivatedNodeAssertion)
          Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
          val title = stringResource(R.string.main_key_background_color, composer)
          val gradientTitle = stringResource(R.string.gradient_background_for_main_keys, composer)
          val secondTitle = stringResource(R.string.second_main_key_background_color, composer)
          val isGradient = uiState.value.isKeyBackgroundGradient
          val transparency = uiState.value.keyBackgroundTransparency
          // ThemeCustomizationLambda66 id 4 and ThemeCustomizationLambda65 id 12 both fall into
          // the else branches of those classes, which write the main key fields.
          val onGradientChange = ThemeCustomizationLambda66(viewModel, 4)
          val firstChanged = composer.changed(uiState)
          var onPickFirstColor = composer.rememberedValue()
          if (firstChanged || onPickFirstColor === Composer.Empty) {
            // Picker ids 14, 15 and 16 are the main background, second background and text
            // colours. Id 16 reaches ThemeCustomizationLambda67 through its else branch.
            onPickFirstColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 14)
            composer.updateRememberedValue(onPickFirstColor)
          }
          val onTransparencyChange = ThemeCustomizationLambda65(viewModel, 12)
          val secondChanged = composer.changed(uiState)
          var onPickSecondColor = composer.rememberedValue()
          if (secondChanged || onPickSecondColor === Composer.Empty) {
            onPickSecondColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 15)
            composer.updateRememberedValue(onPickSecondColor)
          }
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
            onPickFirstColor as () -> Unit,
            onTransparencyChange,
            onPickSecondColor as () -> Unit,
            uiState.value.keyBackgroundColor,
            uiState.value.keyBackground2ndColor,
            uiState.value.keyBackgroundTransparency,
            composer,
            1572864,
          )
          HorizontalDivider(
            Modifier.fillMaxWidth(1f).padding(horizontal = 35.dp),
            1.dp,
            composer.consume(LocalColorScheme).outlineVariant.copy(alpha = 0.3f),
            composer,
            54,
            0,
          )
          val textTitle = stringResource(R.string.main_key_text_color, composer)
          val textColor = uiState.value.keyTextColor
          val textChanged = composer.changed(uiState)
          var onPickTextColor = composer.rememberedValue()
          if (textChanged || onPickTextColor === Composer.Empty) {
            onPickTextColor = ThemeCustomizationLambda67(uiState, firstPickerState, secondPickerState, thirdPickerState, 16)
            composer.updateRememberedValue(onPickTextColor)
          }
          NewThemeColorPickerItem(textTitle, textColor, 0f, onPickTextColor as () -> Unit, composer, 0, 4)
          composer.endNode()
        } else {
          composer.skipToGroupEnd()
        }
      }
    }
  }
}
