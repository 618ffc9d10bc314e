/*
 * Bolds a y-axis limit-line label when it is tapped, and sets the last bolded one back to the
 * default typeface when another shape or no shape is tapped; each typeface change is followed by a
 * chart redraw. One limit-line label is remembered between calls.
 */
package com.zoho.charts.plot.handlers;

import android.graphics.Typeface;
import android.view.MotionEvent;

import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.shape.AxisObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.TextShape;

public class DefaultYAxisEventHandler implements AxisEventHandler {
    private TextShape limitLineTextShape;

    public void execute(MotionEvent motionEvent, AxisObject axisObject, IShape shape) {
        if (axisObject == null) {
            return;
        }
        YAxis axis = (YAxis) axisObject.getData();
        if (shape != null&&shape instanceof TextShape) {
            TextShape textShape = (TextShape) shape;
            // Limit-line labels are recognised by exact label text, so any TextShape passed in
            // needs a non-null label.
            if(textShape.getLabel().equals("AXIS_LIMITLINE")){
                textShape.setTypeface(Typeface.DEFAULT_BOLD);
                limitLineTextShape = textShape;
                axis.getChart().invalidate();
            }
            else{
                // The reference is kept after restoring, so later taps on other shapes reset and
                // redraw it again.
                if(limitLineTextShape != null){
                    limitLineTextShape.setTypeface(Typeface.DEFAULT);
                    axis.getChart().invalidate();
                }
            }
        }
        else{
            if(limitLineTextShape != null){
                limitLineTextShape.setTypeface(Typeface.DEFAULT);
                axis.getChart().invalidate();
            }
        }
    }
}
