/*
 * Handles a tap on a packed-bubble chart by toggling selection of the tapped bubble's entry and
 * drawing a ring around it. A tap on the bubble that is already the only selection clears the
 * selection and the highlight. A tap on empty space clears them only when something is selected.
 */
package com.zoho.charts.plot.handlers;

import android.graphics.Paint;
import android.view.MotionEvent;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;

import java.util.ArrayList;
import java.util.List;

public class PackedBubbleTapHandler implements ChartEventHandler {

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer eventRecognizer) {
        if(shape != null) {
            chart.highlightShapes.clear();
            MarkerShape markerShape = ((MarkerShape)shape);
            Entry entry = ((Entry)markerShape.getData());
            List<Entry> selected = new ArrayList<Entry>();
            selected.add(entry);
            // List equality compares element by element, so this matches only when the last
            // selection is exactly this one entry.
            if(chart.getLastSelectedEntries() != null && chart.getLastSelectedEntries().equals(selected)) {
                chart.selectEntry(null);
                chart.highlightShapes.clear();
            } else {
                // The ring is a stroke-only copy of the tapped marker whose stroke is 10 px wider
                // than the marker's.
                MarkerShape soi = new MarkerShape();
                markerShape.copy(soi);
                soi.setStyle(Paint.Style.STROKE);
                soi.setStrokeWidth(markerShape.getStrokeWidth() + 10f);
                chart.selectEntry(selected);
                chart.highlightShapes.add(soi);
            }
            chart.invalidate();
        } else {
            if(chart.getLastSelectedEntries() != null) {
                chart.selectEntry(null);
                chart.highlightShapes.clear();
                chart.invalidate();
            }
        }
    }
}
