/*
 * Animates an FSize by blending width and height linearly, writing the result into one shared
 * FSize.
 */
package com.zoho.charts.plot.utils;

import android.animation.TypeEvaluator;

/**
 * TypeEvaluator for animating FSize values
 */
public class MyFSizeEvaluator implements TypeEvaluator<FSize> {

    FSize source;
    public MyFSizeEvaluator(FSize source){
        this.source = source;
    }

    @Override
    public FSize evaluate(float fraction, FSize startValue, FSize endValue) {

        float width = startValue.width + ((endValue.width - startValue.width)*fraction);
        float height =  startValue.height + ((endValue.height - startValue.height)*fraction);

        // The same source object is returned every frame, so a caller keeping an earlier result
        // sees it change.
        source.width = width;
        source.height = height;

        return source;
    }
}
