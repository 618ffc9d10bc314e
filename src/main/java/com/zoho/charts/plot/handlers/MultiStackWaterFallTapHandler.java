/*
 * Stacked bar tap handling, gathering entries from WATERFALL data sets instead of bar ones.
 */
package com.zoho.charts.plot.handlers;

import com.zoho.charts.plot.charts.ZChart;

public class MultiStackWaterFallTapHandler extends MultiStackBarTapHandler {
    public MultiStackWaterFallTapHandler() {
        chartType = ZChart.ChartType.WATERFALL;
    }
}
