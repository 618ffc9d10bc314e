package com.zoho.charts.shape.custom;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.plot.ShapeGenerator.IMarkerShapeRenderer;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.MarkerShape;

/**
 * Draws a straight arrow along the marker's width, centred on its position, with a head at the
 * positive end.
 */
public class ArrowMarker implements IMarkerShapeRenderer {

    /**
     * The size is computed on every draw but nothing reads it afterwards.
     */
    private final FSize size = FSize.getInstance(0, 0);
    private int rotationAngle;

    public ArrowMarker(int angle){
        this.rotationAngle  = angle;
    }

    /**
     * Returns the rotation angle of this <code>ArrowMarker</code>.
     * Any non-zero value rotates the marker by 90 degrees.
     *
     * @return the current rotation angle of this <code>ArrowMarker</code>.
     */
    public int getRotationAngle() {
        return rotationAngle;
    }

    /**
     * Sets the rotation angle of the <code>ArrowMarker</code>.
     * Any non-zero value rotates the marker by 90 degrees.
     *
     * @param rotationAngle
     *            the new rotation angle.
     */
    public void setRotationAngle(int rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    @Override
    public void drawMarker(MarkerShape markerShape, Canvas canvas, Paint paint) {

        paint.setColor(markerShape.getStrokeColor());

        canvas.save();
        canvas.translate(markerShape.getX(), markerShape.getY());
        // The angle only decides whether to rotate: any non-zero value turns the marker by a fixed
        // 90 degrees.
        if(rotationAngle!=0) {
            canvas.rotate(90);
        }

        Utils.getSizeOfRotatedRectangleByDegrees(markerShape.getBoundSize().width, markerShape.getBoundSize().height, 0, size);

        float x1 = -markerShape.getBoundSize().width/2;
        float y1 = 0;

        float x2 = markerShape.getBoundSize().width/2;
        float y2 = 0;

        // The head lines start 30 units back from the tip and 20 units either side, in canvas
        // units that do not scale with the bound.
        float head = x2-30;
        canvas.drawLine(x1, y1, x2, y2, paint);

        canvas.drawLine(head, -20, x2, y2, paint);
        canvas.drawLine(head, 20, x2, y2, paint);

        // Rotating by 0 has no effect; the restore is what undoes the rotation.
        if(rotationAngle!=0) {
            canvas.rotate(0);
        }
        canvas.restore();
    }
}
