/*
 * Heat map cell settings: a fractional bar size of 1.0, a size index, minimum cell width and
 * height in pixels, and truncation of long data labels, which is on by default.
 */
package com.zoho.charts.plot.plotdata;

public class HeatMapPlotOption extends AxisChartPlotOption {
    public float fBarSize = 1.0f;
    public int sizeIndex = -1;
    public float minWidPx = 0f;
    public float minHeightPx = 0f;
    public boolean truncateLongDataLabels = true;
}
