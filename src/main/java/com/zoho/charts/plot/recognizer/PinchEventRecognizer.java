/*
 * Adds horizontal and vertical spans and a scale, all starting at 1.
 */
package com.zoho.charts.plot.recognizer;

public class PinchEventRecognizer extends EventRecognizer {
    public float spanX = 1, spanY = 1;
    public float scale = 1;
}
