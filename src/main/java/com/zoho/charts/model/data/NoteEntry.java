/*
 * Holds one chart note: untyped x and y position, axis index, text and its styling, and a batch
 * key defaulting to "DEFAULT".
 */
package com.zoho.charts.model.data;

import android.graphics.Color;
import android.graphics.Typeface;

public class NoteEntry {

    public Object x = null;

    public Object y = null;

    public int axisIndex = 0;

    public Entry noteData = null;

    public String notes = "";

    public Typeface typeFace = null;

    public int textSize = 25;

    public int textColor = Color.BLACK;

    public String batch = "DEFAULT";
}
