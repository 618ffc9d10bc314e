/*
 * Reads a JSON array of integers into a list of opaque Android colors, one per element, in array
 * order.
 */
package com.zoho.charts;

import android.graphics.Color;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ColorListDeserializer implements JsonDeserializer {

    @Override
    public List<Integer> deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        // getAsJsonArray throws if the element is not an array; an empty array gives an empty
        // list.
        JsonArray colorsJson =  json.getAsJsonArray();
        List<Integer> colors = new ArrayList<>();
        for(int i = 0; i < colorsJson.size(); i++){
            int rgb =  colorsJson.get(i).getAsInt();
            // Only the low 24 bits are kept and Color.rgb forces full alpha, so 0x00FF0000 comes
            // out as opaque red 0xFFFF0000.
            int r = (rgb >> 16) & 0xFF;
            int g = (rgb >> 8) & 0xFF;
            int b = (rgb) & 0xFF;
            colors.add(Color.rgb(r, g, b));
        }
        return colors;
    }
}
