/*
 * Activity helpers: a liveness check, an analytics call that resolves the events manager from Koin
 * each time it runs, a main-thread delayed callback, and keyboard hiding through both the insets
 * controller and InputMethodManager.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.extensions

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.inputmethod.InputMethodManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.king.typing.fonts.photo.grammar.keyboard.core.managers.FirebaseEventsManager
import org.koin.android.ext.android.inject

val Activity.isActivityAlive get() = !isFinishing && !isDestroyed
fun Activity.callEvent(action: String, event: String) {
    val sharedPrefsHelper by inject<FirebaseEventsManager>()
    // The event name joins both parts with an underscore, e.g. action "home" and event "open" send
    // "home_open".
    sharedPrefsHelper.sendEventsAnalytics(action, "${action}_$event")

}

fun runDelayed(delayMillis: Long, callback: () -> Unit) {
    // Posting to the main looper means the callback runs on the UI thread whichever thread calls
    // this.
    Handler(Looper.getMainLooper()).postDelayed({
        callback()
    }, delayMillis)
}

fun Activity.hideKeyboard() {
    val controller = WindowCompat.getInsetsController(window, window.decorView)
    controller.hide(WindowInsetsCompat.Type.ime()) // New API

    // fallback for older devices
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(window.decorView.windowToken, 0)

    // optional: clear focus so re-tapping EditText will re-show keyboard
    currentFocus?.clearFocus()
}
