/*
 * Mutable pair of doubles with factories that always allocate; recycleInstance does nothing, so
 * calling it is optional.
 */
package com.zoho.charts.plot.utils;

/**
 * A point in double precision, used for values in axis units.
 */
public class MPPointD {

    public double x;
    public double y;

    public MPPointD(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public static MPPointD getInstance(double x, double y) {
        return new MPPointD(x, y);
    }

    public static void recycleInstance(MPPointD instance) {
    }
}
