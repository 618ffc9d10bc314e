/*
 * Contract that every chart shape meets: drawing, bounds, enable state, child shapes, hit testing
 * and copying.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.List;

public interface IShape {

	public void draw(Canvas canvas, Paint paint);
	public RectF getBound();
	public boolean isEnabled();
    public void setEnabled(boolean enabled);
    public List<IShape> getSubShapes();
    public boolean contains(float x, float y);
    public IShape copy();
}
