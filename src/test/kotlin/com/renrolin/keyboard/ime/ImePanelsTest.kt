/*
 * Exercises the keyboard's emoji, clipboard and translation panels end to end. Each test starts a
 * keyboard with Ime.start and drives it with key taps, with dispatched key events or by invoking
 * OnClick actions found in the Compose semantics tree. It then checks the editor's text, the shown
 * texts or stored state. The root, find and firstUnlabelledButton helpers walk from the input
 * view's decor view down to clickable nodes. waitFor polls because clipboard and panel contents
 * change asynchronously. After each test every keyboard is stopped and the clipboard preference
 * that one test turns off is reset.
 */
package com.renrolin.keyboard.ime

import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import android.view.ViewGroup
import android.content.ClipData
import android.content.ClipboardManager
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.clipboardManager
import com.renrolin.keyboard.ime.ImeUiMode
import com.renrolin.keyboard.data.prefs.multilingualPreferenceModel
import com.renrolin.keyboard.ime.media.emoji.EmojiSkinTone
import com.renrolin.keyboard.ime.text.keyboard.TextKeyData
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

@RunWith(AndroidJUnit4::class)
class ImePanelsTest {
    @get:Rule
    val server = StandInServerRule()

    @After
    fun unbind() {
        Ime.stopAll()
        val prefs by multilingualPreferenceModel()
        // Undoes clipboardPanel_keepsNothing_whenTheHistoryIsOff's false, so the other clipboard
        // tests still see copied items.
        prefs.clipboard.suggestionCandidateShowName.reset()
    }

    /**
     * Checks what, then runs Screens.idle and sleeps 10 ms, for at most 20 000 ms. The final
     * assertTrue evaluates what once more, so a timeout fails the test instead of returning
     * quietly.
     */
    private fun waitFor(what: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!what() && System.currentTimeMillis() < end) {
            Screens.idle()
            Thread.sleep(10)
        }
        assertTrue(what())
    }

    /**
     * Depth-first search of the view tree for the first ViewRootForTest, the view that owns the
     * Compose semantics. Returns null if there is none, and callers turn that into an exception
     * with !!.
     */
    private fun root(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) root(v.getChildAt(i))?.let { return it }
        return null
    }

    /**
     * A node matches when it is clickable and it or one of its direct children lists description
     * among its content descriptions. Deeper descendants are not checked. Children are searched in
     * order, so the first match in tree order wins.
     */
    private fun find(n: SemanticsNode, description: String): SemanticsNode? {
        if (n.config.getOrNull(SemanticsActions.OnClick) != null &&
            (listOf(n) + n.children).any { description in (it.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) }
        ) return n
        return n.children.firstNotNullOfOrNull { find(it, description) }
    }

    /** Taps the tab or button whose icon is described as [description]. */
    private fun tapTab(ime: Ime.Started, description: String) {
        // The unmerged tree keeps an icon child's own content description instead of folding it
        // into its parent button.
        val tab = find(root(ime.decorView)!!.semanticsOwner.unmergedRootSemanticsNode, description)!!
        tab.config[SemanticsActions.OnClick].action!!.invoke()
        // Several idle passes let the UI change that the click triggered settle before the next
        // query.
        repeat(5) { Screens.idle() }
    }

    @Test
    fun emojiPanel_tabsTypeAndRemember_inTheChosenSkinTone() {
        val prefs by multilingualPreferenceModel()
        // Set before start, so the people page shows toned variants: the plain 👋 is absent and 👋🏽
        // is what gets tapped.
        prefs.emoji.preferredSkinTone.set(EmojiSkinTone.MEDIUM_SKIN_TONE)
        val ime = Ime.start()
        // The emoji key of the keyboard opens the media panel.
        Ime.tap(ime, "😊")
        waitFor { "😀" in Ime.texts(ime) }
        Ime.tap(ime, "😀")
        tapTab(ime, "people_body")
        assertTrue("👋" !in Ime.texts(ime))
        Ime.tap(ime, "👋🏽")
        assertEquals("😀👋🏽", ime.editText.text.toString())
        // The recent page: the last used first.
        tapTab(ime, "recently_used")
        // 👋🏽 was tapped after 😀, so it leads the recent page.
        assertEquals(listOf("👋🏽", "😀"), Ime.texts(ime).filter { it == "😀" || it == "👋🏽" })
        // ABC returns to the letter keys, which the presence of q confirms.
        Ime.tap(ime, "ABC")
        assertTrue("q" in Ime.texts(ime))
    }

    /**
     * Fetches the system ClipboardManager from the application context on each access.
     */
    private val systemClipboard get() =
        ApplicationProvider.getApplicationContext<android.content.Context>().getSystemService(ClipboardManager::class.java)!!

    /**
     * The clip is plain text with an empty label.
     */
    private fun copy(text: String) = systemClipboard.setPrimaryClip(ClipData.newPlainText("", text))

    @Test
    fun clipboardPanel_showsWhatWasCopied_andPastesPinsAndDeletesIt() {
        val ime = Ime.start()
        copy("copied text")
        // Sends the clipboard mode key as a down and up pair, the same way a key press would open
        // the panel.
        ime.service.keyboardManager.inputEventDispatcher.sendDownUp(TextKeyData.IME_UI_MODE_CLIPBOARD)
        waitFor { "copied text" in Ime.texts(ime) }
        Ime.tap(ime, "copied text")
        assertEquals("copied text", ime.editText.text.toString())
        tapTab(ime, "Pin")
        // After pinning, the list starts with the Pinned header and then the item.
        waitFor { Ime.texts(ime).take(2) == listOf("Pinned", "copied text") }
        tapTab(ime, "Delete")
        waitFor { "copied text" !in Ime.texts(ime) }
    }

    @Test
    fun clipboardPanel_dropsTheNewestItem_whenTheClipboardIsCleared() {
        val ime = Ime.start()
        // Two copies, so clearing the clip later must drop only the newer one and leave kept.
        copy("kept")
        copy("copied text")
        ime.service.keyboardManager.inputEventDispatcher.sendDownUp(TextKeyData.IME_UI_MODE_CLIPBOARD)
        waitFor { "copied text" in Ime.texts(ime) }
        // The clipboard settings' "clearing the clipboard deletes the last item", on by default.
        systemClipboard.clearPrimaryClip()
        waitFor { "copied text" !in Ime.texts(ime) }
        assertTrue("kept" in Ime.texts(ime))
    }

    @Test
    fun clipboardPanel_showsPinnedItemsApartFromRecentOnes() {
        val ime = Ime.start()
        copy("first")
        copy("second")
        ime.service.keyboardManager.inputEventDispatcher.sendDownUp(TextKeyData.IME_UI_MODE_CLIPBOARD)
        waitFor { "second" in Ime.texts(ime) }
        val clipboard = ime.service.clipboardManager().value
        // Pins through the clipboard manager directly, not the UI. The history's all list holds
        // both copies.
        clipboard.pinItem(clipboard.history.value.all.first { it.text == "first" })
        // Each section, under its header, is its own grid of items.
        waitFor { Ime.texts(ime) == listOf("Pinned", "first", "Recent", "second", "ABC") }
    }

    @Test
    fun clipboardPanel_keepsNothing_whenTheHistoryIsOff() {
        val prefs by multilingualPreferenceModel()
        // Turns clipboard history off, so the panel shows only its empty-state text and the ABC
        // key.
        prefs.clipboard.suggestionCandidateShowName.set(false)
        val ime = Ime.start()
        copy("secret")
        ime.service.keyboardManager.inputEventDispatcher.sendDownUp(TextKeyData.IME_UI_MODE_CLIPBOARD)
        // A fixed number of idle passes: the assertion is about an exact list, and there is
        // nothing to wait for.
        repeat(10) { Screens.idle() }
        assertEquals(listOf("Text you copy shows here", "ABC"), Ime.texts(ime))
    }

    /**
     * The first clickable node that is not an editable text field and has no content description
     * or text on itself or its direct children. Editable nodes are excluded so the translation
     * input field is not picked.
     */
    private fun firstUnlabelledButton(n: SemanticsNode): SemanticsNode? {
        if (n.config.getOrNull(SemanticsActions.OnClick) != null && n.config.getOrNull(SemanticsProperties.EditableText) == null &&
            (listOf(n) + n.children).none { it.config.getOrNull(SemanticsProperties.ContentDescription) != null || it.config.getOrNull(SemanticsProperties.Text) != null }
        ) return n
        return n.children.firstNotNullOfOrNull { firstUnlabelledButton(it) }
    }

    @Test
    fun translationPanel_typesIntoItsField_andSendTypesTheTranslation() {
        val ime = Ime.start()
        // Switches straight to the translation mode, without any key.
        ime.service.keyboardManager.activeState.imeUiMode = ImeUiMode.TRANSLATION
        Screens.idle()
        // The space key is labelled with the active locale's display name, so a ' ' in the typed
        // string is tapped through that label.
        val space = ime.service.keyboardManager.subtypeManager.activeSubtypeFlow.value.primaryLocale.displayName()
        "hello good".forEach { Ime.tap(ime, if (it == ' ') space else "$it") }
        // Keys typed in the panel fill its own field and leave the editor empty.
        assertEquals("", ime.editText.text.toString())
        assertEquals("hello good", ime.service.multilingualImeViewModel.translationInput.value.text)
        // The send button (an icon without a label) of the panel's header.
        firstUnlabelledButton(root(ime.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The translation arrives asynchronously. Once it is typed into the editor, the panel's
        // field is expected to be empty.
        waitFor { ime.editText.text.toString() == "hola buenos" }
        assertEquals("", ime.service.multilingualImeViewModel.translationInput.value.text)
    }
}
