/*
 * Moves the highlight to the next plotted x whenever the tooltip is tapped, selecting every entry
 * the chart returns for that x.
 */
package com.zoho.charts.plot.handlers;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.tooltip.TooltipView;

import java.util.List;

public class LinetooltipListener implements TooltipView.TooltipTapListener {
    ZChart chart;

    public LinetooltipListener(ZChart chart) {
        this.chart = chart;
    }

    @Override
    public void onToolTipClicked(List<Entry> entries) {
        if (chart.getData() == null || chart.getData().isEmpty()) {
            return;
        }
        // Only the first entry's x is used; a null list passes NaN to the chart's next-value
        // lookup.
        double nextXValue = entries == null ?Double.NaN: entries.get(0).getX();
        double value=chart.getNextXPlotValue(nextXValue);
        List<Entry> entriesForX = chart.getEntriesForX(value);
        chart.highlightEntries(entriesForX);
    }
}
