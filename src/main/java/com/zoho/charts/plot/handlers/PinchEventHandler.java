/*
 * Records the pinch focus when the gesture begins and hands each update to the chart's zoom with
 * that fixed focus. All other states do nothing.
 */
package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.recognizer.PinchEventRecognizer;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.shape.IShape;

/**
 * Zooms the x axis about the point between the fingers where the pinch began; selections and
 * highlights are cleared first because the shapes move.
 */
public class PinchEventHandler implements ChartEventHandler {

    /**
     * Kept between calls so every update zooms about the point captured at BEGIN rather than the
     * moving midpoint. One instance therefore serves one pinch at a time.
     */
    private final MPPointF focus = new MPPointF();

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer recognizer) {
        PinchEventRecognizer pinch = (PinchEventRecognizer) recognizer;
        switch (pinch.state) {
            case BEGIN:
                // With two or more pointers the focus is the midpoint of the first two; a single
                // pointer uses its own position.
                focus.x = event.getPointerCount() > 1 ? (event.getX(0) + event.getX(1)) / 2 : event.getX();
                focus.y = event.getPointerCount() > 1 ? (event.getY(0) + event.getY(1)) / 2 : event.getY();
                chart.highlightShapes.clear();
                if (chart.getLastSelectedEntries() != null) {
                    chart.highlightEntries(null);
                }
                break;
            case UPDATE:
                chart.performZoom(event, pinch, focus, 1);
                break;
            default:
                break;
        }
    }
}
