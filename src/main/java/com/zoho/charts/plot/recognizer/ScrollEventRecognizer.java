/*
 * Adds scroll distances and velocities, with both velocities starting at zero.
 */
package com.zoho.charts.plot.recognizer;

public class ScrollEventRecognizer extends EventRecognizer {
    public float distanceX,distanceY, velocityX=0, velocityY=0;
}
