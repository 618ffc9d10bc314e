package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

/**
 *
 * This class represents the Area range plot
 *
 * Class AreaRangePlotObject is subclass of DataPlotObject
 * It provides the following methods
 * To set components of AreaRangeSeries
 * To get components of AreaRangeSeries
 * Used to Draw AreaRangeSeries
 *
 */
public class AreaRangePlotObject extends DataPlotObject {


    /**
     * Get the AreaRangeSeries of the AreaRangePlotObject
     *
     * @return PlotSeries
     */
    public PlotSeries getAreaRangeSeries() {
        return plotSeries;
    }

    /**
     *
     * Used to set  the components of the AreaRangeSeries
     *
     * @param areaRangeSeries
     *
     */
    public void setAreaRangeSeries(PlotSeries areaRangeSeries) {
        plotSeries = areaRangeSeries;
    }

    /**
     * This method is responsible to display areaRangeSeries in required position of canvas
     *
     * @param canvas
     * @param paint
     */
    @Override
    public void draw(Canvas canvas, Paint paint){
        if(plotSeries != null)
            plotSeries.draw(canvas, paint);
    }

    @Override
    public IShape getShapeForObject(Object inputObj) {
        if(plotSeries != null && plotSeries.getShapeList() != null){
            for(IShape shape : plotSeries.getShapeList()){
                // Every shape in the series must be an AbstractShape or this cast throws.
                AbstractShape abstractShape = (AbstractShape) shape;
                // Matches by reference, not equals, so only the exact data instance given to the
                // shape is found.
                if(abstractShape.getData() == inputObj){
                    return abstractShape;
                }
            }
        }
        return null;
    }

}
