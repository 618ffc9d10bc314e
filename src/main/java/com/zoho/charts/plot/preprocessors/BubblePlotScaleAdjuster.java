/*
 * Derives x padding and per-y-axis padding so that the largest shape of the given chart type is
 * not clipped at the plot edges. The radius is maximumShapeSizeInPixel from the plot options, plus
 * the stroke width for BUBBLE, maximised over the visible data sets. The constructor flag picks
 * one of two formulas. One applies when bars share the chart and is based on how many largest
 * shapes fit along an axis. The other sets the radius against the pixels that remain. Only enabled
 * y axes receive values.
 */
package com.zoho.charts.plot.preprocessors;

import com.zoho.charts.model.data.ChartData;
import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.model.datasetoption.BubbleDataSetOption;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.plotdata.BubblePlotOptions;

import java.util.List;

public class BubblePlotScaleAdjuster extends IPlotScaleAdjuster{
    ZChart.ChartType chartType;
    private boolean isBarPresent;
    public BubblePlotScaleAdjuster(ZChart.ChartType chartType,boolean isBarPresent) {
        this.chartType=chartType;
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
    /**
     * Padding = range * r / (pixels - r) / 2, so that once the axis is widened by it on both
     * sides, each side spans r/2 pixels; e.g. range 100, r 50, 550 px gives 100*50/500/2 = 5
     * units, and 5 of 110 units over 550 px is 25 px.
     */
    public void prepareViewportAdjustmentPropertiesNew(ZChart chartView, float contentWidth) {
        List<DataSet> mChartViewAttr = ChartData.getVisibleDataSetByType(chartView.getData().getDataSets(), chartType);
        if(mChartViewAttr.isEmpty()) return;
        BubblePlotOptions plotOptions = (BubblePlotOptions) chartView.getPlotOptions().get(chartType);
        // Without plot options, nothing is set, and earlier padding stays in place.
        if (plotOptions == null) return;
        double maxRadius = -Float.MAX_VALUE;
        for(DataSet dataSet : mChartViewAttr) {
            int strokeWidth=0;
            if (chartType == ZChart.ChartType.BUBBLE) {
                strokeWidth = ((BubbleDataSetOption)dataSet.getDataSetOption()).getShapeProperties().getStrokeWidth();
            }
            if(dataSet.isVisible()) {
                // A fixed 10 px is added on top of shape size and stroke in this formula only.
                double radius=plotOptions.maximumShapeSizeInPixel+strokeWidth+10;
               if(radius>maxRadius){
                   maxRadius=radius;
               }
            }
        }
        float pixel = chartView.isRotated() ? chartView.getContentRect().height() : chartView.getContentRect().width();
        double unitLen = chartView.getXAxis().mAxisRange;
        double bubblePadUnit = (unitLen * maxRadius) / (pixel - maxRadius) / 2;
        // Only the x padding is divided by contentWidth; the y paddings are not.
        bubblePadUnit= bubblePadUnit/contentWidth;
        setxMinPadVal(bubblePadUnit);
        setxMaxPadVal(getxMinPadVal());
        // Y padding uses the other content dimension, swapped when the chart is rotated.
        pixel = chartView.isRotated() ? chartView.getContentRect().width() : chartView.getContentRect().height();
        List<YAxis> yAxes = chartView.getYAxisList();
        for(YAxis yAxis : yAxes) {
            if(yAxis.isEnabled()) {
                int yAxisIndex = yAxis.getAxisIndex();
                unitLen = yAxis.mAxisRange;
                bubblePadUnit = (unitLen * maxRadius) / (pixel - maxRadius) / 2;
                setYMinPadVal(yAxisIndex, bubblePadUnit);
                setYMaxPadVal(yAxisIndex, bubblePadUnit);
            }
        }
    }

    /**
     * Bar-compatible formula: with n = pixels / r largest shapes fitting along an axis, padding =
     * (range + range/n) / n / 2; e.g. range 100, 500 px, r 50 gives n = 10 and (100+10)/10/2 = 5.5
     * before the final division.
     */
    public void prepareViewportAdjustmentPropertiesForBarOld(ZChart chartView, float contentWidth) {
        List<DataSet> mChartViewAttr = ChartData.getVisibleDataSetByType(chartView.getData().getDataSets(), chartType);
        if(mChartViewAttr.isEmpty()) return;
        double maxRadius = -Float.MAX_VALUE;
        for(DataSet dataSet : mChartViewAttr){
            if(dataSet.isVisible()) {
                int strokeWidth=0;
                if (chartType == ZChart.ChartType.BUBBLE) {
                    strokeWidth = ((BubbleDataSetOption)dataSet.getDataSetOption()).getShapeProperties().getStrokeWidth();
                }
                BubblePlotOptions plotOptions = (BubblePlotOptions) chartView.getPlotOptions().get(chartType);
                // Missing options abort only once a visible data set is reached, leaving earlier
                // padding untouched.
                if (plotOptions == null) return;
                double radius=plotOptions.maximumShapeSizeInPixel+strokeWidth;
                if(radius>maxRadius){
                    maxRadius=radius;
                }
            }
        }

        float pixel = chartView.isRotated() ? chartView.getContentRect().height() : chartView.getContentRect().width();

        double unitLen = chartView.getXAxis().mAxisRange;

        // Number of largest shapes that fit along the axis
        double shapesPerAxis = pixel / maxRadius;

        double bubblePadUnit = (unitLen + unitLen / shapesPerAxis) / shapesPerAxis / contentWidth / 2;

        setxMinPadVal(bubblePadUnit);
        setxMaxPadVal(getxMinPadVal());

        pixel = chartView.isRotated() ? chartView.getContentRect().width() : chartView.getContentRect().height();

        List<YAxis> yAxes = chartView.getYAxisList();

        for(YAxis yAxis : yAxes){
            if(yAxis.isEnabled()){
                int yAxisIndex = yAxis.getAxisIndex();
                unitLen = yAxis.mAxisRange;

                shapesPerAxis = pixel / maxRadius;

                // Y padding is divided by the viewport's current y scale instead of contentWidth.
                bubblePadUnit = (unitLen + unitLen / shapesPerAxis) / shapesPerAxis / chartView.getViewPortHandler().getScaleY() / 2;

                setYMinPadVal(yAxisIndex, bubblePadUnit);
                setYMaxPadVal(yAxisIndex, bubblePadUnit);
            }
        }

    }
}
