/*
 * Lays out one keyboard row as a full-width, content-height flex row with its children centred
 * horizontally. The row takes no part in touch handling, so events pass through to its child keys.
 */
package com.king.typing.fonts.photo.grammar.keyboard.text_inputs.keyboard

import android.content.Context
import android.view.MotionEvent
import android.view.ViewGroup
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayout
import com.google.android.flexbox.JustifyContent
import com.king.typing.fonts.photo.grammar.keyboard.R

class LatestInputHorizontalView(context: Context) : FlexboxLayout(context) {
    init {
        val flexBoxLayoutParams =
            LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // The same dimension is used on both sides so centred keys stay symmetric.
        flexBoxLayoutParams.setMargins(
            resources.getDimension(R.dimen.row_key_margin_horizontal).toInt(),
            0,
            resources.getDimension(R.dimen.row_key_margin_horizontal).toInt(),
            0
        )
        layoutParams = flexBoxLayoutParams
        flexDirection = FlexDirection.ROW
        justifyContent = JustifyContent.CENTER
        setPadding(0, 0, 0, 0)
    }

    /**
     * Returning false here and in onTouchEvent lets children receive touches and passes unconsumed
     * ones up to the parent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return false
    }
}
