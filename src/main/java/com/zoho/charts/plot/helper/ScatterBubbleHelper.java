/*
 * Static helpers over a chart's plot series. They look up the series drawn for a chart type and
 * paint all its shapes either a flat grey or back in their data set colours. They also measure the
 * widest pixel gap between neighbouring x values of the visible data.
 */
package com.zoho.charts.plot.helper;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.DataPlotObject;
import com.zoho.charts.shape.IPlotObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.PlotSeries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Colouring of marker series and spacing of plotted points, shared by scatter and bubble
 * handlers.
 */
public class ScatterBubbleHelper {

    private static final int GREY = android.graphics.Color.rgb(204, 204, 204);

    public static PlotSeries getPlotSeriesForType(HashMap<ZChart.ChartType, IPlotObject> plotObjects, ZChart.ChartType type) {
        IPlotObject plotObject = plotObjects.get(type);
        // Null when no plot object is stored for the type or it is not a DataPlotObject; the
        // colouring methods below accept a null series and do nothing.
        return plotObject instanceof DataPlotObject ? ((DataPlotObject) plotObject).getPlotSeries() : null;
    }

    public static void greyAllShapes(ZChart chart, PlotSeries series) {
        if (series == null || series.getShapeList() == null) return;
        // Every shape is cast to AbstractShape, so the list must hold only those.
        for (IShape shape : series.getShapeList()) {
            ((AbstractShape) shape).setColor(GREY);
        }
    }

    /**
     * Gives every shape back the colour of its entry's data set.
     */
    public static void colorAllShapes(ZChart chart, PlotSeries series) {
        if (series == null || series.getShapeList() == null) return;
        for (IShape shape : series.getShapeList()) {
            AbstractShape abstractShape = (AbstractShape) shape;
            // Shapes whose data is not an Entry keep their current colour, as do entries whose
            // data set is not found.
            if (!(abstractShape.getData() instanceof Entry)) continue;
            Entry entry = (Entry) abstractShape.getData();
            DataSet dataSet = chart.getData().getDataSetForEntry(entry);
            if (dataSet != null) {
                abstractShape.setColor(chart.getColor(dataSet, entry));
            }
        }
    }

    /**
     * The widest pixel gap between neighbouring x values of the visible entries of the type (all
     * data sets together), at the current zoom; 0 with fewer than two x values.
     */
    public static float getMaxWidthBetweenEntriesAcrossAllVisibleData(ZChart chart, ZChart.ChartType type) {
        List<Double> xValues = new ArrayList<>();
        if (chart.getData() == null) return 0;
        for (DataSet dataSet : chart.getData().getDataSets()) {
            // Only data sets of the requested type that are visible contribute values.
            if (dataSet.chartType != type || !dataSet.isVisible()) continue;
            for (Entry entry : dataSet.getValues()) {
                // contains on a List<Double> compares by equals, so an x value shared by several
                // data sets counts once. The check is quadratic in the number of distinct values.
                if (entry.isVisible && !xValues.contains(entry.getX())) xValues.add(entry.getX());
            }
        }
        // Sorted so each gap is between neighbours, e.g. x values 3, 1, 4 give the gaps 1 to 3 and
        // 3 to 4, and the wider one in pixels is returned.
        java.util.Collections.sort(xValues);
        float max = 0;
        for (int i = 1; i < xValues.size(); i++) {
            // The transformer turns each pair of domain values into a pixel distance at the
            // current zoom.
            float px = chart.getXTransformer().getPixelRangeForDomainValue(xValues.get(i - 1), xValues.get(i));
            max = Math.max(max, px);
        }
        return max;
    }
}
