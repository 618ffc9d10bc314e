/*
 * Contract for drawing one labelled data object's legend form at a canvas position.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Canvas;

public interface ILegendRenderer {


    void drawLegendForm(Canvas c, String label, Object dataObject, int x, int y, int dataSetOptionIndex);

}
