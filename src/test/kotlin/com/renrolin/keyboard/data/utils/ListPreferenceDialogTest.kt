package com.renrolin.keyboard.data.utils

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.data.prefs.AppPrefs
import com.renrolin.keyboard.data.prefs.enumDisplayEntriesOf
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import dev.garroren.jetpref.datastore.JetPref
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class ListPreferenceDialogTest {
    @Before
    fun startProcess() = JetPref.preferenceModelCache.clear()

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

    /** Taps the innermost clickable node that shows [text]. */
    private fun click(n: SemanticsNode, text: String): Boolean {
        if (text !in texts(n)) return false
        if (n.children.any { click(it, text) }) return true
        val onClick = n.config.getOrNull(SemanticsActions.OnClick) ?: return false
        onClick.action?.invoke()
        return true
    }

    @Test
    fun choosingAnEntryAndOk_storesItAndCloses() {
        val prefs by multilingualPreferenceModel()
        val open = mutableStateOf(true)
        val activity = Screens.launch(ComponentActivity::class.java)
        activity.setContent {
            if (open.value) {
                ListPreferenceDialogOnly(
                    prefs.smartbar.layout,
                    prefs.smartbar.enabled,
                    "Smartbar layout",
                    enumDisplayEntriesOf(SmartbarLayout::class),
                    lockedEntries = listOf(SmartbarLayout.SUGGESTIONS_ONLY),
                ) { open.value = false }
            }
        }
        prefs.smartbar.enabled.set(false)
        // The dialog's window is laid out a few frames after it is shown.
        repeat(5) { Screens.idle() }
        val root = findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).containsAll(listOf("Smartbar layout", "Actions only", "Suggestions only", "Cancel", "Ok")))

        // A locked entry cannot be chosen; an open one can, and Ok stores it and turns the switch on.
        click(root, "Suggestions only")
        click(root, "Actions only")
        assertEquals(SmartbarLayout.SUGGESTIONS_ACTIONS_SHARED, AppPrefs().smartbar.layout.get())
        click(root, "Ok")
        Screens.idle()
        assertEquals(SmartbarLayout.ACTIONS_ONLY, AppPrefs().smartbar.layout.get())
        assertEquals(true, AppPrefs().smartbar.enabled.get())
        assertEquals(false, open.value)
    }
}
