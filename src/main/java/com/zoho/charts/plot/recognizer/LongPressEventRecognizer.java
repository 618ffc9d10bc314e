/*
 * Adds horizontal and vertical distances to the inherited gesture state.
 */
package com.zoho.charts.plot.recognizer;

public class LongPressEventRecognizer extends EventRecognizer {
    public float distanceX,distanceY;
}
