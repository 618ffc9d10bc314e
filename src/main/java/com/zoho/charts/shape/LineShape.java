/*
 * Holds a segment's end points and an optional path effect, and hands the drawing to an
 * IShapeRenderer, by default one LineShapeRenderer shared by every line. The bound pads the
 * segment by half the stroke width, draw clears the paint's path effect afterwards, and copy
 * carries the end points, the effect and the renderer across.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PathEffect;
import android.graphics.RectF;

import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.Renderer.LineShapeRenderer;

/**
 * A straight segment from (startX, startY) to (endX, endY), e.g. an axis line, grid line or tick.
 */
public class LineShape extends AbstractShape {

    private static final IShapeRenderer DEFAULT_RENDERER = new LineShapeRenderer();

    protected float startX;
    protected float startY;
    protected float endX;
    protected float endY;
    protected PathEffect pathEffect;
    private IShapeRenderer renderer = DEFAULT_RENDERER;

    public LineShape() {
        // Lines only stroke, so the no-argument constructor sets STROKE, and the other constructor
        // runs it first.
        style = Paint.Style.STROKE;
    }

    public LineShape(float startX, float startY, float endX, float endY) {
        this();
        this.startX = startX;
        this.startY = startY;
        this.endX = endX;
        this.endY = endY;
    }

    public float getStartX() {
        return startX;
    }

    public void setStartX(float startX) {
        this.startX = startX;
    }

    public float getStartY() {
        return startY;
    }

    public void setStartY(float startY) {
        this.startY = startY;
    }

    public float getEndX() {
        return endX;
    }

    public void setEndX(float endX) {
        this.endX = endX;
    }

    public float getEndY() {
        return endY;
    }

    public void setEndY(float endY) {
        this.endY = endY;
    }

    public PathEffect getPathEffect() {
        return pathEffect;
    }

    public void setPathEffect(PathEffect pathEffect) {
        this.pathEffect = pathEffect;
    }

    public void setRenderer(IShapeRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public RectF getBound() {
        float half = strokeWidth / 2f;
        // Example: (10,40) to (30,20) with stroke width 4 gives (8,18,32,42); a horizontal or
        // vertical line keeps a non-zero thickness whenever strokeWidth is above 0.
        return new RectF(Math.min(startX, endX) - half, Math.min(startY, endY) - half,
                Math.max(startX, endX) + half, Math.max(startY, endY) + half);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        renderer.render(this, canvas, paint);
        // The Paint is shared with the shapes drawn after this one, so a path effect left on it
        // would carry over to them.
        paint.setPathEffect(null);
    }

    @Override
    public IShape copy() {
        LineShape shape = new LineShape(startX, startY, endX, endY);
        copy(shape);
        shape.setPathEffect(pathEffect);
        shape.renderer = renderer;
        return shape;
    }
}
