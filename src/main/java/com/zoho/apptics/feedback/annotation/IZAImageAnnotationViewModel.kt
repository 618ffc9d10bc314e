package com.zoho.apptics.feedback.annotation

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.net.Uri
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModel
import com.zoho.apptics.feedback.R
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * The annotation of a screenshot: free-hand lines, arrows and rectangles drawn over it, and
 * masked (blacked-out) areas that hide what must not be sent. The marks survive a rotation here.
 */
class IZAImageAnnotationViewModel(private val action: IZAImageAnnotationAction) : ViewModel() {

    enum class Mode { SCRIBBLE, ARROW, RECTANGLE }

    private sealed class Mark {
        class Line(val path: Path, val paint: Paint) : Mark()
        class Arrow(var startX: Float, var startY: Float, var endX: Float, var endY: Float, val paint: Paint) : Mark()
        class Rectangle(val rect: RectF, val paint: Paint) : Mark()
        class Mask(val rect: RectF) : Mark()
    }

    var mode: Mode = Mode.SCRIBBLE

    var typedArray: TypedArray? = null

    val scribblePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; style = Paint.Style.STROKE; strokeCap = Paint.Cap.ROUND; strokeJoin = Paint.Join.ROUND }
    val arrowPaintFilled = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; style = Paint.Style.FILL }
    val rectanglePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.RED; style = Paint.Style.STROKE }
    private val maskPaint = Paint().apply { color = Color.BLACK; style = Paint.Style.FILL }

    private var detector: GestureDetectorCompat? = null
    private var strokeWidth = 8f
    private var arrowHead = 40f
    private var maskWidth = 160f
    private var maskHeight = 60f
    private var isSmartMaskEnabled = false

    private var bitmap: Bitmap? = null
    private val imageRect = RectF()
    private val marks = ArrayList<Mark>()
    private var current: Mark? = null
    private var downX = 0f
    private var downY = 0f

    fun setDetector(gestureDetector: GestureDetectorCompat) {
        detector = gestureDetector
    }

    fun convertDpToPixels(context: Context) {
        val metrics = context.resources.displayMetrics
        fun dp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, metrics)
        strokeWidth = dp(3f)
        arrowHead = dp(14f)
        maskWidth = dp(64f)
        maskHeight = dp(24f)
        scribblePaint.strokeWidth = strokeWidth
        arrowPaintFilled.strokeWidth = strokeWidth
        rectanglePaint.strokeWidth = strokeWidth
    }

    /**
     * Takes the colours set in the layout and loads the image to fit the view.
     */
    fun initViewPropertiesFromAttributeSet(context: View, imageUri: Uri?, bitmapFromUriError: () -> Unit) {
        typedArray?.let {
            scribblePaint.color = it.getColor(R.styleable.AppticsImageAnnotation_appticsScribbleColor, scribblePaint.color)
            arrowPaintFilled.color = it.getColor(R.styleable.AppticsImageAnnotation_appticsArrowColor, arrowPaintFilled.color)
            rectanglePaint.color = it.getColor(R.styleable.AppticsImageAnnotation_appticsRectangleColor, rectanglePaint.color)
        }
        if ((bitmap == null && imageUri == null) || context.width == 0 || context.height == 0) return
        val loaded = bitmap ?: imageUri?.let { action.loadBitmap(context.context, it, context.width, context.height) }
        if (loaded == null) {
            bitmapFromUriError()
            return
        }
        bitmap = loaded
        val scale = minOf(context.width.toFloat() / loaded.width, context.height.toFloat() / loaded.height)
        val width = loaded.width * scale
        val height = loaded.height * scale
        val oldRect = RectF(imageRect)
        imageRect.set((context.width - width) / 2, (context.height - height) / 2, (context.width + width) / 2, (context.height + height) / 2)
        // After a rotation the marks move and scale with the image, so they still cover what they marked.
        if (!oldRect.isEmpty && oldRect != imageRect) {
            val matrix = Matrix().apply { setRectToRect(oldRect, imageRect, Matrix.ScaleToFit.FILL) }
            marks.forEach { mark ->
                when (mark) {
                    is Mark.Line -> mark.path.transform(matrix)
                    is Mark.Rectangle -> matrix.mapRect(mark.rect)
                    is Mark.Mask -> matrix.mapRect(mark.rect)
                    is Mark.Arrow -> floatArrayOf(mark.startX, mark.startY, mark.endX, mark.endY).let {
                        matrix.mapPoints(it)
                        mark.startX = it[0]; mark.startY = it[1]; mark.endX = it[2]; mark.endY = it[3]
                    }
                }
            }
        }
        context.invalidate()
    }

    fun onDrawAction(canvas: Canvas, bitmapFromUriError: () -> Unit) {
        val image = bitmap
        if (image != null && !image.isRecycled) {
            canvas.drawBitmap(image, null, imageRect, null)
        }
        (marks + listOfNotNull(current)).forEach { mark ->
            when (mark) {
                is Mark.Line -> canvas.drawPath(mark.path, mark.paint)
                is Mark.Rectangle -> canvas.drawRect(mark.rect, mark.paint)
                is Mark.Mask -> canvas.drawRect(mark.rect, maskPaint)
                is Mark.Arrow -> drawArrow(canvas, mark)
            }
        }
    }

    private fun drawArrow(canvas: Canvas, arrow: Mark.Arrow) {
        canvas.drawLine(arrow.startX, arrow.startY, arrow.endX, arrow.endY, arrow.paint)
        val angle = atan2((arrow.endY - arrow.startY).toDouble(), (arrow.endX - arrow.startX).toDouble())
        val head = Path().apply {
            moveTo(arrow.endX, arrow.endY)
            lineTo((arrow.endX - arrowHead * cos(angle - Math.PI / 6)).toFloat(), (arrow.endY - arrowHead * sin(angle - Math.PI / 6)).toFloat())
            lineTo((arrow.endX - arrowHead * cos(angle + Math.PI / 6)).toFloat(), (arrow.endY - arrowHead * sin(angle + Math.PI / 6)).toFloat())
            close()
        }
        canvas.drawPath(head, arrow.paint)
    }

    /**
     * With the smart mask on, taps mask an area and drags mask a rectangle; otherwise a drag
     * draws in the current [mode].
     */
    fun onTouchEventAction(event: MotionEvent) {
        detector?.onTouchEvent(event)
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                current = when {
                    isSmartMaskEnabled -> Mark.Mask(RectF(x, y, x, y))
                    mode == Mode.SCRIBBLE -> Mark.Line(Path().apply { moveTo(x, y) }, Paint(scribblePaint))
                    mode == Mode.ARROW -> Mark.Arrow(x, y, x, y, Paint(arrowPaintFilled))
                    else -> Mark.Rectangle(RectF(x, y, x, y), Paint(rectanglePaint))
                }
            }
            MotionEvent.ACTION_MOVE -> when (val mark = current) {
                is Mark.Line -> mark.path.lineTo(x, y)
                is Mark.Arrow -> { mark.endX = x; mark.endY = y }
                is Mark.Rectangle -> mark.rect.set(minOf(downX, x), minOf(downY, y), maxOf(downX, x), maxOf(downY, y))
                is Mark.Mask -> mark.rect.set(minOf(downX, x), minOf(downY, y), maxOf(downX, x), maxOf(downY, y))
                null -> {}
            }
            MotionEvent.ACTION_UP -> {
                current?.let { mark ->
                    val isDot = (mark is Mark.Mask && mark.rect.width() < strokeWidth && mark.rect.height() < strokeWidth) ||
                        (mark is Mark.Rectangle && mark.rect.isEmpty)
                    if (!isDot) marks.add(mark)
                }
                current = null
            }
            MotionEvent.ACTION_CANCEL -> current = null
        }
    }

    fun onSingleTapConfirmed(event: MotionEvent) {
        if (!isSmartMaskEnabled) return
        marks.add(Mark.Mask(RectF(event.x - maskWidth / 2, event.y - maskHeight / 2, event.x + maskWidth / 2, event.y + maskHeight / 2)))
    }

    fun clearPaths() {
        marks.clear()
        current = null
    }

    fun enableSmartMask(enabled: Boolean, displayMetrics: DisplayMetrics) {
        isSmartMaskEnabled = enabled
        maskWidth = maxOf(maskWidth, displayMetrics.widthPixels / 8f)
    }

    /**
     * The image with its marks, cut to the image's area.
     */
    fun getBitmapOfZAImageAnnotation(displayMetrics: DisplayMetrics, draw: (Canvas) -> Unit): Bitmap {
        val area = if (imageRect.isEmpty) RectF(0f, 0f, displayMetrics.widthPixels.toFloat(), displayMetrics.heightPixels.toFloat()) else RectF(imageRect)
        val result = Bitmap.createBitmap(maxOf(1, area.width().toInt()), maxOf(1, area.height().toInt()), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(result)
        canvas.translate(-area.left, -area.top)
        draw(canvas)
        return result
    }
}
