/*
 * Builds one DecimalFormat pattern in the constructor and reuses it for every value.
 */
package com.zoho.charts.plot.formatter;

import com.zoho.charts.model.data.Entry;

import java.text.DecimalFormat;

/**
 * Formats values with grouping and up to the given number of decimals, e.g. 1234.56 with 1
 * digit gives "1,234.6".
 */
public class DefaultValueFormatter implements ValueFormatter {

    protected DecimalFormat mFormat;

    public DefaultValueFormatter(int digits) {
        StringBuilder pattern = new StringBuilder("###,###,###,##0");
        // Each '#' after the point allows one optional decimal, so 2 digits gives
        // "###,###,###,##0.##" and 1.5 prints as "1.5", not "1.50". Zero or negative digits add no
        // point, so values round to whole numbers.
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('#');
            }
        }
        mFormat = new DecimalFormat(pattern.toString());
    }

    @Override
    public String getFormattedValue(Entry entry, double value) {
        return mFormat.format(value);
    }
}
