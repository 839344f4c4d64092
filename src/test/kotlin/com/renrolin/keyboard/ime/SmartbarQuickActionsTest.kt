package com.renrolin.keyboard.ime

import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class SmartbarQuickActionsTest {
    @After
    fun unbind() = Ime.stopAll()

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
}
