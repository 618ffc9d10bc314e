/*
 * Passes funnel shapes to FunnelTapHandler.highlightShape during a long press. This happens at the
 * press start and end, and on updates only when the shape under the finger is not the last
 * selected one.
 */
package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.IShape;

import java.util.List;

public class FunnelLongPressHandler implements ChartEventHandler {

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer recognizer) {
        switch (recognizer.state) {
            case BEGIN:
                FunnelTapHandler.highlightShape(shape, chart);
                break;
            case UPDATE:
                // Skipping the same shape on updates keeps highlightShape from being called again
                // on every move event.
                if (!isLastSelectedShape(shape, chart)) {
                    FunnelTapHandler.highlightShape(shape, chart);
                }
                break;

            case END:
                FunnelTapHandler.highlightShape(shape, chart);
                break;
        }
    }

    /**
     * True only for a non-null shape whose entry is the same object as the first of the chart's
     * last selected entries; a null or empty selection gives false.
     */
    private boolean isLastSelectedShape(IShape shape, ZChart chart) {
        if (shape == null) {
            return false;
        }
        Entry entry = (Entry) ((AbstractShape) shape).getData();
        List<Entry> lastSelectedEntries = chart.getLastSelectedEntries();
        if (lastSelectedEntries != null
                && lastSelectedEntries.size() > 0
                && lastSelectedEntries.get(0) == entry) {
            return true;
        }
        return false;
    }
}
