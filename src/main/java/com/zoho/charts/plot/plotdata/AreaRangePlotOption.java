/*
 * Options for area-range charts; it adds no fields and takes every setting from the axis-chart
 * options it extends.
 */
package com.zoho.charts.plot.plotdata;

public class AreaRangePlotOption extends AxisChartPlotOption {

}
