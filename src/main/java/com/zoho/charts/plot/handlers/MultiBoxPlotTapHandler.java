/*
 * Stacked bar tap handling, gathering entries from BOXPLOT data sets instead.
 */
package com.zoho.charts.plot.handlers;

import com.zoho.charts.plot.charts.ZChart;

public class MultiBoxPlotTapHandler extends MultiStackBarTapHandler {
    public MultiBoxPlotTapHandler() {
        chartType = ZChart.ChartType.BOXPLOT;
    }
}
