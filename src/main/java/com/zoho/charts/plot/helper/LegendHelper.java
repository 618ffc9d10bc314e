/*
 * Both public methods lead into one routine. It flips the visibility of the data set or entry held
 * by the legend entry, clears selection and highlights, and asks the chart to redo its data. It
 * then tells the chart's action listener what was added or deleted.
 */
package com.zoho.charts.plot.helper;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.model.data.LegendEntry;
import com.zoho.charts.plot.charts.ZChart;

import java.util.ArrayList;
import java.util.List;

/**
 * Turns the series behind a legend cell on or off: a cell holds its data set (or, for charts with
 * a cell per entry, the entry). The chart is redone and its listener told what came or went.
 */
public class LegendHelper {

    public static void onLegendEnabled(ZChart chart, LegendEntry legendEntry) {
        setAvailable(chart, legendEntry, true);
    }

    public static void onLegendDisabled(ZChart chart, LegendEntry legendEntry) {
        setAvailable(chart, legendEntry, false);
    }

    private static void setAvailable(ZChart chart, LegendEntry legendEntry, boolean available) {
        // Nothing happens without chart data or a legend entry, or when the entry holds neither a
        // DataSet nor an Entry.
        if (chart.getData() == null || legendEntry == null) return;
        List<Entry> entries = new ArrayList<>();
        List<DataSet> dataSets = new ArrayList<>();
        if (legendEntry.data instanceof DataSet) {
            DataSet dataSet = (DataSet) legendEntry.data;
            dataSet.setVisible(available);
            dataSets.add(dataSet);
        } else if (legendEntry.data instanceof Entry) {
            Entry entry = (Entry) legendEntry.data;
            entry.isVisible = available;
            entries.add(entry);
        } else {
            return;
        }
        // Selection and highlights are cleared before the refresh because they may point at shapes
        // that are now hidden.
        chart.selectEntry(null);
        chart.highlightShapes.clear();
        chart.notifyDataSetChanged(false);
        if (chart.getChartActionListener() != null) {
            // Only one list is ever filled, so isDataSet tells the listener which list to read;
            // the other is empty.
            boolean isDataSet = !dataSets.isEmpty();
            if (available) {
                chart.getChartActionListener().onEntryAdded(chart, entries, dataSets, isDataSet);
            } else {
                chart.getChartActionListener().onEntryDeleted(chart, entries, dataSets, isDataSet);
            }
        }
    }
}
