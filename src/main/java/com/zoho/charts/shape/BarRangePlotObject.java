package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.zoho.charts.shape.custom.WhiskerShape;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * This class represents the Bar Range plot
 *
 * Class BarRangePlotObject is subclass of DataPlotObject
 * It provides the following methods
 * To set components of BarRange Series
 * To get components of BarRange Series
 * Used to Draw BarRange Series
 *
 */
public class BarRangePlotObject extends DataPlotObject {

    /**
     * Both lists start empty so draw can iterate them without null checks.
     */
    List<WhiskerShape> whiskersShapes = new ArrayList<>();
    List<IShape> componentLabelShapes = new ArrayList<>();
    private boolean drawComponentLabels = true;


    /**
     * Get the BarRange Series of the BarRangePlotObject
     *
     * @return PlotSeries
     */
    public PlotSeries getBarRangePlotSeries() {
        return plotSeries;
    }

    /**
     *
     * Used to set  the components of the BarRangePlotObject
     *
     * @param barrangePlotSeries
     *
     */
    public void setBarRangePlotSeries(PlotSeries barrangePlotSeries) {
        this.plotSeries = barrangePlotSeries;
    }

    /**
     * Get the ListWhiskershape of the BarRangePlotObject
     *
     * @return List<WhiskerShape>
     */
    public List<WhiskerShape> getWhiskersShapes() {
        return whiskersShapes;
    }

    /**
     *
     * Used to set  the components of the BarRangePlotObject
     *
     * @param whiskersShapes
     *
     */
    public void setWhiskersShapes(List<WhiskerShape> whiskersShapes) {
        // A null argument is replaced by an empty list, keeping the non-null rule that draw relies
        // on.
        if (whiskersShapes == null){
            this.whiskersShapes = new ArrayList<>();
        } else {
            this.whiskersShapes = whiskersShapes;
        }
    }

    public List<IShape> getComponentLabelShapes() {
        return componentLabelShapes;
    }

    /**
     * Unlike setWhiskersShapes this accepts null, which would make draw throw while component
     * labels are enabled.
     */
    public void setComponentLabelShapes(List<IShape> componentLabelShapes) {
        this.componentLabelShapes = componentLabelShapes;
    }


    /**
     * This method is responsible to display the BarRange Plot Graph in required position of canvas
     *
     * @param canvas
     * @param paint
     */
    @Override
    public void draw(Canvas canvas, Paint paint) {
        // Drawing order places whiskers and then component labels on top of the series.
        if(plotSeries != null)
            plotSeries.draw(canvas, paint);

        for (IShape shape : whiskersShapes){
            shape.draw(canvas, paint);
        }
        if (drawComponentLabels){
            for (IShape shape : componentLabelShapes){
                shape.draw(canvas, paint);
            }
        }
    }

    /**
     * This method is used to get the shape for the particular object data
     *
     * @param inputObj
     *
     */
    @Override
    public IShape getShapeForObject(Object inputObj) {
        if(plotSeries != null && plotSeries.getShapeList() != null){
            for(IShape shape : plotSeries.getShapeList()){
                // Only series shapes are searched; whiskers and component labels are never
                // returned. The match is by reference.
                AbstractShape abstractShape = (AbstractShape) shape;
                if(abstractShape.getData() == inputObj){
                    return abstractShape;
                }
            }
        }
        return null;
    }

    /**
     * Turns drawing of component labels on or off without clearing the stored label shapes.
     */
    public void drawComponentLabelShapes(boolean b) {
        drawComponentLabels = b;
    }
}
