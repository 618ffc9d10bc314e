/*
 * A line shape that draws its own segment plus a second segment from that segment's midpoint to a
 * separate connect point. On each draw the paint is set from the inherited line fields, then
 * sub-shapes follow with that paint.
 */
package com.zoho.charts.shape.custom;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.LineShape;

public class WhiskerShape extends LineShape {

    /**
     * End point of the connector segment, in the same canvas coordinates as the start and end
     * points; it is 0, 0 until set.
     */
    private float connectToX;
    private float connectToY;

    public float getConnectToX() {
        return connectToX;
    }

    public void setConnectToX(float connectToX) {
        this.connectToX = connectToX;
    }

    public float getConnectToY() {
        return connectToY;
    }

    public void setConnectToY(float connectToY) {
        this.connectToY = connectToY;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (!isEnabled()) {
            return;
        }
        paint.setAntiAlias(isAntiAlias);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        paint.setAlpha(alpha);
        paint.setStyle(style);
        // A path effect is applied only when one is set; otherwise the paint keeps whatever effect
        // it already had.
        if (pathEffect != null) {
            paint.setPathEffect(pathEffect);
        }

        canvas.drawLine(startX, startY, endX, endY, paint);
        // The connector starts at the midpoint of the main segment; e.g. start (10, 0) and end
        // (30, 0) join (20, 0) to the connect point.
        canvas.drawLine((startX + endX) / 2f, (startY + endY) / 2f, connectToX, connectToY, paint);

        if (getSubShapes() != null) {
            for (IShape subShape : getSubShapes()) {
                subShape.draw(canvas, paint);
            }
        }
    }
}
