/*
 * Bar options plus a size index that defaults to -1.
 */
package com.zoho.charts.plot.plotdata;

public class MariMekkoPlotOption extends BarPlotOptions {

    public int sizeIndex = -1;
}
