/*
 * Radar options: polar settings with no inner radius, a start rotation of 270 and a stack flag.
 */
package com.zoho.charts.plot.plotdata;

public class RadarPlotOptions extends PolarPlotBase {

    /**
     * The constructor body runs after all field initializers, including the inherited ones, so
     * these two assignments replace the 0.7 and 0 defaults from PolarPlotBase.
     */
    public RadarPlotOptions() {
        innerRadiusPercent = 0.0f;
        mRotationAngle = 270f;
    }

    public boolean isStack = false;
}
