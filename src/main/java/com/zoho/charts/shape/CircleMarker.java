/*
 * Draws a marker as a circle centred on the marker's point, with a radius of half its bound width,
 * and fills it, strokes it or does both according to the marker style.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;

public class CircleMarker {

    public static void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {

        Paint.Style markerStyle = markerShape.getStyle();
        // A dash pattern is set only when intervals exist, and the effect stays on the paint for
        // both passes.
        if (markerShape.getLineDashIntervals() != null
                && markerShape.getLineDashIntervals().length > 0) {
            DashPathEffect effect = new DashPathEffect(
                    markerShape.getLineDashIntervals(),
                    markerShape.getLineDashPhase());
            paint.setPathEffect(effect);
        }

        if (markerStyle == Paint.Style.FILL
                || markerStyle == Paint.Style.FILL_AND_STROKE) {
            // The fill pass uses the colour the paint already holds, while the stroke pass below
            // sets its own colour, alpha and width.
            paint.setStyle(Paint.Style.FILL);
            canvas.drawCircle(markerShape.getX(), markerShape.getY(), markerShape.getBoundSize().width / 2, paint);
        }

        if (markerStyle == Paint.Style.STROKE
                || markerStyle == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(markerShape.getStrokeWidth());
            paint.setColor(markerShape.getStrokeColor());
            paint.setAlpha(markerShape.getStrokeAlpha());
            canvas.drawCircle(markerShape.getX(), markerShape.getY(), markerShape.getBoundSize().width / 2, paint);
        }
    }
}
