/*
 * Zooms a packed-bubble chart so that a tapped bubble fills the content area and sits at its
 * center. The target scale is applied to the X and Y touch matrices at once, about the bubble's
 * position, and the chart is re-laid out. The marker holding the same entry is then found, and its
 * offset from the content center is measured. Scale and translation are animated over one second
 * with touch disabled, and the data set is refreshed at the end.
 */
package com.zoho.charts.plot.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PackedBubblePlotObject;

/**
 * Zooming Tap Handler for PackedBubble data
 * To one level focus on a tapped Packed Bubble
 */

@Deprecated
public class PackedBubbleZoomTapHandlerOld implements ChartEventHandler {

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer eventRecognizer) {

        if(shape == null) {
            return;
        }

        MarkerShape markerShape = ((MarkerShape)shape);

        Entry entry = (Entry) markerShape.getData();

        final ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        // Both axes use the same scale: the shorter content side divided by the bubble width. For
        // example, content of 800 by 600 with a bubble width of 150 gives 600 / 150 = 4.
        float scaleX = Math.min(chart.getViewPortHandler().contentWidth(), chart.getViewPortHandler().contentHeight()) / markerShape.getBoundSize().width;
        float scaleY = scaleX;
        // Read before the matrices change, so the animation starts from the scale in effect before
        // the tap.
        float previousScale = chart.getViewPortHandler().getScaleX();

        MPPointF focus = MPPointF.getInstance(markerShape.getX(), markerShape.getY());

        //scale x
        viewPortHandler.getXTouchMatrix().setScale(scaleX, 1, focus.x, focus.y);
        viewPortHandler.refreshX(viewPortHandler.getXTouchMatrix(), chart, false);

        //scale y
        viewPortHandler.getYTouchMatrix().setScale(scaleY, 1, focus.x, focus.y);
        viewPortHandler.refreshY(viewPortHandler.getYTouchMatrix(), chart, false);

        // The translations and marker positions read below come from this re-layout at the new
        // scale.
        chart.plotAffected();

        final float previousTranslationX = chart.getViewPortHandler().getTransX();
        final float previousTranslationY = chart.getViewPortHandler().getTransY();

        PackedBubblePlotObject packedBubblePlotObject = (PackedBubblePlotObject) chart.getPlotObjects().get(ZChart.ChartType.PACKED_BUBBLE);

        if(packedBubblePlotObject != null && packedBubblePlotObject.getPackedBubbleSeries() != null) {
            MarkerShape selectedMarkerShape = null;
            for(IShape shapeInList : packedBubblePlotObject.getPackedBubbleSeries().getShapeList()) {
                MarkerShape markerShapeInList = (MarkerShape) shapeInList;
                // The marker is found again by entry equality so its position comes from the
                // re-laid-out series. When none matches, the method returns with the new scale
                // applied and no animation.
                if(markerShapeInList.getData() != null && markerShapeInList.getData().equals(entry)) {
                    selectedMarkerShape = markerShapeInList;
                    break;
                }
            }
            if(selectedMarkerShape == null) {
                return;
            }

            // This offset brings the marker onto the content center and is added to the current
            // translation to give the animation's end value.
            float toTranslationX = viewPortHandler.getContentCenter().x - selectedMarkerShape.getX();
            float toTranslationY = viewPortHandler.getContentCenter().y - selectedMarkerShape.getY();
            PropertyValuesHolder scalePropertyHolder = PropertyValuesHolder.ofFloat("scale", previousScale, scaleX);
            PropertyValuesHolder xPropertyHolder = PropertyValuesHolder.ofFloat("x", previousTranslationX, previousTranslationX + toTranslationX);
            PropertyValuesHolder yPropertyHolder = PropertyValuesHolder.ofFloat("y", previousTranslationY, previousTranslationY + toTranslationY);

            // One animator drives all three named values, so scale and translation stay in step on
            // every frame.
            final ValueAnimator valueAnimator = ValueAnimator.ofPropertyValuesHolder(scalePropertyHolder ,xPropertyHolder ,yPropertyHolder );
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    //scale x
                    viewPortHandler.getXTouchMatrix().setScale(((Float)animation.getAnimatedValue("scale")).floatValue(), 1);
                    // setScale above resets the matrix, so this sets the whole X translation for
                    // the frame.
                    viewPortHandler.getXTouchMatrix().postTranslate(((Float) animation.getAnimatedValue("x")).floatValue(), 0);
                    viewPortHandler.refreshX(viewPortHandler.getXTouchMatrix(), chart, false);

                    //scale y
                    viewPortHandler.getYTouchMatrix().setScale(((Float)animation.getAnimatedValue("scale")).floatValue(), 1);
                    viewPortHandler.getYTouchMatrix().postTranslate(((Float)animation.getAnimatedValue("y")).floatValue(), 0);
                    viewPortHandler.refreshY(viewPortHandler.getYTouchMatrix(), chart, false);

                    chart.plotAffected();

                    chart.invalidate();
                }
            });

            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    chart.setTouchEnabled(false);
                }
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    chart.setTouchEnabled(true);
                    // The data set refresh runs only when the animation ends, in the same callback
                    // that turns touch back on.
                    chart.notifyDataSetChanged(false);
                }
            });

            valueAnimator.setDuration(1000);
            valueAnimator.start();
        }
    }
}
