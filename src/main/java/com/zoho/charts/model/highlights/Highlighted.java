/*
 * Holds a highlighted entry with its entry index and dataset index as plain public fields.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.model.data.Entry;

public class Highlighted {

    public Entry entry;

    /**
     * indicates the entry index
     */
    public int entryIndex;

    /**
     * indicates the dataSet index
     */
    public int datasetIndex;

    public Highlighted(Entry entry, int entryIndex, int datasetIndex) {
        this.entry = entry;
        this.entryIndex = entryIndex;
        this.datasetIndex = datasetIndex;
    }
}
