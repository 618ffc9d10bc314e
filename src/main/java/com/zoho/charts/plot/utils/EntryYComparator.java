package com.zoho.charts.plot.utils;

import com.zoho.charts.model.data.Entry;

import java.util.Comparator;

/**
 * Used to sort entries by Y
 */
public class EntryYComparator implements Comparator<Entry> {

    public boolean isAscending;

    public EntryYComparator(boolean isAscending){
        this.isAscending = isAscending;
    }

    @Override
    public int compare(Entry o1, Entry o2) {

        double m1;
        double m2;

        // Descending order swaps the operands instead of negating the result.
        if(isAscending){
            m1 = o1.getY();
            m2 = o2.getY();
        }else{
            m1 = o2.getY();
            m2 = o1.getY();
        }
        double diff = m1 - m2;
        if (diff == 0) return 0;
        // When y gives NaN, an entry whose y is NaN sorts first, and two
        // NaN y values compare equal.
        if(!Double.isNaN(diff))
            return diff > 0 ? 1 : -1;
        else {
            if(Double.isNaN(o1.getY()) && Double.isNaN(o2.getY()))
                return 0;
            else if(Double.isNaN(o1.getY())) {
                return -1;
            } else
                return 1;
        }
    }
}
