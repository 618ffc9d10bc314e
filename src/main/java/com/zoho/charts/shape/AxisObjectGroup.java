/*
 * Keeps an ordered list of AxisObject instances and passes drawing and touch lookup on to them.
 * The list is created on the first add, and draw and drawGridLines reach each axis in list order.
 * While the list is null, every method does nothing or returns null.
 */
package com.zoho.charts.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class AxisObjectGroup {
    private List<AxisObject> axesList = null;

    /**
     * Stores the list the caller passes in, so later addAxis calls change that same list.
     */
    public void setAxesList(List<AxisObject> axesList){
        this.axesList = axesList;
    }

    public List<AxisObject> getAxesList() {
        return axesList;
    }

    public void addAxis(AxisObject axis) {
        if (axesList == null){
            axesList = new ArrayList<>();
        }
        axesList.add(axis);
    }

    /**
     * Passing a null list makes addAll throw NullPointerException.
     */
    public void addAllAxis(List<AxisObject> axis){
        if (axesList == null){
            axesList = new ArrayList<>();
        }
        axesList.addAll(axis);
    }

    public void draw(Canvas c, Paint p){
        if (axesList != null){
            for (AxisObject axisObject : axesList){
                axisObject.draw(c, p);
            }
        }
    }
    public void drawGridLines(Canvas c, Paint p){
        if (axesList != null){
            for (AxisObject axisObject : axesList){
                axisObject.drawGridLines(c, p);
            }
        }
    }



    /**
     * Always returns null.
     */
    public IShape getShapeForObject(Object value) {
        return null;
    }

    public AxisObject getAxisObjectForTouchPoint(MotionEvent motionEvent) {

        if(axesList != null){
            for (AxisObject axisObject : axesList){
                // Each axis needs its bound set first, or this line throws. When bounds overlap,
                // the axis added earlier wins.
                if(axisObject.getBound().contains(motionEvent.getX(), motionEvent.getY())){
                    return axisObject;
                }
            }
        }
        return null;
    }
}
