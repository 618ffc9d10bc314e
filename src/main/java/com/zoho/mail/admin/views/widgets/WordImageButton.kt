/*
 * Draws a text word to the right of an image button's icon. The word and its size are fixed at
 * construction, and the right padding is widened so the icon keeps its place.
 */
package com.zoho.mail.admin.views.widgets

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton

/**
 * An icon button whose art is a placeholder: its content description shows as its word after the art, in the
 * layout's android:textColor, with the button's end padding as the gap before and after it.
 */
class WordImageButton(context: Context, attrs: AttributeSet?) : AppCompatImageButton(context, attrs) {

    /**
     * Read only once, so a later change to contentDescription does not change the drawn word.
     */
    val word = contentDescription?.toString().orEmpty()
    private val paint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = 14 * resources.displayMetrics.scaledDensity
        color = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.textColor)).run { getColor(0, Color.BLACK).also { recycle() } }
    }
    private val wordWidth = paint.measureText(word)
    private val gap = paddingRight

    init {
        // With a gap of 8 px and a 40 px word, the right padding becomes 56 px.
        setPadding(paddingLeft, paddingTop, gap * 2 + wordWidth.toInt(), paddingBottom)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawText(word, width - gap - wordWidth, height / 2f - (paint.descent() + paint.ascent()) / 2, paint)
    }
}
