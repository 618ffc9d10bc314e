/*
 * Animates a RectF, moving each edge from start toward end and returning a new RectF each frame.
 */
package com.zoho.charts.plot.utils;

import android.animation.TypeEvaluator;
import android.graphics.RectF;

/**
 * TypeEvaluator for animating RectF values
 */
public class MyBarEvaluator implements TypeEvaluator<RectF> {

    @Override
    public RectF evaluate(float fraction, RectF startValue, RectF endValue) {
        // The offset is truncated to an int before adding, so start left 0 and end left 10 at
        // fraction 0.55 give 5, not 5.5.
        float left = startValue.left + (int) ((endValue.left - startValue.left) * fraction);
        float top = startValue.top + (int) ((endValue.top - startValue.top) * (fraction));
        float right = startValue.right + (int) ((endValue.right - startValue.right) * (fraction));
        float bottom = startValue.bottom + (int) ((endValue.bottom - startValue.bottom) * (fraction));
        RectF rectLeft = new RectF(left, top, right, bottom);
        return rectLeft;
    }
}
