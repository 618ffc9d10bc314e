/*
 * Turns a touch point into a highlighted entry in two steps. getHighlightsAtXValue maps the touch
 * to the nearest entries of every visible data set and builds a highlight at each one's plotted
 * pixel. getClosestHighlightByPixel then keeps the highlight nearest the touch. Both steps, and
 * getEntryForHighlight, share the state left by the last search, so getEntryForHighlight only
 * resolves highlights from the most recent search.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Finds the entry a touch points at: the x value under the touch is turned into the nearest
 * entries of each visible data set, and of those the one drawn nearest the touch (within a
 * maximum distance) wins. neededX is the nearest x found, xDistance its distance from the touch
 * in x units.
 */
public abstract class ChartHighlighter implements IHighlighter {

    protected ZChart mChart;
    /**
     * Reset before each search; the large start value lets the first set's nearest x always be
     * taken.
     */
    protected double xDistance = Float.MAX_VALUE;
    /**
     * NaN until a search finds an entry; while it is NaN, getClosestHighlightByPixel does not
     * filter by x.
     */
    protected double neededX = Double.NaN;
    /**
     * Maps a data set index to the visible entries at that set's nearest x; a highlight's data
     * index points into this list.
     */
    protected HashMap<Integer, List<Entry>> closestEntryForSetMap = new HashMap<>();
    /**
     * The default largest pixel distance between the touch and a highlight for it to count.
     */
    protected float maxHighlightDistance = Utils.convertDpToPixel(500f);

    public ChartHighlighter(ZChart chart) {
        this.mChart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        // On a rotated chart the x axis runs vertically, so the touch y is converted instead.
        double xValue = mChart.getXTransformer().getValueForPixel(mChart.isRotated() ? y : x);
        List<Highlight> highlights = getHighlightsAtXValue(xValue);
        if (highlights.isEmpty()) {
            return null;
        }
        return getClosestHighlightByPixel(highlights, x, y, null, maxHighlightDistance);
    }

    protected List<Highlight> getHighlightsAtXValue(double xValue) {
        // Clearing first means sets skipped below keep no entries from an earlier touch.
        closestEntryForSetMap.clear();
        xDistance = Float.MAX_VALUE;
        neededX = Double.NaN;
        List<Highlight> highlights = new ArrayList<>();
        if (mChart.getData() == null) {
            return highlights;
        }
        List<DataSet> dataSets = mChart.getData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            DataSet dataSet = dataSets.get(i);
            if (!dataSet.isVisible() || dataSet.isEmpty()) continue;
            // The loop index is passed as the set index, so it matches positions in getDataSets
            // and the keys of the final y values.
            highlights.addAll(buildHighlights(dataSet, i, xValue, DataSet.Rounding.CLOSEST));
        }
        return highlights;
    }

    /**
     * Highlights for the data set's visible entries at the x nearest to the given one, placed at
     * their plotted pixels.
     */
    protected List<Highlight> buildHighlights(DataSet dataSet, int setIndex, double xValue, DataSet.Rounding rounding) {
        List<Highlight> highlights = new ArrayList<>();
        Entry closest = dataSet.getEntryForXValue(xValue, Double.NaN, rounding);
        if (closest == null) {
            return highlights;
        }
        // Keeps the x nearest the touch across all sets; a later set replaces it only when
        // strictly nearer.
        if (Math.abs(closest.getX() - xValue) < xDistance) {
            xDistance = Math.abs(closest.getX() - xValue);
            neededX = closest.getX();
        }
        List<Entry> entries = dataSet.getVisibleEntriesForXValue(closest.getX());
        closestEntryForSetMap.put(setIndex, entries);
        // Final values are keyed by axis index, then data set index, then entry index, and give
        // the plotted x at 0 and y at 1; entries without them are placed at their raw x and y.
        HashMap axisValues = (HashMap) mChart.getFinalYDataValues().get(dataSet.getAxisIndex());
        LinkedHashMap setValues = axisValues == null ? null : (LinkedHashMap) axisValues.get(setIndex);
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            double[] values = setValues == null ? null : (double[]) setValues.get(dataSet.getEntryIndex(entry));
            double x = values == null ? entry.getX() : values[0];
            double y = values == null ? entry.getY() : values[1];
            float xPx = mChart.getXTransformer().getPixelForValue(x);
            float yPx = mChart.getYTransformer(dataSet.getAxisIndex()).getPixelForValue(y);
            // Rotated charts draw x values vertically, so the two pixel coordinates swap.
            if (mChart.isRotated()) {
                float t = xPx;
                xPx = yPx;
                yPx = t;
            }
            // The highlight keeps the raw x, so it can be matched against neededX, and keeps i as
            // its position in the stored entry list.
            highlights.add(new Highlight(entry.getX(), entry.getY(), xPx, yPx, setIndex, i, dataSet.getAxisDependency()));
        }
        return highlights;
    }

    /**
     * The highlight nearest the touch among those at the nearest x, if within the distance.
     */
    public Highlight getClosestHighlightByPixel(List<Highlight> closeHighlights, float x, float y, YAxis.AxisDependency axis, float minSelectionDistance) {
        Highlight closest = null;
        for (Highlight highlight : closeHighlights) {
            if (axis != null && highlight.getAxis() != axis) continue;
            // Only highlights at the nearest x are kept; exact equality works because neededX and
            // the highlight x are both read from entry x values.
            if (!Double.isNaN(neededX) && highlight.getX() != neededX) continue;
            float distance = getDistanceBetweenTwoPoints(x, y, highlight);
            // The bound shrinks to each better distance, so the nearest highlight wins and ties
            // keep the first; if none is nearer than the starting distance, the result is null.
            if (distance < minSelectionDistance) {
                minSelectionDistance = distance;
                closest = highlight;
            }
        }
        return closest;
    }

    protected float getDistanceBetweenTwoPoints(float xPix, float yPix, Highlight highlight) {
        return (float) Math.hypot(xPix - highlight.getXPx(), yPix - highlight.getYPx());
    }

    protected float getYDistance(Highlight highlight, float y) {
        return Math.abs(highlight.getYPx() - y);
    }

    @Override
    public Entry getEntryForHighlight(Highlight highlight) {
        List<Entry> entries = closestEntryForSetMap.get(highlight.getDataSetIndex());
        // Null for a set absent from the last search, or for an index beyond its entries.
        if (entries == null || highlight.getDataIndex() < 0 || highlight.getDataIndex() >= entries.size()) {
            return null;
        }
        return entries.get(highlight.getDataIndex());
    }
}
