package com.renrolin.keyboard

import androidx.compose.ui.layout.LayoutCoordinates

import com.renrolin.keyboard.ui.viewmodel.SuggestionPredictionViewModel

/**
 * Callbacks of [KeyboardMainService]; [classId] 0 forwards typed input to the
 * suggestion view model, any other value records the input view size.
 */
class KeyboardMainServiceCallback(service: KeyboardMainService, classId: Int) : (Any?) -> Any? {
    val classId: Int = classId
    val service: KeyboardMainService = service

    /**
     * The argument must be a String when classId is 0 and a LayoutCoordinates otherwise. Any other
     * type throws ClassCastException. Both branches return Unit.
     */
    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0 -> {
                val word = argument as String
                val suggesPredViewModel: SuggestionPredictionViewModel = service.suggesPredViewModel
                suggesPredViewModel.updateFromInput(word)
            }
            else -> {
                val coordinates = argument as LayoutCoordinates
                // This is wired to onGloballyPositioned, so it holds the latest size after each
                // layout change.
                service.inputViewSize = coordinates.size
            }
        }
        return Unit
    }
}
