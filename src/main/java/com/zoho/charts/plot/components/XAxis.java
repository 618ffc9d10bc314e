/*
 * Category axis that stores which side of the plot it sits on (bottom unless set) and maps tick
 * labels back to their values by scanning the tick entries it inherits from AxisBase. The
 * content-edge methods turn the plot's edge pixels into axis values through the transformer. When
 * the chart is rotated this axis runs vertically, so the top and bottom edges are used instead of
 * left and right.
 */
package com.zoho.charts.plot.components;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.Transformer;

/**
 * The category (or x value) axis; categories are laid out at 0, 1, 2 ... on an ordinal scale.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition { TOP, BOTTOM }

    private XAxisPosition position = XAxisPosition.BOTTOM;

    public XAxis(ZChart chart, Transformer transformer) {
        super(chart, transformer);
    }

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /**
     * The x value a tick label stands for: the category position on an ordinal axis, or the tick
     * value with that text; NaN when no tick has it.
     */
    public double getValueForTickLabel(String label) {
        if (label == null) {
            return Double.NaN;
        }
        // Both bounds are checked because the entry count and the label array are kept separately.
        // When label texts repeat, the first match wins.
        for (int i = 0; i < mEntryCount && i < mAxisLabelEntries.length; i++) {
            if (label.equals(mAxisLabelEntries[i])) {
                return mAxisValueEntries[i];
            }
        }
        return Double.NaN;
    }

    @Override
    protected double valueAtContentStart() {
        return chart.isRotated() ? transformer.getValueForPixel(getViewPortHandler().contentTop())
                : transformer.getValueForPixel(getViewPortHandler().contentLeft());
    }

    @Override
    protected double valueAtContentEnd() {
        return chart.isRotated() ? transformer.getValueForPixel(getViewPortHandler().contentBottom())
                : transformer.getValueForPixel(getViewPortHandler().contentRight());
    }
}
