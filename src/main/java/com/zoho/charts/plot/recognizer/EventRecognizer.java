/*
 * Base holder for a gesture's state, extended by the fling, long-press, pinch and scroll
 * recognizers.
 */
package com.zoho.charts.plot.recognizer;

import com.zoho.charts.plot.listener.GestureState;

public class EventRecognizer {
    public GestureState state;
}
