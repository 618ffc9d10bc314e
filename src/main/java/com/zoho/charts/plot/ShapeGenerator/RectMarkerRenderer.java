/*
 * Draws a marker as an axis-aligned rectangle centred on the marker's x and y, sized by its bound
 * size and styled with its colour, stroke width, alpha and paint style.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.shape.MarkerShape;

/**
 * This class draws rectangle shape.
 */
public class RectMarkerRenderer implements IMarkerShapeRenderer {

    @Override
    public void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {
        // The paint is shared with the caller, so it is reset to drop earlier settings. Canvas
        // save and restore wrap the drawing.
        paint.reset();
        canvas.save();

        paint.setColor(markerShape.getColor());
        paint.setStrokeWidth(markerShape.getStrokeWidth());
        // Alpha is applied after the colour because Paint.setColor also overwrites the alpha.
        paint.setAlpha(markerShape.getAlpha());
        paint.setStyle(markerShape.getStyle());

        float centerX = markerShape.getX();
        float centerY = markerShape.getY();
        FSize size = markerShape.getBoundSize();

        // A 10 by 6 bound at (50, 20) gives left 45, top 17, right 55 and bottom 23.
        canvas.drawRect(
                centerX - size.width / 2,
                centerY - size.height / 2,
                centerX + size.width / 2,
                centerY + size.height / 2,
                paint
        );
        canvas.restore();
    }
}
