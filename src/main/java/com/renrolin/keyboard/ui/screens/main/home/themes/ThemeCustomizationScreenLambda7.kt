/*
 * Two-purpose callback for the theme customization screen, whose behaviour is selected by the
 * constructor that built it. Built from a view model, it receives a picked Color and applies it
 * through updateState together with the selected colour-type state. It then closes the colour
 * picker dialog and clears the selection. Built from LiveData and a lifecycle owner, it serves as
 * the body of a disposable effect: it mirrors each emitted value into a state and returns the
 * disposal that removes the observer.
 */
package com.renrolin.keyboard.ui.screens.main.home.themes

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.runtime.DisposableEffectScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import com.renrolin.keyboard.ime.smartbar.quickaction.quickActionsEditorPanelLambda
import com.renrolin.keyboard.ui.viewmodel.ThemeCustomizationViewModel

class ThemeCustomizationScreenLambda7 : (Any?) -> Any? {
    private val classId: Int
    /**
     * Holds the view model or the LiveData, while the next field holds the dialog flag or the
     * owner; classId tells invoke which cast is valid.
     */
    private val viewModelOrData: Any
    private val showColorPickerDialogOrOwner: Any
    private val selectedColorType: MutableState<Any?>

    constructor(
        model: ThemeCustomizationViewModel,
        selectedColorType: MutableState<Any?>,
        showColorPickerDialog: MutableState<Boolean>,
    ) {
        classId = 0
        this.selectedColorType = selectedColorType
        viewModelOrData = model
        this.showColorPickerDialogOrOwner = showColorPickerDialog
    }

    constructor(data: LiveData<Any?>, owner: LifecycleOwner, state: MutableState<Any?>) {
        classId = 1
        this.showColorPickerDialogOrOwner = owner
        this.selectedColorType = state
        viewModelOrData = data
    }

    override fun invoke(p1: Any?): Any = when (classId) {
        0 -> {
            val value = (p1 as Color).value
            (viewModelOrData as ThemeCustomizationViewModel).updateState(
                quickActionsEditorPanelLambda(
                    value,
                    selectedColorType,
                    1
                )
            )
            (showColorPickerDialogOrOwner as MutableState<Boolean>).value = false
            // Cleared only after updateState, which is handed the state object itself rather than
            // its current value.
            selectedColorType.value = null
            Unit
        }

        else -> {
            val observer = Observer<Any?> { selectedColorType.value = it }
            val data = viewModelOrData as LiveData<Any?>
            // The observer is bound to owner's lifecycle; the returned result removes it again.
            data.observe(showColorPickerDialogOrOwner as LifecycleOwner, observer)
            (p1 as DisposableEffectScope).onDispose { data.removeObserver(observer) }
        }
    }
}
