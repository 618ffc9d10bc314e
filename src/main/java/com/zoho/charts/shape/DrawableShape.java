/*
 * Shape that wraps an Android Drawable and keeps a position and size next to it, with drawing
 * handed to a replaceable renderer that starts as the shared drawable renderer. Its bounds come
 * from the drawable itself. copy carries the base data state and every field into a new shape.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.Renderer.RendererUtils;

public class DrawableShape extends DataAbstractShape {
    Drawable drawable;
    float x;
    float y;
    float width = 0;
    float height = 0;
    private IShapeRenderer renderer = RendererUtils.DRAWABLE_SHAPE_RENDERER;

    public DrawableShape() {
    }

    public Drawable getDrawable() {
        return drawable;
    }

    public void setDrawable(Drawable drawable) {
        this.drawable = drawable;
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public IShapeRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(IShapeRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        this.renderer.render(this, canvas, paint);
    }

    @Override
    public RectF getBound() {
        // Reads the drawable's own bounds, not x, y, width and height, so those fields do not
        // affect hit tests; drawable must be set before this is called.
        Rect rect = drawable.getBounds();
        return new RectF(rect.left, rect.top, rect.right, rect.bottom);
    }

    @Override
    public DrawableShape copy() {
        DrawableShape drawableShape = new DrawableShape();
        super.copy(drawableShape);
        // The drawable instance is shared, not duplicated, so changing its bounds through one
        // shape moves both.
        drawableShape.drawable = this.drawable;
        drawableShape.x = this.x;
        drawableShape.y = this.y;
        drawableShape.width = this.width;
        drawableShape.height = this.height;
        drawableShape.renderer = this.renderer;
        return drawableShape;
    }
}
