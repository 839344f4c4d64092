package com.renrolin.keyboard.ime

import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.MyApplicationClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The languages screen's manager is the keyboard's: a preset it adds is a language the keyboard switches to. */
@RunWith(AndroidJUnit4::class)
class KeyboardLanguagesTest {
    @Test
    fun addedPreset_isEnabledForTheKeyboard_andRemovedAgain() {
        val app = ApplicationProvider.getApplicationContext<MyApplicationClass>()
        val subtypeManager = app.subtypeManager.value
        val keyboardManager = app.keyboardManager.value
        val german = keyboardManager.resources.tags.value.first { it.locale.buildLocaleString('-') == "de-DE" }
        assertEquals("qwertz", german.preferred.characters.componentId)

        assertTrue(subtypeManager.addSubtype(german.toSubtype()))
        val added = keyboardManager.subtypeManager.subtypesFlow.value.last()
        assertEquals("de-DE", added.primaryLocale.buildLocaleString('-'))
        keyboardManager.subtypeManager.switchToNextSubtype()
        assertEquals(added, keyboardManager.subtypeManager.activeSubtype.value)

        subtypeManager.removeSubtype(added)
        assertEquals(listOf("en-US"), keyboardManager.subtypeManager.subtypesFlow.value.map { it.primaryLocale.buildLocaleString('-') })
    }
}
