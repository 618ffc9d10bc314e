/*
 * Builds an Android radial shader centered at a point given in percent of the render box, with a
 * radius of half the box width. Colors are chosen with the same three cases as the linear
 * gradient. The fallback here runs from the faded color at the center out to the full color at the
 * edge.
 */
package com.zoho.charts.model.Gradient;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Shader;

public class RadialGradient extends Gradient {
    /**
     * Center position in percent of the render box, where 0 is the left or top edge and 100 is the
     * right or bottom edge.
     */
    float x1, y1;

    public RadialGradient(float x1, float y1){
        this.x1 = x1;
        this.y1 = y1;
    }

    @Override
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    public void setStopPoints(float[] stopPoints) {
        this.stopPoints = stopPoints;
    }

    @Override
    public Shader applyGradient(RectF renderBox, int color) {

        // center is given in percent of the render box
        float centerX = (x1/100f) * renderBox.width() + renderBox.left;
        float centerY = (y1/100f) * renderBox.height() + renderBox.top;
        // The radius depends on width alone, so a 200 by 400 box gets radius 100.
        float radius = renderBox.width()/2f;

        // A zero-width box returns null instead of a shader, because Android's RadialGradient
        // rejects a zero radius; callers must handle null.
        if(radius == 0){
            return null;
        }

        android.graphics.RadialGradient shader;
        if(colors.length >= 2 && stopPoints.length == 0){
            shader = new android.graphics.RadialGradient(centerX, centerY, radius, colors[0], colors[1], tilemode);
        }else if(colors.length >= 2 && stopPoints.length >= 2 && (colors.length == stopPoints.length)){
            shader =  new android.graphics.RadialGradient(centerX, centerY, radius, colors, stopPoints, tilemode);
        }else{
            int r =  Color.red(color);
            int g =  Color.green(color);
            int b =  Color.blue(color);
            // This is the reverse of the linear fallback: the faded color is at the center and the
            // given color is at the rim.
            shader =  new android.graphics.RadialGradient(centerX, centerY, radius,  Color.argb(alpha, r, g, b), color,tilemode);
        }
        return shader;
    }
}
