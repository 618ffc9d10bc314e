/*
 * Turns a scroll distance into a translation of the view port's x touch matrix. It then has the
 * view port apply the matrix and tells the chart its plot changed.
 */
package com.zoho.charts.plot.handlers;

import android.graphics.Matrix;
import android.view.MotionEvent;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.recognizer.ScrollEventRecognizer;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.IShape;

/**
 * Pans a zoomed chart along its x axis by the scrolled distance; the view port keeps the plot
 * inside its bounds, so an unzoomed chart does not move.
 */
public class SimplePanHandler implements ChartEventHandler {

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer recognizer) {
        ScrollEventRecognizer scroll = (ScrollEventRecognizer) recognizer;
        // Only END is skipped; BEGIN, UPDATE and any other state apply their distance.
        if (scroll.state == com.zoho.charts.plot.listener.GestureState.END) {
            return;
        }
        ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        Matrix matrix = viewPortHandler.getXTouchMatrix();
        // On a rotated chart the category axis runs vertically, so the vertical scroll distance
        // moves it.
        float distance = chart.isRotated() ? scroll.distanceY : scroll.distanceX;
        matrix.postTranslate(-distance, 0);
        viewPortHandler.refreshX(matrix, chart, false);
        // Called after refreshX, so the chart sees the matrix that was actually applied.
        chart.plotAffected();
    }
}
