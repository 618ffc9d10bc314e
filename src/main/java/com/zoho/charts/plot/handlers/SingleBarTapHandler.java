/*
 * Toggles a one-entry highlight. A tap on a bar whose data is an Entry selects that entry, a
 * repeat tap clears it, and any other tap clears whatever is selected.
 */
package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;

import java.util.ArrayList;
import java.util.List;

/**
 * Tapping a bar highlights it (the other bars grey out); tapping it again, or tapping off the
 * bars, restores the colours.
 */
public class SingleBarTapHandler implements ChartEventHandler {

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer recognizer) {
        // Both checks guard the casts below; a bar whose data is not an Entry counts as a tap off
        // the bars.
        if (!(shape instanceof BarShape) || !(((BarShape) shape).getData() instanceof Entry)) {
            if (chart.getLastSelectedEntries() != null) {
                chart.highlightEntries(null);
            }
            return;
        }
        List<Entry> selected = new ArrayList<>();
        selected.add((Entry) ((BarShape) shape).getData());
        // List equality compares element by element, so this matches only when the last selection
        // is exactly this one entry.
        if (selected.equals(chart.getLastSelectedEntries())) {
            chart.highlightEntries(null);
        } else {
            chart.highlightEntries(selected);
        }
    }
}
