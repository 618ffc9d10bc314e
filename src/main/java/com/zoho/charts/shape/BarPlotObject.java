package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 *
 * This class represents the Bar plot
 *
 * Class BarPlotObject is subclass of DataPlotObject
 * It provides the following methods
 * To set components of Bar Series
 * To get components of Bar Series
 * Used to Draw Bar Series
 *
 */
public class BarPlotObject extends DataPlotObject {


    /**
     * Get the Bar Series of the BarPlotObject
     *
     * @return PlotSeries
     */
    public PlotSeries getBarSeries() {
        return plotSeries;
    }

    /**
     *
     * Used to set  the components of the BarPlotObject
     *
     * @param barSeries
     *
     */
    public void setBarSeries(PlotSeries barSeries) {
        this.plotSeries = barSeries;
    }

    /**
     * This method is responsible to display the Bar Plot Graph in required position of canvas
     *
     * @param canvas
     * @param paint
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        if(plotSeries != null)
            plotSeries.draw(canvas, paint);
    }
    /**
     * Used to get the shape for the given object data
     *
     * @param inputObj
     *
     */
    @Override
    public IShape getShapeForObject(Object inputObj) {
        if(plotSeries != null && plotSeries.getShapeList() != null){
            for(IShape shape : plotSeries.getShapeList()){
                // All shapes in the series must be AbstractShape instances; data is compared by
                // reference.
                AbstractShape abstractShape = (AbstractShape) shape;
                if(abstractShape.getData() == inputObj){
                    return abstractShape;
                }
            }
        }
        return null;
    }
    /**
     * Used to get the shape for the given input touch Point
     *
     * @params x, y
     *
     */
    public BarShape getShapeForTouchPoint(float x, float y) {
        // Returns the first bar, in list order, whose bound contains the point, so overlapping
        // bars resolve to the earlier one.
        if(plotSeries != null && plotSeries.getShapeList() != null){
            for(IShape shape : plotSeries.getShapeList()){
                // Every shape in the series must be a BarShape or this cast throws.
                BarShape barShape = (BarShape) shape;
                if (barShape.getBound().contains(x, y)){
                    return barShape;
                }
            }
        }
        return null;
    }
}
