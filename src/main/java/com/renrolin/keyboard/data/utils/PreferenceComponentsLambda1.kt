/*
 * Draws the outer card of a list-preference dialog: a full-width Surface inset 16dp on each side,
 * with 28dp rounded corners and a 24dp shadow, filled with the given color. Every other captured
 * value goes unchanged to PreferenceComponentsLambda8, which is built and invoked inside the
 * Surface as its content, so this class adds only the container.
 */
package com.renrolin.keyboard.data.utils

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradient
import androidx.compose.ui.unit.dp
import dev.garroren.jetpref.datastore.model.AbstractPreferenceData
import dev.garroren.jetpref.datastore.ui.DialogPrefStrings
import dev.garroren.jetpref.datastore.ui.ListPreferenceEntry

class PreferenceComponentsLambda1(private val color: Color, private val title: String, private val titleColor: Color, private val isEnabled: Boolean, private val onDismiss: Function0<Unit>, private val entries: List<ListPreferenceEntry<*>>, private val values: List<Any>, private val textColor: Color, private val secondaryTextColor: Color, private val accentColor: Color, private val showDialog: MutableState<Any?>, private val buttonTextColor: Color, private val gradient: LinearGradient, private val strings: DialogPrefStrings, private val data: AbstractPreferenceData<*>, private val defaultData: AbstractPreferenceData<*>?, private val selectionState: MutableState<Any?>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The shadow comes after the padding, so it follows the inset card rather than the full
        // width, and it uses the same 28dp shape as the Surface.
        val modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp).shadow(24.dp, RoundedCornerShape(28.dp))
        val shape = RoundedCornerShape(28.dp)
        val l = this.color
        Surface(modifier = modifier, shape = shape, color = l) {
            PreferenceComponentsLambda8(this.title, this.titleColor, this.isEnabled, this.onDismiss, this.entries, this.values, this.textColor, this.secondaryTextColor, this.accentColor, this.showDialog, this.buttonTextColor, this.gradient, this.strings, this.data, this.defaultData, this.selectionState)()
        }
    }
}
