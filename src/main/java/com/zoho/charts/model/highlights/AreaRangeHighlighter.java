/*
 * Builds highlight candidates for area-range series, where each point has an upper value and a
 * lower bound (y0), so that a touch near either edge of the band can select the point.
 * buildHighlights finds the entry nearest the touched x value and records that x in the inherited
 * xDistance and neededX fields. It stores the visible entries at that x in closestEntryForSetMap
 * and turns each one into a Highlight that carries pixels for both edges. The distance overrides
 * then measure to whichever edge is nearer, so the band's top and bottom borders count equally.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.Transformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class AreaRangeHighlighter extends ChartHighlighter {

    public AreaRangeHighlighter(ZChart chart) {
        super(chart);
    }

    @Override
    protected List<Highlight> buildHighlights(DataSet dataSet, int setIndex, double valXPos, DataSet.Rounding rounding) {
        List<Highlight> highlights = new ArrayList<>();
        ZChart.ChartType chartType = dataSet.chartType;
        // Other chart types get an empty list, so this highlighter yields nothing for series it
        // does not draw.
        if (chartType == ZChart.ChartType.AREA_RANGE) {
            HashMap<Integer, LinkedHashMap<Integer, double[]>> setPxvals = new HashMap<>();
            // Final values are keyed by axis index, then data set index, then entry index, and
            // each array is read as plotted x, upper y and lower y0. With no map for this axis
            // there is nothing to place.
            setPxvals = (HashMap<Integer, LinkedHashMap<Integer, double[]>>) mChart.getFinalYDataValues().get(dataSet.getAxisIndex());
            if (setPxvals == null) {
                return highlights;
            }
            List<Entry> closestEntryValues = new ArrayList<>();
            Entry e = dataSet.getEntryForXValue(valXPos, Double.NaN, rounding);
            if (e != null) {
                // These inherited fields keep the smallest gap seen so far, so over successive
                // calls for each data set they end up holding the x nearest the touch.
                if (Math.abs(e.getX() - valXPos) < xDistance) {
                    xDistance = Math.abs(e.getX() - valXPos);
                    neededX = e.getX();
                }
                closestEntryValues = dataSet.getVisibleEntriesForXValue(e.getX());
            }
            // The list is stored even when it is empty, so later lookups by data set index still
            // find a list for this set.
            closestEntryForSetMap.put(setIndex, closestEntryValues);
            LinkedHashMap<Integer, double[]> pxvalues = setPxvals.get(setIndex);
            if (closestEntryValues.size() != 0 && pxvalues != null) {
                Transformer xvalst = mChart.getXTransformer();
                Transformer yvalst = mChart.getYTransformer(dataSet.getAxisIndex());
                for (int i = 0; i < closestEntryValues.size(); i++) {
                    Entry entry = closestEntryValues.get(i);
                    double pxValues[] = pxvalues.get(dataSet.getEntryIndex(entry));
                    double xval, yval, y0val;
                    // Entries missing from the final-value map fall back to their raw x, y and y0.
                    if (pxValues == null) {
                        xval = entry.getX();
                        yval = entry.getY();
                        y0val = entry.getY0();
                    } else {
                        xval = pxValues[0];
                        yval = pxValues[1];
                        y0val = pxValues[2];
                    }
                    // Data values stay the entry's raw x and y, but the pixels come from the final
                    // values. The data index i is the position in the list stored in
                    // closestEntryForSetMap.
                    Highlight pointToHighlight = new Highlight(entry.getX(), entry.getY(),
                            xvalst.getPixelForValue(xval), yvalst.getPixelForValue(yval),
                            setIndex, i, dataSet.getAxisDependency());
                    pointToHighlight.setY0(y0val);
                    pointToHighlight.setY0Px(yvalst.getPixelForValue(y0val));
                    highlights.add(pointToHighlight);
                }
            }
        }
        return highlights;
    }

    @Override
    protected float getYDistance(Highlight highlight, float y) {
        // Vertical distance to the nearer edge: with the upper edge at 100px, the lower edge at
        // 200px and a touch at 180, the result is 20.
        return Math.min(Math.abs(highlight.getYPx() - y), Math.abs(highlight.getY0Px() - y));
    }

    @Override
    protected float getDistanceBetweenTwoPoints(float xPix, float yPix, Highlight highlight) {
        // The same idea in two dimensions: the smaller straight-line distance from the touch to
        // the top point or the bottom point at the highlight's x pixel.
        return (float) Math.min(Math.hypot(xPix - highlight.getXPx(), yPix - highlight.getYPx()),
                Math.hypot(xPix - highlight.getXPx(), yPix - highlight.getY0Px()));
    }
}
