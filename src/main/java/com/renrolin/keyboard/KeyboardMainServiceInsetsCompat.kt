package com.renrolin.keyboard

import android.util.CloseGuard
import android.view.WindowInsets
import android.view.WindowInsetsController

object KeyboardMainServiceInsetsCompat {
    /**
     * Returns only the status bar insets; navigation bar and IME insets are not included.
     */
    fun getStatusBarInsets(insets: WindowInsets) = insets.getInsets(WindowInsets.Type.statusBars())

    fun newCloseGuard() = CloseGuard()

    fun noOp() {
    }

    /**
     * Hidden bars can be shown briefly by a swipe.
     */
    fun setTransientBarsBehavior(controller: WindowInsetsController) =
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)
}
