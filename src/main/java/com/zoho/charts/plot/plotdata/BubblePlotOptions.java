/*
 * Scatter options plus a size index, default -1, and a flag for long data labels.
 */
package com.zoho.charts.plot.plotdata;

public class BubblePlotOptions extends ScatterPlotOption {

    public int sizeIndex = -1;
    public boolean showLongDataLabels = false;
}
