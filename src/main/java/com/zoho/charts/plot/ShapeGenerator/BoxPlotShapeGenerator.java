/*
 * Box plots reuse the bar-range generator with the BOXPLOT type, which adds median lines, and
 * store the resulting series on the box-plot object.
 */
package com.zoho.charts.plot.ShapeGenerator;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.shape.BoxPlotObject;
import com.zoho.charts.shape.PlotSeries;

public class BoxPlotShapeGenerator extends BarRangeShapeGenerator {

    public static void generatePlotShapes(ZChart chart) {
        BoxPlotObject boxPlotObject = (BoxPlotObject) chart.getPlotObjects().get(ZChart.ChartType.BOXPLOT);
        PlotSeries plotSeries = generatePlotSeries(chart, ZChart.ChartType.BOXPLOT);
        boxPlotObject.setBoxPlotSeries(plotSeries);
    }

}
