/*
 * Adds one fling velocity to the inherited gesture state.
 */
package com.zoho.charts.plot.recognizer;

public class FlingEventRecognizer extends EventRecognizer {
    public float velocity;
}
