/*
 * Builds a letter avatar drawable from the Builder's values and paints it at whatever bounds the
 * view gives it. Text size and centring are worked out on every draw, so the avatar scales with
 * its bounds.
 */
package com.zoho.mail.admin.views.widgets

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.Typeface
import android.graphics.drawable.Drawable

/**
 * Letter avatar: a filled rounded rectangle with the initials drawn in its centre. The values are
 * taken from the builder when the drawable is made; later builder changes do not reach it.
 */
class DrawableText(builder: Builder) : Drawable() {

    private val text: String = builder.text
    private val radius: Float = builder.radius.toFloat()

    private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = builder.color
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun draw(canvas: Canvas) {
        val rect = RectF(bounds)
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint)
        // The text height is 40% of the shorter side, so bounds of 100 by 80 give 32 px.
        textPaint.textSize = minOf(bounds.width(), bounds.height()) / 2.5f
        // ascent is negative and descent is positive, so subtracting half their sum puts the
        // middle of the glyphs on the centre line.
        val y = rect.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, rect.centerX(), y, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        backgroundPaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        // Only the background takes the filter, so the letters stay white.
        backgroundPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    /**
     * The defaults are empty text, gray and square corners, and each setter returns the builder so
     * calls can be chained.
     */
    class Builder {
        var text: String = ""
            private set
        var color: Int = Color.GRAY
            private set
        var radius: Int = 0
            private set

        fun setText(text: String?): Builder {
            this.text = text ?: ""
            return this
        }

        fun setColor(color: Int): Builder {
            this.color = color
            return this
        }

        fun roundRect(radius: Int): Builder {
            this.radius = radius
            return this
        }
    }
}
