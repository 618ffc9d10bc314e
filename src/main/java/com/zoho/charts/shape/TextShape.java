/*
 * Holds a text label's content, position, alignment, rotation and font settings, measures it, and
 * hands drawing to a pluggable renderer. Width and height are measured with a shared static paint
 * that is set up from the current size and typeface. getBound combines the measured width, the
 * glyph bounds and the alignment into a rectangle around the anchor point, rotated about that
 * point when an angle is set. copy lets the base class copy its own state, then transfers the
 * label settings into the new instance.
 */
package com.zoho.charts.shape;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.text.Layout;

import androidx.core.content.res.ResourcesCompat;

import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.Renderer.RendererUtils;

public class TextShape extends AbstractShape {

    private String text = "Hello";
    /**
     * Spannable content kept alongside the plain text; the measuring methods here use only text.
     */
    private CharSequence spannableText = null;
    /**
     * Horizontal anchoring of the text relative to x, which getBound turns into a left-edge
     * offset.
     */
    private Paint.Align align = Paint.Align.CENTER;
    private Layout.Alignment spanTextAlign = Layout.Alignment.ALIGN_CENTER;
    private float textSize = 15;
    private float x = 0;
    private float y = 0;
    private float rotationAngle = 0;
    private Typeface typeface;

    /**
     * NaN means no width limit. With truncation on, a set value is reported as the text width
     * instead of the measured one.
     */
    private float maxWidth = Float.NaN;
    private boolean isTruncateText = false;
    /**
     * Extra vertical offset added to y when bounds are computed.
     */
    private float dy = 0;
    /**
     * draw hands the whole job to this renderer, which starts as the shared text renderer.
     */
    private IShapeRenderer renderer = RendererUtils.TEXT_SHAPE_RENDERER;

    /**
     * These are shared by all instances; each measuring method sets size and typeface on the paint
     * before use, so earlier state on them does not affect results.
     */
    private static final Paint TEXT_SIZE_PAINT = new Paint();
    private static final Matrix BOUND_MATRIX = new Matrix();
    private static final Paint BOUND_PAINT = new Paint();
    private static final Rect BOUND_RECT = new Rect();
    private String fontFamily;

    public float getMaxWidth() {
        return maxWidth;
    }

    public void setMaxWidth(float maxWidth) {
        this.maxWidth = maxWidth;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public CharSequence getSpannableText() {
        return spannableText;
    }

    public void setSpannableText(CharSequence spannableText) {
        this.spannableText = spannableText;
    }

    public Paint.Align getAlign() {
        return align;
    }

    public void setAlign(Paint.Align align) {
        this.align = align;
    }

    public Layout.Alignment getSpanTextAlign() {
        return spanTextAlign;
    }

    public void setSpanTextAlign(Layout.Alignment alignment) {
        this.spanTextAlign = alignment;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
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

    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        this.rotationAngle = angle;
    }

    public Typeface getTypeface() {
        return typeface;
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
    }

    public void setFontFamily(String fontFamily, AssetManager assetManager) {
        this.fontFamily = fontFamily;
        // The font is loaded from the app assets at the family name plus ".ttf", so "myfont" reads
        // "myfont.ttf".
        Typeface typeface = Typeface.createFromAsset(assetManager, fontFamily+".ttf");
        setTypeface(typeface);
    }

    public void setFontFamily(Context context, String fontFamily, int fontId) {
        this.fontFamily = fontFamily;
        // The font comes from the resource id; the family name is only stored for getFontFamily.
        Typeface typeface = ResourcesCompat.getFont(context, fontId);
        setTypeface(typeface);
    }

    public String getFontFamily() {
        return fontFamily;
    }

    public boolean isTruncateText() {
        return isTruncateText;
    }

    public void setTruncateText(boolean truncateText) {
        isTruncateText = truncateText;
    }

    public float getDy() {
        return dy;
    }

    public void setDy(float dy) {
        this.dy = dy;
    }

    public IShapeRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(IShapeRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void draw(Canvas canvas, Paint mPaint) {
        renderer.render(this, canvas, mPaint);
    }

    public float getTextWidth() {
        // With truncation on and a max width set, that width is returned without measuring the
        // text.
        if (isTruncateText() && !Double.isNaN(getMaxWidth())) {
            return getMaxWidth();
        }
        TEXT_SIZE_PAINT.setTextSize(getTextSize());
        TEXT_SIZE_PAINT.setTypeface(getTypeface());
        return Utils.calcTextWidth(TEXT_SIZE_PAINT, getText());
    }

    public float getTextHeight() {
        // Height is always measured from text; the truncation settings do not change it.
        TEXT_SIZE_PAINT.setTextSize(getTextSize());
        TEXT_SIZE_PAINT.setTypeface(getTypeface());
        return Utils.calcTextHeight(TEXT_SIZE_PAINT, getText());
    }

    @Override
    public RectF getBound() {
        // LEFT keeps factor 0, CENTER uses -0.5 and RIGHT uses -1, moving the left edge by that
        // fraction of the width. For x 100, width 40 and CENTER, left is 80 and right is 120.
        float alignFactor = 0;
        if (align == Paint.Align.CENTER) {
            alignFactor = -0.5f;
        } else if (align == Paint.Align.RIGHT){
            alignFactor = -1;
        }
        Paint boundPaint = BOUND_PAINT;
        boundPaint.setTextSize(getTextSize());
        boundPaint.setTypeface(getTypeface());

        float textWidth = isTruncateText() && !Double.isNaN(getMaxWidth()) ? getMaxWidth() : Utils.calcTextWidth(boundPaint, getText());
        String text = this.text;
        // Glyph bounds are relative to the baseline, so top is usually negative; adding y + dy
        // places them around the drawn baseline.
        boundPaint.getTextBounds(text, 0, text.length(), BOUND_RECT);
        // The starting size does not matter because all four edges are overwritten below.
        RectF textRect = new RectF(0,0,60,20);
        textRect.left = x + textWidth * alignFactor;
        textRect.bottom = y + dy + BOUND_RECT.bottom;
        textRect.right = textRect.left + textWidth;
        textRect.top = y + dy + BOUND_RECT.top;

        // The rotation is about the anchor (x, y). mapRect then gives the axis-aligned box around
        // the rotated rectangle, which is larger than the text for angles that are not multiples
        // of 90 degrees.
        if(getRotationAngle() != 0){
            Matrix rotateMatrix = BOUND_MATRIX;
            rotateMatrix.setRotate(getRotationAngle(), x, y);
            rotateMatrix.mapRect(textRect);
        }
        return textRect;
    }

    @Override
    public boolean contains(float x, float y) {
        return Utils.contains(this, x, y);
    }

    @Override
    public TextShape copy() {
        TextShape copiedShape = new TextShape();
        // The base class copies its own state first, and the text settings follow.
        super.copy(copiedShape);
        copiedShape.setText(getText());
        copiedShape.setAlign(getAlign());
        copiedShape.setStyle(getStyle());
        copiedShape.setTextSize(getTextSize());
        copiedShape.setX(getX());
        copiedShape.setY(getY());
        copiedShape.setRotationAngle(getRotationAngle());
        copiedShape.setTypeface(getTypeface());
        copiedShape.setMaxWidth(getMaxWidth());
        copiedShape.dy = dy;
        copiedShape.setTruncateText(isTruncateText());
        copiedShape.setSpannableText(getSpannableText());
        copiedShape.setSpanTextAlign(getSpanTextAlign());
        return copiedShape;
    }
}
