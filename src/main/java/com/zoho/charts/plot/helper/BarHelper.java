/*
 * Static hit test for bars that ignores the value axis.
 */
package com.zoho.charts.plot.helper;

import android.graphics.RectF;

/**
 * Hit testing for bars.
 */
public class BarHelper {

    /**
     * A touch counts for a bar when it falls within the bar's extent across the category axis,
     * anywhere along the value axis, so thin or short bars are easy to hit.
     */
    public static boolean barContains(RectF bound, boolean isRotated, float x, float y) {
        // A bar without bounds is never hit.
        if (bound == null) return false;
        // Edges count as inside. Rotated charts test y against top and bottom; others test x
        // against left and right.
        return isRotated ? y >= bound.top && y <= bound.bottom : x >= bound.left && x <= bound.right;
    }
}
