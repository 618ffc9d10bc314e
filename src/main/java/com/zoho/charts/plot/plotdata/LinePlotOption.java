/*
 * Line options: a stack flag and whether areas start from zero, which is on by default.
 */
package com.zoho.charts.plot.plotdata;

public class LinePlotOption extends AxisChartPlotOption {
    public boolean isStack = false;
    public boolean startAreaFromZero = true;
}
