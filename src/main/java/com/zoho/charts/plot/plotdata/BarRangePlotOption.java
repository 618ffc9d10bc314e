/*
 * Extends the bar options with whisker settings (data indices, band width, color, stroke and a
 * value flag) and a flag for the range difference value; where whiskers are placed is chosen from
 * ShowType and defaults to OVERLAY.
 */
package com.zoho.charts.plot.plotdata;

import android.graphics.Color;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;

public class BarRangePlotOption extends BarPlotOptions {
    /**
     * Both whisker indices default to -1, which lies below any valid index.
     */
    public int minWhiskersDataIndex = -1;
    public int maxWhiskersDataIndex = -1;
    public boolean isWhiskersEnabled = false;
    public boolean drawWhiskersValueEnabled = true;
    public float whiskersBandWidth = 0.5f;
    @JsonAdapter(ColorDeserializer.class)
    public int whiskersColor = Color.BLACK;
    public int whiskersStrokeWidth = 1;
    public boolean isDrawRangeDifferenceValue = false;

    public enum ShowType {
        EDGES,
        OVERLAY
    }

    public ShowType whiskerShowOn = ShowType.OVERLAY;

}
