/*
 * Holds one public handler field that callers read and set directly, with no logic.
 */
package com.zoho.charts.plot.listener;

import com.zoho.charts.plot.handlers.AxisEventHandler;

/**
 * An axis' slot for taps; the chart passes taps inside the axis bound to the handler.
 */
public class AxisEventListener {

    public AxisEventHandler handler;
}
