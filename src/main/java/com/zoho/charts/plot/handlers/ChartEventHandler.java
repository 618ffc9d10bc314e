/*
 * Callback contract for chart gestures. The recognizer passed in carries the gesture's state, and
 * handlers cast it to the recognizer kind they expect.
 */
package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.IShape;

/**
 * Reacts to one kind of gesture on the chart; shape is the plot shape under the touch, or null.
 */
public interface ChartEventHandler {

    void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer recognizer);
}
