/*
 * A bare holder with one public, mutable handler field and no behaviour of its own.
 */
package com.zoho.charts.plot.listener;

import com.zoho.charts.plot.handlers.ChartEventHandler;

/**
 * The chart's slot for one kind of gesture (tap, long press, scroll, pinch...); the chart passes
 * the gesture to the handler when one is set.
 */
public class ChartEventListener {

    public ChartEventHandler handler;
}
