/*
 * Configures a note marker drawn by CentralArrowMarker as a stroked black custom shape, then
 * repositions only the note's label after the base prepare step has run. The marker stays at the
 * point NoteShapeGenerator computed. The label moves by the marker's bound width: downward on
 * rotated charts and rightward on upright ones.
 */
package com.zoho.charts.shape.noteGenerator;

import android.graphics.Color;
import android.graphics.Paint;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.TextShape;
import com.zoho.charts.shape.custom.CentralArrowMarker;

public class CentralArrowParser extends DefaultNoteParser {
    public CentralArrowParser(int arrowType){
        super();
        // The 30 by 10 dp size goes through Utils.convertDpToPixel and replaces the 100 by 100
        // default set in the INoteParser constructor.
        noteMarkerProperties.setSize(FSize.getInstance(Utils.convertDpToPixel(30), Utils.convertDpToPixel(10)));
        noteMarkerProperties.setType(MarkerShape.MarkerType.CUSTOM);
        noteMarkerProperties.setCustomMarkerRenderer(new CentralArrowMarker(arrowType));
        noteMarkerProperties.setStrokeWidth(5);
        // STROKE replaces the base FILL_AND_STROKE style, and a width of 5 replaces the base width
        // of 3.
        noteMarkerProperties.setStyle(Paint.Style.STROKE);
        noteMarkerProperties.setStrokeColor(Color.BLACK);

    }
    @Override
    public void prepare(ZChart chart, MarkerShape noteMarker, TextShape pct_num, AbstractShape dataShape) {
        super.prepare(chart, noteMarker, pct_num, dataShape);

        // On rotated charts the label centres on the marker's x and drops by the marker width; for
        // example, a label y of 200 with a bound width of 90 becomes 290.
        if(chart.isRotated()){
            noteMarker.setY(noteMarker.getY());
            noteMarker.setX(noteMarker.getX());
            pct_num.setX(noteMarker.getX());
            pct_num.setY(pct_num.getY() + noteMarker.getBoundSize().width);
        }else {
            noteMarker.setY(noteMarker.getY());
            noteMarker.setX(noteMarker.getX());
            // On upright charts the label shifts right by the marker width, and its y is set one
            // label height below the marker's y.
            pct_num.setX(pct_num.getX() + noteMarker.getBoundSize().width);
            pct_num.setY(noteMarker.getY() + pct_num.getBound().height());
        }
    }
}
