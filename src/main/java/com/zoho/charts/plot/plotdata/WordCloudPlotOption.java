package com.zoho.charts.plot.plotdata;

/**
 * Word sizes are percentages of the viewport, kept between the min and max fields.
 */
public class WordCloudPlotOption extends IPlotOptions {
    public int minSizePercentage = 2, maxSizePercentage = 20; // Range of words size percentage to be used in viewport
    public int interPaddingInDp = 2; // Padding between each word
    public int outerPaddingInDp = 2; // Padding between word and the viewport rect
    /**
     * Each word takes one of these angles; the default allows only unrotated words.
     */
    public int[] rotation = {0}; // Rotation angles for the words
}
