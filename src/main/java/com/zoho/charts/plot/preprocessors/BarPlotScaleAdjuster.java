/*
 * Computes, for bar-type charts, the x padding, horizontal zoom scale and fractional bar,
 * bar-space and group-space widths, and stores the fractions back into BarPlotOptions. The public
 * entry runs the core pass once. When more than one bar group exists, it rebuilds the grouped x
 * positions from those fractions and runs the pass again. Without pixel width limits, the code
 * falls back to half-unit padding and fixed-ratio spacing. Y minimum padding is reported as zero.
 */
package com.zoho.charts.plot.preprocessors;

import android.util.Log;

import com.zoho.charts.model.data.DataSet;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.plotdata.BarPlotOptions;

import java.util.ArrayList;
import java.util.List;

public class BarPlotScaleAdjuster extends IPlotScaleAdjuster {

    private ZChart.ChartType type = ZChart.ChartType.BAR;

    public BarPlotScaleAdjuster(ZChart.ChartType type) {
        this.type = type;
    }

    /**
     * xPadVal and yPadVal are padding in x-axis units; xPadVal ends up as the x minimum padding
     * and yPadVal as the x maximum padding.
     */
    public void findWidthRestrictionScaleForPadVal(ZChart chartView, double xPadVal, double yPadVal){
        findWidthRestrictionScaleForPadVal1(chartView, xPadVal, yPadVal);
        BarPlotOptions barPlotOptions = (BarPlotOptions) chartView.getPlotOptions().get(type);
        // prepareGroupXYValues reads the fractions set by the first pass, so the second pass sees
        // positions built from them.
        if(barPlotOptions != null && chartView.getData().getCurrentBarGroup().length > 1){
            chartView.getData().prepareGroupXYValues(type, barPlotOptions.fBarWidth, barPlotOptions.fBarSpace, barPlotOptions.fGroupSpace);
            findWidthRestrictionScaleForPadVal1(chartView, xPadVal, yPadVal);
        }
    }

    private void findWidthRestrictionScaleForPadVal1(ZChart chartView, double xPadVal, double yPadVal) {
        List<DataSet> mChartViewAttr = chartView.getData().getDataSetByType(type);
        List<DataSet> removes = new ArrayList<>();
        for(DataSet barDataSet : mChartViewAttr){
            if(barDataSet.isEmpty()) removes.add(barDataSet);
        }
        // Empty data sets are dropped so they do not count as visible; with none visible, the
        // stored padding and scale keep whatever they held before.
        mChartViewAttr.removeAll(removes);
        if(chartView.getData().getVisibleDataSetCount(mChartViewAttr) == 0) return;
        int[][] mGroup = chartView.getData().getCurrentBarGroup();
        BarPlotOptions barPlotOptions = (BarPlotOptions) chartView.getPlotOptions().get(type);
        // No options, or both pixel limits zero, means no width restriction: half a unit pads each
        // side and the default spacing is applied.
        if(barPlotOptions == null || (barPlotOptions.barMinWidPx == 0 && barPlotOptions.barMaxWidPx == 0)){
            setxMinPadVal(0.5);
            setxMaxPadVal(0.5);
            adjustSpacesForDefaultScale(chartView);
            return;
        }
        float restrictPixel;
        if(chartView.isRotated())
            restrictPixel = chartView.getViewPortHandler().contentHeight();
        else
            restrictPixel = chartView.getViewPortHandler().contentWidth();
        float groupCount = mGroup.length;
        // Padding under half a unit becomes 0.5 / groupCount unless the viewport is restricted to
        // level-marker width; e.g. 0 with 4 groups becomes 0.125.
        if(xPadVal < 0.5 && !barPlotOptions.isRestrictViewPortToLevelMarkerWidth()) xPadVal = 0.5/groupCount;
        if(yPadVal < 0.5 && !barPlotOptions.isRestrictViewPortToLevelMarkerWidth()) yPadVal = 0.5/groupCount;
        float maxBarWidth, minBarWidth; // Handle bar max and min width
        // Pixel width of one x unit at the largest and smallest allowed bar: groupCount times (bar
        // width, raised to the level-marker width if larger, plus bar space), plus group space;
        // e.g. 3 groups, max 40, marker 0, bar space 4, group space 10 gives 3*44+10 = 142.
        maxBarWidth = (groupCount * (Math.max(barPlotOptions.barMaxWidPx,barPlotOptions.levelMarkerWidthPixel) + barPlotOptions.barSpacePx) + barPlotOptions.groupSpacePx);
        minBarWidth = (groupCount * (Math.max(barPlotOptions.barMinWidPx,barPlotOptions.levelMarkerWidthPixel)+ barPlotOptions.barSpacePx) + barPlotOptions.groupSpacePx);
        // Number of x units to show: the data span widened by the axis spaces and padding; a
        // single x value uses the axis range instead, so the span is not just padding.
        double groupRange = (chartView.getData().getXMax() + chartView.getXAxis().getSpaceMax()) - (chartView.getData().getXMin() - chartView.getXAxis().getSpaceMin());
        groupRange += xPadVal + yPadVal;
        if(chartView.getData().getXMin() == chartView.getData().getXMax()) groupRange = chartView.getXAxis().mAxisRange + (xPadVal + yPadVal);

        float fBarWidthPix;
        float scaleX;
        // If every unit fits at maximum width, bars use the maximum and the leftover pixels become
        // padding; otherwise they use the minimum and the chart is zoomed.
        boolean isBarDominate = maxBarWidth * groupRange <= restrictPixel;

        if(isBarDominate) fBarWidthPix = maxBarWidth;
        else fBarWidthPix = minBarWidth;
        // Width one unit gets when the whole range fits the content; a value between the limits is
        // kept unchanged.
        float fBarWid = (float) (restrictPixel / groupRange);

        // If required bar width is in between preserve it
        if(fBarWid >= minBarWidth && fBarWid <= maxBarWidth) fBarWidthPix = fBarWid;

        // Zoom needed for a unit to reach its target width, never below 1; e.g. a 142 px target
        // with 100 px available per unit gives 1.42.
        scaleX = Math.max(1, fBarWidthPix / fBarWid);
        Log.d("fBarWidth req in adjust", ""+((fBarWidthPix - groupCount * barPlotOptions.barSpacePx - barPlotOptions.groupSpacePx) / groupCount));
        // Fractions of one x unit: pixels left after the spaces, divided by the unit width and by
        // groupCount; e.g. (142-12-10)/142/3 ≈ 0.282.
        barPlotOptions.fBarWidth = ((fBarWidthPix - groupCount * barPlotOptions.barSpacePx - barPlotOptions.groupSpacePx)/ fBarWidthPix / groupCount);
        barPlotOptions.fGroupSpace = (barPlotOptions.groupSpacePx / fBarWidthPix);
        barPlotOptions.fBarSpace = (barPlotOptions.barSpacePx / fBarWidthPix);
        setxMinPadVal(xPadVal);
        setxMaxPadVal(yPadVal);
        setScaleX(scaleX);

        // Extra units that fit at maximum width are split evenly to both sides to centre the bars;
        // e.g. 800 px / 142 ≈ 5.63 units against a range of 4 adds about 0.82 to each side.
        if(isBarDominate){
            double dominatedPix = (restrictPixel/fBarWidthPix) - groupRange;
            setxMinPadVal(getxMinPadVal() + (dominatedPix/2));
            setxMaxPadVal(getxMaxPadVal() + (dominatedPix/2));
        }

        // When the level marker is wider than the maximum bar, the computed width goes to the
        // marker and the bar shrinks by barMaxWidPx / levelMarkerWidthPixel; otherwise
        // levelMarkerWidth is the marker's pixel width over barMaxWidPx.
        if(barPlotOptions.levelMarkerWidthPixel != 0 && barPlotOptions.levelMarkerWidthPixel > barPlotOptions.barMaxWidPx){
            barPlotOptions.levelMarkerWidth = barPlotOptions.fBarWidth;
            barPlotOptions.fBarWidth = (barPlotOptions.levelMarkerWidth / barPlotOptions.levelMarkerWidthPixel) * (barPlotOptions.barMaxWidPx);
        }else {
            barPlotOptions.levelMarkerWidth = barPlotOptions.levelMarkerWidthPixel / barPlotOptions.barMaxWidPx;
        }

        // With no groups, the earlier float divisions by groupCount give infinite or NaN results,
        // so every width fraction is zeroed.
        if(groupCount == 0) {
            barPlotOptions.fBarWidth = 0;
            barPlotOptions.fBarSpace = 0;
            barPlotOptions.fGroupSpace = 0;
            barPlotOptions.levelMarkerWidth = 0;
        }
    }

    @Override
    public void prepareViewportAdjustmentProperties(ZChart chartView, float contentWidth) {
        // Starts from zero padding, which the core pass raises to 0.5 / groupCount unless the
        // viewport is restricted to level-marker width.
        findWidthRestrictionScaleForPadVal(chartView,0,0);
    }

    /**
     * Default spacing for unstacked bars with several groups: group space is a tenth of 1 /
     * groupCount, and the rest is split into groupCount slots of 90% bar and 10% gap; e.g. 4
     * groups gives 0.025, a slot of 0.24375 and a bar of about 0.219. Padding of 0.5 / groupCount
     * replaces the caller's 0.5.
     */
    private void adjustSpacesForDefaultScale(ZChart chartView){
        List<DataSet> mChartViewAttr = chartView.getData().getDataSetByType(type);
        List<DataSet> removes = new ArrayList<>();
        for(DataSet barDataSet : mChartViewAttr){
            if(barDataSet.isEmpty()) removes.add(barDataSet);
        }
        mChartViewAttr.removeAll(removes);
        int[][] mGroup = chartView.getData().getCurrentBarGroup();
        BarPlotOptions barPlotOptions = (BarPlotOptions) chartView.getPlotOptions().get(type);
        int groupCount = mGroup.length;
        if(barPlotOptions != null && !barPlotOptions.isStack && groupCount > 1) {
            double diff = (0.5f / (float) groupCount);
            setxMinPadVal(diff);
            setxMaxPadVal(diff);
            barPlotOptions.fGroupSpace = (1f / (float) groupCount) * 0.1f;
            float groupWidth = (1f - barPlotOptions.fGroupSpace) / (float) groupCount;
            barPlotOptions.fBarWidth = groupWidth * 0.9f;
            barPlotOptions.fBarSpace = groupWidth * 0.1f;
            chartView.getData().prepareGroupXYValues(type, barPlotOptions.fBarWidth, barPlotOptions.fBarSpace, barPlotOptions.fGroupSpace);
        }
    }

    /**
     * Always zero, whatever was stored for the axis.
     */
    @Override
    public double getYMinPadVal(int yAxisIndex) {
        return 0;
    }

}
