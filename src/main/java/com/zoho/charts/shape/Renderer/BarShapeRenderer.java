/*
 * Draws a BarShape as a plain rectangle: its level-marker shapes first, then a fill and/or stroke
 * pass over the bar's x, y, width and height, then its sub-shapes on top.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.model.Gradient.Gradient;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;

import java.util.List;

public class BarShapeRenderer implements IShapeRenderer {

    @Override
    public void render(IShape iShape, Canvas canvas, Paint paint) {
        BarShape barShape = (BarShape) iShape;
        Gradient gradient = barShape.getGradient();
        // Disabled bars return before their markers or sub-shapes are drawn.
        if (!barShape.isEnabled()) return;
        List<BarShape> levelMarkerShapes = barShape.getLevelMarkerShapes();
        if(levelMarkerShapes != null && !levelMarkerShapes.isEmpty()) {
            // Markers are drawn before the bar, so the bar covers them where they overlap.
            for (BarShape markerShape : levelMarkerShapes) {
                markerShape.draw(canvas, paint);
            }
        }

        paint.reset();
        // The shader is set before preparePaint, which sets color, alpha, width and style but no
        // shader, so the gradient survives into the fill.
        if (gradient != null) {
            paint.setShader(gradient.applyGradient(barShape.getBound(), barShape.getColor()));
        }
        RendererUtils.preparePaint(barShape, paint);

        if (barShape.getStyle() == Paint.Style.FILL || barShape.getStyle() == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(barShape.getX(), barShape.getY(), barShape.getX() + barShape.getWidth(),
                    barShape.getY() + barShape.getHeight(), paint);
        }
        if (barShape.getStyle() == Paint.Style.FILL_AND_STROKE || barShape.getStyle() == Paint.Style.STROKE) {
            paint.setStyle(Paint.Style.STROKE);
            // Stroke color and alpha replace the fill's, but a gradient shader stays set for this
            // pass too.
            paint.setColor(barShape.getStrokeColor());
            paint.setAlpha(barShape.getStrokeAlpha());
            canvas.drawRect(barShape.getX(), barShape.getY(), barShape.getX() + barShape.getWidth(),
                    barShape.getY() + barShape.getHeight(), paint);
        }
        if (barShape.getSubShapes() != null) {
            for (IShape subShape : barShape.getSubShapes()) {
                subShape.draw(canvas, paint);
            }
        }
    }
}
