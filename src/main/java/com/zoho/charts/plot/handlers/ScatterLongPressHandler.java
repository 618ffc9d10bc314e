package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.ScatterBubbleHelper;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.recognizer.LongPressEventRecognizer;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PlotSeries;

import java.util.ArrayList;
import java.util.List;

/**
 * LongPressHandler for ScatterChart
 */
public class ScatterLongPressHandler implements ChartEventHandler {

    //list of selected entries
    List<Entry> selectedEntries = new ArrayList<>();

    //ScatterChart object
    ZChart chartBase;

    //the selectedShape which is moved
    MarkerShape selectedShape;

    //the size by which the highlight on moved shape is drawn
    float sizeOfHighlight = Utils.convertDpToPixel(2);

    /**
     * Kept from BEGIN so END can restore colours on the same series.
     */
    private PlotSeries series;
    private ZChart.ChartType type;

    @Override
    public void execute(MotionEvent e, IShape shapeTapped, ZChart scatterChart, EventRecognizer eventRecognizer) {

        // Long press events with no shape under the touch point are ignored except at END.
        LongPressEventRecognizer longPressEventRecognizer = (LongPressEventRecognizer) eventRecognizer;
        switch (longPressEventRecognizer.state){

            case BEGIN:
                if(shapeTapped == null){
                    break;
                }
                if(chartBase == null || chartBase != scatterChart){
                    chartBase = scatterChart;
                }

                type = scatterChart.getPlotOptions().containsKey(ZChart.ChartType.SCATTER) ? ZChart.ChartType.SCATTER : ZChart.ChartType.BUBBLE;

                // An existing selection is kept and appended to instead of greying all shapes
                // again.
                if(chartBase.getLastSelectedEntries() != null)
                    selectedEntries.addAll(chartBase.getLastSelectedEntries());
                else {

                    // getting the current shape while begin action of longPress (the tapped MarkerShape)
                    selectedShape = (MarkerShape)shapeTapped;

                    // getting entries related to tapped MarkerShape
                    selectedEntries = chartBase.getEntriesForX(((Entry) selectedShape.getData()).getX());

                    series = ScatterBubbleHelper.getPlotSeriesForType(scatterChart.getPlotObjects(), type);
                    if(series != null){
                        ScatterBubbleHelper.greyAllShapes(chartBase, series);
                    }
                }
                chartBase.highlightEntries(selectedEntries);
                chartBase.invalidate();
                break;

            case UPDATE:
                if(shapeTapped == null || chartBase == null || chartBase.getLastSelectedEntries() == null){
                    break;
                }
                //if tapped shape is changed,
                selectedShape = (MarkerShape)shapeTapped;
                // Every update re-selects all entries sharing the x value of the shape now under
                // the finger.
                selectedEntries = chartBase.getEntriesForX(((Entry) selectedShape.getData()).getX());

                // if current selectedEntries is not same as old
                if( !chartBase.getLastSelectedEntries().equals(selectedEntries) ) {
                    chartBase.highlightEntries(selectedEntries);
                    chartBase.invalidate();
                }
                break;

            case END:
                if(chartBase == null){
                    break;
                }
                //stopping the action
                series = ScatterBubbleHelper.getPlotSeriesForType(scatterChart.getPlotObjects(), type);
                if(series != null) {
                    ScatterBubbleHelper.colorAllShapes(chartBase, series);
                }

                // All highlight state is cleared so the next long press starts fresh.
                chartBase.highlightShapes.clear();
                selectedEntries.clear();
                selectedShape = null;

                chartBase.selectEntry(null);
                chartBase.invalidate();
                break;
        }

    }
}
