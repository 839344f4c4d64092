/*
 * Checks one-handed mode by measuring where keys are drawn. The bounds helper finds a key's
 * clickable node by its exact text and reads its window bounds. tapButton invokes a panel button
 * found by its child's content description. Measurements taken before and after a preference
 * change or a panel tap show the narrower, shifted and restored keyboard. Both one-handed
 * preferences are reset after each test.
 */
package com.renrolin.keyboard.ime

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.onehanded.MultilingualOneHandedMode
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class OneHandedModeTest {
    private val prefs by multilingualPreferenceModel()

    @After
    fun unbind() {
        Ime.stopAll()
        prefs.keyboard.oneHandedModeEnabled.reset()
        prefs.keyboard.multilingualOneHandedMode.reset()
    }

    /**
     * Pre-order search that returns the first node for which match holds.
     */
    private fun find(n: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        if (match(n)) n else n.children.firstNotNullOfOrNull { find(it, match) }

    /**
     * Collects every Text value in the subtree, the node's own first.
     */
    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

    /** Where the key labelled [label] is drawn. */
    private fun bounds(ime: Ime.Started, label: String): Rect {
        // Idles first, so the bounds reflect any preference change made just before.
        Screens.idle()
        // The subtree's texts must be exactly the one label, which skips rows and containers that
        // hold several keys.
        return find(Ime.root(ime)) { it.config.getOrNull(SemanticsActions.OnClick) != null && texts(it) == listOf(label) }!!.boundsInWindow
    }

    /** Taps the one-handed panel's button described as [description]. */
    private fun tapButton(ime: Ime.Started, description: String) {
        val button = find(Ime.root(ime)) { n ->
            n.config.getOrNull(SemanticsActions.OnClick) != null && n.children.any {
                // The description must be the child's only content description.
                it.config.getOrNull(SemanticsProperties.ContentDescription) == listOf(description)
            }
        } ?: error("no button \"$description\"")
        button.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }

    @Test
    fun oneHandedMode_narrowsTheKeyboardToItsSide() {
        val ime = Ime.start()
        val q = bounds(ime, "q")
        val p = bounds(ime, "p")
        // The keyboard settings' switch; the width is the setting's default, 87 %.
        prefs.keyboard.oneHandedModeEnabled.set(true)
        val narrowQ = bounds(ime, "q")
        val narrowP = bounds(ime, "p")
        // The row of keys (the gaps between them keep their size) is that much narrower.
        assertEquals((p.right - q.left) * 0.87f, narrowP.right - narrowQ.left, (p.right - q.left) * 0.02f)
        // Right-handed (the default): the keys keep to the right edge, the panel takes the left.
        assertTrue(narrowQ.left > q.left)
        // The right edge stays in place, within 2 px.
        assertEquals(p.right, narrowP.right, 2f)
        Ime.tap(ime, "q")
        assertEquals("q", ime.editText.text.toString())
    }

    @Test
    fun thePanel_movesTheKeyboardOver_andLeavesOneHandedMode() {
        prefs.keyboard.oneHandedModeEnabled.set(true)
        val ime = Ime.start()
        val right = bounds(ime, "q")
        tapButton(ime, "Move the keyboard to this side")
        // The move button stores the START side.
        assertEquals(MultilingualOneHandedMode.START, prefs.keyboard.multilingualOneHandedMode.get())
        val left = bounds(ime, "q")
        assertTrue(left.left < right.left)
        tapButton(ime, "Leave one-handed mode")
        assertFalse(prefs.keyboard.oneHandedModeEnabled.get())
        // Leaving the mode turns the preference off, and keys widen again.
        assertTrue(bounds(ime, "q").width > left.width)
    }
}
