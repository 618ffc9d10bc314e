/*
 * Zooms a packed-bubble chart onto a tapped bubble by passing the tapped marker to the inherited
 * animateZoomTo. execute stores the packed-bubble plot object and the tapped entry in fields, and
 * the override below uses them to find that entry's marker in the series' current shape list. A
 * tap on empty space, or a chart without a packed-bubble series, does nothing.
 */
package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.AbstractShape;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PackedBubblePlotObject;

/**
 * Zooming Tap Handler for PackedBubble data to do one level zooming of tapped geometry in PackedBubble
 */

public class PackedBubbleZoomTapHandler extends ZoomTapHandler implements ChartEventHandler {

    /**
     * Instance of Packed bubble
     */
    private PackedBubblePlotObject packedBubblePlotObject;

    /**
     * Selected entry to be compared with corresponding geometry
     */
    private Entry selectedEntry;

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer eventRecognizer) {

        if(shape == null) {
            return;
        }
        packedBubblePlotObject = (PackedBubblePlotObject) chart.getPlotObjects().get(ZChart.ChartType.PACKED_BUBBLE);

        if(packedBubblePlotObject != null && packedBubblePlotObject.getPackedBubbleSeries() != null) {
            MarkerShape markerShape = ((MarkerShape)shape);
            selectedEntry = (Entry) markerShape.getData();
            animateZoomTo(chart ,markerShape , null);
        }
    }

    /**
     * Matches markers by equals on the stored entry, not by the tapped shape object, and returns
     * null when none matches. execute must have stored a plot object before this runs.
     */
    @Override
    public AbstractShape getSelectedShapeFromCurrentPlotSeries() {
        if(packedBubblePlotObject.getPackedBubbleSeries() == null) {
            return null;
        }
        MarkerShape selectedMarkerShape = null;
        for(IShape shape : packedBubblePlotObject.getPackedBubbleSeries().getShapeList()) {
            MarkerShape markerShape = (MarkerShape) shape;
            if(markerShape.getData() != null && markerShape.getData().equals(selectedEntry)) {
                selectedMarkerShape = markerShape;
                break;
            }
        }
        return selectedMarkerShape;
    }
}
