/*
 * Holds mutable text styling values (size, maximum length, colour and typeface); constructors
 * override the default size and, optionally, the colour.
 */
package com.zoho.charts.model.property;

import android.graphics.Color;
import android.graphics.Typeface;

public class TextProperty {

    public int textSize = 15;
    public int maxLength = 999;
    public int color = Color.BLACK;
    public Typeface typeface = null;

    public TextProperty(){

    }

    public TextProperty(int size){
        this.textSize = size;
    }

    public TextProperty(int size, int color){
        // Chains to the size constructor, then sets the colour.
        this(size);
        this.color = color;
    }
}
