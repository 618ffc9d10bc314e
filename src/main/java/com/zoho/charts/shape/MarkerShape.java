/*
 * Keeps a marker's centre, size and look, and draws it in this order: stop when disabled, let the
 * base class prepare the paint, spread the gradient over the bound, draw the type's figure, clear
 * the shader and path effect, then draw the sub-shapes on top. Square markers are drawn here,
 * while circle and star markers are drawn by CircleMarker and StarMarker with this shape passed
 * in.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zoho.charts.plot.ShapeGenerator.IMarkerShapeRenderer;
import com.zoho.charts.plot.utils.FSize;

/**
 * A data point marker centred on (x, y). The type picks the drawing: circle, star, square, or a
 * caller supplied renderer for CUSTOM.
 */
public class MarkerShape extends AbstractShape {

    public enum MarkerType { CIRCLE, SQUARE, STAR, CUSTOM }

    private float x;
    private float y;
    private float rotationAngle = 0f;
    /**
     * Zero until set, so getBound is then an empty rectangle at (x, y).
     */
    private FSize boundSize = FSize.getInstance(0, 0);
    private MarkerType type = MarkerType.CIRCLE;
    private float[] lineDashIntervals;
    private float lineDashPhase = 0f;
    private IMarkerShapeRenderer customMarkerRenderer;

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

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    public FSize getBoundSize() {
        return boundSize;
    }

    public void setBoundSize(FSize boundSize) {
        this.boundSize = boundSize;
    }

    public MarkerType getType() {
        return type;
    }

    public void setType(MarkerType type) {
        this.type = type;
    }

    public float[] getLineDashIntervals() {
        return lineDashIntervals;
    }

    public void setLineDashIntervals(float[] lineDashIntervals) {
        this.lineDashIntervals = lineDashIntervals;
    }

    public float getLineDashPhase() {
        return lineDashPhase;
    }

    public void setLineDashPhase(float lineDashPhase) {
        this.lineDashPhase = lineDashPhase;
    }

    public IMarkerShapeRenderer getCustomMarkerRenderer() {
        return customMarkerRenderer;
    }

    public void setCustomMarkerRenderer(IMarkerShapeRenderer customMarkerRenderer) {
        this.customMarkerRenderer = customMarkerRenderer;
    }

    @Override
    public RectF getBound() {
        // Centred on (x, y): at (100,40) with size 12x8 the bound is (94,36,106,44). The rotation
        // is not taken into the bound.
        return new RectF(x - boundSize.width / 2f, y - boundSize.height / 2f, x + boundSize.width / 2f, y + boundSize.height / 2f);
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // A disabled marker skips its sub-shapes as well.
        if (!isEnabled()) {
            return;
        }
        super.draw(canvas, paint);
        if (gradient != null) {
            paint.setShader(gradient.applyGradient(getBound(), color));
        }
        switch (type) {
            case CUSTOM:
                // CUSTOM with no renderer draws no figure, but its sub-shapes still draw.
                if (customMarkerRenderer != null) {
                    customMarkerRenderer.drawMarker(this, canvas, paint);
                }
                break;
            case STAR:
                StarMarker.drawMarker(this, canvas, paint);
                break;
            case SQUARE:
                drawSquare(canvas, paint);
                break;
            case CIRCLE:
            default:
                CircleMarker.drawMarker(this, canvas, paint);
                break;
        }
        // The shader and path effect are cleared before the sub-shapes draw, so labels do not take
        // on the marker's gradient.
        paint.setShader(null);
        paint.setPathEffect(null);
        if (subShapes != null) {
            for (IShape subShape : subShapes) {
                subShape.draw(canvas, paint);
            }
        }
    }

    private void drawSquare(Canvas canvas, Paint paint) {
        canvas.save();
        // Canvas.rotate takes degrees and turns about the centre, so the axis-aligned bound is
        // drawn turned; at 45 degrees a 10x10 marker at (50,50) draws as a diamond.
        canvas.rotate(rotationAngle, x, y);
        RectF bound = getBound();
        if (style == Paint.Style.FILL || style == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.FILL);
            canvas.drawRect(bound, paint);
        }
        // With FILL_AND_STROKE the fill is drawn first and the outline over it. The outline sets
        // the stroke colour, alpha and width on the paint, and they stay set after this method.
        if (style == Paint.Style.STROKE || style == Paint.Style.FILL_AND_STROKE) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            paint.setAlpha(strokeAlpha);
            canvas.drawRect(bound, paint);
        }
        // restore() pairs with save(), undoing the rotation for whatever draws next.
        canvas.restore();
    }

    @Override
    public IShape copy() {
        MarkerShape shape = new MarkerShape();
        // shape is typed MarkerShape, so Java picks the copy(MarkerShape) overload below, which
        // also runs the base copy.
        copy(shape);
        return shape;
    }

    /**
     * Copies this marker's position, size, type and paint settings into the given marker.
     */
    public void copy(MarkerShape shape) {
        super.copy(shape);
        shape.setX(x);
        shape.setY(y);
        shape.setRotationAngle(rotationAngle);
        // The size gets its own FSize, so resizing one marker leaves the other alone. The dash
        // array, the custom renderer and the gradient stay shared with the original.
        shape.setBoundSize(FSize.getInstance(boundSize.width, boundSize.height));
        shape.setType(type);
        shape.setLineDashIntervals(lineDashIntervals);
        shape.setLineDashPhase(lineDashPhase);
        shape.setCustomMarkerRenderer(customMarkerRenderer);
        shape.setGradient(gradient);
    }
}
