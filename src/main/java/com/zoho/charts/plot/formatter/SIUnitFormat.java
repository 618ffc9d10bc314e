/*
 * Divides the magnitude by 1000 until it drops below 1000 or the prefixes run out. It then prints
 * the result with at most two decimals and the prefix, and puts the sign back in front.
 */
package com.zoho.charts.plot.formatter;

import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.Format;
import java.text.ParsePosition;

/**
 * Shortens numbers with SI prefixes: 1500 gives "1.5k", 2000000 gives "2M", 999 stays "999".
 */
public class SIUnitFormat extends Format {

    private static final String[] PREFIXES = {"", "k", "M", "G", "T", "P", "E"};
    private final DecimalFormat decimalFormat = new DecimalFormat("0.##");

    @Override
    public StringBuffer format(Object obj, StringBuffer toAppendTo, FieldPosition pos) {
        double value = ((Number) obj).doubleValue();
        // NaN and infinities are appended as Double prints them, with no prefix.
        if (Double.isNaN(value) || Double.isInfinite(value)) {
            return toAppendTo.append(value);
        }
        double abs = Math.abs(value);
        int index = 0;
        // Past the last prefix the number is left large, e.g. 1e21 prints as "1000E".
        while (abs >= 1000 && index < PREFIXES.length - 1) {
            abs /= 1000;
            index++;
        }
        // Rounding can reach 1000 again, e.g. 999999 gives 1000k; move up one prefix then.
        if (decimalFormat.parse(decimalFormat.format(abs), new ParsePosition(0)).doubleValue() >= 1000 && index < PREFIXES.length - 1) {
            abs /= 1000;
            index++;
        }
        // The sign is added separately because the loop works on the absolute value, so -1500
        // gives "-1.5k".
        if (value < 0) {
            toAppendTo.append('-');
        }
        return toAppendTo.append(decimalFormat.format(abs)).append(PREFIXES[index]);
    }

    @Override
    public Object parseObject(String source, ParsePosition pos) {
        return null;
    }
}
