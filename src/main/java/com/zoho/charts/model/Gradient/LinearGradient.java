/*
 * Builds an Android linear shader whose start and end points are given as percentages of the box
 * being painted. The colors, stopPoints, alpha and tilemode inherited from Gradient choose between
 * a two-color gradient, a multi-stop gradient, or a fade of the shape's own color.
 */
package com.zoho.charts.model.Gradient;

import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.Shader;

public class LinearGradient extends Gradient {

    /**
     * Start (x1, y1) and end (x2, y2) in percent of the render box: 0 is the left or top edge and
     * 100 is the right or bottom edge.
     */
    float x1, y1, x2, y2;

    public LinearGradient(float x1, float y1, float x2, float y2){
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    @Override
    public Shader applyGradient(RectF renderBox, int color) {
        // positions are given in percent of the render box
        float startX = (x1/100f) * renderBox.width() + renderBox.left;
        // For a box with top 20 and height 200, y1 = 25 gives startY = 0.25 * 200 + 20 = 70.
        float startY = (y1/100f) * renderBox.height() + renderBox.top;
        float endX = (x2/100f) * renderBox.width() + renderBox.left;
        float endY = (y2/100f) * renderBox.height() + renderBox.top;

        Shader shader;
        // With no stop points, only the first two colors are used, even if more are set.
        if(colors.length >= 2 && stopPoints.length == 0){
            shader =  new android.graphics.LinearGradient(startX, startY, endX, endY, colors[0], colors[1], tilemode);
        }else if(colors.length >= 2 && stopPoints.length >= 2 && (colors.length == stopPoints.length)){
            // Multiple stops need exactly one stop per color; any other count falls through to the
            // fallback below.
            shader =  new android.graphics.LinearGradient(startX, startY, endX, endY, colors, stopPoints, tilemode);
        }else{
            int r =  Color.red(color);
            int g =  Color.green(color);
            int b =  Color.blue(color);
            // The fallback runs from the given color to the same RGB at the base alpha, which is
            // 80 unless it is changed.
            shader =  new android.graphics.LinearGradient(startX, startY, endX, endY, color, Color.argb(alpha, r, g, b), tilemode);
        }
        return shader;
    }
}
