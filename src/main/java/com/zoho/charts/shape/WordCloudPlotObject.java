/*
 * Plot object for a word cloud series. Drawing is passed to the series, and getShapeForObject
 * scans its shapes for the one whose data is the given object, returning null when there is no
 * series, shape list or match.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

public class WordCloudPlotObject extends DataPlotObject {

    public PlotSeries getWordCloudSeries() {
        return plotSeries;
    }

    public void setWordCloudSeries(PlotSeries plotSeries) {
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
                AbstractShape abstractShape = (AbstractShape) shape;
                Object shapeObject = abstractShape.getData();
                // Reference comparison, so an equal but distinct object does not match.
                if (shapeObject == object) {
                    return abstractShape;
                }
            }
        }
        return null;
    }
}
