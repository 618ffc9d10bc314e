/*
 * Draws a filled red up-pointing bar arrow beside the marker. A strip arrowHeight wide starts at
 * the right edge of the marker's bound box, runs arrowWidth in -y, and ends in a point 10 px
 * further. The canvas is translated to the marker point, optionally turned 90 degrees, and
 * restored afterwards.
 */
package com.zoho.charts.shape.custom;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;

import com.zoho.charts.plot.ShapeGenerator.IMarkerShapeRenderer;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.MarkerShape;

public class PositiveArrowMarker implements IMarkerShapeRenderer {

    private final FSize size = FSize.getInstance(0, 0);
    /**
     * Any non-zero value turns the arrow by a fixed 90 degrees rather than by this amount.
     */
    private int rotationAngle = 0;

    public PositiveArrowMarker(int angle){
        this.rotationAngle  = angle;
    }

    private final Path path = new Path();
    /**
     * In canvas px, arrowHeight is the strip's horizontal thickness and arrowWidth its length
     * upward.
     */
    public float arrowHeight = 30, arrowWidth = 200;

    @Override
    public void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {

        paint.setStyle(Paint.Style.FILL);
        // The caller's paint style and color are overwritten; the marker's colors are not read.
        paint.setColor(Color.RED);

        canvas.save();
        canvas.translate(markerShape.getX(), markerShape.getY());
        if(rotationAngle!=0) {
            canvas.rotate(90);
        }

        Utils.getSizeOfRotatedRectangleByDegrees(markerShape.getBoundSize().width, markerShape.getBoundSize().height, 0, size);

        float x1 = markerShape.getBoundSize().width/2;
        float y1 = 0;

        // With a bound width of 40 and the defaults, the strip spans x 20 to 50 and y 0 to -200,
        // and the point above it is at (35, -210).
        float x2 = x1 + arrowHeight;
        float y2 = 0 - arrowWidth;

        path.reset();
        path.moveTo(x1, y1);
        path.lineTo(x1, y2);
        path.lineTo(x1+arrowHeight/2, y2 - 10);

        path.lineTo(x2, y2);
        path.lineTo(x2, y1);
        path.close();
        canvas.drawPath(path, paint);

        if(rotationAngle!=0) {
            canvas.rotate(0);
        }
        canvas.restore();
    }
}
