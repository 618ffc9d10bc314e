/*
 * Drives pinch zooming on packed-bubble and word-cloud charts and springs the view back when the
 * zoom passes a size limit. BEGIN takes the pinch midpoint as the zoom focus, clears selection and
 * checks that a bubble or word-cloud shape list exists. UPDATE zooms and, the first time the
 * smallest shape reaches the limit, saves the viewport scale and translation from just before that
 * step. END animates back to the saved values over 500 ms with touch disabled, then resets. The
 * fields carry state across calls, so calls must arrive as BEGIN, UPDATEs, END.
 */
package com.zoho.charts.plot.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.recognizer.PinchEventRecognizer;
import com.zoho.charts.plot.utils.FSize;
import com.zoho.charts.plot.utils.Interpolator;
import com.zoho.charts.plot.utils.InterpolatorInstanciator;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.Utils;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.IPlotObject;
import com.zoho.charts.shape.IShape;
import com.zoho.charts.shape.MarkerShape;
import com.zoho.charts.shape.PackedBubblePlotObject;
import com.zoho.charts.shape.TextShape;
import com.zoho.charts.shape.WordCloudPlotObject;

import java.util.List;
import java.util.Map;

public class PackedBubbleZoomRestrictionHandler implements ChartEventHandler {
    /**
     * Limit compared with the smallest shape size: bound width for packed bubbles, text size in dp
     * for word clouds.
     */
    private float zoomRestrictionSize = Float.MAX_VALUE;
    ZChart baseChart;
    /**
     * True once the limit has been reached in the current pinch, meaning the max fields hold the
     * state to return to; cleared when the size drops below the limit again and at END.
     */
    private boolean reScale = false;

    /**
     * Focus point about which the scaling should happen
     */
    private final MPPointF focus = new MPPointF();

    /**
     * Set at BEGIN; while false, UPDATE returns at once and END skips the animation.
     */
    private boolean allowHandler = false;

    /**
     * Viewport scale and translation saved just before the zoom step that first reached the limit;
     * set to Float.MAX_VALUE at END.
     */
    private float maxScaleX, maxTransX;
    private float maxScaleY, maxTransY;

    public PackedBubbleZoomRestrictionHandler(float zoomRestrictionSize) {
        this.zoomRestrictionSize = zoomRestrictionSize;
    }

    @Override
    public void execute(MotionEvent event, IShape shape, ZChart eventChart, EventRecognizer eventRecognizer) {
        PinchEventRecognizer pinchEventRecognizer = (PinchEventRecognizer) eventRecognizer;
        switch (pinchEventRecognizer.state) {
            case BEGIN:
                // Later stages use baseChart, so it is pointed at the chart of the current
                // gesture.
                if (baseChart == null || baseChart != eventChart) {
                    baseChart = eventChart;
                }
                allowHandler = isValidShapesAvailable(eventChart.getPlotObjects());

                focus.x = (event.getX(0) + event.getX(1)) / 2.0f;
                focus.y = (event.getY(0) + event.getY(1)) / 2.0f;
                baseChart.selectEntry(null);
                baseChart.highlightShapes.clear();
                baseChart.selectDataSet(null);
                break;

            case UPDATE:
                if (!allowHandler) {
                    return;
                }

                // Captured before performZoom so that, if this step reaches the limit, the saved
                // values describe the view as it was before the step.
                float scaleX = baseChart.getViewPortHandler().getScaleX();
                float transX = baseChart.getViewPortHandler().getTransX();

                float scaleY = baseChart.getViewPortHandler().getScaleY();
                float transY = baseChart.getViewPortHandler().getTransY();
                baseChart.performZoom(event, pinchEventRecognizer, focus, 0);
                // remember the last viewport state before the restriction size was reached
                if (getMinSizeAcrossShapes(eventChart.getPlotObjects()) >= zoomRestrictionSize) {
                    // Only the first crossing is saved. Example with limit 10: if the smallest
                    // width goes 8, 9, 11, 14, the state left by the 9 step is saved at the 11
                    // step, and the 14 step leaves it unchanged.
                    if(!reScale) {
                        reScale = true;
                        maxScaleX = scaleX;
                        maxTransX = transX;

                        maxScaleY = scaleY;
                        maxTransY = transY;
                    }
                } else {
                    // Falling back below the limit discards the saved state, so a later crossing
                    // saves a new one.
                    reScale = false;
                }
                eventChart.invalidate();
                break;
            case END:
                // If the limit was never reached, the view stays where the fingers left it.
                if((this.allowHandler) && reScale) {
                    final ViewPortHandler viewport = baseChart.getViewPortHandler();
                    // Each interpolator is built from the current value and the saved one and is
                    // fed the animation fraction, which runs from 0 to 1.
                    final Interpolator scaleXInterpolate = InterpolatorInstanciator.getInterpolator(viewport.getScaleX(), maxScaleX);
                    final Interpolator translateXInterpolate = InterpolatorInstanciator.getInterpolator(viewport.getTransX(), maxTransX);
                    final Interpolator scaleYInterpolate = InterpolatorInstanciator.getInterpolator(viewport.getScaleY(), maxScaleY);
                    final Interpolator translateYInterpolate = InterpolatorInstanciator.getInterpolator(viewport.getTransY(), maxTransY);
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);

                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            //scale x
                            viewport.getXTouchMatrix().setScale(((Float) scaleXInterpolate.interpolate(Double.valueOf(animation.getAnimatedFraction()))).floatValue(), 1);
                            // The setScale call above resets the matrix, so this translation is
                            // the whole X offset for the frame, not an increment on the previous
                            // frame.
                            viewport.getXTouchMatrix().postTranslate(((Float) translateXInterpolate.interpolate((double) animation.getAnimatedFraction())).floatValue(), 0);
                            viewport.refreshX(viewport.getXTouchMatrix(), baseChart, false);
                            //scale y
                            viewport.getYTouchMatrix().setScale(((Float)scaleYInterpolate.interpolate(Double.valueOf(animation.getAnimatedFraction()))).floatValue(), 1);
                            viewport.getYTouchMatrix().postTranslate(((Float)translateYInterpolate.interpolate((double)animation.getAnimatedFraction())).floatValue(), 0);
                            viewport.refreshY(viewport.getYTouchMatrix(), baseChart, false);

                            // Both axes are refreshed before plotAffected and invalidate, so each
                            // frame is laid out and drawn with the new X and Y matrices.
                            baseChart.plotAffected();

                            baseChart.invalidate();
                        }
                    });

                    // Touch is off while the view animates back and is turned on again when the
                    // animation ends or is cancelled.
                    valueAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationCancel(Animator animation) {
                            super.onAnimationCancel(animation);
                            baseChart.setTouchEnabled(true);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            baseChart.setTouchEnabled(true);
                        }

                        @Override
                        public void onAnimationStart(Animator animation) {
                            super.onAnimationStart(animation);
                            baseChart.setTouchEnabled(false);
                        }

                        @Override
                        public void onAnimationResume(Animator animation) {
                            super.onAnimationResume(animation);
                            baseChart.setTouchEnabled(false);
                        }
                    });

                    valueAnimator.setDuration(500);
                    valueAnimator.start();
                }

                // Reset for the next pinch; this runs whether or not an animation started.
                reScale = false;
                maxScaleX = Float.MAX_VALUE;
                maxTransX = Float.MAX_VALUE;
                maxScaleY = Float.MAX_VALUE;
                maxTransY = Float.MAX_VALUE;
                allowHandler = false;
                break;
        }
    }

    /**
     * Returns the smallest bound width among the shapes; for example, widths 30, 12 and 45 give
     * 12. An empty list gives Float.MAX_VALUE, and every shape must be a MarkerShape.
     */
    private float getMinSizeAcrossShapes(List<IShape> shapesList) {
        float maxFontSize = Float.MAX_VALUE;
        for(IShape shape : shapesList) {
            MarkerShape markerShape = ((MarkerShape) shape);
            FSize shapeSize = markerShape.getBoundSize();
            float fontSize = shapeSize.width;
            if(fontSize < maxFontSize) {
                maxFontSize = fontSize;
            }
        }
        return maxFontSize;
    }

    /**
     * True only for a packed-bubble plot object with a series and shape list or, when there is no
     * packed-bubble key, a word-cloud object with the same. Packed bubble is checked first, so a
     * word cloud is ignored when both keys are present.
     */
    private boolean isValidShapesAvailable(Map<ZChart.ChartType, IPlotObject> plotObjectMap) {
        boolean validShapes = true;
        if(plotObjectMap.containsKey(ZChart.ChartType.PACKED_BUBBLE)) {
            PackedBubblePlotObject packedBubblePlotObject = ((PackedBubblePlotObject)plotObjectMap.get(ZChart.ChartType.PACKED_BUBBLE));
            if(packedBubblePlotObject == null || packedBubblePlotObject.getPackedBubbleSeries() == null || packedBubblePlotObject.getPackedBubbleSeries().getShapeList() == null) {
                validShapes = false;
            }
        } else if(plotObjectMap.containsKey(ZChart.ChartType.WORD_CLOUD)) {
            WordCloudPlotObject wordCloudPlotObject = ((WordCloudPlotObject)plotObjectMap.get(ZChart.ChartType.WORD_CLOUD));
            if(wordCloudPlotObject == null || wordCloudPlotObject.getWordCloudSeries() == null || wordCloudPlotObject.getWordCloudSeries().getShapeList() == null) {
                validShapes = false;
            }
        } else {
            validShapes = false;
        }

        return validShapes;
    }

    /**
     * Picks the size measure by chart type. When neither type applies or a shape list is missing,
     * it returns Float.MAX_VALUE, which counts as reaching any smaller limit.
     */
    private float getMinSizeAcrossShapes(Map<ZChart.ChartType, IPlotObject> plotObjectMap) {
        float maxFontSize = Float.MAX_VALUE;
        if(plotObjectMap.containsKey(ZChart.ChartType.PACKED_BUBBLE)) {
            PackedBubblePlotObject packedBubblePlotObject = ((PackedBubblePlotObject)plotObjectMap.get(ZChart.ChartType.PACKED_BUBBLE));
            if(packedBubblePlotObject != null && packedBubblePlotObject.getPackedBubbleSeries() != null && packedBubblePlotObject.getPackedBubbleSeries().getShapeList() != null) {
                maxFontSize = getMinSizeAcrossShapes(packedBubblePlotObject.getPackedBubbleSeries().getShapeList());
            }
        } else if(plotObjectMap.containsKey(ZChart.ChartType.WORD_CLOUD)) {
            WordCloudPlotObject wordCloudPlotObject = ((WordCloudPlotObject)plotObjectMap.get(ZChart.ChartType.WORD_CLOUD));
            if(wordCloudPlotObject != null && wordCloudPlotObject.getWordCloudSeries() != null && wordCloudPlotObject.getWordCloudSeries().getShapeList() != null) {
                maxFontSize = getMinSizeAcrossTextShapes(wordCloudPlotObject.getWordCloudSeries().getShapeList());
            }
        }
        return maxFontSize;
    }


    /**
     * Uses the dp text size of the word whose entry has the smallest Y, not the smallest text size
     * itself. For example, Y values 5, 2 and 9 pick the word with Y 2. On a tie the first such
     * word wins, and an empty list gives Float.MAX_VALUE.
     */
    private float getMinSizeAcrossTextShapes(List<IShape> shapesList) {
        TextShape minShape = null;
        double smallestValue = Double.MAX_VALUE;
        float minfontSize = Float.MAX_VALUE;
        for(IShape shape : shapesList) {
            TextShape textShape = ((TextShape) shape);
            Entry entry = (Entry) textShape.getData();
            if(entry.getY() < smallestValue) {
                smallestValue = entry.getY();
                minShape = textShape;
            }
        }

        if(minShape != null) {
            minfontSize = Utils.convertPixelsToDp(minShape.getTextSize());
        }

        return minfontSize;
    }

}
