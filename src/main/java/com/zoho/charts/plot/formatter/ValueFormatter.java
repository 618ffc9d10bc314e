/*
 * Contract for turning a value, with its entry if any, into label text.
 */
package com.zoho.charts.plot.formatter;

import com.zoho.charts.model.data.Entry;

/**
 * Turns a value into the text drawn for it; the entry is null for axis values.
 */
public interface ValueFormatter {

    String getFormattedValue(Entry entry, double value);
}
