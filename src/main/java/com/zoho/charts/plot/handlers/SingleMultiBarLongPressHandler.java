/*
 * While a long press begins or moves, gathers the visible entries at the pressed bar's x value
 * from every visible bar data set and highlights them together. END clears the highlight and other
 * states are ignored.
 */
package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;

import java.util.ArrayList;
import java.util.List;

/**
 * While pressed, highlights every visible bar at the category under the finger (following the
 * finger as it moves); releasing restores the colours.
 */
public class SingleMultiBarLongPressHandler implements ChartEventHandler {

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer recognizer) {
        switch (recognizer.state) {
            case BEGIN:
            case UPDATE:
                // A press off a bar leaves the current highlight as it is, so sliding over a gap
                // keeps the last group lit.
                if (!(shape instanceof BarShape) || !(((BarShape) shape).getData() instanceof Entry)) {
                    return;
                }
                Entry entry = (Entry) ((BarShape) shape).getData();
                List<Entry> selected = new ArrayList<>();
                // Entries come from all bar data sets so a grouped chart highlights the whole
                // category, e.g. three series give three bars at x = 2.
                for (DataSet dataSet : chart.getData().getDataSetByType(ZChart.ChartType.BAR)) {
                    if (dataSet.isVisible()) {
                        selected.addAll(dataSet.getVisibleEntriesForXValue(entry.getX()));
                    }
                }
                // Compared first so moves that stay on the same category do not highlight again on
                // every update.
                if (!selected.equals(chart.getLastSelectedEntries())) {
                    chart.highlightEntries(selected);
                }
                break;
            case END:
                chart.highlightEntries(null);
                break;
            default:
                break;
        }
    }
}
