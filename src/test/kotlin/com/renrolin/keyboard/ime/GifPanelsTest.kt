/*
 * Runs the input method on Robolectric while the server rule serves GIF and sticker data. Each
 * test opens a panel by sending its UI-mode key through the input event dispatcher and reads the
 * panel through its semantics tree. waitFor polls, idling the main looper, until server answers
 * show; taps invoke OnClick actions directly. Content sent to the editor is caught by a
 * receive-content listener on the test's EditText and compared byte for byte with the served file.
 * Frames are paused before each test and the shared search state is reset after it, so the tests
 * don't affect one another.
 */
package com.renrolin.keyboard.ime

import android.content.ClipDescription
import android.content.Context
import android.net.ConnectivityManager
import android.view.ContentInfo
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.content.FileProvider
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.renrolin.keyboard.Ime
import com.renrolin.keyboard.Screens
import com.renrolin.keyboard.StandInServerRule
import com.renrolin.keyboard.data.utils.KeyboardStateManager
import com.renrolin.keyboard.ime.text.keyboard.TextKeyData
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File

/** The GIF and sticker panels through the running input method, against the stand-in server. */
@RunWith(AndroidJUnit4::class)
class GifPanelsTest {
    @get:Rule
    val server = StandInServerRule()

    /** The search field's cursor blinks endlessly: frames come only as the tests move the clock on. */
    @Before
    fun pauseFrames() {
        ShadowChoreographer.setPaused(true)
        // FileProvider keeps each authority's roots for the process; each test has another cache folder.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as HashMap<*, *>).clear() }
    }

    /** The search state belongs to the process (KeyboardStateManager), as the keyboard's does. */
    @After
    fun unbind() {
        // Stops the running input method before the shared search state is reset.
        Ime.stopAll()
        KeyboardStateManager.isSearchEnabled.value = false
        KeyboardStateManager.gifSearchQuery.value = ""
    }

    private val app get() = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Polls for up to 20 seconds of wall time, idling the main looper between checks so posted
     * results arrive; the final assertTrue fails the test if the condition never held.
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
     * Content descriptions in tree order; GIFs and stickers are found by theirs.
     */
    private fun descriptions(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.ContentDescription) ?: emptyList()) + n.children.flatMap { descriptions(it) }

    /**
     * Depth-first, parent before children; with action true only nodes that have OnClick can
     * match.
     */
    private fun find(n: SemanticsNode, action: Boolean, match: (SemanticsNode) -> Boolean): SemanticsNode? {
        if ((!action || n.config.getOrNull(SemanticsActions.OnClick) != null) && match(n)) return n
        return n.children.firstNotNullOfOrNull { find(it, action, match) }
    }

    /** Taps the GIF or sticker shown as [title]. */
    private fun tapItem(ime: Ime.Started, title: String) {
        // Descriptions include descendants, so this taps the outermost clickable node whose
        // subtree holds the title.
        find(Ime.root(ime), true) { title in descriptions(it) }!!.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
    }

    /** The content the editor received: taps are recorded as the field's content listener sees them. */
    private fun receivedContent(ime: Ime.Started): MutableList<ContentInfo> {
        val received = mutableListOf<ContentInfo>()
        // Returning null consumes the whole payload, so nothing of it is left to be inserted into
        // the field.
        ime.editText.setOnReceiveContentListener(arrayOf("image/*")) { _, payload -> received.add(payload); null }
        return received
    }

    private fun assertSent(received: List<ContentInfo>, label: String) {
        waitFor { received.isNotEmpty() }
        // single() also fails if more than one content item arrived.
        val clip = received.single().clip
        assertEquals(label, clip.description.label)
        assertTrue(clip.description.hasMimeType("image/gif"))
        // The clip's uri is opened through the content resolver, and its bytes must equal the file
        // the server serves.
        val sent = app.contentResolver.openInputStream(clip.getItemAt(0).uri)!!.use { it.readBytes() }
        assertTrue(sent.contentEquals(File("stubs/server/data/media/placeholder.gif").readBytes()))
    }

    @Test
    fun gifPanel_searchesTheTypedWord_andATapSendsTheGif() {
        val ime = Ime.start()
        val received = receivedContent(ime)
        // A down-up of the GIF mode key, as a tap on it would send.
        ime.service.keyboardManager.inputEventDispatcher.sendDownUp(TextKeyData.IME_UI_MODE_GIF)
        // Trending first, with the server's categories after Recent.
        waitFor { "Happy dance" in descriptions(Ime.root(ime)) }
        // The first three texts are the tab row: Recent, Trending, then the server's first
        // category.
        assertEquals(listOf("Recent", "Trending", "Happy"), Ime.texts(ime).take(3))
        // A tap on the search field opens the search with the keys below it.
        find(Ime.root(ime), true) { it.config.getOrNull(SemanticsProperties.EditableText) != null }!!
            .config[SemanticsActions.OnClick].action!!.invoke()
        // Three idles let the search open before the letters are typed.
        repeat(3) { Screens.idle() }
        "cat".forEach { Ime.tap(ime, "$it") }
        // Waits until search results have replaced the trending list, not only been added to it.
        waitFor { descriptions(Ime.root(ime)).let { "Cat waving hello" in it && "Happy dance" !in it } }
        tapItem(ime, "Cat waving hello")
        assertSent(received, "GIF")
        // Neither the typed letters nor the sent GIF leave any text in the editor.
        assertEquals("", ime.editText.text.toString())
    }

    @Test
    fun gifPanel_withoutNetwork_saysSo() {
        // With no active network info, the panel's offline message is expected instead of results.
        @Suppress("DEPRECATION")
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val ime = Ime.start()
        ime.service.keyboardManager.inputEventDispatcher.sendDownUp(TextKeyData.IME_UI_MODE_GIF)
        waitFor { "No internet connection" in Ime.texts(ime) }
    }

    @Test
    fun stickerPanel_showsTheStickers_andATapSendsOne() {
        val ime = Ime.start()
        val received = receivedContent(ime)
        ime.service.keyboardManager.inputEventDispatcher.sendDownUp(TextKeyData.IME_UI_MODE_STICKER)
        waitFor { "Smiling sun" in descriptions(Ime.root(ime)) }
        // The sticker panel's tab row has the same order, ending with the server's first sticker
        // category.
        assertEquals(listOf("Recent", "Trending", "Morning"), Ime.texts(ime).take(3))
        tapItem(ime, "Smiling sun")
        assertSent(received, "Sticker")
    }
}
