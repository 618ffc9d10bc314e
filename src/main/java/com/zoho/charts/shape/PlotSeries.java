/*
 * Groups the shapes of one plot in shapeList, with the base class's sub-shapes as a second layer
 * drawn after it. Its bound is the union of its shapes' bounds, and copy() copies every shape in
 * the list one by one.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * The shapes of one plot (bars, lines, markers), drawn in list order; sub-shapes such as data
 * labels are drawn after all of them so they stay on top.
 */
public class PlotSeries extends AbstractShape {

    private List<IShape> shapeList = new ArrayList<>();

    public List<IShape> getShapeList() {
        return shapeList;
    }

    public void setShapeList(List<IShape> shapeList) {
        this.shapeList = shapeList;
    }

    public void add(IShape shape) {
        // A null list set through setShapeList is replaced by a new one on the next add.
        if (shapeList == null) {
            shapeList = new ArrayList<>();
        }
        shapeList.add(shape);
    }

    /**
     * Union of the bounds of the shapes; empty when there are none.
     */
    @Override
    public RectF getBound() {
        RectF bound = null;
        if (shapeList != null) {
            for (IShape shape : shapeList) {
                RectF shapeBound = shape.getBound();
                if (shapeBound == null) continue;
                if (bound == null) {
                    // The first bound is copied before union() grows it, so no shape's own RectF
                    // is changed.
                    bound = new RectF(shapeBound);
                } else {
                    bound.union(shapeBound);
                }
            }
        }
        // Example: (0,0,10,10) and (5,-5,20,8) give (0,-5,20,10). With no shapes, or only null
        // bounds, an empty RectF comes back, never null.
        return bound == null ? new RectF() : bound;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (!isEnabled()) {
            return;
        }
        if (shapeList != null) {
            for (IShape shape : shapeList) {
                if (shape.isEnabled()) {
                    shape.draw(canvas, paint);
                }
            }
        }
        // Disabled shapes are skipped in both layers, and a disabled series draws nothing at all.
        if (subShapes != null) {
            for (IShape shape : subShapes) {
                if (shape.isEnabled()) {
                    shape.draw(canvas, paint);
                }
            }
        }
    }

    @Override
    public IShape copy() {
        PlotSeries series = new PlotSeries();
        copy(series);
        // Each shape is copied through its own copy(), so the new series can be changed without
        // touching the original shapes.
        if (shapeList != null) {
            List<IShape> list = new ArrayList<>(shapeList.size());
            for (IShape shape : shapeList) {
                list.add(shape.copy());
            }
            series.setShapeList(list);
        }
        return series;
    }
}
