/*
 * Draws a stored Android Path as a shape. When enabled, it resets the shared paint, lets the base
 * class apply its settings, attaches the optional path effect, fills and/or strokes the path
 * according to the style, and then draws any sub-shapes with the same paint. copy gives the new
 * shape its own Path object.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;

public class SimplePathShape extends AbstractShape {

    private Path path = null;
    private PathEffect pathEffect = null;

    public Path getPath() {
        return path;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public PathEffect getPathEffect() {
        return pathEffect;
    }

    public void setPathEffect(PathEffect pathEffect) {
        this.pathEffect = pathEffect;
    }

    @Override
    public RectF getBound() {
        return null;
    }

    @Override
    public void draw(Canvas canvas, Paint mPaint) {
        if (!isEnabled()) {
            return;
        }
        // Resetting first keeps settings left on the passed-in paint, such as an earlier path
        // effect or stroke width, out of this shape's drawing.
        mPaint.reset();
        super.draw(canvas,mPaint);
        mPaint.setPathEffect(pathEffect);
        if (style == Paint.Style.FILL || style == Paint.Style.FILL_AND_STROKE) {
            canvas.drawPath(path, mPaint);
        }
        // The stroke pass overwrites style, width and colour on the paint, and those values are
        // still set when the sub-shapes below draw.
        if (style == Paint.Style.STROKE || style == Paint.Style.FILL_AND_STROKE) {
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setColor(strokeColor);
            canvas.drawPath(path, mPaint);
        }

        if(subShapes != null){
            for(IShape subShape : subShapes){
                subShape.draw(canvas, mPaint);
            }
        }
    }

    @Override
    public SimplePathShape copy() {
        SimplePathShape copiedShape = new SimplePathShape();
        super.copy(copiedShape);
        // The path is duplicated so later edits to either shape's path leave the other alone,
        // while the path effect object is shared by both.
        copiedShape.path = new Path(path);
        copiedShape.pathEffect = pathEffect;
        return copiedShape;
    }
}
