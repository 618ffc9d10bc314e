/*
 * Scale adjuster base that also requires a bar-specific viewport preparation step taking content
 * width.
 */
package com.zoho.charts.plot.preprocessors;

import com.zoho.charts.plot.charts.ZChart;

public abstract class AbstractPlotScaleAdjuster extends IPlotScaleAdjuster {

    public abstract void prepareViewportAdjustmentPropertiesForBar(ZChart zChart, float contentWidth);
}
