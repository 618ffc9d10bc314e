package com.zoho.charts.plot.utils;

import com.zoho.charts.model.data.Entry;

import java.util.Comparator;

/**
 * Used to sort entries by X
 */
public class EntryXComparator implements Comparator<Entry> {
    /**
     * NaN x values compare equal to each other and sort after all other x values.
     */
    @Override
    public int compare(Entry o1, Entry o2) {
        double diff = o1.getX() - o2.getX();
        // A difference of exactly zero is treated as equal before the NaN check.
        if (diff == 0) return 0;
        if(!Double.isNaN(diff))
            return diff > 0 ? 1 : -1;
        else {
            if(Double.isNaN(o1.getX()) && Double.isNaN(o2.getX()))
                return 0;
            else if(Double.isNaN(o1.getX())) {
                return 1;
            }
            else if(Double.isNaN(o2.getX())) {
                return -1;
            }
        }
        return 0;

    }
}
