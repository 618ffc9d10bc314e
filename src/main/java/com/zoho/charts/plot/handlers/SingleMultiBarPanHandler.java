/*
 * Adds a clearing step before the inherited pan. At BEGIN, if any entries or a data set are
 * selected, both are cleared, and then the scroll moves the chart as usual.
 */
package com.zoho.charts.plot.handlers;

import android.view.MotionEvent;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.listener.GestureState;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.IShape;

/**
 * Pans single or grouped bar charts; a bar selection is cleared when the pan starts, since the
 * bars move from under it.
 */
public class SingleMultiBarPanHandler extends SimplePanHandler {

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer recognizer) {
        // Checked only at BEGIN so the clearing runs once per pan, not on every move.
        if (recognizer.state == GestureState.BEGIN && (chart.getLastSelectedEntries() != null || chart.getLastSelectedDataSet() != null)) {
            chart.highlightEntries(null);
            chart.selectDataSet(null);
        }
        super.execute(event, shape, chart, recognizer);
    }
}
