package com.renrolin.keyboard.ime

import android.os.SystemClock
import android.view.MotionEvent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.smartbar.SmartbarLayout
import com.renrolin.keyboard.ime.smartbar.quickaction.MultilingualQuickAction
import com.renrolin.keyboard.ime.smartbar.quickaction.QuickActionArrangement
import com.renrolin.keyboard.ime.text.keyboard.TextKeyData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SmartbarQuickActionsTest {
    @After
    fun unbind() {
        Ime.stopAll()
        // The preference model outlives a test in this JVM: the next one starts from the defaults.
        val prefs by multilingualPreferenceModel()
        prefs.smartbar.layout.reset()
        prefs.smartbar.quickActions.reset()
    }

    @Test
    fun quickAction_opensItsPanel() {
        val ime = Ime.start()
        // The default layout shares the bar: with no word typed it shows the action row.
        assertTrue(Ime.texts(ime).containsAll(listOf("Emoji", "Clipboard", "Translate")))
        Ime.tap(ime, "Translate")
        assertEquals(ImeUiMode.TRANSLATION, ime.service.keyboardManager.activeState.imeUiMode)
    }

    @Test
    fun overflow_listsTheActionsTheRowHasNoRoomFor() {
        val ime = Ime.start()
        val row = Ime.texts(ime)
        assertTrue("Stickers" !in row)
        Ime.tap(ime, "⋯")
        // The overflow takes the keys' place and lists the rest; its action closes it.
        assertTrue("Stickers" in Ime.texts(ime))
        assertTrue("q" !in Ime.texts(ime))
        Ime.tap(ime, "Stickers")
        assertEquals(ImeUiMode.STICKER, ime.service.keyboardManager.activeState.imeUiMode)
        assertFalse(ime.service.keyboardManager.activeState.isActionsOverflowVisible)
    }

    @Test
    fun smartbarLayout_andStoredOrder_decideTheActionRow() {
        val prefs by multilingualPreferenceModel()
        prefs.smartbar.layout.set(SmartbarLayout.SUGGESTIONS_ONLY)
        val ime = Ime.start()
        assertTrue("Emoji" !in Ime.texts(ime))
        // The extended layout gives the actions a row of their own, in the stored order.
        prefs.smartbar.quickActions.set(
            QuickActionArrangement(listOf(TextKeyData.IME_UI_MODE_CLIPBOARD, TextKeyData.IME_UI_MODE_MEDIA).map { MultilingualQuickAction.InsertKey(it) }),
        )
        prefs.smartbar.layout.set(SmartbarLayout.SUGGESTIONS_ACTIONS_EXTENDED)
        assertEquals(listOf("Clipboard", "Emoji"), Ime.texts(ime).filter { it == "Emoji" || it == "Clipboard" || it == "Translate" })
        Ime.tap(ime, "Emoji")
        assertEquals(ImeUiMode.MEDIA, ime.service.keyboardManager.activeState.imeUiMode)
    }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) + n.children.flatMap { texts(it) }

    /** The last node, in drawing order, that [match]es: the open sheet's, over the keyboard. */
    private fun last(n: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode? =
        n.children.reversed().firstNotNullOfOrNull { last(it, match) } ?: n.takeIf(match)

    private fun labelled(label: String) = { n: SemanticsNode -> n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } == listOf(label) }

    private fun clickable(label: String) = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n) == listOf(label) }

    private fun click(ime: Ime.Started, node: SemanticsNode?) {
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }

    private fun touch(ime: Ime.Started, action: Int, at: Offset) {
        val time = SystemClock.uptimeMillis()
        val event = MotionEvent.obtain(time, time, action, at.x, at.y, 0)
        ime.decorView.dispatchTouchEvent(event)
        event.recycle()
    }

    @Test
    fun editor_rearrangedOrder_persists() {
        val ime = Ime.start()
        Ime.tap(ime, "⋯")
        // The overflow's footer closes it; its button (inside the footer) opens the editor.
        click(ime, last(Ime.root(ime), clickable("Edit actions")))
        assertTrue(Ime.texts(ime).containsAll(listOf("Sticky action (0)", "Dynamic actions (6)")))
        // Long-press Clipboard, drag it onto Emoji, let go.
        val from = last(Ime.root(ime), labelled("Clipboard"))!!.boundsInWindow.center
        val to = last(Ime.root(ime), labelled("Emoji"))!!.boundsInWindow.center
        touch(ime, MotionEvent.ACTION_DOWN, from)
        // The long press times out on the coroutines' clock, in real time: it picks the action up.
        for (i in 0 until 50) {
            if ("Dynamic actions (5)" in Ime.texts(ime)) break
            Thread.sleep(100)
        }
        for (step in 1..4) {
            touch(ime, MotionEvent.ACTION_MOVE, from + (to - from) * (step / 4f))
            Screens.idle()
        }
        touch(ime, MotionEvent.ACTION_UP, to)
        Screens.idle()
        // Closing the editor (its heading) stores the order; the action row shows it.
        click(ime, last(Ime.root(ime), clickable("Edit actions")))
        assertFalse(ime.service.keyboardManager.activeState.isActionsEditorVisible)
        val prefs by multilingualPreferenceModel()
        assertEquals(
            listOf(TextKeyData.IME_UI_MODE_CLIPBOARD, TextKeyData.IME_UI_MODE_MEDIA, TextKeyData.IME_UI_MODE_TRANSLATION),
            prefs.smartbar.quickActions.get().dynamicActions.take(3).map { (it as MultilingualQuickAction.InsertKey).data },
        )
        assertEquals(listOf("Clipboard", "Emoji", "Translate"), Ime.texts(ime).filter { it == "Emoji" || it == "Clipboard" || it == "Translate" })
    }
}
