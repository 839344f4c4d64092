package com.renrolin.keyboard.ime.smartbar

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.keyboard.multilingualImeSizing
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionsRow
import com.renrolin.keyboard.ui.viewmodel.multilingualImeViewModel
import dev.garroren.jetpref.datastore.model.observeAsState

/**
 * The bar above the keys as the top-bar setting [SmartbarLayout] lays it out: the action row, or
 * with the extended layout the main row and the actions row where the placement setting puts it;
 * nothing while the top bar is turned off.
 */
@Composable
fun MultilingualSmartbar(model: multilingualImeViewModel) {
    val prefsHolder = multilingualPreferenceModel()
    val prefs by prefsHolder
    if (!prefs.smartbar.enabled.observeAsState().value) return
    val smartbarLayout by prefs.smartbar.layout.observeAsState()
    val placement = prefs.smartbar.extendedActionsPlacement.observeAsState()
    when (smartbarLayout) {
        SmartbarLayout.SUGGESTIONS_ONLY -> SmartbarMainRow(model, actions = false)
        SmartbarLayout.ACTIONS_ONLY, SmartbarLayout.SUGGESTIONS_ACTIONS_SHARED -> SmartbarMainRow(model)
        SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED -> MultilingualSmartbarLambda(prefsHolder, placement, model, 0).invoke(null)
    }
}

/** The smartbar's main row: the shared action row, or (extended layout, suggestions only) the candidates' place. */
@Composable
fun SmartbarMainRow(model: multilingualImeViewModel, actions: Boolean = true) {
    val prefs by multilingualPreferenceModel()
    val smartbarLayout by prefs.smartbar.layout.observeAsState()
    val modifier = Modifier.fillMaxWidth().height(multilingualImeSizing.smartbarHeight)
    Box(modifier = modifier) {
        AnimatedVisibility(visible = actions && smartbarLayout != SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED) {
            SmartbarSharedActionsRow(model)
        }
    }
}

/** The shared action row (id 7 of the bin SemaphoreAndMutexImplLambda0, moved here), the content of SmartbarMainRow's AnimatedVisibility. */
@Composable
fun AnimatedVisibilityScope.SmartbarSharedActionsRow(multilingualimeviewmodel: multilingualImeViewModel) {
    // Full width first, then the height comes from getSmartbarHeight for this
    // composer.
    val modifier5 = Modifier.fillMaxWidth()
    QuickActionsRow(multilingualimeviewmodel, "smartbar-shared-actions-row", modifier5.height(multilingualImeSizing.smartbarHeight))
}

/** The extended layout's second row: the action row. */
@Composable
fun SmartbarSecondaryRow(model: multilingualImeViewModel) {
    QuickActionsRow(model, "smartbar-extended-actions-row", Modifier.fillMaxWidth().height(multilingualImeSizing.smartbarHeight))
}
