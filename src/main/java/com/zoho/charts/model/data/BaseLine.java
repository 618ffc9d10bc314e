/*
 * Plain settings holder for a chart reference line drawn at value; Gson can fill it from JSON.
 */
package com.zoho.charts.model.data;

import android.graphics.Color;
import android.graphics.PathEffect;

import com.google.gson.annotations.JsonAdapter;
import com.zoho.charts.ColorDeserializer;

public class BaseLine {
     public double value = 0.0;
     /**
      * JSON supplies an RGB integer, which ColorDeserializer turns into an opaque color.
      */
     @JsonAdapter(ColorDeserializer.class)
     public int lineColor = Color.BLACK;
     public int lineWidth = 10;
     public boolean showLine = true;
     public PathEffect pathEffect = null;

     public BaseLine() {
     }
}
