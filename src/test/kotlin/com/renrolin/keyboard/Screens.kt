package com.renrolin.keyboard

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration
import java.io.File

/** Reading what an activity's Compose content shows, for the tests and the start command. */
object Screens {
    // The screens run endless animations: frames come only as the clock is moved on (see [launch]).
    fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

    /**
     * Starts an activity with the choreographer paused, so endless animations cannot keep the
     * looper idling: frames come only as [idle] moves the clock on. The setting is global for the
     * test JVM (each test class runs in a JVM of its own).
     */
    fun <T : Activity> launch(type: Class<T>): T {
        ShadowChoreographer.setPaused(true)
        return Robolectric.buildActivity(type).setup().get()
    }

    private fun findRoot(v: View): ViewRootForTest? {
        if (v is ViewRootForTest) return v
        if (v is ViewGroup) for (i in 0 until v.childCount) findRoot(v.getChildAt(i))?.let { return it }
        return null
    }

    private fun texts(n: SemanticsNode): List<String> =
        (n.config.getOrNull(SemanticsProperties.Text)?.map { it.text } ?: emptyList()) +
            n.children.flatMap { texts(it) }

    /** The texts on the activity's screen, in layout order. */
    fun texts(activity: Activity): List<String> {
        idle()
        val root = findRoot(activity.window.decorView) ?: return emptyList()
        return texts(root.semanticsOwner.unmergedRootSemanticsNode)
    }

    /** Draws the activity's window into a PNG file. */
    fun shot(activity: Activity, file: File) {
        val view = activity.window.decorView
        val bmp = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bmp))
        file.parentFile?.mkdirs()
        file.outputStream().use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
