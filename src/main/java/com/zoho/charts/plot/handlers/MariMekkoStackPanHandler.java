/*
 * Stack pan handling with the inherited chart type set to MARIMEKKO.
 */
package com.zoho.charts.plot.handlers;

import com.zoho.charts.plot.charts.ZChart;

public class MariMekkoStackPanHandler extends StackPanHandler {
    public MariMekkoStackPanHandler() {
        this.chartType= ZChart.ChartType.MARIMEKKO;
    }
}
