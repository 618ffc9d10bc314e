package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;
import com.zoho.charts.model.Gradient.Gradient;

/**
 * Base for shapes that carry their own paint settings; subclasses supply the bound and usually the
 * drawing.
 */
public abstract class AbstractShape extends DataAbstractShape {

    @JsonAdapter(ColorDeserializer.class)
    protected int color = Color.GREEN;

    protected Gradient gradient = null;

    protected float strokeWidth = 1f;

    @JsonAdapter(ColorDeserializer.class)
    protected int strokeColor = Color.BLACK;

    protected int strokeAlpha = 255;

    protected Paint.Style style = Paint.Style.FILL;

    protected int alpha = 255;

    protected boolean isAntiAlias = true;

    /**
     *
     * Used to set a gradient instance
     * @param gradient
     */
    public void setGradient(Gradient gradient) {
        this.gradient = gradient;
    }

    /**
     *
     * Used to get a gradient instance
     * @return
     */
    public Gradient getGradient() {
        return gradient;
    }

    /**
     *
     * Used to get color
     *
     */
    public int getColor() {
        return color;
    }

    /**
     *
     * Used to set color
     *
     */
    public void setColor(int color) {
        // Setting a colour also overwrites alpha with the colour's own alpha, so call setAlpha
        // after setColor to override it.
        this.color = color;
        setAlpha(Color.alpha(color));
    }

    /**
     *
     * Used to get strokeWidth
     *
     */
    public float getStrokeWidth() {
        return strokeWidth;
    }

    /**
     *
     * Used to set strokeWidth
     *
     */
    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    /**
     *
     * Used to get strokeColor
     *
     */
    public int getStrokeColor() {
        return strokeColor;
    }

    /**
     *
     * Used to set strokeColor
     *
     */
    public void setStrokeColor(int strokeColor) {
        // As with setColor, the stroke alpha is reset from the colour's alpha channel; set a
        // custom stroke alpha afterwards.
        this.strokeColor = strokeColor;
        setStrokeAlpha(Color.alpha(strokeColor));
    }

    /**
     *
     * Used to get strokeAlpha
     *
     */
    public int getStrokeAlpha() {
        return strokeAlpha;
    }

    /**
     *
     * Used to set strokeAlpha
     *
     */
    public void setStrokeAlpha(int strokeAlpha) {
        this.strokeAlpha = strokeAlpha;
    }

    /**
     *
     * Used to get alpha
     *
     */
    public int getAlpha() {
        return alpha;
    }

    /**
     *
     * Used to set alpha
     *
     */
    public void setAlpha(int alpha) {
        this.alpha = alpha;
    }

    /**
     *
     * Used to get style
     *
     */
    public Paint.Style getStyle() {
        return style;
    }

    /**
     *
     * Used to set style
     *
     */
    public void setStyle(Paint.Style style) {
        this.style = style;
    }

    /**
     *
     * Used to get isAntiAlias
     *
     */
    public boolean isAntiAlias() {
        return isAntiAlias;
    }

    /**
     *
     * Used to set isAntiAlias
     *
     */
    public void setAntiAlias(boolean antiAlias) {
        isAntiAlias = antiAlias;
    }

    /**
     * Applies the shape's paint settings
     * @param canvas
     * @param paint
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Only fill-related settings are pushed to the paint; strokeColor, strokeAlpha and
        // gradient are left for subclasses or renderers to apply.
        paint.setAntiAlias(isAntiAlias);
        paint.setColor(color);
        paint.setStrokeWidth(strokeWidth);
        // Alpha is applied after setColor because Paint.setColor replaces the paint's alpha with
        // the colour's.
        paint.setAlpha(alpha);
        paint.setStyle(style);
    }

    @Override
    public IShape copy() {
        AbstractShape shape = new AbstractShape() {
            @Override
            public RectF getBound() {
                return new RectF();
            }
        };
        // Alpha is copied after color so the copied color does not leave the source alpha
        // overwritten.
        super.copy(shape);
        shape.setColor(getColor());
        shape.setStyle(getStyle());
        shape.setAlpha(getAlpha());
        shape.setStrokeWidth(getStrokeWidth());
        shape.setStrokeColor(getStrokeColor());
        shape.setStrokeAlpha(getStrokeAlpha());
        shape.setAntiAlias(isAntiAlias());

        return shape;
    }

    /**
     * Shared copy step for subclasses: copies base data and paint settings into the given shape,
     * with alpha restored after colour for the same reason as above.
     */
    protected void copy(AbstractShape shape){
        super.copy(shape);
        shape.setGradient(getGradient());
        shape.setColor(getColor());
        shape.setStyle(getStyle());
        shape.setAlpha(getAlpha());
        shape.setStrokeWidth(getStrokeWidth());
        shape.setStrokeColor(getStrokeColor());
        shape.setStrokeAlpha(getStrokeAlpha());
        shape.setAntiAlias(isAntiAlias());
    }
}
