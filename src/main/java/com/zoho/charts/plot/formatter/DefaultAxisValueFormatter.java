/*
 * Adapts any java.text.Format to the formatter interface: the entry is ignored and the value goes
 * to the format boxed as a Double.
 */
package com.zoho.charts.plot.formatter;

import com.zoho.charts.model.data.Entry;

import java.text.Format;

/**
 * Formats axis values with the given number format, e.g. {@link SIUnitFormat}.
 */
public class DefaultAxisValueFormatter implements ValueFormatter {

    private final Format format;

    public DefaultAxisValueFormatter(Format format) {
        this.format = format;
    }

    @Override
    public String getFormattedValue(Entry entry, double value) {
        return format.format(value);
    }
}
