/*
 * Builds a six-pointed star outline centred on the marker's position and sized by the marker's
 * bound width. It draws the star filled, stroked or both according to the marker's style. The path
 * is one static instance that is reset and rebuilt on every call.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;

public class StarMarker {

    private static final Path STAR_PATH = new Path();

    public static void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {
        STAR_PATH.reset();
        float starCount = 12;
        // Twelve vertices spaced 2π/12 apart, which is 30 degrees.
        float rotationAngle = (float) ((2 * Math.PI) / starCount);
        float width = markerShape.getBoundSize().width;
        float outerRadius = width / 2;
        // The first vertex, at 30 degrees, uses the full outer radius.
        float x = (float) (markerShape.getX() + outerRadius * Math.cos(1 * rotationAngle));
        float y = (float) (markerShape.getY() + outerRadius * Math.sin(1 * rotationAngle));
        STAR_PATH.moveTo(x, y);
        STAR_PATH.lineTo(x, y);
        // alternate between inner and outer radius for the star points
        for (int i = 2; i <= starCount; i++) {
            // Even i gives outerRadius/2 and odd i gives outerRadius. With width 20 the vertices
            // alternate between radius 5 and 10, yielding six tips and six inner corners.
            float radius = (i % 2 + 1) * outerRadius / 2;
            x = (float) (markerShape.getX() + radius * Math.cos(i * rotationAngle));
            y = (float) (markerShape.getY() + radius * Math.sin(i * rotationAngle));
            STAR_PATH.lineTo(x, y);
        }
        STAR_PATH.close();
        Paint.Style style = markerShape.getStyle();
        // Only a non-empty dash array installs a dash effect; otherwise whatever path effect the
        // paint already carries stays in place.
        if(markerShape.getLineDashIntervals() != null && markerShape.getLineDashIntervals().length > 0){
            paint.setPathEffect(new DashPathEffect(markerShape.getLineDashIntervals(), markerShape.getLineDashPhase()));
        }
        // The fill pass uses the paint's current colour; only the stroke pass takes colour and
        // alpha from the marker.
        if (style == Paint.Style.FILL || style == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(STAR_PATH,paint);
        }
        if (style == Paint.Style.STROKE || style == Paint.Style.FILL_AND_STROKE) {
            width = markerShape.getBoundSize().width;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(markerShape.getStrokeWidth());
            paint.setColor(markerShape.getStrokeColor());
            paint.setAlpha(markerShape.getStrokeAlpha());
            canvas.drawPath(STAR_PATH, paint);
        }
    }
}
