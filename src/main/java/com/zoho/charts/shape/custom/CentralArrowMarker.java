/*
 * Draws a filled light-gray arrowhead beside the marker, pointing along +x from the right edge of
 * the marker's bound box and centered on the marker's y. The canvas is translated to the marker
 * point, optionally turned 90 degrees, and restored after the path is filled.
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

public class CentralArrowMarker implements IMarkerShapeRenderer {

    private final FSize size = FSize.getInstance(0, 0);
    /**
     * Any non-zero value turns the arrow by a fixed 90 degrees; the value itself is not used as an
     * angle.
     */
    private int rotationAngle = 0;

    public CentralArrowMarker(int angle){
        this.rotationAngle  = angle;
    }

    /**
     * Reused for every draw and reset before it is rebuilt.
     */
    private final Path path = new Path();
    /**
     * In canvas px: arrowWidth is half the back edge's height, arrowSideHeight is the x of the
     * shoulders past the back edge, and arrowHeight is the x of the tip past the back edge.
     */
    public float arrowWidth = 100, arrowHeight = 130, arrowSideHeight = 50;

    @Override
    public void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {

        // The caller's paint style and color are overwritten; the marker's own colors are not
        // read.
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.LTGRAY);

        canvas.save();
        canvas.translate(markerShape.getX(), markerShape.getY());
        if(rotationAngle!=0) {
            canvas.rotate(90);
        }

        Utils.getSizeOfRotatedRectangleByDegrees(markerShape.getBoundSize().width, markerShape.getBoundSize().height, 0, size);

        // The origin is now the marker point, so x1 is the right edge of the bound box. With a
        // width of 40 and the default fields, the back edge runs at x = 20 from y = -100 to 100,
        // the shoulders sit at x = 70 and the tip at (150, 0).
        float x1 = markerShape.getBoundSize().width/2;
        float y1 = 0;

        path.reset();
        path.moveTo(x1, y1+arrowWidth);
        path.lineTo(x1, y1-arrowWidth);
        path.lineTo(arrowSideHeight + x1, y1-arrowWidth);
        path.lineTo(x1+arrowHeight, y1);
        path.lineTo(x1+arrowSideHeight, y1+arrowWidth);
        path.close();
        canvas.drawPath(path, paint);

        if(rotationAngle!=0) {
            canvas.rotate(0);
        }
        canvas.restore();
    }
}
