package com.zoho.charts.model.Gradient;

import android.graphics.RectF;
import android.graphics.Shader;

/**
 * Base for chart gradients; subclasses build an Android Shader from these settings.
 */
public abstract class Gradient{

     int[] colors = new int[]{};
     float[] stopPoints = new float[]{};
     /**
      * Alpha of the faded end used when no usable color list is set.
      */
     int alpha = 80;
     Shader.TileMode tilemode = Shader.TileMode.CLAMP;

    /**
     * set colors for gradient
     */
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    /**
     * set stopPoints for gradient
     */
    public void setStopPoints(float[] stopPoints){
        this.stopPoints = stopPoints;
    }

    /**
     * set alpha value of gradient
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     * set tilemode for gradient
     */
    public void setTitlemode(Shader.TileMode tilemode) {
        this.tilemode = tilemode;
    }

    /**applygradient to Shapes
     */
    public abstract Shader applyGradient(RectF renderBox, int color);
}
