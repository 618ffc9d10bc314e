/*
 * Converts a JSON integer into an opaque Android color for Gson. BaseLine.lineColor uses it
 * through @JsonAdapter.
 */
package com.zoho.charts;

import android.graphics.Color;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

public class ColorDeserializer implements JsonDeserializer<Integer> {
    @Override
    public Integer deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // The top byte is dropped and Color.rgb sets alpha to 255, so 0x12FF3456 becomes
        // 0xFFFF3456.
        int rgb = json.getAsInt();
        int r = (rgb >> 16) & 0xff;
        int g = (rgb >> 8) & 0xff;
        int b = rgb & 0xff;
        return Color.rgb(r, g, b);
    }
}
