/*
 * Axis-aligned rectangle anchored at (x, y) with a signed width and height, so a bar may extend
 * left or up from its anchor. getBound turns the signs into an ordered RectF, and contains uses
 * that rectangle for hit tests. Drawing is handed to a swappable renderer. copy duplicates the
 * geometry, deep-copies any level-marker bars and passes the new shape to the base class copy.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zoho.charts.shape.Renderer.IShapeRenderer;
import com.zoho.charts.shape.Renderer.RendererUtils;

import java.util.ArrayList;
import java.util.List;

public class BarShape extends AbstractShape {
    float x;
    float y;
    float height;
    float width;
    private List<BarShape> levelMarkerShapes;
    /**
     * Starts as the shared bar renderer; draw passes this shape to whichever renderer is set here.
     */
    private IShapeRenderer renderer = RendererUtils.BAR_SHAPE_RENDERER;

    public BarShape() {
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

    public float getHeight() {
        return height;
    }

    public void setHeight(float height) {
        this.height = height;
    }

    public float getWidth() {
        return width;
    }

    public void setWidth(float width) {
        this.width = width;
    }

    public float centerX() {
        // Midpoint of the anchor and the far edge, which also holds for negative widths: x 10 with
        // width -4 gives 8.
        return (x + (x + width)) / 2;
    }

    public float centerY() {
        return (y + (y + height)) / 2;
    }

    public boolean contains(float x, float y) {
        return getBound().contains(x, y);
    }

    public void setLevelMarkerShapes(List<BarShape> levelMarkerShapes) {
        this.levelMarkerShapes = levelMarkerShapes;
    }

    public List<BarShape> getLevelMarkerShapes() {
        return levelMarkerShapes;
    }

    public IShapeRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(IShapeRenderer renderer) {
        this.renderer = renderer;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        this.renderer.render(this, canvas, paint);
    }

    @Override
    public RectF getBound() {
        // Each negative dimension swaps its edges so that left <= right and top <= bottom: x 10,
        // width -4, y 0, height 6 gives (6, 0, 10, 6). The last branch is reached only when every
        // comparison fails, as with a NaN size, and it gives an empty rectangle at the anchor.
        if (height < 0 && width < 0) {
            return new RectF(x + width, y + height, x, y);
        } else if (height >= 0 && width >= 0) {
            return new RectF(x, y, x + width, y + height);
        } else if (width < 0) {
            return new RectF(x + width, y, x, y + height);
        } else if (height < 0) {
            return new RectF(x, y + height, x + width, y);
        } else {
            return new RectF(x, y, x, y);
        }
    }

    @Override
    public BarShape copy() {
        BarShape barShape = new BarShape();
        barShape.setX(this.getX());
        barShape.setY(this.getY());
        barShape.setHeight(this.getHeight());
        barShape.setWidth(this.getWidth());
        barShape.setRenderer(this.getRenderer());
        if(getLevelMarkerShapes() != null) {
            List<BarShape> levelMarkers = new ArrayList<>();
            for(BarShape levelMarker : this.getLevelMarkerShapes()) {
                levelMarkers.add(levelMarker.copy());
            }
            barShape.setLevelMarkerShapes(levelMarkers);
        }
        super.copy(barShape);
        return barShape;
    }
}
