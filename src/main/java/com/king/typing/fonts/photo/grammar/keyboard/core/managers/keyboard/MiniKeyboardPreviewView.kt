/*
 * Draws a static miniature keyboard: a rounded card filled with a colour or a clipped drawable,
 * then five rows of rounded keys with centred labels. Callers swap colours with render or
 * renderMedia, and each setter invalidates so the next onDraw uses the new state. onMeasure fixes
 * the aspect ratio, and onSizeChanged turns the width and height into paddings and gaps. onDraw
 * then splits what is left into rows and weighted key widths.
 */
package com.king.typing.fonts.photo.grammar.keyboard.core.managers.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.graphics.toColorInt
import kotlin.math.roundToInt

class MiniKeyboardPreviewView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var palette = ThemePalette(
        kbBgColor = "#E0E0E0".toColorInt(),
        keyBg = Color.WHITE,
        keyFg = Color.BLACK,
        shiftBg = "#1971E3".toColorInt(),
        shiftFg = Color.WHITE,
        enterBg = "#1971E3".toColorInt(),
        enterFg = Color.WHITE
    )

    private var bgDrawable: Drawable? = null

    private val r = RectF()
    private val kbBgPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val keyPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val keyText = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        typeface = Typeface.DEFAULT_BOLD
        textAlign = Paint.Align.CENTER
    }

    private var outerPadH = 0f
    private var outerPadV = 0f
    private var innerPadH = 0f
    private var innerPadV = 0f
    private var keyGap = 0f
    private var rowGap = 0f
    private var cardRadius = 0f
    private var keyRadius = 0f

    private val clipPath = Path()

    private val rowsEnglish = listOf(
        listOf("1","2","3","4","5","6","7","8","9","0"),
        listOf("Q","W","E","R","T","Y","U","I","O","P"),
        listOf("A","S","D","F","G","H","J","K","L"),
        listOf("⇧","Z","X","C","V","B","N","M","⌫"),
        listOf("123",",", "🌐","English (US)",".",   "⏎")
    )

    private var rows = rowsEnglish
    private var isRtl = false

    /**
     * Clearing the drawable makes the card fall back to a solid kbBgColor fill.
     */
    fun render(newPalette: ThemePalette) {
        palette = newPalette
        bgDrawable = null
        invalidate()
    }

    /**
     * If the spec's drawable is null, the card also falls back to the solid fill.
     */
    fun renderMedia(spec: MediaPreviewSpec) {
        palette = spec.palette
        bgDrawable = spec.backgroundDrawable
        invalidate()
    }

    fun useEnglishLayout() {
        rows = rowsEnglish
        isRtl = false
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val w = MeasureSpec.getSize(widthMeasureSpec)
        // The height is 62% of the width, so a view 1000 px wide asks for 620 px; resolveSize then
        // applies the parent's height constraint.
        val h = (w * 0.62f).roundToInt()
        setMeasuredDimension(w, resolveSize(h, heightMeasureSpec))
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        outerPadH = w * 0.04f
        outerPadV = h * 0.06f
        innerPadH = outerPadH
        innerPadV = outerPadV
        keyGap = w * 0.012f
        rowGap = h * 0.035f
        cardRadius = minOf(w, h) * 0.06f
        // This is only a starting value, because onDraw recomputes keyRadius from the key height.
        keyRadius = minOf(w, h) * 0.05f
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        r.set(outerPadH, outerPadV, width - outerPadH, height - outerPadV)

        // The drawable is clipped to the card's rounded rectangle, and restoreToCount removes the
        // clip before the keys are drawn.
        if (bgDrawable != null) {
            clipPath.reset()
            clipPath.addRoundRect(r, cardRadius, cardRadius, Path.Direction.CW)

            val saved = canvas.save()
            canvas.clipPath(clipPath)

            bgDrawable?.setBounds(r.left.toInt(), r.top.toInt(), r.right.toInt(), r.bottom.toInt())
            bgDrawable?.draw(canvas)

            canvas.restoreToCount(saved)
        } else {
            kbBgPaint.color = palette.kbBgColor
            canvas.drawRoundRect(r, cardRadius, cardRadius, kbBgPaint)
        }

        // The inner padding equals the outer padding, so the keys are inset twice from the view's
        // edge.
        val left = r.left + innerPadH
        val top = r.top + innerPadV
        val right = r.right - innerPadH
        val bottom = r.bottom - innerPadV

        val keyboardWidth = right - left
        val rowCount = rows.size

        // For a 1000x620 view, two vertical paddings of 37.2 at top and bottom leave 471.2 px.
        // Subtracting four 21.7 px row gaps leaves 384.4, so each of the five rows is 76.88 tall,
        // with text about 27.7.
        val keyHeight = (bottom - top - rowGap * (rowCount - 1)) / rowCount
        keyText.textSize = keyHeight * 0.36f
        keyRadius = keyHeight * 0.16f

        var y = top
        rows.forEachIndexed { rowIndex, row ->
            // The six-key bottom row gets uneven widths, with the widest key for the language label
            val weights = if (rowIndex == rowCount - 1 && row.size == 6) {
                floatArrayOf(1.1f, 0.9f, 1.1f, 2.2f, 0.9f, 1.4f)
            } else {
                FloatArray(row.size) { 1f }
            }

            val sumW = weights.sum()
            val totalGaps = keyGap * (row.size - 1)
            // The gaps are removed first and the rest is shared by weight. At 1000 px wide the key
            // area is 840 with 12 px gaps, so a ten-key row gives 73.2 per key and a nine-key row
            // gives 82.7. The bottom language key gets 780 × 2.2 / 7.6 ≈ 225.8.
            val unit = keyboardWidth - totalGaps

            // In RTL mode, placement starts at the right edge and moves left, while rows still run
            // from top to bottom.
            var x = if (isRtl) right else left

            row.forEachIndexed { keyIndex, key ->
                val keyWidth = unit * (weights[keyIndex] / sumW)
                val rect = if (isRtl) {
                    RectF(x - keyWidth, y, x, y + keyHeight).also { x -= (keyWidth + keyGap) }
                } else {
                    RectF(x, y, x + keyWidth, y + keyHeight).also { x += (keyWidth + keyGap) }
                }

                // Function and punctuation keys use the accent colours
                val isShift = key == "⇧"
                val isEnter = key == "⏎"
                val isBack = key == "⌫"
                val is123 = key == "123"
                val isComma = key=="," ||key=="."
                val bg = if(isEnter || isBack || is123 || isShift || isComma) palette.enterBg  else palette.keyBg
                val fg = if(isEnter || isBack || is123 || isShift || isComma) palette.enterFg  else palette.keyFg

                keyPaint.color = bg
                canvas.drawRoundRect(rect, keyRadius, keyRadius, keyPaint)

                keyText.color = fg
                val cx = rect.centerX()
                // Ascent is negative, so subtracting half of descent plus ascent moves the
                // baseline down and centres the glyphs vertically in the key.
                val cy = rect.centerY() - (keyText.descent() + keyText.ascent()) / 2
                canvas.drawText(key, cx, cy, keyText)
            }

            y += keyHeight + rowGap
        }
    }
}
