/*
 * Draws a text shape by one of three paths: spannable text laid out with a StaticLayout,
 * single-line text cut with an ellipsis to a max width, or plain text drawn with the caller's
 * Paint. An optional rotation about the anchor point wraps whichever path runs and is undone
 * afterwards. Sub-shapes are drawn last, outside the rotation. The first two paths reconfigure one
 * static TextPaint on each call.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.TextShape;

public class TextShapeRenderer implements IShapeRenderer {

    /**
     * One paint shared by every call, so no paint is allocated per draw; its state carries over,
     * which is why each path sets size, alignment and typeface before drawing.
     */
    private static final TextPaint TEXT_PAINT = new TextPaint();

    @Override
    public void render(IShape shape, Canvas canvas, Paint paint) {
        TextShape textShape = (TextShape) shape;
        if (!textShape.isEnabled()) {
            return;
        }

        float cx = textShape.getX();
        float cy = textShape.getY();
        float dy = textShape.getDy();

        // Counts the saves pushed for rotation, so the loop at the end pops exactly those and none
        // of the caller's saves.
        int count = 0;
        if (textShape.getRotationAngle() != 0) {
            ++count;
            canvas.save();
            canvas.rotate(textShape.getRotationAngle(), cx, cy);
        }

        if (textShape.getSpannableText() != null) {
            TextPaint textPaint = TEXT_PAINT;
            RendererUtils.preparePaint(textShape, textPaint);
            textPaint.setTextSize(textShape.getTextSize());
            // Paint alignment is pinned to LEFT because alignment inside the layout comes from the
            // span alignment, and anchoring against cx is done by translating the canvas below.
            textPaint.setTextAlign(Paint.Align.LEFT);
            textPaint.setTypeface(textShape.getTypeface());

            float maxWidth;
            // A NaN max width means unconstrained: the layout width is the measured width of the
            // whole text on one line.
            if (!Double.isNaN(textShape.getMaxWidth())) {
                maxWidth = textShape.getMaxWidth();
            } else {
                maxWidth = Utils.calcTextWidth(textPaint, textShape.getSpannableText().toString());
            }

            // Width is clamped to at least 1, so an empty text that measures 0 still gets a usable
            // layout width.
            StaticLayout layout = new StaticLayout(textShape.getSpannableText(), 0, textShape.getSpannableText().length(), textPaint, (int) Math.max(maxWidth, 1), textShape.getSpanTextAlign(), 1.0f, 0.0f, false);
            int lineCount = layout.getLineCount();
            if (Double.isNaN(textShape.getMaxWidth())) {
                // Without a fixed max width, use the widest laid-out line
                maxWidth = Float.MIN_VALUE;
                for (int i = 0; i < lineCount; i++) {
                    if (maxWidth < layout.getLineWidth(i)) {
                        maxWidth = layout.getLineWidth(i);
                    }
                }
            }

            // Shifts the canvas so the layout's top-left corner sits relative to (cx, cy + dy);
            // e.g. CENTER with a 120 px widest line at cx = 200 starts drawing at x = 140.
            canvas.save();
            float lineWidth = 0;
            // If maxWidth is NaN, lineWidth stays 0 and the layout's left edge is anchored at cx
            // for every alignment.
            lineWidth = Double.isNaN(maxWidth) ? lineWidth : maxWidth;
            switch (textShape.getAlign()) {
                case CENTER:
                    canvas.translate(cx - lineWidth / 2, cy + dy);
                    break;
                case RIGHT:
                    canvas.translate(cx - lineWidth, cy + dy);
                    break;
                case LEFT:
                    canvas.translate(cx, cy + dy);
                    break;

            }
            layout.draw(canvas);
            canvas.restore();

        } else if (textShape.isTruncateText()) {
            TextPaint textPaint = TEXT_PAINT;
            RendererUtils.preparePaint(textShape, textPaint);
            textPaint.setTextSize(textShape.getTextSize());
            textPaint.setTextAlign(textShape.getAlign());
            textPaint.setTypeface(textShape.getTypeface());
            textPaint.setStyle(textShape.getStyle());

            String[] lines = new String[1];
            lines[0] = TextUtils.ellipsize(textShape.getText(), textPaint, textShape.getMaxWidth(), TextUtils.TruncateAt.END).toString();

            canvas.drawText(lines[0], cx, cy + dy, textPaint);
        } else {
            // Plain path resets the caller's paint and builds a gradient shader from the shape's
            // bounds and color before preparePaint applies the rest.
            paint.reset();
            if (textShape.getGradient() != null) {
                paint.setShader(textShape.getGradient().applyGradient(textShape.getBound(), textShape.getColor()));
            }

            RendererUtils.preparePaint(textShape, paint);
            paint.setTextSize(textShape.getTextSize());
            paint.setTypeface(textShape.getTypeface());
            paint.setTextAlign(textShape.getAlign());
            canvas.drawText(textShape.getText(), cx, cy + dy, paint);
        }

        // Undoes only the rotation save, if one was made.
        while (count != 0) {
            canvas.restore();
            count--;
        }

        // Sub-shapes draw unrotated, with whatever state the chosen path left on the caller's
        // paint.
        if (textShape.getSubShapes() != null) {
            for (IShape subShapeChild : textShape.getSubShapes()) {
                subShapeChild.draw(canvas, paint);
            }
        }
    }
}
