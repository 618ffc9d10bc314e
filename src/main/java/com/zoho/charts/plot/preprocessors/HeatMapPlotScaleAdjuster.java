/*
 * Computes zoom scales so heat-map cells meet the minimum pixel width and height in
 * HeatMapPlotOption. Cell width is the content width divided by the x units shown; if it falls
 * below minWidPx, the x scale becomes their ratio. Cell height is the content height divided by
 * the first data set's y-axis range, handled the same way with minHeightPx. Padding is always zero
 * from the entry point.
 */
package com.zoho.charts.plot.preprocessors;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.YAxis;
import com.zoho.charts.plot.plotdata.HeatMapPlotOption;

import java.util.List;

public class HeatMapPlotScaleAdjuster extends IPlotScaleAdjuster {
    @Override
    public void prepareViewportAdjustmentProperties(ZChart chartView, float contentWidth) {
        findWidthRestrictionScaleForPadVal(chartView,0);
    }

    private void findWidthRestrictionScaleForPadVal(ZChart chartView, double xPadVal) {
        HeatMapPlotOption plotOption = (HeatMapPlotOption) chartView.getPlotOptions().get(ZChart.ChartType.HEAT_MAP);
        float contentwidth = 0, contentheight = 0;
        float fpixel, spixel;
        // When rotated, width and height swap so the x computation uses the dimension the x axis
        // runs along.
        if (chartView.isRotated()) {
            contentheight = chartView.getViewPortHandler().contentWidth();
            contentwidth = chartView.getViewPortHandler().contentHeight();
        } else {
            contentheight = chartView.getViewPortHandler().contentHeight();
            contentwidth = chartView.getViewPortHandler().contentWidth();
        }
        List<DataSet> mChartViewAttr = chartView.getData().getDataSetByType(ZChart.ChartType.HEAT_MAP);
        if (mChartViewAttr.isEmpty()) return;
        DataSet dataSet = mChartViewAttr.get(0);
        // Without options, padding is cleared and the y scale becomes 1 (setScaleY clamps 0 to 1);
        // the x scale keeps its previous value.
        if (plotOption == null) {
            setxMinPadVal(0);
            setxMaxPadVal(0);
            setScaleY(0);
            return;
        }
        if (plotOption.minWidPx != 0) {

            //For X
            fpixel = plotOption.minWidPx * 1;

            double groupRange = (chartView.getData().getXMax() + chartView.getXAxis().getSpaceMax()) - (chartView.getData().getXMin() - chartView.getXAxis().getSpaceMin());
            groupRange=groupRange +xPadVal;

            // A single x value uses the axis range so the division below does not see a span made
            // only of padding.
            if(chartView.getData().getXMin() == chartView.getData().getXMax()) groupRange = chartView.getXAxis().mAxisRange + xPadVal;

            float fBarWidthPix;
            float scaleX;

            float fBarWid = (float) (contentwidth / groupRange);

            fBarWidthPix = fBarWid;
            if (fBarWidthPix < fpixel) {
                fBarWidthPix = fpixel;
            }
            // E.g. 600 px over 20 units gives 30 px cells; with minWidPx 45 the scale is 1.5, and
            // cells already wider keep scale 1.
            scaleX = Math.max(1, fBarWidthPix / fBarWid);

            setxMinPadVal(xPadVal);
            setxMaxPadVal(xPadVal);
            setScaleX(scaleX);
        } else {
            setxMinPadVal(0);
            setxMaxPadVal(0);
        }
        YAxis yAxis;

        // Without a minimum height, the y scale keeps its previous value.
        if (plotOption.minHeightPx != 0) {

            // Only the first data set's axis is consulted for every heat-map row.
            int yAxisIndex = dataSet.getAxisIndex();
            yAxis = chartView.getYAxis(yAxisIndex);
            float pixel = contentheight;

            //for Y
            spixel = plotOption.minHeightPx * 1;

            double unitLen = yAxis.mAxisRange;

            float fBarHeightPix;
            float scaleY;

            float sBarHeight = (float) (pixel / unitLen);

            fBarHeightPix = sBarHeight;
            if (fBarHeightPix < spixel) {
                fBarHeightPix = spixel;
            }
            scaleY = Math.max(1, fBarHeightPix / sBarHeight);
            setScaleY(scaleY);
        }
    }
}
