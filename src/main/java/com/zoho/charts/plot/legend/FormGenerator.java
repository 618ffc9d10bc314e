/*
 * Holds two static helpers that draw into a width by height area. One draws a rectangle covering
 * it, the other a circle centered in it whose diameter equals the shorter side.
 */
package com.zoho.charts.plot.legend;

import android.graphics.Canvas;
import android.graphics.Paint;

//FIXME not used now
class FormGenerator {

    private static void squareForm(Canvas canvas, Paint paint, int width, int height) {
        canvas.drawRect(0, 0, width, height, paint);
    }

    private static void circleForm(Canvas canvas, Paint paint, int width, int height) {
        float radius = (float) ( width < height ? width : height );
        canvas.drawCircle(width / 2, height / 2, radius / 2, paint);
    }

}
