/*
 * Colors for falling, rising and cascade waterfall categories, each read from JSON through
 * ColorDeserializer and white by default.
 */
package com.zoho.charts.model.datasetoption;

import android.graphics.Color;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;

public class WaterFallDataSetOption extends IDataSetOption {
    @JsonAdapter(ColorDeserializer.class)
    public int fallingCategoriesColor = Color.WHITE;
    @JsonAdapter(ColorDeserializer.class)
    public int risingCategoriesColor = Color.WHITE;
    @JsonAdapter(ColorDeserializer.class)
    public int cascadeCategoriesColor = Color.WHITE;
}
