/*
 * Holds a ViewPortHandler and forwards every pixel-to-value and value-to-pixel conversion to the
 * Transformer passed with each call, so one instance can serve any number of axes. It also packs
 * plain coordinates into interleaved x,y arrays for point mapping and then takes the x values back
 * out.
 */
package com.zoho.charts.plot.utils;

import android.graphics.Matrix;

public class CommonTransformer {

    protected float[] valuePointsForGenerateTransformedValuesScatter = new float[1];
    protected float[] valuePointsForGenerateTransformedValuesBubble = new float[1];
    protected float[] valuePointsForGenerateTransformedValuesLine = new float[1];
    protected float[] valuePointsForGenerateTransformedValuesCandle = new float[1];

    private ViewPortHandler viewPortHandler;

    public CommonTransformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /**
     * Matrix used for the conversion of pixel-to-value.
     */
    protected Matrix mPixelToValueMatrixBuffer = new Matrix();

    public ViewPortHandler getViewPortHandler() {
        return viewPortHandler;
    }

    public void setViewPortHandler(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public float getPixelForValue(double x, Transformer transformer) {
        return transformer.getPixelForValue(x);
    }

    public float getPixelForValue(String x, Transformer transformer) {
        return transformer.getPixelForValue(x);
    }

    public float[] getPixelForValue(double[] x, Transformer transformer) {
        return transformer.getPixelForValue(x);
    }

    /**
     * buffer for storing the 2D coordinates of the value-pixel mapping
     */
    float[] ptsBuffer = new float[2];

    public double getValueForPixel(float pixel, Transformer transformer) {
        return transformer.getValueForPixel(pixel);
    }

    /**
     * Gives the same result as getValueForPixel: the Transformer's value for the given pixel.
     */
    public double getDomainRangeForPixelRange(Transformer transformer, float pixel) {
        return transformer.getValueForPixel(pixel);
    }

    public float getPixelRangeForDomainValue(Transformer transformer, double domainValue) {
        return transformer.getPixelRangeForDomainValue(domainValue);
    }

    /**
     * Puts each input at an even index and leaves the odd (y) slots at Java's default zero, so [3,
     * 5] becomes [3, 0, 5, 0].
     */
    public float[] getArrayToMapPoints(float[] points) {
        float[] tempPts = new float[points.length * 2];
        for (int i = 0; i < points.length; i++) {
            tempPts[i * 2] = points[i];
        }
        return tempPts;
    }

    /**
     * Expects x,y pairs and keeps only the x of each pair, undoing getArrayToMapPoints: [7, 0, 9,
     * 0] gives [7, 9].
     */
    public float[] getArrayOfMappedPoints(float[] mappedPoints, float[] data) {
        float[] values = new float[mappedPoints.length/2];
        for (int i = 0; i < mappedPoints.length; i+=2) {
            values[i/2] = mappedPoints[i];
        }
        return values;
    }
}
