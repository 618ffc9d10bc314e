/*
 * Bar plot options with waterfall connector-line settings (on by default, width 2, black, colour
 * read through ColorDeserializer), a cascade data index and a zero-line switch.
 */
package com.zoho.charts.plot.plotdata;

import android.graphics.Color;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;

public class WaterFallPlotOptions extends BarPlotOptions {
    public boolean isConnectorLineEnabled = true;
    public int connectorLineStrokeWidth = 2;
    @JsonAdapter(ColorDeserializer.class)
    public int connectorLineColor = Color.BLACK;
    public int cascadeCategoriesDataIndex = -1;
    public boolean isZeroLineEnabled = false;
}
