/*
 * Turns the visible entries of one chart type's data sets into pixel bar rectangles. It reads the
 * chart's final values rather than entry x and y, so group offsets and stacking are already
 * applied. Each bar gets its colour, data and label, and a value label is added as a sub-shape
 * when the data set draws values. The orientation decides which pixel axis carries the bar length.
 * In stacked charts, segments that do not start at zero are shortened to leave a gap.
 */
package com.zoho.charts.plot.ShapeGenerator;

import android.graphics.Paint;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.plotdata.BarPlotOptions;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.BarPlotObject;
import com.zoho.charts.shape.BarShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.TextShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Builds one bar shape per visible entry of the chart's bar data sets from the chart's final
 * values (x with the group offset, bar top, bar bottom), with value labels as sub-shapes.
 */
public class BarShapeGenerator extends TextShapeGenerator {

    /**
     * One Paint shared by all labels; it is set to each data set's text size, typeface and colour
     * before that set's labels are measured.
     */
    private static final Paint LABEL_PAINT = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * The chart's BAR plot object must be a BarPlotObject; the new series replaces the one it
     * held.
     */
    public static void generatePlotShapes(ZChart chart) {
        ((BarPlotObject) chart.getPlotObjects().get(ZChart.ChartType.BAR)).setBarSeries(generatePlotSeries(chart, ZChart.ChartType.BAR));
    }

    public static PlotSeries generatePlotSeries(ZChart chart, ZChart.ChartType type) {
        PlotSeries plotSeries = new PlotSeries();
        List<IShape> shapes = new ArrayList<>();
        List<IShape> labels = new ArrayList<>();
        plotSeries.setShapeList(shapes);
        plotSeries.setSubShapes(labels);
        // No data gives a series with empty shape and label lists, never null lists.
        if (chart.getData() == null) {
            return plotSeries;
        }
        BarPlotOptions options = (BarPlotOptions) chart.getPlotOptions().get(type);
        boolean isStack = chart.isStack(type);
        boolean isRotated = chart.isRotated();
        HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> finalValues = chart.getFinalYDataValues();
        Transformer xTransformer = chart.getXTransformer();
        // Bar width in pixels, taken from options.fBarWidth in x units measured from 0.
        float barWidthPx = xTransformer.getPixelRangeForDomainValue(options.fBarWidth, 0);
        // The gap between segments applies only when stacked.
        float segmentSpace = isStack ? options.segmentSpacePx : 0;
        List<DataSet> dataSets = chart.getData().getDataSets();
        for (int i = 0; i < dataSets.size(); i++) {
            DataSet dataSet = dataSets.get(i);
            if (dataSet.chartType != type || !dataSet.isVisible() || dataSet.isEmpty()) {
                continue;
            }
            HashMap<Integer, LinkedHashMap<Integer, double[]>> axisValues = finalValues.get(dataSet.getAxisIndex());
            // A set with no final values for its axis or index draws nothing.
            LinkedHashMap<Integer, double[]> values = axisValues == null ? null : axisValues.get(i);
            if (values == null) {
                continue;
            }
            Transformer yTransformer = chart.getYTransformer(dataSet.getAxisIndex());
            LABEL_PAINT.setTextSize(dataSet.getValueTextSize());
            LABEL_PAINT.setTypeface(dataSet.getValueTypeface());
            LABEL_PAINT.setColor(dataSet.getValueTextColor());
            // Keys are entry indices in the data set; each value holds the x centre, the bar top
            // and the bar bottom.
            for (java.util.Map.Entry<Integer, double[]> item : values.entrySet()) {
                Entry entry = dataSet.getEntryForIndex(item.getKey());
                double[] value = item.getValue();
                float center = xTransformer.getPixelForValue(value[0]);
                float top = yTransformer.getPixelForValue(value[1]);
                float bottom = yTransformer.getPixelForValue(value[2]);
                BarShape bar = new BarShape();
                if (isRotated) {
                    // Rotated: y values run horizontally, so the top and bottom pixels become the
                    // left and right ends in whichever order they fall.
                    float left = Math.min(top, bottom);
                    float right = Math.max(top, bottom);
                    // A segment whose bottom is not 0 loses segmentSpace at its left end, leaving
                    // a gap to the segment below.
                    if (value[2] != 0) left += segmentSpace;
                    bar.setX(left);
                    bar.setY(center - barWidthPx / 2f);
                    bar.setWidth(Math.max(0, right - left));
                    bar.setHeight(barWidthPx);
                } else {
                    float upper = Math.min(top, bottom);
                    float lower = Math.max(top, bottom);
                    // Same gap at the larger pixel end. Example: with the bottom at 400 px, the
                    // top at 300 px and segmentSpace 2, the bar gets y 300 and height 98.
                    if (value[2] != 0) lower -= segmentSpace;
                    bar.setX(center - barWidthPx / 2f);
                    bar.setY(upper);
                    bar.setWidth(barWidthPx);
                    // Clamped, so a segment thinner than the gap gets height 0 rather than a
                    // negative height.
                    bar.setHeight(Math.max(0, lower - upper));
                }
                // The chart supplies the colour for each data set and entry.
                bar.setColor(chart.getColor(dataSet, entry));
                bar.setData(entry);
                bar.setValue(entry.getY());
                bar.setLabel(dataSet.getLabel());
                if (options.gradient != null) {
                    bar.setGradient(options.gradient);
                }
                shapes.add(bar);
                if (dataSet.isDrawValuesEnabled()) {
                    // A bar whose top value lies below its bottom counts as negative, which
                    // mirrors where its label goes.
                    labels.add(generateValueLabel(chart, dataSet, entry, bar, options.isDrawValueAboveBar(), value[1] < value[2]));
                }
            }
        }
        return plotSeries;
    }

    /**
     * Puts the value just outside the bar's far end, or just inside it when labels go in the bar.
     */
    private static TextShape generateValueLabel(ZChart chart, DataSet dataSet, Entry entry, BarShape bar, boolean above, boolean negative) {
        String text = dataSet.getValueFormatter().getFormattedValue(entry, entry.getY());
        float offset = Utils.convertDpToPixel(4f);
        MPPointF anchor;
        float x;
        float y;
        if (chart.isRotated()) {
            // For a positive bar with labels above, x is the right end plus 4 dp and the text
            // starts there; with labels inside, x is the right end minus 4 dp and the text ends
            // there. Negative bars mirror this from the left end.
            boolean toRight = above != negative;
            x = negative ? bar.getX() : bar.getX() + bar.getWidth();
            x += (negative ? -1 : 1) * (above ? offset : -offset);
            y = bar.centerY();
            anchor = MPPointF.getInstance(toRight ? 0f : 1f, 0.5f);
        } else {
            // For a positive bar with labels above, y is its top minus 4 dp and the text is
            // bottom-anchored there; with labels inside, y is the top plus 4 dp and the text hangs
            // below. Negative bars use the bottom end and the opposite directions.
            boolean upward = above != negative;
            x = bar.centerX();
            y = negative ? bar.getY() + bar.getHeight() : bar.getY();
            y += (negative ? 1 : -1) * (above ? offset : -offset);
            anchor = MPPointF.getInstance(0.5f, upward ? 1f : 0f);
        }
        // The width passed in is measured with LABEL_PAINT as set for this data set.
        return generateDataLabelsWithinViewPort(text, x, y, anchor, 0, Utils.calcTextWidth(LABEL_PAINT, text), LABEL_PAINT, chart.getViewPortHandler(), chart.isRotated());
    }
}
