package com.renrolin.keyboard

import android.util.CloseGuard
import android.view.WindowInsets

object KeyboardMainServiceInsetsCompat {
    /**
     * Returns only the status bar insets; navigation bar and IME insets are not included.
     */
    fun getStatusBarInsets(insets: WindowInsets) = insets.getInsets(WindowInsets.Type.statusBars())

    fun newCloseGuard() = CloseGuard()

    // noOp and setTransientBarsBehavior: built once, in KeyboardMainServiceApiCompat.
}
