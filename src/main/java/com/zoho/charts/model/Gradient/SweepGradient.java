/*
 * Builds an Android sweep shader for an arc, scaling stop positions so the colors spread over only
 * the arc's sweep and not the full circle. Callers use the static apply with the arc's center,
 * start angle, sweep and color; applyGradient returns null for this type. A non-zero sweepAngle
 * given to the constructor replaces the sweep passed to apply.
 */
package com.zoho.charts.model.Gradient;

import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

public class SweepGradient extends Gradient {
    /**
     * Sweep in degrees that overrides the caller's sweep when it is non-zero.
     */
    float sweepAngle;

    public SweepGradient(float sweepAngle){
        this.sweepAngle = sweepAngle;
    }

    public static Shader apply(SweepGradient gradient, float cx, float cy, float startAngle, float sweep, int color) {
        float sweepAngle = 0;
        int[]colors = gradient.colors;
        float[] stops;
        if(gradient.sweepAngle != 0){
            sweep = gradient.sweepAngle;
        }

        // Given stops are fractions of the arc. The first stop is kept as it is and the rest are
        // scaled by sweep/360, so stop 1 with a 90 degree sweep becomes 0.25.
        if( gradient.stopPoints.length > 1){
            stops = new float[gradient.stopPoints.length];
            stops[0] = gradient.stopPoints[0];
            for(int i = 1; i < gradient.stopPoints.length; i++){
                stops[i] = gradient.stopPoints[i] * sweep /360;
            }
        }else if(colors.length >1 ){
            // Without stops, the colors are spaced evenly over the sweep: three colors over 180
            // degrees give seg 90 and stops 0, 0.25 and 0.5.
            int l = colors.length;
            stops = new float[l];
            stops[0] = 0;
            float seg = sweep / (l-1);
            for(int i = 1 ; i < l; i++){
                sweepAngle = sweepAngle + seg;
                stops[i] = sweepAngle/360;
            }
        }else{
            // With fewer than two colors, the shader fades from the given color at base alpha to
            // the full color across the sweep.
            stops = new float[]{0, sweep/360};
            int r =  Color.red(color);
            int g =  Color.green(color);
            int b =  Color.blue(color);
            colors = new int[]{ Color.argb(gradient.alpha, r, g, b), color};
        }

        // This happens when stopPoints and colors differ in count; it logs the mismatch and
        // returns null.
        if(stops.length != colors.length){
            Log.e("shape : sweep gradient", "stops and colors lengths are not equal");
            return null;
        }
        android.graphics.SweepGradient sweepGradient = new android.graphics.SweepGradient(cx, cy, colors, stops);
        Matrix mShaderMatrix = new Matrix();
        // Android sweep shaders start on the positive x axis, and rotating about the center moves
        // stop 0 to startAngle.
        mShaderMatrix.setRotate(startAngle, cx, cy);
        sweepGradient.setLocalMatrix(mShaderMatrix);
        return sweepGradient;
    }

    @Override
    public Shader applyGradient(RectF renderBox, int color) {
        return null;
    }
}
