/*
 * Plot object for a bubble-pie series that draws the series when one is set and finds a series
 * shape by its data object.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BubblePiePlotObject extends DataPlotObject {

    public BubblePiePlotObject() {

    }

    public PlotSeries getBubblePieSeries() {
        return plotSeries;
    }

    public void setBubblePieSeries(PlotSeries bubblePieSeries) {
        this.plotSeries = bubblePieSeries;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (plotSeries != null) {
            this.plotSeries.draw(canvas, paint);
        }
    }

    @Override
    public IShape getShapeForObject(Object obj) {
        if (plotSeries != null && plotSeries.getShapeList() != null) {
            for (IShape iShape : plotSeries.getShapeList()) {
                // Compares by identity, not equals, and returns the first match; every listed
                // shape must be an AbstractShape or the cast throws.
                if (((AbstractShape) iShape).getData() == obj) {
                    return (AbstractShape) iShape;
                }
            }
        }
        return null;
    }
}
