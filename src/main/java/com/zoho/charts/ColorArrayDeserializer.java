/*
 * Gson deserializer that turns a JSON array of packed RGB integers into an int array of fully
 * opaque Android colours, one for each element, in order.
 */
package com.zoho.charts;

import android.graphics.Color;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;

/**
 * Reads a JSON array of packed integers into an array of opaque colours, like
 * {@link ColorListDeserializer} does for lists.
 */
public class ColorArrayDeserializer implements JsonDeserializer<int[]> {
    @Override
    public int[] deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonArray colorsJson = json.getAsJsonArray();
        int[] colors = new int[colorsJson.size()];
        for (int i = 0; i < colorsJson.size(); i++) {
            int rgb = colorsJson.get(i).getAsInt();
            // Only the low 24 bits are kept, and Color.rgb sets alpha to 255, so 0x00FF0000 and
            // 0x80FF0000 both give opaque red.
            colors[i] = Color.rgb((rgb >> 16) & 0xFF, (rgb >> 8) & 0xFF, rgb & 0xFF);
        }
        return colors;
    }
}
