package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;

import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.TextShape;

/**
 * Builds text shapes placed by an anchor: the anchor (0..1, 0..1) is the point of the text box
 * that lands on (x, y), e.g. (0.5, 1) puts the text centred above the point. Rotation turns the
 * text about that point.
 */
public class TextShapeGenerator {

    private static final Rect TEXT_BOUNDS = new Rect();

    public static TextShape generateShapeForTextAt(String text, float x, float y, MPPointF anchor, float angle, float maxWidth, Paint paint) {
        return generateShapeForTextAt(text, x, y, anchor, angle, maxWidth, paint, new TextShape());
    }

    /**
     * Fills the given shape; text wider than a non-NaN maxWidth is truncated with an ellipsis.
     */
    public static TextShape generateShapeForTextAt(String text, float x, float y, MPPointF anchor, float angle, float maxWidth, Paint paint, TextShape textShape) {
        if (text == null) {
            text = "";
        }
        textShape.setText(text);
        textShape.setX(x);
        textShape.setY(y);
        textShape.setRotationAngle(angle);
        textShape.setTextSize(paint.getTextSize());
        textShape.setTypeface(paint.getTypeface());
        textShape.setColor(paint.getColor());
        textShape.setStyle(Paint.Style.FILL);
        float width = Utils.calcTextWidth(paint, text);
        if (!Float.isNaN(maxWidth) && width > maxWidth) {
            textShape.setTruncateText(true);
            textShape.setMaxWidth(maxWidth);
        } else {
            textShape.setTruncateText(false);
            textShape.setMaxWidth(Float.NaN);
        }
        float anchorX = anchor == null ? 0.5f : anchor.x;
        float anchorY = anchor == null ? 0.5f : anchor.y;
        if (anchorX <= 0.25f) {
            textShape.setAlign(Paint.Align.LEFT);
        } else if (anchorX >= 0.75f) {
            textShape.setAlign(Paint.Align.RIGHT);
        } else {
            textShape.setAlign(Paint.Align.CENTER);
        }
        paint.getTextBounds(text, 0, text.length(), TEXT_BOUNDS);
        float height = TEXT_BOUNDS.height();
        // The baseline goes where the box top (y - anchorY * height) lies above the glyph top.
        textShape.setDy(-TEXT_BOUNDS.top - anchorY * height);
        return textShape;
    }

    /**
     * Like {@link #generateShapeForTextAt}, then moved back inside the plot area when the label
     * would stick out of it.
     */
    public static TextShape generateDataLabelsWithinViewPort(String text, float x, float y, MPPointF anchor, float angle, float textWidth, Paint paint, ViewPortHandler viewPortHandler, boolean isRotated) {
        TextShape textShape = generateShapeForTextAt(text, x, y, anchor, angle, Float.NaN, paint);
        RectF content = viewPortHandler.getContentRect();
        RectF bound = textShape.getBound();
        float dx = 0;
        float dy = 0;
        if (bound.width() <= content.width()) {
            if (bound.left < content.left) dx = content.left - bound.left;
            else if (bound.right > content.right) dx = content.right - bound.right;
        }
        if (bound.height() <= content.height()) {
            if (bound.top < content.top) dy = content.top - bound.top;
            else if (bound.bottom > content.bottom) dy = content.bottom - bound.bottom;
        }
        textShape.setX(textShape.getX() + dx);
        textShape.setY(textShape.getY() + dy);
        return textShape;
    }
}
