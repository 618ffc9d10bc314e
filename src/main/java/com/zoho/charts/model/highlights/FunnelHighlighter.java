/*
 * Maps a touch on a funnel chart to a Highlight by testing the touch against each slice's bounding
 * box, and maps a Highlight back to an entry. getHighlight reads the per-dataset slice geometry
 * from the chart's funnel plot options. It walks each dataset's entries in list order and returns
 * a Highlight for the first entry whose slice's x range and y range both contain the touch.
 * getEntryForHighlight picks, by data index, among the visible entries that share the highlight's
 * x value.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.ShapeGenerator.FunnelShapeGenerator;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.plotdata.FunnelPlotOption;
import com.zoho.charts.plot.utils.FunnelSlicePoint;

import java.util.List;
import java.util.Map;

public class FunnelHighlighter implements IHighlighter{

    private final ZChart funnelChart;

    public FunnelHighlighter(ZChart funnelChart) {
        this.funnelChart = funnelChart;
    }

    @Override
    public Highlight getHighlight(float touchX, float touchY) {

        FunnelPlotOption funnelPlotOption = (FunnelPlotOption) (funnelChart.getPlotOptions().get(ZChart.ChartType.FUNNEL));
        Map<DataSet, Map<Entry, FunnelSlicePoint>> funnelDataMap = funnelPlotOption.getFunnelDataMap();
        // Datasets are visited in the map's key order, and the first slice that contains the touch
        // wins.
        for(DataSet dataSet : funnelDataMap.keySet()){
            Map<Entry, FunnelSlicePoint> entryMap = funnelDataMap.get(dataSet);
            List<Entry> entryList = dataSet.getValues();
            for(Entry entry : entryList){
                FunnelSlicePoint funnelSlicePoint = entryMap.get(entry);
                // Entries with no slice, or with a slice that has no points, are skipped, so the
                // bounds helpers are never called with an empty slice.
                if(funnelSlicePoint != null && !funnelSlicePoint.getPoints().isEmpty()){
                    float[] startXEnd = FunnelShapeGenerator.getStartXEndXForFunnelSlicePoint(funnelSlicePoint);
                    float[] topYBottomY = FunnelShapeGenerator.getTopYBottomYForFunnelSlicePoint(funnelSlicePoint);
                    // All four edges are inclusive. With startXEnd {10, 90} and topYBottomY {40,
                    // 80}, the touch (10, 80) is a hit.
                    if(startXEnd[0] <= touchX && startXEnd[1] >= touchX && topYBottomY[0] <= touchY && topYBottomY[1] >= touchY){
                        int dataSetIndex = funnelChart.getData().getIndexOfDataSet(dataSet);
                        dataSet.getEntryIndex(entry);
                        // The data index is always 0 here, so getEntryForHighlight resolves this
                        // highlight to the first visible entry for that x.
                        return new Highlight(entry.getX(), entry.getY(), touchX, touchY, dataSetIndex, 0, dataSet.getAxisDependency());
                    }
                }
            }
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        // An index at or past the size of the visible list gives null instead of an entry.
        List<Entry> entriesForx = funnelChart.getData().getDataSetByIndex(highlight.getDataSetIndex()).getVisibleEntriesForXValue(highlight.getX());
        if (highlight.getDataIndex() < entriesForx.size()) {
            return entriesForx.get(highlight.getDataIndex());
        }
        return null;
    }
}
