/*
 * Builds area-range plot series with the inherited generatePlotSeries and stores them on the
 * chart's area-range plot object.
 */
package com.zoho.charts.plot.ShapeGenerator;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.shape.AreaRangePlotObject;

public class AreaRangeShapeGenerator extends LineShapeGenerator {

    public static void generatePlotShapes(ZChart zChart) {
        // The chart's plot objects must already hold an AreaRangePlotObject under AREA_RANGE, or
        // this cast or the next call fails.
        AreaRangePlotObject areaRangePlotObject = (AreaRangePlotObject) zChart.getPlotObjects().get(ZChart.ChartType.AREA_RANGE);
        areaRangePlotObject.setAreaRangeSeries(generatePlotSeries(zChart, ZChart.ChartType.AREA_RANGE));
    }

}
