/*
 * Configures a NegativeArrowMarker note as a stroked black custom shape of 30 by 10 dp. After the
 * base no-op prepare, it moves the marker by its own bound width: left on rotated charts, down on
 * upright ones. The label is then placed from the moved marker's coordinates, so the marker update
 * must come first.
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
import com.zoho.charts.shape.custom.NegativeArrowMarker;

public class NegativeArrowParser extends DefaultNoteParser{
    /**
     * Added to the label's y on rotated charts only; the upright layout uses the label height
     * instead. The value is in raw pixels.
     */
    public int labelArrowPadding = 45;

    public NegativeArrowParser(int arrowType){
        super();
        noteMarkerProperties.setSize(FSize.getInstance(Utils.convertDpToPixel(30), Utils.convertDpToPixel(10)));
        noteMarkerProperties.setType(MarkerShape.MarkerType.CUSTOM);
        noteMarkerProperties.setCustomMarkerRenderer(new NegativeArrowMarker(arrowType));
        noteMarkerProperties.setStrokeWidth(5);
        noteMarkerProperties.setStyle(Paint.Style.STROKE);
        noteMarkerProperties.setStrokeColor(Color.BLACK);
    }
    @Override
    public void prepare(ZChart chart, MarkerShape noteMarker, TextShape pct_num, AbstractShape dataShape) {
        super.prepare(chart, noteMarker, pct_num,dataShape);
        if(chart.isRotated()){
            noteMarker.setY(noteMarker.getY());
            // Rotated example: with a bound width of 90, a marker at x 300 moves to 210, the
            // label's x becomes 210 - 45 = 165, and its y grows by 45 + 45 = 90.
            noteMarker.setX(noteMarker.getX()- noteMarker.getBoundSize().width);
            pct_num.setX(noteMarker.getX()- noteMarker.getBoundSize().width/2);
            pct_num.setY(pct_num.getY() + (noteMarker.getBoundSize().width/2) + labelArrowPadding);
        }else {
            // Upright: the marker drops by its width; the label moves right by that width and sits
            // half the width plus one label height below the new marker y.
            noteMarker.setY(noteMarker.getY() + noteMarker.getBoundSize().width);
            noteMarker.setX(noteMarker.getX());
            pct_num.setX(pct_num.getX() + noteMarker.getBoundSize().width);
            pct_num.setY(noteMarker.getY() + (noteMarker.getBoundSize().width/2) + pct_num.getBound().height());
        }
    }
}
