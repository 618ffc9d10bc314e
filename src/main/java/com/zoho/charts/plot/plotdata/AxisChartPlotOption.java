/*
 * Common base for axis-chart options, holding one zoom width limit in pixels that defaults to the
 * largest float value.
 */
package com.zoho.charts.plot.plotdata;

public class AxisChartPlotOption extends IPlotOptions {
    public float maxWidthZoomRestrictionPixel = Float.MAX_VALUE;
}
