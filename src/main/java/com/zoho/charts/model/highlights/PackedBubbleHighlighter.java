/*
 * Tests touches against the bubbles of a packed bubble chart and maps between bubbles, entries and
 * Highlights. Each method scans the series' marker shapes in order and skips markers that carry no
 * entry. The two touch-based methods consider only leaf entries (entries with no child entries).
 * They test the touch against a box of the marker's bound size centred on its position.
 * getHighlight builds a Highlight from a live touch. getEntryForHighlight repeats the same test
 * using the pixel position stored in the Highlight. getHighlightForEntry finds an entry's marker
 * by equality and uses the marker's centre as the pixel position.
 */
package com.zoho.charts.model.highlights;

import android.graphics.RectF;
import android.util.Log;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PackedBubblePlotObject;

import java.util.List;

public class PackedBubbleHighlighter implements IHighlighter {
    /**
     * A single static rectangle, shared by all instances, is reused for every bounds test. Its
     * edges are overwritten before each contains call.
     */
    private static final RectF BOUND = new RectF();
    ZChart chart;
    public PackedBubbleHighlighter(ZChart chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float touchX, float touchY) {
        try {
            if(chart==null) return null;
            // A missing plot object or series throws at this point, and the catch block turns that
            // into null.
            PackedBubblePlotObject packedBubblePlotObject = (PackedBubblePlotObject) chart.getPlotObjects().get(ZChart.ChartType.PACKED_BUBBLE);
            List<IShape> markerShapeList = packedBubblePlotObject.getPackedBubbleSeries().getShapeList();
            for (IShape marker : markerShapeList) {
                MarkerShape markerShape = (MarkerShape) marker;
                Entry entry = (Entry) markerShape.getData();
                //If childEntries has length 0, then it's a leaf node
                //Only leaf nodes are clickable
                if(entry != null) {
                    // Parent bubbles are never tested, so a touch inside a parent but outside all
                    // of its leaves gives null.
                    if (entry.childEntries.size() == 0) {
                        // A marker at (100, 50) with bound size 20 by 10 gives the box left 90,
                        // right 110, top 45, bottom 55.
                        float left = markerShape.getX() - (markerShape.getBoundSize().width/2);
                        float right = markerShape.getX() + (markerShape.getBoundSize().width/2);
                        float top = markerShape.getY() - (markerShape.getBoundSize().height/2);
                        float bottom = markerShape.getY() + (markerShape.getBoundSize().height/2);
                        BOUND.left = left;
                        BOUND.right = right;
                        BOUND.top = top;
                        BOUND.bottom = bottom;
                        // RectF.contains includes the left and top edges but excludes the right
                        // and bottom edges, and it never matches a box of zero width or height.
                        if (BOUND.contains(touchX, touchY)) {
                            DataSet dataSet = (DataSet) chart.getData().getDataSetForChildEntry(entry);
                            int dataSetIndex = chart.getData().getIndexOfDataSet(dataSet);
                            // The entry is identified by its x string. The data index is 0, and
                            // the pixel position is the touch point itself.
                            return new Highlight(entry.getxString(), entry.getY(), touchX, touchY, dataSetIndex, 0, dataSet.getAxisDependency());
                        }
                    }
                }
            }
            return null;
        }catch (Exception e){
            Log.e("pack highlighter","error in highlight for touch point");
        }
        return null;
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        if(chart!=null) {

            // The test uses the touch pixels stored in the highlight against the current marker
            // positions. A different layout since the highlight was made can therefore give
            // another entry or null.
            float touchX = highlight.getXPx();
            float touchY = highlight.getYPx();
            List<IShape> markerShapeList = null;
            // Unlike getHighlight, a missing plot object or series is checked first and returns
            // null without throwing.
            if(chart.getPlotObjects().containsKey(ZChart.ChartType.PACKED_BUBBLE) && ((PackedBubblePlotObject)chart.getPlotObjects().get(ZChart.ChartType.PACKED_BUBBLE)).getPackedBubbleSeries() != null)
            markerShapeList = ((PackedBubblePlotObject)chart.getPlotObjects().get(ZChart.ChartType.PACKED_BUBBLE)).getPackedBubbleSeries().getShapeList();
            if(markerShapeList == null){
                return null;
            }
            for (IShape marker : markerShapeList) {
                MarkerShape markerShape = (MarkerShape) marker;
                Entry entry = (Entry) markerShape.getData();
                //If childEntries has length 0, then it's a leaf node
                //Only leaf nodes are clickable
                if (entry != null) {
                    if (entry.childEntries.size() == 0) {
                        float left = markerShape.getX() - (markerShape.getBoundSize().width / 2);
                        float right = markerShape.getX() + (markerShape.getBoundSize().width / 2);
                        float top = markerShape.getY() - (markerShape.getBoundSize().height / 2);
                        float bottom = markerShape.getY() + (markerShape.getBoundSize().height / 2);
                        BOUND.left = left;
                        BOUND.right = right;
                        BOUND.top = top;
                        BOUND.bottom = bottom;
                        if (BOUND.contains(touchX, touchY)) {
                            return entry;
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Entries are matched with equals, and leaf status is not checked, so a parent bubble can also
     * produce a highlight.
     */
    public Highlight getHighlightForEntry(Entry valuesToSearch) {
        try {
            if (chart == null) return null;
            PackedBubblePlotObject packedBubblePlotObject = (PackedBubblePlotObject) chart.getPlotObjects().get(ZChart.ChartType.PACKED_BUBBLE);
            List<IShape> markerShapeList = packedBubblePlotObject.getPackedBubbleSeries().getShapeList();
            for (IShape marker : markerShapeList) {
                MarkerShape markerShape = (MarkerShape) marker;
                Entry entry = (Entry) markerShape.getData();
                if (entry != null) {
                    if (entry.equals(valuesToSearch)) {
                        DataSet dataSet = (DataSet) chart.getData().getDataSetForChildEntry(entry);
                        int dataSetIndex = chart.getData().getIndexOfDataSet(dataSet);
                        // The marker's centre, not a touch point, is stored as the pixel position.
                        return new Highlight(entry.getxString(), entry.getY(), markerShape.getX(), markerShape.getY(), dataSetIndex, 0, dataSet.getAxisDependency());
                    }
                }
            }
            return null;
        } catch (Exception e) {
            Log.e("pack highlighter", "error in highlight for touch point");
        }
        return null;
    }
}
