/*
 * Scatter options adding minimum and maximum shape sizes in pixels, both 0 by default.
 */
package com.zoho.charts.plot.plotdata;

public class ScatterPlotOption extends AxisChartPlotOption {

    public float minimumShapeSizeInPixel = 0f;
    public float maximumShapeSizeInPixel = 0f;
}
