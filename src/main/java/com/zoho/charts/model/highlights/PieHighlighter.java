/*
 * Builds the Highlight for a pie slice chosen by entry index. The data index is set to the entry's
 * position among the visible entries that share its x value.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;

import java.util.List;

public class PieHighlighter extends PieRadarHighlighter {

    public PieHighlighter(ZChart chart) {
        super(chart);
    }

    @Override
    protected Highlight getClosestHighlight(int index, float x, float y) {
        List<?> visibleDataSetByType = mChart.getData().getDataSetByType(ZChart.ChartType.PIE);
        // Only the first pie dataset is used, and this call throws if there is none.
        DataSet set = (DataSet) visibleDataSetByType.get(0);

        Entry entry = set.getEntryForIndex(index);

        List<Entry> listOfEntries = set.getVisibleEntriesForXValue(entry.getX());
        // position of the entry among the visible entries for its x value, 0 if absent
        int count = 0;
        boolean found = false;
        for (Entry ent : listOfEntries) {
            count++;
            // The comparison is by reference, so an equal but separate entry instance does not
            // count as found.
            if(ent == entry) {
                found = true;
                break;
            }
        }
        if (!found) count = 0;
        // If the entry is third in the list, count is 3 and the data index is 2. If it is not
        // found, count is 0 and the data index stays 0.
        return new Highlight(
                entry.getX(),
                entry.getY(),
                x,
                y,
                mChart.getData().getIndexOfDataSet(set),
                count > 0 ? (count - 1) : count ,
                set.getAxisDependency());
    }
}
