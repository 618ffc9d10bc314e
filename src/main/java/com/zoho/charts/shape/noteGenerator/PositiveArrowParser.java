package com.zoho.charts.shape.noteGenerator;

import android.graphics.Color;
import android.graphics.Paint;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.TextShape;
import com.zoho.charts.shape.custom.PositiveArrowMarker;

/**
 * Note parser that draws an upward-meaning arrow with the label beyond it.
 */
public class PositiveArrowParser extends DefaultNoteParser {
    /**
     * Pixel gap used only in the rotated layout.
     */
    public int labelArrowPadding = 45;
    public PositiveArrowParser(int arrowType){
        super();
        noteMarkerProperties.setSize(FSize.getInstance(Utils.convertDpToPixel(30), Utils.convertDpToPixel(10)));
        noteMarkerProperties.setType(MarkerShape.MarkerType.CUSTOM);
        noteMarkerProperties.setCustomMarkerRenderer(new PositiveArrowMarker(arrowType));
        noteMarkerProperties.setStrokeWidth(5);
        noteMarkerProperties.setStyle(Paint.Style.STROKE);
        noteMarkerProperties.setStrokeColor(Color.BLACK);

    }

    @Override
    public void prepare(ZChart chart, MarkerShape noteMarker, TextShape pct_num, AbstractShape dataShape) {
        super.prepare(chart, noteMarker, pct_num, dataShape);
        // Rotated: the arrow moves right by its width, and the label a further width plus half its
        // own width.
        if(chart.isRotated()){
            noteMarker.setY(noteMarker.getY());
            noteMarker.setX(noteMarker.getX() + noteMarker.getBoundSize().width);
            // Uses the marker X after the shift above, so the label ends up two widths right of
            // the point plus half its width.
            pct_num.setX(noteMarker.getX() + noteMarker.getBoundSize().width + pct_num.getBound().width()/2);
            pct_num.setY(pct_num.getY() + (noteMarker.getBoundSize().width/2) + labelArrowPadding);
        }else {
            // Upright: the arrow rises by its width, and the label rises one more width above the
            // arrow.
            noteMarker.setY(noteMarker.getY() - noteMarker.getBoundSize().width);
            noteMarker.setX(noteMarker.getX());
            pct_num.setX(pct_num.getX() + noteMarker.getBoundSize().width);
            pct_num.setY(noteMarker.getY() - noteMarker.getBoundSize().width);
        }
    }
}
