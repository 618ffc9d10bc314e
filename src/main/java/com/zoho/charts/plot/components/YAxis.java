/*
 * Value axis whose side and index are fixed when it is built. Its content-edge values come from
 * the transformer at the plot's bottom and top pixels. When the chart is rotated the values run
 * horizontally, so the left and right pixels are used instead. The start edge is the bottom one
 * (or the left one when rotated).
 */
package com.zoho.charts.plot.components;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.Transformer;

/**
 * A value axis; data sets refer to it by its index.
 */
public class YAxis extends AxisBase {

    public enum AxisDependency { LEFT, RIGHT }

    private final AxisDependency axisDependency;
    private final int axisIndex;

    public YAxis(ZChart chart, Transformer transformer, AxisDependency axisDependency, int axisIndex) {
        super(chart, transformer);
        this.axisDependency = axisDependency;
        this.axisIndex = axisIndex;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public int getAxisIndex() {
        return axisIndex;
    }

    @Override
    protected double valueAtContentStart() {
        return chart.isRotated() ? transformer.getValueForPixel(getViewPortHandler().contentLeft())
                : transformer.getValueForPixel(getViewPortHandler().contentBottom());
    }

    @Override
    protected double valueAtContentEnd() {
        return chart.isRotated() ? transformer.getValueForPixel(getViewPortHandler().contentRight())
                : transformer.getValueForPixel(getViewPortHandler().contentTop());
    }
}
