/*
 * Gives INoteParser a concrete prepare that does nothing, so notes keep their generated layout;
 * the arrow parsers extend it and call super first.
 */
package com.zoho.charts.shape.noteGenerator;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.TextShape;

public class DefaultNoteParser extends INoteParser{

    @Override
    public void prepare(ZChart chart, MarkerShape noteMarker, TextShape pct_num, AbstractShape dataShape) {
    }
}
