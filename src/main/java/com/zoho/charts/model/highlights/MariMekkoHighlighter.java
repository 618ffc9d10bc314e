/*
 * Adapts bar highlighting to marimekko charts, where each x category covers a range of variable
 * width. A touch's x pixel is converted to an axis value, matched to the category whose stacked
 * range contains it, and replaced by that category's x value. An entry's pixel point is placed at
 * the centre of its category range and at its final stacked y value.
 */
package com.zoho.charts.model.highlights;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.MPPointD;
import com.zoho.charts.plot.utils.MPPointF;

import java.util.HashMap;
import java.util.LinkedHashMap;

public class MariMekkoHighlighter extends BarHighlighter {

    public MariMekkoHighlighter(ZChart chart) {
        super(chart, ZChart.ChartType.MARIMEKKO);
    }

    @Override
    protected MPPointD getValsForTouch(float xVal, float yVal) {
        // take any transformer to determine the values
        MPPointD vals = MPPointD.getInstance(0, 0);
        // If no category range contains this value, the returned point stays at (0, 0).
        double xval = mChart.getXTransformer().getValueForPixel(xVal);
        String xString = mChart.mariMekkoDataManager.getXStringContainsStackedSizeVal(xval);
        if (xString != null) {
            vals.x = mChart.getData().getValForXString(xString);
            vals.y = mChart.getYTransformer(0).getValueForPixel(yVal);
        }
        return vals;
    }

    @Override
    protected void getPxPoints(Entry entry, DataSet dataSet, int dataSetIndex, MPPointF pxPoint) {
        HashMap<Integer, HashMap<Integer, LinkedHashMap<Integer, double[]>>> yValueMapForAllAxisAndDataSets = mChart.getFinalYDataValues();
        HashMap<Integer, LinkedHashMap<Integer, double[]>> yValueMapForAllAxis = yValueMapForAllAxisAndDataSets.get(dataSet.getAxisIndex());
        LinkedHashMap<Integer, double[]> yValueMapForCurrentDataSet = yValueMapForAllAxis.get(dataSetIndex);
        // The final y values are keyed by axis index, then dataset index, then entry index.
        // Element 1 of the stored pair is used as the y value.
        double yVal = yValueMapForCurrentDataSet.get(dataSet.getEntryIndex(entry))[1];
        Double[] xStringSizeArray = mChart.mariMekkoDataManager.xStringSizeMap.get(entry.getxString());
        // The point sits at the midpoint of the category range. For example, the range [20, 60]
        // gives 40.
        double xval = (xStringSizeArray[0].doubleValue() + xStringSizeArray[1].doubleValue()) / 2;
        pxPoint.x = mChart.getXTransformer().getPixelForValue(xval);
        pxPoint.y = mChart.getYTransformer(dataSet.getAxisIndex()).getPixelForValue(yVal);
    }

}
