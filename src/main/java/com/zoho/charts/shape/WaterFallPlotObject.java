/*
 * Plot object for a waterfall series. Drawing goes to the series, and the lookups walk the series'
 * shape list to find the shape for a data object or the bar under a touch point. Both lookups
 * return null when there is no series, no shape list or no match.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class WaterFallPlotObject extends DataPlotObject {

    public PlotSeries getWaterFallSeries() {
        return plotSeries;
    }

    public void setWaterFallSeries(PlotSeries plotSeries) {
        this.plotSeries = plotSeries;
    }

    @Override
    public void draw(Canvas canvas, Paint paint) {
        if (plotSeries != null) {
            plotSeries.draw(canvas, paint);
        }
    }

    @Override
    public IShape getShapeForObject(Object object) {
        if (plotSeries != null && plotSeries.getShapeList() != null) {
            for (IShape shape : plotSeries.getShapeList()) {
                AbstractShape barShape = (AbstractShape) shape;
                Object shapeObject = barShape.getData();
                // Matches by reference, not equals, so only the exact data object stored on the
                // shape is found.
                if (shapeObject == object) {
                    return barShape;
                }
            }
        }
        return null;
    }

    public BarShape getShapeForTouchPoint(float x, float y) {
        if (plotSeries != null && plotSeries.getShapeList() != null) {
            for (IShape shape : plotSeries.getShapeList()) {
                // Each shape in the list is treated as a BarShape, and the first one whose bound
                // contains the point is returned when bars overlap.
                BarShape barShape = (BarShape) shape;
                if(barShape.getBound().contains(x, y)){
                    return barShape;
                }
            }
        }
        return null;
    }
}
