/*
 * Box plot options: the bar-range options plus median settings, with whiskers switched on and
 * shown at EDGES by default.
 */
package com.zoho.charts.plot.plotdata;

import android.graphics.Color;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;

public class BoxPlotOptions extends BarRangePlotOption {
    public int medianDataIndex = -1;
    public boolean isMedianEnabled = true;
    public boolean drawMedianValueEnabled = true;
    @JsonAdapter(ColorDeserializer.class)
    public int medianColor = Color.BLACK;
    public int medianStrokeWidth = 1;

    {
        // This instance initializer runs before any constructor body, replacing the false and
        // OVERLAY defaults inherited from BarRangePlotOption.
        isWhiskersEnabled = true;
        whiskerShowOn = BarRangePlotOption.ShowType.EDGES;
    }
}
