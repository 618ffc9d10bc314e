/*
 * Reacts to a tooltip tap on a scatter or bubble chart by greying every shape of the series. It
 * then highlights the entries at the x plot value that chart.getNextXPlotValue returns for the
 * first highlighted entry's x, or for NaN when there is none.
 */
package com.zoho.charts.plot.handlers;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.ScatterBubbleHelper;
import com.zoho.charts.plot.tooltip.TooltipView;
import com.zoho.charts.shape.BubblePlotObject;
import com.zoho.charts.shape.PlotSeries;
import com.zoho.charts.shape.ScatterPlotObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Tooltip listener for scatter and bubble charts
 */
public class ScatterBubbleTooltipListener implements TooltipView.TooltipTapListener {

    //charts object
    ZChart chart ;

    public ScatterBubbleTooltipListener(ZChart chart){
        this.chart = chart;
    }

    @Override
    public void onToolTipClicked(List<Entry> highlights) {
        // Does nothing unless touch is enabled and the chart has non-empty data.
        if(chart.isTouchEnabled() && chart.getData() != null && !chart.getData().isEmpty()){
            PlotSeries plotSeries;
            // The scatter series is used when a scatter plot object exists; otherwise the chart is
            // expected to hold a bubble plot object.
            if(chart.getPlotObjects().containsKey(ZChart.ChartType.SCATTER)){
                plotSeries = ((ScatterPlotObject)chart.getPlotObjects().get(ZChart.ChartType.SCATTER)).getScatterSeries();
            }else {
                plotSeries = ((BubblePlotObject)chart.getPlotObjects().get(ZChart.ChartType.BUBBLE)).getBubbleSeries();
            }

            ScatterBubbleHelper.greyAllShapes(chart, plotSeries);

            double xPlotValue;
            // A null list passes NaN on. A non-null list must hold at least one entry, because
            // only the first entry's x is read.
            if(highlights == null){
                xPlotValue = Double.NaN;
            }else {
                Entry entry = highlights.get(0);
                xPlotValue = entry.getX();
            }

            //get x plot value for the point
            xPlotValue = chart.getNextXPlotValue(xPlotValue);

            //get all shapes for x plot value and highlight
            ArrayList<Entry> entries = chart.getEntriesForX(xPlotValue);

            //draw highlight lines
            chart.highlightEntries(entries);
        }
    }

}
