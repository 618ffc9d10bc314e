/*
 * Tracks the chart size, the plot rectangle and two one-dimensional zoom matrices. The chart sets
 * its size through setChartDimens and its axis margins through restrainViewPort, and every content
 * getter derives its value from mContentRect plus the chart size. Gesture and slider code change a
 * touch matrix and hand it to refreshX or refreshY, which clamp scale and translation against the
 * min/max limits and the content length along that axis. Which side of the content an axis spans
 * depends on yRunsLeftToRight, so that flag must be set before zooming.
 */
package com.zoho.charts.plot.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

import com.zoho.charts.plot.charts.ZChart;

/**
 * Holds the chart's size, the content (plot) rectangle inside the axis offsets, and the zoom and
 * pan state. Zoom and pan are kept per direction in two matrices whose x row alone is used: the x
 * matrix acts on x-axis pixels, the y matrix on y-axis pixels (the transformers map 1-D values).
 */
public class ViewPortHandler {

    /**
     * Offsets are not stored; they are derived from this rectangle and the chart size.
     */
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    /**
     * Only MSCALE_X and MTRANS_X carry meaning; limitTransAndScale resets every other entry to its
     * identity value.
     */
    private final Matrix xTouchMatrix = new Matrix();
    private final Matrix yTouchMatrix = new Matrix();
    /**
     * Scratch array shared by every getter and by the limiter, so each read first copies the
     * matrix values into it.
     */
    private final float[] matrixBuffer = new float[9];

    /**
     * A minimum of 1 means the content is never shrunk below the plot size.
     */
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;

    public void setChartDimens(float width, float height) {
        // Offsets are read before the size changes because the right and bottom offsets are
        // computed from the old size; e.g. old width 500 with right edge 480 keeps a 20 px margin,
        // so at width 600 the right edge moves to 580 rather than staying at 480.
        float offsetLeft = this.offsetLeft();
        float offsetTop = this.offsetTop();
        float offsetRight = this.offsetRight();
        float offsetBottom = this.offsetBottom();
        mChartHeight = height;
        mChartWidth = width;
        restrainViewPort(offsetLeft, offsetTop, offsetRight, offsetBottom);
    }

    public boolean hasChartDimens() {
        // Both sizes stay 0 until setChartDimens receives positive values.
        return mChartHeight > 0 && mChartWidth > 0;
    }

    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        // Right and bottom are measured in from the far edges; e.g. width 600 with left 40 and
        // right 20 gives a rectangle from 40 to 580.
        mContentRect.set(offsetLeft, offsetTop, mChartWidth - offsetRight, mChartHeight - offsetBottom);
    }

    public float offsetLeft() {
        return mContentRect.left;
    }

    public float offsetRight() {
        return mChartWidth - mContentRect.right;
    }

    public float offsetTop() {
        return mContentRect.top;
    }

    public float offsetBottom() {
        return mChartHeight - mContentRect.bottom;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        // Returns a new point on each call.
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public Matrix getXTouchMatrix() {
        return xTouchMatrix;
    }

    public Matrix getYTouchMatrix() {
        return yTouchMatrix;
    }

    public float getScaleX() {
        xTouchMatrix.getValues(matrixBuffer);
        return matrixBuffer[Matrix.MSCALE_X];
    }

    public float getTransX() {
        xTouchMatrix.getValues(matrixBuffer);
        return matrixBuffer[Matrix.MTRANS_X];
    }

    public float getScaleY() {
        yTouchMatrix.getValues(matrixBuffer);
        // The y matrix also keeps its zoom in the x row, since both matrices map one-dimensional
        // positions.
        return matrixBuffer[Matrix.MSCALE_X];
    }

    public float getTransY() {
        yTouchMatrix.getValues(matrixBuffer);
        return matrixBuffer[Matrix.MTRANS_X];
    }

    public float getMinScaleX() {
        return mMinScaleX;
    }

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        // Scales below 1 are raised to 1, and the max is never below the min; e.g. (0.5, 0.8)
        // gives 1 and 1.
        mMinScaleX = Math.max(1f, minScaleX);
        mMaxScaleX = Math.max(mMinScaleX, maxScaleX);
    }

    public void setMinMaxScaleY(float minScaleY, float maxScaleY) {
        mMinScaleY = Math.max(1f, minScaleY);
        mMaxScaleY = Math.max(mMinScaleY, maxScaleY);
    }

    /**
     * Sets both scales, keeping the current translations, then limits them.
     */
    public void setZoom(float scaleX, float scaleY) {
        // getTransX and getTransY read the matrices before setZoomAndTranslate resets them, so the
        // current pans carry over.
        setZoomAndTranslate(scaleX, scaleY, getTransX(), getTransY());
    }

    public void setZoomAndTranslate(float scaleX, float scaleY, float transX, float transY) {
        // Each matrix is rebuilt as scale then translate, so a pixel p maps to p * scale + trans.
        xTouchMatrix.setScale(scaleX, 1f);
        xTouchMatrix.postTranslate(transX, 0);
        yTouchMatrix.setScale(scaleY, 1f);
        yTouchMatrix.postTranslate(transY, 0);
        // The y matrix uses the positive-range limit only when y does not run left to right.
        limitTransAndScale(xTouchMatrix, contentLengthX(null), mMinScaleX, mMaxScaleX, false);
        limitTransAndScale(yTouchMatrix, contentLengthY(null), mMinScaleY, mMaxScaleY, !yRunsLeftToRight);
    }

    /**
     * Keeps the given x matrix inside its limits and copies it in when it is another instance;
     * invalidates the chart when asked.
     */
    public Matrix refreshX(Matrix newMatrix, ZChart chart, boolean invalidate) {
        // Passing the held matrix itself skips the copy; either way the held instance is clamped
        // and returned, never newMatrix.
        if (newMatrix != xTouchMatrix) {
            xTouchMatrix.set(newMatrix);
        }
        limitTransAndScale(xTouchMatrix, contentLengthX(chart), mMinScaleX, mMaxScaleX, false);
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        return xTouchMatrix;
    }

    public Matrix refreshY(Matrix newMatrix, ZChart chart, boolean invalidate) {
        if (newMatrix != yTouchMatrix) {
            yTouchMatrix.set(newMatrix);
        }
        limitTransAndScale(yTouchMatrix, contentLengthY(chart), mMinScaleY, mMaxScaleY, !yRunsLeftToRight);
        if (invalidate && chart != null) {
            chart.invalidate();
        }
        return yTouchMatrix;
    }

    private float contentLengthX(ZChart chart) {
        // On a rotated chart x runs vertically, so its zoom is limited against the content height;
        // the y axis uses the other side.
        return yRunsLeftToRight ? contentHeight() : contentWidth();
    }

    private float contentLengthY(ZChart chart) {
        return yRunsLeftToRight ? contentWidth() : contentHeight();
    }

    /**
     * Set by the chart: y values grow to the right on a rotated chart and upwards (towards
     * smaller pixels, so the y transformers map onto a negative range) otherwise.
     */
    public void setYRunsLeftToRight(boolean yRunsLeftToRight) {
        this.yRunsLeftToRight = yRunsLeftToRight;
    }

    /**
     * Defaults to the unrotated layout.
     */
    private boolean yRunsLeftToRight = false;

    /**
     * Clamps the scale to [min, max] and the translation so the zoomed content still covers the
     * whole plot length: at scale s over length L the translation lies in [-(s - 1) L, 0], or in
     * [0, (s - 1) L] for a direction mapped onto a negative range.
     */
    private void limitTransAndScale(Matrix matrix, float length, float minScale, float maxScale, boolean negativeRange) {
        matrix.getValues(matrixBuffer);
        float scale = Math.min(Math.max(minScale, matrixBuffer[Matrix.MSCALE_X]), maxScale);
        float trans = matrixBuffer[Matrix.MTRANS_X];
        // Example: scale 3 over length 400 gives a span of 800, so a translation of -1000 becomes
        // -800 and +50 becomes 0; in the negative range the bounds are 0 and 800.
        float span = (scale - 1f) * length;
        trans = negativeRange ? Math.min(Math.max(trans, 0f), span) : Math.min(Math.max(trans, -span), 0f);
        matrixBuffer[Matrix.MSCALE_X] = scale;
        matrixBuffer[Matrix.MTRANS_X] = trans;
        // Skew, y scale and y translation are reset so the matrix stays a pure x-row transform.
        matrixBuffer[Matrix.MSKEW_X] = 0;
        matrixBuffer[Matrix.MSKEW_Y] = 0;
        matrixBuffer[Matrix.MSCALE_Y] = 1;
        matrixBuffer[Matrix.MTRANS_Y] = 0;
        matrix.setValues(matrixBuffer);
    }

    public boolean isInBoundsLeft(float x) {
        // Allows one pixel of slack, so a point up to 1 px left of the plot still counts as
        // inside.
        return mContentRect.left <= x + 1;
    }

    public boolean isInBoundsRight(float x) {
        // The value is cut to two decimals toward zero and then given one pixel of slack; e.g.
        // 100.567 becomes 100.56 and passes when the right edge is at least 99.56.
        x = (float) ((int) (x * 100.f)) / 100.f;
        return mContentRect.right >= x - 1;
    }

    public boolean isInBoundsTop(float y) {
        // The top check has no slack.
        return mContentRect.top <= y;
    }

    public boolean isInBoundsBottom(float y) {
        // Truncates to two decimals like the right check, but adds no extra pixel.
        y = (float) ((int) (y * 100.f)) / 100.f;
        return mContentRect.bottom >= y;
    }

    public boolean isInBoundsX(float x) {
        // True only when both the left and the right checks pass.
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }
}
