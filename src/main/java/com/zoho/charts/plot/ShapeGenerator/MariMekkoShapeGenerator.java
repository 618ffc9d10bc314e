/*
 * Builds marimekko plot shapes by running the inherited series generation with the marimekko chart
 * type, then stores that series on the chart's marimekko plot object.
 */
package com.zoho.charts.plot.ShapeGenerator;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.shape.MariMekkoPlotObject;

public class MariMekkoShapeGenerator extends BarShapeGenerator{

    public static void generatePlotShapes(ZChart chart) {

        MariMekkoPlotObject mariMeccoPlotOptions = (MariMekkoPlotObject) chart.getPlotObjects().get(ZChart.ChartType.MARIMEKKO);
        mariMeccoPlotOptions.setMariMekkoSeries(generatePlotSeries(chart, ZChart.ChartType.MARIMEKKO));
    }
}
