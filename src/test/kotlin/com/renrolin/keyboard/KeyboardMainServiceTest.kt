package com.renrolin.keyboard

import android.view.inputmethod.EditorInfo
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class KeyboardMainServiceTest {
    @Test
    fun typingKeyByKey_putsTheTextInTheEditor() {
        val ime = Ime.start()
        assertSame(ime.service, KeyboardMainServiceKt.keyboardMainServiceReference.get())
        for (label in listOf("⇧", "H", "e", "l", "l", "o", ",", ime.spaceLabel(), "w", "o", "r", "l", "d")) {
            Ime.tap(ime, label)
        }
        assertEquals("Hello, world", ime.editText.text.toString())
    }
}

private fun Ime.Started.spaceLabel() = service.keyboardManager.subtypeManager.activeSubtype.primaryLocale.displayName()
