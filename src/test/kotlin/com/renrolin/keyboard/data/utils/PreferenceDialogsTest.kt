package com.renrolin.keyboard.data.utils

import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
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
class PreferenceDialogsTest {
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

    private fun dialogRoot(): SemanticsNode {
        // The dialog's window is laid out a few frames after it is shown.
        repeat(5) { Screens.idle() }
        return findRoot(ShadowDialog.getLatestDialog().window!!.decorView)!!.semanticsOwner.unmergedRootSemanticsNode
    }

    private fun sliders(n: SemanticsNode): List<SemanticsNode> =
        (if (n.config.getOrNull(SemanticsActions.SetProgress) != null) listOf(n) else emptyList()) + n.children.flatMap { sliders(it) }

    @Test
    fun listDialog_choosingAnEntryAndOk_storesItAndCloses() {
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
        val root = dialogRoot()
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

    @Test
    fun heightDialog_slidersChangeTheDraftsAndOkSavesThem() {
        val prefs by multilingualPreferenceModel()
        val keyboard = prefs.keyboard
        val open = mutableStateOf(true)
        val activity = Screens.launch(ComponentActivity::class.java)
        activity.setContent {
            // As the keyboard layout settings use it: the sliders change drafts, Ok stores them.
            var portrait by remember { mutableIntStateOf(keyboard.heightFactorPortrait.get()) }
            var landscape by remember { mutableIntStateOf(keyboard.heightFactorLandscape.get()) }
            if (open.value) {
                KeyboardHeightDialog(
                    title = "Keyboard height",
                    portraitLabel = "Portrait",
                    landscapeLabel = "Landscape",
                    portraitValue = portrait,
                    landscapeValue = landscape,
                    onPortraitValueChange = { portrait = it },
                    onLandscapeValueChange = { landscape = it },
                    onReset = null,
                    onDismiss = { open.value = false },
                    onConfirm = {
                        keyboard.heightFactorPortrait.set(portrait)
                        keyboard.heightFactorLandscape.set(landscape)
                        open.value = false
                    },
                    valueLabel = { "$it%" },
                    minValue = 90,
                    maxValue = 200,
                    landscapeMinValue = 80,
                    step = 5,
                )
            }
        }
        val root = dialogRoot()
        assertTrue(texts(root).containsAll(listOf("Keyboard height", "Portrait", "Landscape", "100%", "90%", "80%", "200%", "Ok")))

        val (portraitSlider, landscapeSlider) = sliders(root)
        portraitSlider.config[SemanticsActions.SetProgress].action!!(150f)
        landscapeSlider.config[SemanticsActions.SetProgress].action!!(120f)
        // Moving the sliders changes only the drafts.
        assertEquals(100, AppPrefs().keyboard.heightFactorPortrait.get())

        click(root, "Ok")
        assertEquals(150, AppPrefs().keyboard.heightFactorPortrait.get())
        assertEquals(120, AppPrefs().keyboard.heightFactorLandscape.get())
        assertEquals(false, open.value)
    }
}
