/*
 * Computes edge padding so line or radar markers are not clipped, choosing one of two formulas
 * with the constructor flag. The marker radius is the smaller of marker width and height, plus
 * stroke width, plus a fixed 10 px, maximised over the visible data sets. Without bars, padding is
 * range * r / (pixels - r) / 2. With bars, it depends on how many markers fit along the axis. X
 * padding is also divided by contentWidth, and in the bar formula y padding is divided by the
 * current y scale.
 */
package com.zoho.charts.plot.preprocessors;

import com.zoho.charts.model.data.ChartData;
import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.datasetoption.LineRadarDataSetOption;
import com.zoho.charts.model.datasetoption.MarkerProperties;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.YAxis;

import java.util.List;

public class LinePlotScaleAdjuster extends IPlotScaleAdjuster {

    ZChart.ChartType chartType;
    private boolean isBarPresent;
    public LinePlotScaleAdjuster(ZChart.ChartType lineType,boolean isBarPresent) {
        this.chartType=lineType;
        this.isBarPresent=isBarPresent;
    }

    @Override
    public void prepareViewportAdjustmentProperties(ZChart chartView, float contentWidth) {
        if (isBarPresent) {
            prepareViewportAdjustmentPropertiesForBarOld(chartView,contentWidth);
        } else {
            prepareViewportAdjustmentPropertiesNew(chartView,contentWidth);
        }
    }
    public void prepareViewportAdjustmentPropertiesNew(ZChart chartView, float contentWidth) {
        List<DataSet> mChartViewAttr = ChartData.getVisibleDataSetByType(chartView.getData().getDataSets(), chartType);
        if (mChartViewAttr.isEmpty()) return;
        float maxRadius = -Float.MAX_VALUE;
        for (DataSet dataSet : mChartViewAttr) {
            if (dataSet.isVisible()) {
                LineRadarDataSetOption dataSetOption = (LineRadarDataSetOption) dataSet.getDataSetOption();
                MarkerProperties markerProperties = dataSetOption.getShapeProperties();
                // Taking the smaller side means a non-square marker counts with its lesser extent.
                float markerSize = Math.min(markerProperties.getSize().width, markerProperties.getSize().height);
                float strokeWidth = markerProperties.getStrokeWidth();
                float radius = markerSize + strokeWidth + 10;
                if (radius > maxRadius) {
                    maxRadius = radius;
                }
            }
        }
        float pixel = chartView.isRotated() ? chartView.getContentRect().height() : chartView.getContentRect().width();
        double unitLen = chartView.getXAxis().mAxisRange;
        // E.g. range 50, r 30, 630 px, contentWidth 1 gives 50*30/600/2 = 1.25 units per side,
        // which after widening spans r/2 = 15 px.
        double bubblePadUnit = unitLen * maxRadius / (pixel - maxRadius) / 2 / contentWidth;
        setxMinPadVal(bubblePadUnit);
        setxMaxPadVal(getxMinPadVal());
        // The y pass uses the perpendicular content dimension, and its padding is not divided by
        // contentWidth.
        pixel = chartView.isRotated() ? chartView.getContentRect().width() : chartView.getContentRect().height();
        List<YAxis> yAxes = chartView.getYAxisList();
        for (YAxis yAxis : yAxes) {
            if (yAxis.isEnabled()) {
                int yAxisIndex = yAxis.getAxisIndex();
                unitLen = yAxis.mAxisRange;
                bubblePadUnit = (unitLen * maxRadius) / (pixel - maxRadius) / 2;
                setYMinPadVal(yAxisIndex, bubblePadUnit);
                setYMaxPadVal(yAxisIndex, bubblePadUnit);
            }
        }
    }
    /**
     * Bar-compatible formula: the same marker radius, with padding derived from how many largest
     * markers fit along each axis.
     */
    public void prepareViewportAdjustmentPropertiesForBarOld(ZChart chartView, float contentWidth) {
        List<DataSet> mChartViewAttr = ChartData.getVisibleDataSetByType(chartView.getData().getDataSets(), chartType);
        if(mChartViewAttr.isEmpty()) return;

        float maxRadius = -Float.MAX_VALUE;
        for(DataSet dataSet : mChartViewAttr){
            if(dataSet.isVisible()) {
                LineRadarDataSetOption dataSetOption = (LineRadarDataSetOption) dataSet.getDataSetOption();
                MarkerProperties markerProperties = dataSetOption.getShapeProperties();
                float markerSize = Math.min(markerProperties.getSize().width, markerProperties.getSize().height);
                float strokeWidth = markerProperties.getStrokeWidth();
                float radius = markerSize + strokeWidth + 10;
                if(radius > maxRadius){
                    maxRadius = radius;
                }
            }
        }

        float pixel = chartView.isRotated() ? chartView.getContentRect().height() : chartView.getContentRect().width();
        double unitLen = chartView.getXAxis().mAxisRange;

        double unitLenMin = Math.ceil(Math.log10(chartView.getXAxis().dataMin));
        double unitLenMax = Math.ceil(Math.log10(chartView.getXAxis().dataMax));

        // Number of largest markers that fit along the axis
        double markersPerAxis = pixel / maxRadius;
        // padLen is one marker's share of the range; e.g. 600 px with r 30 fits 20 markers, so
        // range 100 gives padLen 5 and padding (100+5)/20/2 = 2.625 before dividing by
        // contentWidth.
        double padLen = unitLen / markersPerAxis;

        double unitLenCal = Math.ceil(Math.log10(padLen));

        double bubblePadUnit = (unitLen + padLen) / markersPerAxis / contentWidth / 2;

        setxMinPadVal(bubblePadUnit);
        setxMaxPadVal(getxMinPadVal());

        pixel = chartView.isRotated() ? chartView.getContentRect().width() : chartView.getContentRect().height();

        List<YAxis> yAxes = chartView.getYAxisList();

        for(YAxis yAxis : yAxes){
            if(yAxis.isEnabled()){
                int yAxisIndex = yAxis.getAxisIndex();
                unitLen = yAxis.mAxisRange;

                double unitLenYMin = Math.ceil(Math.log10(yAxis.dataMin));
                double unitLenYMax = Math.ceil(Math.log10(yAxis.dataMax));

                markersPerAxis = pixel / maxRadius;
                padLen = unitLen / markersPerAxis;

                unitLenCal = Math.ceil(Math.log10(padLen));

             if (unitLenYMin >6 && unitLenYMax >6 ) {
           }

                // Dividing by the viewport y scale instead of contentWidth gives a zoomed y axis
                // proportionally less padding in units.
                bubblePadUnit = (unitLen + padLen) / markersPerAxis / chartView.getViewPortHandler().getScaleY() / 2;

                setYMinPadVal(yAxisIndex, bubblePadUnit);
                setYMaxPadVal(yAxisIndex, bubblePadUnit);
            }
        }
    }

}
