/*
 * Sankey diagram settings: node width, padding and alignment (JUSTIFY by default), link padding,
 * node and link opacity, and a size index. Widths and paddings carry dp in their names, while the
 * opacities are plain ints, 255 for nodes and 180 for links.
 */
package com.zoho.charts.plot.plotdata;

public class SankeyPlotOption extends IPlotOptions {

    public int sizeIndex = -1;
    public int outerPaddingInDp = 0;
    public int nodePaddingInDp = 8;
    public int nodeWidthInDp = 24;
    public int nodeOpacity = 255;
    public NodeAlignOption alignOption = NodeAlignOption.JUSTIFY;

    public enum NodeAlignOption {
        LEFT, RIGHT, JUSTIFY, CENTER
    }


    public int linkPaddingInDp = 0;
    public int linkOpacity = 180;
}
