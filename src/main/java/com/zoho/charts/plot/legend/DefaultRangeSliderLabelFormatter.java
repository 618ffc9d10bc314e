/*
 * Builds range slider labels from the value's string. For linear sliders it parses that string as
 * a double and reformats it with a DecimalFormat.
 */
package com.zoho.charts.plot.legend;

import java.text.DecimalFormat;

class DefaultRangeSliderLabelFormatter implements RangeSlider.RangeSliderLabelFormatter {
    private final DecimalFormat format = new DecimalFormat();

    @Override
    public String format(Object horizontalValue, int logIndex,RangeSlider rangeSlider) {
        String label = horizontalValue.toString();
        if (rangeSlider.isLinear()) {
            format.setMinimumFractionDigits(0);
            // A string that does not parse as a double throws NumberFormatException here.
            label = format.format(Double.valueOf(horizontalValue.toString()));
        }
        return label;
    }
}
