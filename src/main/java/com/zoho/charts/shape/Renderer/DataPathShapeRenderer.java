/*
 * Builds one reusable Path from a DataPathShape's list of path pieces and draws it once with the
 * shape's own style, path effect and gradient, then draws its sub-shapes.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.zoho.charts.shape.DataPathShape;
import com.zoho.charts.shape.IShape;

public class DataPathShapeRenderer implements IShapeRenderer {

    private final Path privatePath = new Path();

    @Override
    public void render(IShape iShape, Canvas canvas, Paint paint) {
        DataPathShape dataPathShape = (DataPathShape) iShape;
        if(dataPathShape.isEnabled()) {

            paint.reset();
            RendererUtils.preparePaint(dataPathShape, paint);
            // Set after reset and preparePaint, so a null effect here leaves none from the
            // previous shape.
            paint.setPathEffect(dataPathShape.getPathEffect());

            // Here we are reusing the single path object instead of creating every time.
            privatePath.reset();

            // Each piece appends to the same path in list order, so the order of listOfPath is the
            // drawing order.
            for (DataPathShape.PathObject data : dataPathShape.listOfPath) {
                data.apply(privatePath);
            }

            if(dataPathShape.isClosedPath())
                privatePath.close();

            if (dataPathShape.getGradient() != null) {
                paint.setShader(dataPathShape.getGradient().applyGradient(dataPathShape.getBound(), dataPathShape.getColor()));
            }

            // Fill and stroke are not split here; the style set by preparePaint applies in a
            // single pass.
            canvas.drawPath(privatePath, paint);
            if (dataPathShape.getSubShapes() != null) {
                for (IShape subShape : dataPathShape.getSubShapes()) {
                    subShape.draw(canvas, paint);
                }
            }
        }
    }
}
