/*
 * Draws a member avatar as an image view that is clipped to a rounded rectangle or a circle, with
 * an optional border. setMember stores the member values and builds a Drawable, which becomes the
 * view's image. That drawable fills the rectangle, or a circle, with the fill paint and centers
 * the text over it. onMeasure sets rectF, which both the drawable and onDraw read, so drawing
 * needs a measure pass first. onDraw paints the border, clips to the shape, and then lets the
 * image view draw inside the clip.
 */
package com.zoho.mail.admin.views.widgets

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import com.zoho.mail.admin.R

import kotlin.math.max

class AvatarView: AppCompatImageView {

    companion object {
        protected const val CIRCLE = 0
        protected const val RECTANGLE = 1
    }

    private var imageSize = 0


    protected var borderWidth = 0.toFloat()

    var rectF : RectF? = null
    var clipPath : Path? = null
    var borderPaint : Paint? = null
    var cornerRadius = 0

    var drawableval : Drawable? = null
    var shape = 0
    var memberURL : String? = null
    private var memberName : String? = null
    var text : String? = null
    var textPaint : TextPaint? = null
    var paint : Paint? = null
    private var showBorder : Boolean = false

    /**
     * A null context fails right here through the non-null assertion, before init runs.
     */
    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet) : super(context!!, attrs) {
        getAttributes(attrs)
        init()
    }

    constructor(context: Context?, attrs: AttributeSet, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr) {
        getAttributes(attrs)
        init()
    }

    /**
     * Any view inflated with attributes is forced to RECTANGLE, and showBorder defaults to true;
     * the attribute-less constructor leaves shape at 0, which is CIRCLE.
     */
    private fun getAttributes(attrs: AttributeSet) {
        val array = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.AvatarView,
                0, 0)

        try {
            array.getString(R.styleable.AvatarView_text)
            showBorder = array.getBoolean(R.styleable.AvatarView_showBorder,true)
            shape = RECTANGLE
        } finally {
            array.recycle()
        }
    }

    protected fun init() {
        rectF = RectF()
        clipPath = Path()
        // Both this border width and the corner radius use the system display density, not the
        // view's own resources.
        borderWidth = dpToPx(1).toFloat()
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint?.apply {
            style = Paint.Style.STROKE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            color = ContextCompat.getColor(context, R.color.grey_layout)
            strokeWidth = borderWidth
        }

        imageSize = resources.getDimensionPixelSize(R.dimen.avatar_size)
        cornerRadius = dpToPx(10)

        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
        // 16 is in scaled pixels: with a scaledDensity of 2.0 the text is 32 px tall.
        textPaint?.textSize = 16f * resources.displayMetrics.scaledDensity
        textPaint?.color = Color.WHITE


    }

    fun setMember(member: String?, name: String?) {
        memberURL = member
        memberName = name
        setValues()
    }

    /**
     * The fill paint is reset to black and the drawable is rebuilt on every call, so changes made
     * to paint before this call do not survive it.
     */
    private fun setValues() {
        paint?.color = Color.BLACK
        text=""

        setDrawable()
        setImageDrawable(drawableval)
        invalidate()

        setOnClickListener {
        }
    }

    private fun invalidateGlide() {
        if (memberName != null) {
            setImageDrawable(drawableval)
            invalidate()
        }
    }

    private fun setDrawable() {

        drawableval = object : Drawable() {
            override fun draw(canvas: Canvas) {
                // Center of the canvas, rounded to whole pixels.
                val x = Math.round(canvas.width * 0.5f)
                val y = Math.round(canvas.height * 0.5f)

                if (text == null)
                    return

                // Offsets that center the text horizontally and vertically
                val xin = (textPaint?.measureText(text))!! * 0.5f
                // Ascent is negative, so this moves the baseline down by 0.4 of its size. With an
                // ascent of -30, yin is 12, and the text baseline sits at y + 12.
                val yin = ((textPaint?.fontMetrics?.ascent)!! * -0.4f)

                if (shape == RECTANGLE) {
                    // rectF comes from onMeasure, so the rounded fill covers the whole measured
                    // view.
                    canvas.drawRoundRect(rectF!!, cornerRadius.toFloat(), cornerRadius.toFloat(), paint!!)
                } else {
                    // The radius is the larger of half the height and a quarter of the text width.
                    // For a height of 80 and a text width of 100, xin is 50 and the radius is
                    // max(40, 25) = 40.
                    val circleXaxis = max((canvas.height / 2.toFloat()), (xin / 2)).toFloat()
                    canvas.drawCircle(x.toFloat(), y.toFloat(), circleXaxis, paint!!)
                }

                canvas.drawText(text!!, x - xin, y + yin, textPaint!!)
            }


            override fun setAlpha(alpha: Int) {

            }

            override fun setColorFilter(colorFilter: ColorFilter?) {

            }

            override fun getOpacity(): Int {
                // UNKNOWN makes no opacity promise, so the view cannot skip drawing behind the
                // drawable.
                return PixelFormat.UNKNOWN
            }

        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        val height: Int = MeasureSpec.getSize(heightMeasureSpec)
        // The spec sizes are used, not the measured dimensions, so the shape follows the size
        // offered by the parent.
        rectF!!.set(0f, 0f, width.toFloat(), height.toFloat())
    }

    override fun onDraw(canvas: Canvas) {
        if (shape == RECTANGLE) {
            if (showBorder)
                canvas.drawRoundRect(rectF!!, cornerRadius.toFloat(), cornerRadius.toFloat(), borderPaint!!)
            clipPath!!.addRoundRect(rectF!!, cornerRadius.toFloat(), cornerRadius.toFloat(), Path.Direction.CW)
        } else {
            if (showBorder)
                // The radius is reduced by the border width so the stroke stays inside the clip
                // circle.
                canvas.drawCircle(rectF!!.centerX(), rectF!!.centerY(), (rectF!!.height() / 2) - borderWidth, borderPaint!!)

            // The circle is added only while the path is empty, so it keeps the bounds from the
            // first draw.
            if (clipPath!!.isEmpty)
                clipPath!!.addCircle(rectF!!.centerX(), rectF!!.centerY(), rectF!!.height() / 2, Path.Direction.CW)
        }
        // The border is drawn before the clip is applied; only the image drawn by super is limited
        // to the shape.
        canvas.clipPath(clipPath!!)
        super.onDraw(canvas)

    }

    /**
     * "john smith" gives "JS", "alice" gives "AL", and a leading space in " bob" gives "B",
     * because the first part is empty.
     */
    fun getShortName(name : String) : String {
        val names = name.split(" ")
        return (if(names.size == 1) {
            names[0].take(2)
        }else {
            names[0].take(1) + names[1].take(1)
        }).uppercase()
    }



    /**
     * FILL_AND_STROKE makes the border draw in onDraw paint the whole shape. The color argument is
     * a resource id that gets resolved here.
     */
    fun changeToFill(color: Int) {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint?.apply {
            style = Paint.Style.FILL_AND_STROKE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            setColor(ContextCompat.getColor(context, color))
            strokeWidth = borderWidth
        }
        invalidate()
    }

    fun changeToStroke(color: Int) {
        borderPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        borderPaint?.apply {
            style = Paint.Style.STROKE
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OVER)
            setColor(ContextCompat.getColor(context, color))
            strokeWidth = borderWidth
        }
        invalidate()
    }

    fun dpToPx(dp: Int): Int {
        // The result is truncated: 1 dp at a density of 2.625 gives 2 px.
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }
}
