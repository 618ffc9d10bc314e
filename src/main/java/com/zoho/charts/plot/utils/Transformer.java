/*
 * Maps data values or category names to pixels along one axis and maps pixels back to values.
 * prepareMatrixValuePx builds interpolators from the padded domain [min - minPad, max + maxPad] to
 * [0, range]; until then valueToPx passes values through unchanged. A value then goes through
 * valueToPx, the touch matrix and mMatrixOffset, and the pixel-to-value methods undo these steps
 * in reverse order. Points are kept as interleaved x,y pairs for the Android Matrix calls, with y
 * slots starting at 0 and only x read back.
 */
package com.zoho.charts.plot.utils;

import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.List;

/**
 * provides methods to transform values to pixels and certain touch events to values.
 */
public class Transformer {

    protected List<String> categories;
    protected float offset = 0f;
    /**
     * Replaced by the constructor argument, so this object holds the caller's matrix by reference.
     */
    private Matrix touchMatrix = new Matrix();
    private double min = 0.0;
    private double max = 0.0;
    private double range = 0.0;
    private double minPad = 0;
    private double maxPad = 0;
    /**
     * Holds half of the value given to setPadding and is added to each category index before
     * mapping.
     */
    private float padding = 0;

    Interpolator<Double> domainInterpolator;
    Interpolator<Float> pxInterpolator;

    public Transformer(Matrix touchMatrix) {
        this.touchMatrix = touchMatrix;
    }

    public double getMinPad() {
        return minPad;
    }

    public void setMinPad(double minPad) {
        this.minPad = minPad;
    }

    public double getMaxPad() {
        return maxPad;
    }

    public void setMaxPad(double maxPad) {
        this.maxPad = maxPad;
    }

    public float getPadding() {
        return padding;
    }

    public void setPadding(float padding) {
        // Example: setPadding(1) stores 0.5, so the category at index 2 is mapped as 2.5; zero or
        // negative input stores 0.
        this.padding = padding > 0 ? padding / 2 : 0;
    }

    public Matrix getTouchMatrix() {
        return touchMatrix;
    }

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public void prepareMatrixValuePx(double range, double chartYMin, double chartYMax) {
        this.range = range;
        this.min = chartYMin;
        this.max = chartYMax;

        double deltaY = (chartYMax + maxPad) - (chartYMin - minPad);

        double scaleY = range / (deltaY == 0 ? 1 : deltaY);

        if (Double.isInfinite(scaleY)) {
        }

        // Non-finite padded bounds are replaced by 0 so the interpolator is built from finite
        // numbers.
        double minimum = (chartYMin - minPad); //Avoiding NAN and INFINITE
        minimum = Double.isNaN(minimum) || Double.isInfinite(minimum) ? 0 : minimum;
        double maximum = (chartYMax + maxPad);
        maximum = Double.isNaN(maximum) || Double.isInfinite(maximum) ? 0 : maximum;

        domainInterpolator = InterpolatorInstanciator.getInterpolator(minimum, maximum);
        // The pixel side always starts at 0; zoom and placement are added later by the touch and
        // offset matrices.
        pxInterpolator = InterpolatorInstanciator.getInterpolator(0f, (float) (range));
    }

    public void prepareMatrixValuePx(double height, List<String> xValues) {
        this.categories = xValues;
        // Category axes use indices as the domain: five categories give 0..4 before padding.
        prepareMatrixValuePx(height, 0, categories.size() - 1);
    }

    public void reCalculateValuePxMatrix() {
        // Rebuilds the interpolators from the stored range and bounds, needed after minPad or
        // maxPad change because those setters do not rebuild them.
        prepareMatrixValuePx(this.range, min, max);
    }


    /**
     * Prepares the matrix that transforms pixelValue (post conversion from values).
     */
    public void prepareMatrixOffset(float offsetTop) {

        offset = offsetTop;

        this.mMatrixOffset.reset();
        // The shift is applied along x only.
        this.mMatrixOffset.postTranslate(offsetTop, 0);
    }

    /**
     * Starts as the identity, so no shift applies before prepareMatrixOffset runs.
     */
    protected Matrix mMatrixOffset = new Matrix();
    protected Matrix mPixelToValueMatrixBuffer = new Matrix();

    /**
     * Shared scratch pair for single-value mapping; only the x slot is returned.
     */
    private final float[] tempMapPointArray = new float[]{0, 0};

    public float getPixelForValue(double val) {
        tempMapPointArray[0] = valueToPx(val);
        getTouchMatrix().mapPoints(tempMapPointArray);
        mMatrixOffset.mapPoints(tempMapPointArray);
        return tempMapPointArray[0];
    }

    public float getPixelForValue(String value) {
        if (categories == null || categories.size() == 0) {
            return 0;
        }

        // An unknown name gives indexOf -1, which is still mapped as -1 plus padding.
        tempMapPointArray[0] = (categories.indexOf(value) + padding);
        tempMapPointArray[0] = valueToPx(tempMapPointArray[0]);
        getTouchMatrix().mapPoints(tempMapPointArray);
        mMatrixOffset.mapPoints(tempMapPointArray);
        return tempMapPointArray[0];
    }

    /**
     * Mapping array of values and transferring it to singular routing line points.
     */
    public float[] getPixelForValue(double[] values) {
        // Only even slots are filled; odd slots stay 0, so each pair is a point on the x axis.
        float[] px = new float[values.length * 2];
        for (int i = 0; i < values.length; i++) {
            px[i * 2] = valueToPx(values[i]);
        }
        getTouchMatrix().mapPoints(px);
        mMatrixOffset.mapPoints(px);
        return getArrayOfMappedPoints(px);
    }

    /**
     * Transform value to pixel value
     */
    protected float valueToPx(double value) {
        float resultantPixel = (float) value;

        // Both interpolators are null before prepareMatrixValuePx, so the value passes through
        // unchanged.
        if (domainInterpolator != null && pxInterpolator != null) {
            double domainPercentage = domainInterpolator.getPercentage(value);
            resultantPixel = pxInterpolator.interpolate(domainPercentage);
        }
        return resultantPixel;
    }

    /**
     * Transform Pixel value to Domain Value
     */
    protected double pxToValue(float px) {
        double resultantValue = px;

        // Inverse of valueToPx: the pixel's fraction of [0, range] becomes the same fraction of
        // the padded domain.
        if (domainInterpolator != null && pxInterpolator != null) {
            double rangePercentage = pxInterpolator.getPercentage(px);
            resultantValue = domainInterpolator.interpolate(rangePercentage);
        }

        return resultantValue;
    }

    /**
     * Mapping array of values and transferring it to singular routing line points.
     */
    public float[] getPixelForValue(String[] values) {
        float[] px = mapArrayOfValuesToPx(values);
        getTouchMatrix().mapPoints(px);
        mMatrixOffset.mapPoints(px);
        return getArrayOfMappedPoints(px);
    }

    /**
     * Mapping the singular value to a plane points transferring it to point array.
     */
    protected float[] mapArrayOfValuesToPx(double[] categoryValues) {
        float[] value = new float[categoryValues.length * 2];
        for (int i = 0; i < categoryValues.length; i++) {
            value[i * 2] = valueToPx(categoryValues[i]);
        }
        return value;
    }

    protected float[] mapArrayOfValuesToPx(String[] categoryValues) {
        float[] value = new float[categoryValues.length * 2];
        for (int i = 0; i < categoryValues.length; i++) {
            // Names missing from categories map to pixel 0 before the matrices are applied.
            if (categories.contains(categoryValues[i])) {
                float val = categories.indexOf(categoryValues[i]) + padding;
                value[i * 2] = valueToPx(val);
            } else {
                value[i * 2] = 0;
            }
        }
        return value;
    }

    /**
     * Gets the x-coordinates from an array of x- and y-coordinates.
     *
     * @param pxPoints - The array of x- and y-coordinates
     */
    protected float[] getArrayOfMappedPoints(float[] pxPoints) {
        float points[] = new float[pxPoints.length / 2];
        for (int i = 0; i < pxPoints.length; i += 2) {
            points[i / 2] = pxPoints[i];
        }
        return points;
    }

    public double getValueForPixel(float px) {
        float[] values = new float[]{px, 0};
        Matrix mPixelToValueMatrixBuffer = this.mPixelToValueMatrixBuffer;
        Matrix inverted = new Matrix();

        // The offset translation is undone first, then the touch matrix, reversing the order used
        // by getPixelForValue.
        this.mMatrixOffset.invert(mPixelToValueMatrixBuffer);
        mPixelToValueMatrixBuffer.mapPoints(values);

        // The touch matrix is copied and its inverse overwrites the buffer used in the previous
        // step.
        inverted.set(getTouchMatrix());
        inverted.invert(mPixelToValueMatrixBuffer);
        mPixelToValueMatrixBuffer.mapPoints(values);

        return pxToValue(values[0]);
    }

    /**
     * Transform Pixel Range to Domain Range
     */
    public double getDomainRangeForPixelRange(float pixelRange) {
        RectF rect = new RectF(0, 0, pixelRange, 0f);
        Matrix mPixelToValueMatrixBuffer = this.mPixelToValueMatrixBuffer;

        mPixelToValueMatrixBuffer.reset();

        // Mapping a rectangle lets both ends of the span pass through the inverse matrices
        // together.
        this.mMatrixOffset.invert(mPixelToValueMatrixBuffer);
        mPixelToValueMatrixBuffer.mapRect(rect);

        this.getTouchMatrix().invert(mPixelToValueMatrixBuffer);
        mPixelToValueMatrixBuffer.mapRect(rect);

        double range = pxToValue(rect.right) - pxToValue(rect.left);
        // The absolute value keeps the result positive even when the axis maps in reverse.
        return Math.abs(range);
    }

    public float getPixelRangeForDomainValue(double domainValue) {
        // Subtracts the full padding, twice the stored half; e.g. setPadding(1) and domainValue 3
        // measure the span from 0 to 2.
        domainValue = domainValue - (2 * padding);
        float pxDomainEnd = valueToPx(domainValue);
        float pxDomainZero = valueToPx(0.0d);

        RectF rect = new RectF(pxDomainZero, 0, pxDomainEnd, 0f);

        // Width is taken after the touch matrix, so it reflects zoom on screen.
        getTouchMatrix().mapRect(rect);
        mMatrixOffset.mapRect(rect);
        return rect.width();
    }

    public float getPixelRangeForDomainValue(double startValue, double endValue) {
        float pxDomainEnd = valueToPx(endValue);
        float pxDomainStart = valueToPx(startValue);
        RectF rect = new RectF(pxDomainStart, 0, pxDomainEnd, 0f);
        getTouchMatrix().mapRect(rect);
        mMatrixOffset.mapRect(rect);
        return rect.width();
    }


    public double getScaleMin() {
        // Same padded bounds that build the domain interpolator, but without the non-finite
        // replacement.
        return min - minPad;
    }

    public double getScaleMax() {
        return max + maxPad;
    }
}
