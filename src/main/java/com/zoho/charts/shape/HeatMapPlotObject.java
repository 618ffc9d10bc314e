/*
 * Heat-map plot object that draws its series and looks up cells either by the data they hold or by
 * a touch point.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class HeatMapPlotObject extends DataPlotObject {

    public HeatMapPlotObject() {

    }

    public PlotSeries getHeatMapSeries() {
        return plotSeries;
    }

    public void setHeatMapSeries(PlotSeries heatMapSeries) {
        this.plotSeries = heatMapSeries;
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
                // Compares by identity, so an equal but distinct data object is not found.
                if (((AbstractShape)iShape).getData() == obj) {
                    return (AbstractShape)iShape;
                }
            }
        }
        return null;
    }

    /**
     * Returns the first cell in list order whose normalised bound contains the point, or null if
     * none does; every shape in the series must be a BarShape for the cast.
     */
    public BarShape getShapeForTouchPoint(float x, float y) {
        if (plotSeries != null && plotSeries.getShapeList() != null) {
            for (IShape iShape : plotSeries.getShapeList()) {
                if (((BarShape)iShape).getBound().contains(x, y)) {
                    return (BarShape)iShape;
                }
            }
        }
        return null;
    }
}
