/*
 * Bubble options plus pie settings: rotation, inner radius, a maximum angle of 360 by default and
 * the index of the pie value.
 */
package com.zoho.charts.plot.plotdata;

public class BubblePiePlotOption extends BubblePlotOptions {

    public int mRotationAngle = 0;

    public float innerRadiusPercent = 0.0f;

    public int mMaxAngle = 360;
    public int pieValIndex = -1;
}
