/*
 * Highlights the pie slice under a long press and follows the finger across slices until release.
 * BEGIN stores the chart and highlights the pressed slice's entry. UPDATE moves the highlight when
 * the finger reaches a different slice, and END clears the stored slice and all highlights. The
 * later stages use the chart stored at BEGIN.
 */
package com.zoho.charts.plot.handlers;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.ArcShape;
import com.zoho.charts.shape.IShape;

import java.util.ArrayList;
import java.util.List;

public class PieLongPressHandler implements ChartEventHandler {

    private ArcShape selectedShape;
    private final ValueAnimator valueAnimator ;
    private ZChart pieChart;
    private final int shift = 40;
    public PieLongPressHandler() {
        valueAnimator = new ValueAnimator();
    }

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer eventRecognizer) {
        ArcShape arcShape = (ArcShape) shape;
        if (shape == null) {
            return;
        }
        switch (eventRecognizer.state) {
            case BEGIN:
                pieChart  = chart;
                List<Entry> selectedEntries = chart.getLastSelectedEntries();
                selectedShape = arcShape;
                if(selectedEntries == null) {
                    List<Entry> selected = new ArrayList<>();
                    selected.add((Entry)selectedShape.getData());
                    pieChart.highlightEntries(selected);
                 } else {
                    // Entries are compared by reference, and the highlight is applied only when
                    // the pressed entry is not the first of the last selected entries.
                    if(arcShape.getData()!=selectedEntries.get(0)){
                        List<Entry> selected = new ArrayList<>();
                        selected.add((Entry) selectedShape.getData());
                        pieChart.highlightEntries(selected);
                    }
                }
                break;

            case UPDATE:
                // Entries are compared by reference, so highlightEntries runs once per slice
                // change rather than on every move.
                if((selectedShape.getData())!=(arcShape.getData())){
                    selectedShape = arcShape;
                    List<Entry> selected = new ArrayList<>();
                    selected.add((Entry)selectedShape.getData());
                    pieChart.highlightEntries(selected);
                }
                break;
            case END:
                selectedShape = null;
                pieChart.highlightEntries(null);
        }
    }
}
