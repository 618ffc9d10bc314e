/*
 * Places an ArrowMarker note beside the bar it annotates and puts the label next to the arrow,
 * using the data shape's bound to size the offsets. When NoteShapeGenerator found no matching
 * shape, dataShape is null and both marker and label keep the positions it computed. The two
 * padding fields are public and read on every prepare call, so a change to them affects the next
 * layout.
 */
package com.zoho.charts.shape.noteGenerator;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.TextShape;
import com.zoho.charts.shape.custom.ArrowMarker;

public class ConversionNoteParser extends DefaultNoteParser{
    public int arrowPadding = 10; //To generate a gap between marker and note
    /**
     * Offset between the arrow and its label, added to the label's x on rotated charts and to its
     * y on upright ones; like arrowPadding it is added to pixel coordinates without a dp
     * conversion.
     */
    public int labelArrowPadding = 20;
    public ConversionNoteParser(int arrowType){
        super();
        noteMarkerProperties.setSize(FSize.getInstance(Utils.convertDpToPixel(30), Utils.convertDpToPixel(10)));
        noteMarkerProperties.setType(MarkerShape.MarkerType.CUSTOM);
        noteMarkerProperties.setCustomMarkerRenderer(new ArrowMarker(arrowType));
        noteMarkerProperties.setStrokeWidth(5);
        noteMarkerProperties.setStyle(Paint.Style.STROKE);
        noteMarkerProperties.setStrokeColor(Color.BLACK);

    }
    @Override
    public void prepare(ZChart chart, MarkerShape noteMarker, TextShape pct_num, AbstractShape dataShape) {
        super.prepare(chart, noteMarker, pct_num, dataShape);
        if(dataShape != null){
            RectF bar=dataShape.getBound();
            // Rotated example: for a bar bound 40 wide and 120 tall, the marker moves 130 down and
            // 20 right, and the label's x becomes the new marker x plus half the label width plus
            // 20.
            if(chart.isRotated()){
                noteMarker.setY(noteMarker.getY() + bar.height() + arrowPadding);
                noteMarker.setX(noteMarker.getX() + bar.width()/2);
                pct_num.setX(noteMarker.getX() + pct_num.getBound().width()/2 + labelArrowPadding);
                pct_num.setY(pct_num.getY()+bar.height());
            }else {
                // Upright: the marker moves down by half the bar height and right past the bar by
                // arrowPadding; the label's y is read from the already-moved marker, so this order
                // must stay.
                noteMarker.setY(noteMarker.getY() + bar.height()/2);
                noteMarker.setX(noteMarker.getX() + bar.width() + arrowPadding);
                pct_num.setX(pct_num.getX() + bar.width());
                pct_num.setY(noteMarker.getY() + labelArrowPadding + pct_num.getBound().height());
            }
        }
    }
}
