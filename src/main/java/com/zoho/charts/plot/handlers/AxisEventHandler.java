/*
 * Callback contract for axis taps: it receives the raw touch event and the axis object that was
 * hit.
 */
package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.shape.AxisObject;
import com.zoho.charts.shape.IShape;

/**
 * Reacts to a tap on an axis; shape is the tick label (or title, limit line label) tapped, or
 * null.
 */
public interface AxisEventHandler {

    void execute(MotionEvent event, AxisObject axisObject, IShape shape);
}
