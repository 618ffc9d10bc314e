/*
 * Draws one shape onto a canvas using a caller-supplied, reused paint.
 */
package com.zoho.charts.shape.Renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.shape.IShape;

public interface IShapeRenderer {
    void render(IShape iShape, Canvas canvas, Paint paint);
}
