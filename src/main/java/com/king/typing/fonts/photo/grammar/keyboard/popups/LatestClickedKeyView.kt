/*
 * A LinearLayout used as a key popup that reapplies theme colours each time it draws. The
 * preferences helper is fetched when the view is built. The binding is taken from the
 * already-inflated children once the view attaches. onDraw then tints the background, the symbol
 * text and the threedots image from prefs.mThemingApp, so it depends on onAttachedToWindow having
 * run first.
 */
package com.king.typing.fonts.photo.grammar.keyboard.popups

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.LinearLayout
import com.king.typing.fonts.photo.grammar.keyboard.data.main_utils.setBackgroundTintColor2
import com.king.typing.fonts.photo.grammar.keyboard.data.main_utils.setImageTintColor2
import com.king.typing.fonts.photo.grammar.keyboard.databinding.KeyPopupViewLayoutBinding
import com.king.typing.fonts.photo.grammar.keyboard.main_classes.LatestPreferencesHelper

class LatestClickedKeyView : LinearLayout {
    private val prefs: LatestPreferencesHelper = LatestPreferencesHelper.getDefaultInstance(
        context
    )
    private lateinit var binding: KeyPopupViewLayoutBinding

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        binding = KeyPopupViewLayoutBinding.bind(this)
    }

    override fun onDraw(canvas: Canvas) {
        // Colours are read on every draw rather than cached, so a theme change in prefs shows up
        // on the next redraw of the popup.
        setBackgroundTintColor2(prefs.mThemingApp.keyPopupBgColor)
        binding.symbol.setTextColor(prefs.mThemingApp.keyPopupFgColor)
        binding.threedots.setImageTintColor2(prefs.mThemingApp.keyPopupFgColor)
        super.onDraw(canvas)
    }
}
