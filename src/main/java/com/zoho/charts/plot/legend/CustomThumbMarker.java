/*
 * Draws a thumb-shaped marker: a pentagon whose flat top lies 50 px above the marker's vertical
 * center and whose tip lies 20 px below it. The canvas is rotated about the marker's center when
 * needed, and the marker style decides whether the path is filled, stroked or both.
 */
package com.zoho.charts.plot.legend;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.zoho.charts.plot.ShapeGenerator.IMarkerShapeRenderer;
import com.zoho.charts.shape.MarkerShape;

class CustomThumbMarker implements IMarkerShapeRenderer {

    /**
     * Reused across draws, so it must be reset first or earlier outlines would accumulate.
     */
    private final Path thumbPath = new Path();

    @Override
    public void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {

        thumbPath.reset();
        float width = markerShape.getBoundSize().width;
        float height = markerShape.getBoundSize().height;
        int y = (int) (markerShape.getY() + height / 2);
        int x = (int) (markerShape.getX() + width / 2);

        // Saving only when rotated must stay paired with the matching restore below.
        if (markerShape.getRotationAngle() != 0) {
            canvas.save();
            canvas.rotate(markerShape.getRotationAngle(), x, y);
        }

        // The horizontal edges are inset 8 px from the marker's left and right bounds.
        float left = markerShape.getX();
        // Example: x 0 and width 40 give a top edge from 8 to 32 and a tip at 20, y + 20.
        thumbPath.moveTo(left + 8f, y - 50);
        thumbPath.lineTo(left + width - 8f, y - 50);
        thumbPath.lineTo(left + width - 8f, y);
        thumbPath.lineTo(left + width / 2, y + 20);
        thumbPath.lineTo(left + 8f, y);
        thumbPath.close();


        Paint.Style style = markerShape.getStyle();

        // Fill uses the paint's current color. The stroke branch then overwrites the color and
        // alpha on the shared paint.
        if (style == Paint.Style.FILL || style == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawPath(thumbPath, paint);
        }
        if (style == Paint.Style.STROKE || style == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(markerShape.getStrokeColor());
            paint.setAlpha(markerShape.getStrokeAlpha());
            canvas.drawPath(thumbPath, paint);
        }

        if (markerShape.getRotationAngle() != 0) {
            canvas.restore();
        }
    }
}
