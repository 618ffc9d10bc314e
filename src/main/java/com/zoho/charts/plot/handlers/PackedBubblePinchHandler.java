package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.listener.GestureState;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.recognizer.PinchEventRecognizer;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.shape.IShape;

/**
 * Zooming Pinch Handler for PackedBubble data
 *
 * It zooms about the midpoint of the two touch points at the start of the pinch
 */

public class PackedBubblePinchHandler implements ChartEventHandler {

    /**
     * Focus point about which the scaling should happen
     */
    private final MPPointF focus = new MPPointF();

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer eventRecognizer) {

        // The cast assumes this handler is only registered for pinch gestures; any other
        // recognizer type fails here with a ClassCastException.
        PinchEventRecognizer pinchEventRecognizer = (PinchEventRecognizer) eventRecognizer;

        // The focus is fixed only on BEGIN, so later updates keep zooming about the first midpoint
        // even as the fingers move. It needs two pointers, since getX(1) throws with one.
        if(eventRecognizer.state == GestureState.BEGIN) {
            focus.x = (event.getX(0) + event.getX(1)) / 2.0f;
            focus.y = (event.getY(0) + event.getY(1)) / 2.0f;
        }

        chart.performZoom(event, pinchEventRecognizer, focus, 0);
        chart.invalidate();
    }
}
