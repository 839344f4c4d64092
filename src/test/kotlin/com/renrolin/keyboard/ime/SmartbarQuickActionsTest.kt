package com.renrolin.keyboard.ime

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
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
}
