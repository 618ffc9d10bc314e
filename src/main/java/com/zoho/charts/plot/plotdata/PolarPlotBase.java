/*
 * Shared base for circular charts: the start rotation, the direction (clockwise by default), an
 * inner radius fraction of 0.7 and a maximum sweep of 360. Pie options keep these defaults, while
 * radar options reset two of them.
 */
package com.zoho.charts.plot.plotdata;

public class PolarPlotBase extends IPlotOptions {

    public float mRotationAngle = 0.0f;
    public boolean isClockWiseDirection = true;
    public float innerRadiusPercent = 0.7f;
    public float mMaxAngle = 360f;

    public boolean isClockWiseDirection() {
        return isClockWiseDirection;
    }

    public void setClockWiseDirection(boolean clockWiseDirection) {
        isClockWiseDirection = clockWiseDirection;
    }

    public float getMaxAngle() {
        return mMaxAngle;
    }

    public void setMaxAngle(float mMaxAngle) {
        this.mMaxAngle = mMaxAngle;
    }
}
