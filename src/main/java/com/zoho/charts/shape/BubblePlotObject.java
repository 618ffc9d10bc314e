/*
 * Plot object for a bubble series that draws the series when one is set and locates a bubble by
 * the data object it holds.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class BubblePlotObject extends DataPlotObject {

    public BubblePlotObject() {

    }

    public PlotSeries getBubbleSeries() {
        return plotSeries;
    }

    public void setBubbleSeries(PlotSeries bubbleSeries) {
        this.plotSeries = bubbleSeries;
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
                // Identity comparison with the first match returned; a series shape that is not an
                // AbstractShape makes the cast throw.
                if (((AbstractShape) iShape).getData() == obj) {
                    return (AbstractShape) iShape;
                }
            }
        }
        return null;
    }
}
