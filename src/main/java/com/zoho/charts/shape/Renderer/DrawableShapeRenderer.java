/*
 * Draws a DrawableShape's drawable stretched to the shape's box, then its sub-shapes; the paint is
 * used only by the sub-shapes.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.zoho.charts.shape.DrawableShape;
import com.zoho.charts.shape.IShape;

public class DrawableShapeRenderer implements IShapeRenderer {

    @Override
    public void render(IShape iShape, Canvas canvas, Paint paint) {
        DrawableShape drawableShape = (DrawableShape) iShape;
        Drawable drawable = drawableShape.getDrawable();
        // A null drawable or a disabled shape skips everything, sub-shapes included.
        if (!drawableShape.isEnabled() || drawable == null) return;

        // Bounds are cut to int: x 10.7 and width 5.6 give left 10 and right (int) 16.3 = 16.
        drawable.setBounds((int) drawableShape.getX(), (int) drawableShape.getY(), (int) (drawableShape.getX() + drawableShape.getWidth()),
                (int) (drawableShape.getY() + drawableShape.getHeight()));

        drawable.draw(canvas);

        if (drawableShape.getSubShapes() != null) {
            for (IShape subShape : drawableShape.getSubShapes()) {
                subShape.draw(canvas, paint);
            }
        }
    }
}
