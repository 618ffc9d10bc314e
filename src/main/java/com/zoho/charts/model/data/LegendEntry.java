package com.zoho.charts.model.data;

import com.zoho.charts.plot.components.ColorAxis;

/**
 * Entry class for the levels inside the Legend.
 *
 */
public class LegendEntry {

    /**
     * whether this entry is available
     */
    public boolean isAvailable = true;

    /**
     * the label of this Entry
     */
    public String label;

    /**
     * The colors of the Legend entries.
     */
    public int[] colors = new int[0];

    /**
     * extra data of the Entry
     */
    public Object data = null;

    public ColorAxis.Type type;

    public LegendEntry() {
    }

    /**
     * Single-colour entry; the default constructor leaves colors empty rather than null.
     */
    public LegendEntry(String label, int color) {
        this.label = label;
        this.colors = new int[1];
        this.colors[0] = color;
    }

}
