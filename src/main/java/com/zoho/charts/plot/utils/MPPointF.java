/*
 * Mutable float pair that is only ever created as a new object; Utils and ViewPortHandler fill or
 * return these as positions, centres and output points.
 */
package com.zoho.charts.plot.utils;

/**
 * A point (or an anchor fraction, e.g. 0.5, 1) in float pixels.
 */
public class MPPointF {

    public float x;
    public float y;

    public MPPointF() {
    }

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointF getInstance() {
        // A fresh origin point, (0, 0).
        return new MPPointF(0, 0);
    }

    public static MPPointF getInstance(float x, float y) {
        return new MPPointF(x, y);
    }

    public static MPPointF getInstance(MPPointF copy) {
        // Copies the two fields into a new object, so later changes to either point stay separate.
        return new MPPointF(copy.x, copy.y);
    }

    /**
     * Instances are plain objects; nothing is pooled, so recycling only drops the caller's use.
     */
    public static void recycleInstance(MPPointF instance) {
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
