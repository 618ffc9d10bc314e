/*
 * Leaves all padding and scales untouched; funnel plots get no viewport adjustment.
 */
package com.zoho.charts.plot.preprocessors;

import com.zoho.charts.plot.charts.ZChart;

public class FunnelPlotScaleAdjuster extends IPlotScaleAdjuster {
    @Override
    public void prepareViewportAdjustmentProperties(ZChart chartView, float contentWidth) {
    }
}
