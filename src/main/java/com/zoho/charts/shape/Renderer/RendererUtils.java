/*
 * Holds one shared renderer instance per shape kind and the common paint setup that the renderers
 * apply.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Paint;

import com.zoho.charts.shape.AbstractShape;

public class RendererUtils {

    /**
     * Each constant is a single instance; the arc and data-path renderers keep Path fields, so
     * every render through them shares those objects.
     */
    public static final IShapeRenderer BAR_SHAPE_RENDERER = new BarShapeRenderer();
    public static final IShapeRenderer ARC_SHAPE_RENDERER = new ArcShapeRenderer();
    public static final IShapeRenderer DATA_PATH_SHAPE_RENDERER = new DataPathShapeRenderer();
    public static final IShapeRenderer DRAWABLE_SHAPE_RENDERER = new DrawableShapeRenderer();
    public static final IShapeRenderer LINE_SHAPE_RENDERER = new LineShapeRenderer();
    public static final IShapeRenderer TEXT_SHAPE_RENDERER = new TextShapeRenderer();

    public static void preparePaint(AbstractShape shape, Paint paint) {
        // Sets only antialias, color, width, alpha and style; alpha comes after color because
        // setColor also replaces alpha, and callers set the shader and path effect themselves.
        paint.setAntiAlias(shape.isAntiAlias());
        paint.setColor(shape.getColor());
        paint.setStrokeWidth(shape.getStrokeWidth());
        paint.setAlpha(shape.getAlpha());
        paint.setStyle(shape.getStyle());
    }
}
