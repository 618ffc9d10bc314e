package com.zoho.apptics.feedback.annotation

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.net.Uri
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelProvider
import com.zoho.apptics.DebugLogger
import com.zoho.apptics.feedback.R

/**
 * [IZAImageAnnotation] is a custom view extending [View].
 * It displays an image from provided uri, and allows drawing on the image.
 * The annotated image can be retrieved from the [getBitmapOfZAImageAnnotation] method.
 * All the customizations of image annotation view properties are handled here.
 *
 */

@SuppressLint("ViewConstructor")
class IZAImageAnnotation : View {

    var imageUri: Uri? = null
    internal val displayMetrics = DisplayMetrics()
    var bitmapFromUriError: () -> Unit = {}

    /**
     * Every constructor assigns this, and the context must be an AppCompatActivity or the cast
     * throws ClassCastException. The view model is scoped to that activity, so all annotation
     * views in the same activity share one instance and its paths and paints.
     */
    var viewModel: IZAImageAnnotationViewModel

    constructor(
        context: Context
    ) : super(context) {
        viewModel =
            ViewModelProvider(
                context as AppCompatActivity,
                IZAImageAnnotationViewModelFactory(action = IZAImageAnnotationActionImpl())
            ).get(IZAImageAnnotationViewModel::class.java)

        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        // Single taps go to the gesture detector, so tap handling for SmartMask stays separate
        // from the drag drawing in onTouchEvent.
        viewModel.setDetector(GestureDetectorCompat(context, SmartMaskGestureListener()))
        viewModel.convertDpToPixels(context)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet
    ) : super(context, attributeSet) {
        viewModel =
            ViewModelProvider(
                context as AppCompatActivity,
                IZAImageAnnotationViewModelFactory(action = IZAImageAnnotationActionImpl())
            ).get(IZAImageAnnotationViewModel::class.java)

        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        viewModel.setDetector(GestureDetectorCompat(context, SmartMaskGestureListener()))

        viewModel.convertDpToPixels(context)

        // The attributes obtained here are recycled in onLayout, so they must be read inside
        // initViewPropertiesFromAttributeSet before that recycle.
        viewModel.typedArray =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.AppticsImageAnnotation, 0, 0)
    }

    constructor(
        context: Context,
        attributeSet: AttributeSet,
        defStyle: Int
    ) : super(context, attributeSet, defStyle) {

        viewModel =
            ViewModelProvider(
                context as AppCompatActivity,
                IZAImageAnnotationViewModelFactory(action = IZAImageAnnotationActionImpl())
            ).get(IZAImageAnnotationViewModel::class.java)
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        viewModel.setDetector(GestureDetectorCompat(context, SmartMaskGestureListener()))

        viewModel.convertDpToPixels(context)

        viewModel.typedArray =
            context.theme.obtainStyledAttributes(attributeSet, R.styleable.AppticsImageAnnotation, 0, 0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // This runs on every layout pass, not just the first, so the view model is given imageUri
        // and the error callback each time. Set imageUri before the view is laid out.
        viewModel.initViewPropertiesFromAttributeSet(
            context = this,
            imageUri = imageUri,
            bitmapFromUriError = bitmapFromUriError
        )

        // The single-context constructor never assigns typedArray, and a later layout pass
        // recycles the same array again. Errors from recycling are logged instead of being thrown
        // out of layout.
        try {
            viewModel.typedArray?.recycle()
        } catch (exp: Exception) {
            DebugLogger.error("AppticsFeedback:\n ${exp.stackTraceToString()}")
        }
    }

    /**
     * Sets the paint properties for the scribble mode.
     * @param color is the default color to use.
     */
    fun setScribblePaintProperties(color: Int) {
        viewModel.scribblePaint.apply {
            this.color = color
            style = Paint.Style.STROKE
        }
    }

    /**
     * Sets the paint properties for the arrow mode.
     * @param color is the default color to use.
     */
    fun setArrowPaintProperties(color: Int) {
        viewModel.arrowPaintFilled.apply {
            this.color = color
            style = Paint.Style.FILL
        }
    }


    /**
     * Sets the paint properties for the rectangle mode.
     * @param color is the default color to use.
     */
    fun setRectanglePaintProperties(color: Int) {
        viewModel.rectanglePaint.apply {
            this.color = color
            style = Paint.Style.STROKE
        }
    }

    override fun onDraw(canvas: Canvas) {
        // The view model does the drawing before the base View draws; if the image cannot be
        // loaded, bitmapFromUriError is invoked.
        viewModel.onDrawAction(canvas, bitmapFromUriError)
        super.onDraw(canvas)
    }

    /**
     * Always returns true so the view keeps receiving the rest of the gesture (move and up), and
     * it redraws after every event.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewModel.onTouchEventAction(event)
        invalidate()
        return true
    }

    /**
     * Clears all drawn paths.
     */
    fun clearPaths() {
        viewModel.clearPaths()
        invalidate()
    }


    /**
     * Returns a bitmap of the current ZAImageAnnotation state.
     */
    fun getBitmapOfZAImageAnnotation(): Bitmap {
        // Renders this view through draw() onto the view model's canvas, sized using the display
        // metrics captured at construction.
        return viewModel.getBitmapOfZAImageAnnotation(displayMetrics) { canvas ->
            draw(
                canvas
            )
        };
    }


    /**
     * Enables SmartMask mode for this view.
     *
     * @param enabled true for enabling the SmartMask mode and false to disable it
     */
    fun enableSmartMask(enabled: Boolean) {
        viewModel.enableSmartMask(enabled, displayMetrics)
    }


    private inner class SmartMaskGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapConfirmed(event: MotionEvent): Boolean {
            viewModel.onSingleTapConfirmed(event)
            invalidate()
            return true
        }

    }
}
