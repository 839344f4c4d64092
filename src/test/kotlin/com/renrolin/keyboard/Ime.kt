package com.renrolin.keyboard

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Binder
import android.os.IBinder
import android.os.SystemClock
import android.text.InputType
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethod
import android.widget.EditText
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ServiceController
import java.io.File

/**
 * Starts the input method as the system does for a focused text field, and reads and taps what
 * its input view shows (for the tests and the start command).
 */
object Ime {
    class Started(
        private val controller: ServiceController<KeyboardMainService>,
        val editText: EditText,
        val info: EditorInfo,
    ) {
        val service: KeyboardMainService get() = controller.get()
        val decorView: View get() = service.window.window!!.decorView

        private var selection = editText.selectionStart to editText.selectionEnd

        /** What the system does after the field's text or cursor changed: it tells the keyboard. */
        fun updateSelection() {
            val (oldStart, oldEnd) = selection
            selection = editText.selectionStart to editText.selectionEnd
            if (selection != oldStart to oldEnd) {
                service.onUpdateSelection(oldStart, oldEnd, selection.first, selection.second, -1, -1)
            }
        }

        fun stop() {
            controller.destroy()
            Screens.idle()
        }
    }

    /** Binds a new service to a new [EditText] of [inputType] whose enter action is [imeAction]. */
    fun start(imeAction: Int = EditorInfo.IME_ACTION_SEND, inputType: Int = InputType.TYPE_CLASS_TEXT): Started {
        val controller = Robolectric.buildService(KeyboardMainService::class.java).create()
        val service = controller.get()
        val editText = EditText(ApplicationProvider.getApplicationContext())
        val info = EditorInfo().apply {
            this.inputType = inputType
            imeOptions = imeAction
            packageName = "com.example.editor"
        }
        editText.inputType = inputType
        editText.imeOptions = imeAction
        val connection = editText.onCreateInputConnection(info)
        // What the system does when the field takes focus: it gives the service a window token,
        // starts input with the field's connection and asks for the keyboard.
        // (InputMethod.attachToken needs a display area Robolectric lacks: the token goes to the
        // window directly.)
        val inputMethod = service.onCreateInputMethodInterface() as InputMethod
        service.window.javaClass.getDeclaredMethod("setToken", IBinder::class.java)
            .apply { isAccessible = true }.invoke(service.window, Binder())
        inputMethod.startInput(connection, info)
        service.showWindow(true)
        Screens.idle()
        return Started(controller, editText, info).also { started.add(it) }
    }

    private val started = ArrayList<Started>()

    /** Destroys the services started since the last call, as the system unbinds them. */
    fun stopAll() {
        started.forEach { it.stop() }
        started.clear()
    }

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    /** The semantics after a layout pass (a device's next frame lays out what changed, lists' items too). */
    @OptIn(androidx.compose.ui.ExperimentalComposeUiApi::class)
    fun root(started: Started): SemanticsNode =
        findRoot(started.decorView)!!.apply { measureAndLayoutForTest() }.semanticsOwner.unmergedRootSemanticsNode

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            n.children.flatMap { texts(it) }

    /** The texts the input view shows, in layout order. */
    fun texts(started: Started): List<String> {
        Screens.idle()
        return texts(root(started))
    }

    private fun findKey(n: SemanticsNode, label: String): SemanticsNode? {
        if (n.config.getOrNull(SemanticsActions.OnClick) != null && texts(n) == listOf(label)) return n
        return n.children.firstNotNullOfOrNull { findKey(it, label) }
    }

    /** Taps the key labelled [label] (the frames after a tap take 200 ms, as a quick typist's taps). */
    fun tap(started: Started, label: String) {
        val key = findKey(root(started), label) ?: error("no key \"$label\" in ${texts(started)}")
        key.config[SemanticsActions.OnClick].action!!.invoke()
        Screens.idle()
        started.updateSelection()
    }

    /** Long-presses the word or key labelled [label]. */
    fun longPress(started: Started, label: String) {
        val node = findLongClickable(root(started), label) ?: error("nothing long-pressable \"$label\" in ${texts(started)}")
        node.config[SemanticsActions.OnLongClick].action!!.invoke()
        Screens.idle()
    }

    private fun findLongClickable(n: SemanticsNode, label: String): SemanticsNode? {
        if (n.config.getOrNull(SemanticsActions.OnLongClick) != null && texts(n) == listOf(label)) return n
        return n.children.firstNotNullOfOrNull { findLongClickable(it, label) }
    }

    /** Touches the key labelled [label] with a finger: down on its middle, up 50 ms later. */
    fun touch(started: Started, label: String) {
        val key = findKey(root(started), label) ?: error("no key \"$label\" in ${texts(started)}")
        val center = key.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        val down = MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, center.x, center.y, 0)
        started.decorView.dispatchTouchEvent(down)
        val up = MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, center.x, center.y, 0)
        started.decorView.dispatchTouchEvent(up)
        down.recycle()
        up.recycle()
        Screens.idle()
        started.updateSelection()
    }

    /** Draws the input method's window into a bitmap. */
    fun bitmap(started: Started): Bitmap {
        Screens.idle()
        val view = started.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        return bmp
    }

    /** The pixels of the input view as drawn (the window's rows from the view's top down). */
    fun keyboardPixels(started: Started): IntArray {
        val shot = bitmap(started)
        val keyboardTop = started.decorView.height - started.service.inputViewSize.height
        val pixels = IntArray(shot.width * (shot.height - keyboardTop))
        shot.getPixels(pixels, 0, shot.width, 0, keyboardTop, shot.width, shot.height - keyboardTop)
        return pixels
    }

    /** Draws the input method's window into a PNG file. */
    fun shot(started: Started, file: File) {
        val bmp = bitmap(started)
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
