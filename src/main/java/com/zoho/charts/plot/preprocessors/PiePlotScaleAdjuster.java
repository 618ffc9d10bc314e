/*
 * Does no viewport adjustment and reports zero y minimum padding for every axis, whatever is
 * stored.
 */
package com.zoho.charts.plot.preprocessors;

import com.zoho.charts.plot.charts.ZChart;

public class PiePlotScaleAdjuster extends IPlotScaleAdjuster {
    @Override
    public double getYMinPadVal(int yAxisIndex) {
        return 0;
    }

    @Override
    public void prepareViewportAdjustmentProperties(ZChart chartView, float contentWidth) {
    }
}
