/*
 * Wraps a set of Android platform calls for exit reasons, system bar appearance and behavior, and
 * inline suggestion builders behind one stateless object. Most functions forward their arguments
 * to a single platform call and return its result; noOp does nothing. Callers create the builders
 * here and then configure them with the setters.
 */
package com.renrolin.keyboard

import android.app.ActivityManager
import android.os.Bundle
import android.util.Size
import android.view.WindowInsetsController
import android.view.inputmethod.InlineSuggestionsRequest
import android.widget.inline.InlinePresentationSpec

object KeyboardMainServiceApiCompat {
    /**
     * A null package name, pid 0 and maximum 0 ask for every recorded exit of the calling app's
     * own package.
     */
    fun getHistoricalExitReasons(manager: ActivityManager) = manager.getHistoricalProcessExitReasons(null, 0, 0)

    /**
     * Only the light-navigation-bars bit is affected: passing that flag turns it on, and passing 0
     * turns it off.
     */
    fun setNavigationBarsAppearance(controller: WindowInsetsController, appearance: Int) =
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS)

    fun setStatusBarsAppearance(controller: WindowInsetsController, appearance: Int) =
        controller.setSystemBarsAppearance(appearance, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)

    fun newInlineSuggestionsRequestBuilder(specs: List<InlinePresentationSpec>) =
        InlineSuggestionsRequest.Builder(specs)

    fun newInlinePresentationSpecBuilder(minSize: Size, maxSize: Size) =
        InlinePresentationSpec.Builder(minSize, maxSize)

    fun noOp() {
    }

    fun setTransientBarsBehavior(controller: WindowInsetsController) =
        controller.setSystemBarsBehavior(WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE)

    /**
     * An appearance of 0 clears every bit named in mask and leaves all other bits unchanged.
     */
    fun clearSystemBarsAppearance(controller: WindowInsetsController, mask: Int) =
        controller.setSystemBarsAppearance(0, mask)

    fun setUnlimitedSuggestionCount(builder: InlineSuggestionsRequest.Builder) {
        // Int.MAX_VALUE sets no practical limit on how many suggestions the request may receive.
        builder.setMaxSuggestionCount(Int.MAX_VALUE)
    }

    fun setSpecStyle(builder: InlinePresentationSpec.Builder, style: Bundle) {
        builder.setStyle(style)
    }
}
