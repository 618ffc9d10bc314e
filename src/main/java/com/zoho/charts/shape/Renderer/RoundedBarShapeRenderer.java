/*
 * Draws a bar shape as a rounded rectangle with fixed corner radii. Level-marker children are
 * drawn first, then the bar's fill and/or stroke, then its sub-shapes, so later draws sit on top.
 * The caller's Paint is shared by all of these draws, so it is reset before the bar's own paint
 * state is built.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.model.Gradient.Gradient;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;

import java.util.List;

public class RoundedBarShapeRenderer implements IShapeRenderer {

    /**
     * Corner radii along x and y, passed unchanged to drawRoundRect for every bar this instance
     * draws.
     */
    public float rx, ry;

    public RoundedBarShapeRenderer(float mrx, float mry) {
        rx = mrx;
        ry = mry;
    }

    @Override
    public void render(IShape shape, Canvas canvas, Paint paint) {

        // Unchecked cast: any IShape that is not a BarShape throws ClassCastException here.
        BarShape barShape = (BarShape) shape;
        Gradient gradient = barShape.getGradient();

        // A disabled bar draws nothing, including its level markers and sub-shapes.
        if (!barShape.isEnabled()) {
            return;
        }

        List<BarShape> levelMarkerShapes = barShape.getLevelMarkerShapes();

        if (levelMarkerShapes != null && !levelMarkerShapes.isEmpty()) {
            for (BarShape childBarShape : levelMarkerShapes) {
                childBarShape.draw(canvas, paint);
            }
        }

        // Reset after the level markers have drawn, so state they left on the shared paint does
        // not carry into the bar; the shader is set before preparePaint applies the bar's other
        // settings.
        paint.reset();
        if (gradient != null) {
            paint.setShader(gradient.applyGradient(barShape.getBound(), barShape.getColor()));
        }
        RendererUtils.preparePaint(barShape, paint);

        // FILL_AND_STROKE takes both branches, fill first and then stroke, so the outline lies
        // over the fill and can use its own color and alpha.
        if (barShape.getStyle() == Paint.Style.FILL || barShape.getStyle() == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRoundRect(barShape.getX(), barShape.getY(), barShape.getX() + barShape.getWidth(), barShape.getY() + barShape.getHeight(), rx, ry, paint);
        }

        if (barShape.getStyle() == Paint.Style.FILL_AND_STROKE || barShape.getStyle() == Paint.Style.STROKE) {
            paint.setStyle(Paint.Style.STROKE);
            // The stroke pass replaces the color and alpha that preparePaint set; a gradient
            // shader set above stays on the paint.
            paint.setColor(barShape.getStrokeColor());
            paint.setAlpha(barShape.getStrokeAlpha());
            canvas.drawRoundRect(barShape.getX(), barShape.getY(), barShape.getX() + barShape.getWidth(), barShape.getY() + barShape.getHeight(), rx, ry, paint);
        }

        if (barShape.getSubShapes() != null) {
            for (IShape subShapeChild : barShape.getSubShapes()) {
                subShapeChild.draw(canvas, paint);
            }
        }

    }
}
