/*
 * Bubble options plus a PackMode choice, which defaults to PACK.
 */
package com.zoho.charts.plot.plotdata;

public class PackedBubblePlotOption extends BubblePlotOptions{

    public enum PackMode {
        PACK, FLAT
    }

    public PackMode packMode = PackMode.PACK;

}
