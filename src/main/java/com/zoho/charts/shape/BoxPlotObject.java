/*
 * Box plot built on the bar-range plot object: the box series is the inherited bar-range series,
 * and median lines are drawn over the boxes after the parent draw.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class BoxPlotObject extends BarRangePlotObject {
    List<LineShape> medianShapes = new ArrayList<>();

    public BoxPlotObject() {
    }

    public PlotSeries getBoxPlotSeries() {
        return getBarRangePlotSeries();
    }

    public void setBoxPlotSeries(PlotSeries boxPlotSeries) {
        setBarRangePlotSeries(boxPlotSeries);
    }

    public List<LineShape> getMedianShapes() {
        return medianShapes;
    }

    public void setMedianShapes(List<LineShape> medianShapes) {
        // A null list is replaced by an empty one, so draw can loop without a null check.
        if (medianShapes == null)
            this.medianShapes = new ArrayList<>();
        else
            this.medianShapes = medianShapes;
    }

    public void draw(Canvas canvas, Paint paint)
    {
        super.draw(canvas, paint);
        for(IShape shape : medianShapes) {
            shape.draw(canvas, paint);
        }
    }
}
