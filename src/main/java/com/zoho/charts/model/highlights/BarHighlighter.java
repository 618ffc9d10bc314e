/*
 * Builds and picks highlights for bar-like series, namely bar, bar range, waterfall, marimekko and
 * box plot. buildHighlights collects the visible entries at the x nearest the touch, places each
 * one at the pixel of its final computed value, and keeps only those drawn as a BarShape.
 * getClosestHighlightByPixel first returns a highlight whose bar bounds contain the touch. Only
 * when no bar contains it does it pick the nearest highlight at neededX within the allowed
 * distance. Running positive and negative stack sums are zeroed at the start of each getHighlight
 * pass.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.helper.BarHelper;
import com.zoho.charts.plot.plotdata.BarPlotOptions;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

public class BarHighlighter extends ChartHighlighter {

    /**
     * Sums of the positive and the negative y values seen while building highlights; for entries
     * 3, -2 and 5 they end at 8 and -2.
     */
    protected double positiveStackValue = 0.0;
    protected double negativeStackValue = 0.0;
    /**
     * Output point reused by getPxPoints and overwritten for each entry, instead of allocating one
     * per entry.
     */
    protected MPPointF pixels = MPPointF.getInstance(0, 0);
    /**
     * The type passed to the constructor; buildHighlights filters on each data set's own chartType
     * instead.
     */
    ZChart.ChartType chartType;

    public BarHighlighter(ZChart chart, ZChart.ChartType chartType) {
        super(chart);
        this.chartType = chartType;
    }

    @Override
    public Highlight getHighlight(float x, float y) {
        // Cleared before each new touch so that sums from an earlier lookup do not carry over.
        positiveStackValue = 0;
        negativeStackValue = 0;
        return super.getHighlight(x, y);
    }

    @Override
    protected List<Highlight> buildHighlights(DataSet dataSet, int setIndex, double valXPos, DataSet.Rounding rounding) {
        BarPlotOptions barPlotOptions = (BarPlotOptions) mChart.getPlotOptions().get(ZChart.ChartType.BAR);
        List<Highlight> highlights = new ArrayList<>();
        if (!isChartTypeSupported(dataSet.chartType)) {
            return highlights;
        }
        List<Entry> closestEntryValues = new ArrayList<>();

        Entry e = dataSet.getEntryForXValue(valXPos, Double.NaN, rounding);
        // These inherited fields keep the smallest gap seen across data sets, so neededX ends at
        // the x nearest the touch.
        if (e != null && Math.abs(e.getX() - valXPos) < xDistance) {
            xDistance = Math.abs(e.getX() - valXPos);
            neededX = e.getX();
        }
        if (e != null) {
            closestEntryValues = dataSet.getVisibleEntriesForXValue(e.getX());
        }

        // Stored even when empty, so getClosestHighlightByPixel can map highlights back to entries
        // by data set index.
        closestEntryForSetMap.put(setIndex, closestEntryValues);

        if (closestEntryValues.size() == 0) {
            return highlights;
        }

        for (int i = 0; i < closestEntryValues.size(); i++) {
            Entry entry = closestEntryValues.get(i);
            positiveStackValue = entry.getY() > 0 ? positiveStackValue + entry.getY() : positiveStackValue;
            negativeStackValue = entry.getY() < 0 ? negativeStackValue + entry.getY() : negativeStackValue;
            getPxPoints(entry, dataSet, setIndex, pixels);
            // Only entries drawn as a BarShape become highlights, yet the stack sums above count
            // every visible entry. Because i is the index in closestEntryValues, a skipped entry
            // leaves a gap in the data indices instead of shifting them.
            if (mChart.getShapeForObject(entry) instanceof BarShape) {
                Highlight pointToHighlight = new Highlight(entry.getX(), entry.getY(),
                        pixels.x, pixels.y, setIndex, i, dataSet.getAxisDependency());
                highlights.add(pointToHighlight);
            }
        }
        return highlights;
    }

    @Override
    public Highlight getClosestHighlightByPixel(List<Highlight> closeHighlights, float x, float y,
                                                YAxis.AxisDependency axis, float minSelectionDistance) {
        // Resets the shared nearest-x gap for the next search. The local xDistance further down is
        // a separate variable that holds a pixel distance.
        xDistance = Float.MAX_VALUE;
        // First pass: a direct hit wins whatever its distance, and when bars overlap the first one
        // in list order is returned.
        for (int i = 0; i < closeHighlights.size(); i++) {
            Highlight highlight = closeHighlights.get(i);
            if (axis == null || highlight.getAxis() == axis) {
                // Maps the highlight back to its entry through the lists stored by
                // buildHighlights, so that method must have run for this data set.
                Entry entry = closestEntryForSetMap.get(highlight.getDataSetIndex()).get(highlight.getDataIndex());
                IShape shape = mChart.getShapeForObject(entry);
                if (shape instanceof BarShape) {
                    if (BarHelper.barContains(shape.getBound(), mChart.isRotated(), x, y)) {
                        return highlight;
                    }
                }
            }
        }

        Highlight closest = null;

        // Second pass: only highlights at neededX compete, and minSelectionDistance shrinks with
        // each closer one. A pick must be strictly closer than the limit and every earlier pick,
        // and the result is null when none is in range.
        for (int i = 0; i < closeHighlights.size(); i++) {
            Highlight highlight = closeHighlights.get(i);
            if (axis == null || highlight.getAxis() == axis) {
                if (closestEntryForSetMap.get(highlight.getDataSetIndex()).get(highlight.getDataIndex()).getX() != neededX) {
                    continue;
                }
                float xDistance = getDistanceBetweenTwoPoints(x, y, highlight);
                if (xDistance < minSelectionDistance) {
                    minSelectionDistance = xDistance;
                    closest = highlight;
                }
            }
        }

        return closest;
    }

    @Override
    protected float getDistanceBetweenTwoPoints(float xPix, float yPix, Highlight highlight) {
        // Straight-line pixel distance from the touch to the bar's highlight point; the stack sums
        // are cleared as a side effect.
        positiveStackValue = 0;
        negativeStackValue = 0;
        return (float) Math.hypot(xPix - highlight.getXPx(), yPix - highlight.getYPx());
    }

    protected void getPxPoints(Entry e, DataSet dataSet, int dataSetIndex, MPPointF outputPoint) {
        // Looks up the final values by axis index, data set index and entry index. Index 0 is
        // mapped through the x transformer and index 1 through the axis's y transformer into
        // pixels.
        double[] yVals = (double[]) ((LinkedHashMap) ((HashMap) mChart.getFinalYDataValues().get(dataSet.getAxisIndex()))
                .get(dataSetIndex)).get(dataSet.getEntryIndex(e));
        outputPoint.x = mChart.getXTransformer().getPixelForValue(yVals[0]);
        outputPoint.y = mChart.getYTransformer(dataSet.getAxisIndex()).getPixelForValue(yVals[1]);
    }

    /**
     * These types share bar highlighting; any other type makes buildHighlights return an empty
     * list.
     */
    protected boolean isChartTypeSupported(ZChart.ChartType chartType) {
        switch (chartType) {
            case MARIMEKKO:
            case WATERFALL:
            case BAR:
            case BAR_RANGE:
            case BOXPLOT:
                return true;
            default:
                return false;
        }
    }
}
