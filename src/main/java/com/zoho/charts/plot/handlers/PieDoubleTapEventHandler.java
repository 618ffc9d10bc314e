/*
 * Responds to a double tap on a pie slice by writing the slice's label to the debug log. A double
 * tap that hits no shape is ignored.
 */
package com.zoho.charts.plot.handlers;

import android.util.Log;
import android.view.MotionEvent;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.ArcShape;
import com.zoho.charts.shape.IShape;

public class PieDoubleTapEventHandler implements ChartEventHandler{
    public PieDoubleTapEventHandler() {

    }
    public void execute(MotionEvent event, IShape shape, final ZChart chart, EventRecognizer eventRecognizer) {
        if(shape == null) {
            return;
        }

        ArcShape arcShape = (ArcShape) shape;

        Log.d("DOUBLE TAPPED",""+arcShape.getLabel());

    }
}
