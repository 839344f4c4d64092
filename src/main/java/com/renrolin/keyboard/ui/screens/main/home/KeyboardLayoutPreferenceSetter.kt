/*
 * Writes an untyped value into a preference, choosing an Int or Boolean write from the class id.
 */
package com.renrolin.keyboard.ui.screens.main.home

import dev.garroren.jetpref.datastore.model.AbstractPreferenceData

internal class KeyboardLayoutPreferenceSetter(
    private val data: AbstractPreferenceData<Any>,
    private val classId: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (classId) {
            // Ids 2, 5, 6, 7 and 8 cast to Int and all other ids cast to Boolean, so a value of
            // the other type throws.
            2, 5, 6, 7, 8 -> data.set(p1 as Int, true)
            else -> data.set(p1 as Boolean, true)
        }
    }
}
