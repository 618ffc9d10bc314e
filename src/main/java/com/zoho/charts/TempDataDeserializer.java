/*
 * Flattens the values of a JSON object into one list of doubles in the object's entry order,
 * ignoring the keys. An array adds each of its elements, and any other value adds one number or a
 * NaN placeholder, so {"a":[1,2],"b":"","c":4} becomes [1.0, 2.0, NaN, 4.0].
 */
package com.zoho.charts;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TempDataDeserializer implements JsonDeserializer {
    @Override
    public Object deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        JsonObject temp = json.getAsJsonObject();
        Set<Map.Entry<String, JsonElement>> entrySet = temp.entrySet();
        List<Double> obj = new ArrayList<>();
        for(Map.Entry<String, JsonElement> entry : entrySet){
            JsonElement element = entry.getValue();
            if(element.isJsonArray()){
                JsonArray ar = (JsonArray) element;
                // An empty array still adds one null slot, so every key adds at least one item.
                if(ar.isEmpty()){
                    obj.add(null);
                }else {
                    for(JsonElement e : ar){
                        obj.add(e.getAsDouble());
                    }
                }
            }else if(!element.isJsonNull() && !(element.getAsString().isEmpty())){
                // getAsDouble also parses numeric strings, so "3.5" gives 3.5; a non-numeric
                // string throws NumberFormatException.
                obj.add(element.getAsDouble());
            }else{
                // JSON null and the empty string both become NaN, unlike an empty array, which
                // adds null.
                obj.add(Double.NaN);
            }
        }
        return obj;
    }
}
