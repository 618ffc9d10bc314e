/*
 * Base for note parsers. It holds the MarkerProperties that NoteShapeGenerator passes to
 * MarkerShapeCreator, and it declares the prepare hook that runs once the marker and its label
 * exist.
 */
package com.zoho.charts.shape.noteGenerator;

import android.graphics.Color;
import android.graphics.Paint;

import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.TextShape;

public abstract class INoteParser {
    /**
     * Public and mutable; subclass constructors overwrite these defaults after super(), and each
     * generated note reads them.
     */
    public MarkerProperties noteMarkerProperties;
    public INoteParser(){
        noteMarkerProperties = new MarkerProperties();
        noteMarkerProperties.setFillColor(Color.WHITE);
        noteMarkerProperties.setFillAlpha(255);
        noteMarkerProperties.setStrokeColor(Color.BLACK);
        noteMarkerProperties.setStyle(Paint.Style.FILL_AND_STROKE);
        noteMarkerProperties.setStrokeWidth(3);
        // This default size is not dp-converted, unlike the sizes the arrow parsers set.
        noteMarkerProperties.setSize(FSize.getInstance(100, 100));
    }
    /**
     * Being package-private and abstract, only a class in this package can supply a concrete
     * subclass.
     */
    abstract void prepare(ZChart chart, MarkerShape noteMarker, TextShape pct_num, AbstractShape dataShape);
}
