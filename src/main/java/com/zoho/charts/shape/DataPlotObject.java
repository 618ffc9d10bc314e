/*
 * Base for plot objects that forward drawing and shape lookup to one series; with no series set,
 * draw does nothing and both lookups return null.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.List;

/**
 * A plot object holding one {@link PlotSeries}; subclasses name the series for their chart type.
 */
public abstract class DataPlotObject implements IPlotObject {

    protected PlotSeries plotSeries;

    public PlotSeries getPlotSeries() {
        return plotSeries;
    }

    public void setPlotSeries(PlotSeries plotSeries) {
        this.plotSeries = plotSeries;
    }

    @Override
    public List<IShape> getPlotSeriesShapeList() {
        return plotSeries == null ? null : plotSeries.getShapeList();
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        // With no series, nothing is drawn and the paint is left untouched.
        if (plotSeries != null) {
            plotSeries.draw(canvas, paint);
        }
    }

    /**
     * The shape whose data is the given object (compared by reference), or null.
     */
    @Override
    public IShape getShapeForObject(Object obj) {
        if (plotSeries != null && plotSeries.getShapeList() != null) {
            for (IShape shape : plotSeries.getShapeList()) {
                // Only data shapes are matched, by reference, and the first match in list order
                // wins; other shape types are skipped.
                if (shape instanceof DataAbstractShape && ((DataAbstractShape) shape).getData() == obj) {
                    return shape;
                }
            }
        }
        return null;
    }
}
