/*
 * Drives two-finger pinch zoom and limits zoom-in along the x axis. BEGIN records the pinch
 * midpoint as the zoom focus, clears any selection and reads the pixel limit from the first axis
 * chart type present. UPDATE zooms along the axis with the wider finger span and, once the gap
 * between entries reaches the limit while zooming in, latches the x scale and translation from
 * before that step. END animates the x axis back to the latched values. The fields carry state
 * across the phases, and UPDATE and END rely on baseChart having been set in BEGIN.
 */
package com.zoho.charts.plot.handlers;

import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.components.AxisBase;
import com.zoho.charts.plot.helper.ScatterBubbleHelper;
import com.zoho.charts.plot.plotdata.AxisChartPlotOption;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.recognizer.PinchEventRecognizer;
import com.zoho.charts.plot.utils.Interpolator;
import com.zoho.charts.plot.utils.InterpolatorInstanciator;
import com.zoho.charts.plot.utils.MPPointF;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.IShape;

public class ZoomRestrictionPinchHandler implements ChartEventHandler {

    /**
     * Pixel gap between entries at which zoom-in is held back. It stays unlimited until a BEGIN
     * finds an axis chart type, and it keeps its last value if a later BEGIN finds none.
     */
    private float maxDistBetweenPoints = Float.MAX_VALUE;
    /**
     * True while the current pinch is past the limit; maxScaleX and maxTransX then hold the state
     * to return to at END.
     */
    private boolean reScale = false;
    private float maxScaleX;
    private float maxTransX;
    /**
     * Chart of the current pinch, set in BEGIN and used by UPDATE, END and the END animation.
     */
    ZChart baseChart;
    private final MPPointF focus = new MPPointF();
    @Override
    public void execute(MotionEvent e, IShape selectedShape, ZChart chart, EventRecognizer recognizer) {
        PinchEventRecognizer pinchEventRecognizer = (PinchEventRecognizer)recognizer;
        switch (pinchEventRecognizer.state) {
            case BEGIN: {
                if (baseChart == null || baseChart != chart) {
                    baseChart = chart;
                }
                // The focus is the midpoint of the first two pointers, so pointers at x 100 and
                // 300 give focus.x 200. It stays fixed for the whole pinch.
                focus.x = (e.getX(0) + e.getX(1)) / 2;
                focus.y = (e.getY(0) + e.getY(1)) / 2;

                baseChart.selectEntry(null);
                baseChart.highlightShapes.clear();
                baseChart.selectDataSet(null);

                ZChart.ChartType chartTypeToMakeEntryFullyVisible = getAxisChartType(baseChart);

                if (chartTypeToMakeEntryFullyVisible != null) {
                    maxDistBetweenPoints = ((AxisChartPlotOption)baseChart.getPlotOptions().get(chartTypeToMakeEntryFullyVisible)).maxWidthZoomRestrictionPixel;
                }

            }break;
            case UPDATE: {
				// 1 zooms along the x axis, 2 along the y axis
				int strategyAxis;

                ZChart.ChartType chartTypeToMakeEntryFullyVisible = getAxisChartType(baseChart);

                // Captured before performZoom so that the latch stores the last state that was
                // still within the limit.
                float currentScaleX= baseChart.getViewPortHandler().getScaleX();
                float currentTransX = baseChart.getViewPortHandler().getTransX();

                // Spans of 120 in x and 80 in y pick the x axis; equal spans pick y.
                if(pinchEventRecognizer.spanX > pinchEventRecognizer.spanY)
                    strategyAxis = 1;
                else
                    strategyAxis = 2;

                baseChart.performZoom(e, pinchEventRecognizer, focus, strategyAxis);

                if(strategyAxis == 1) {
                    // On an ordinal axis the gap between neighbours is the pixel width of one
                    // domain unit; other scale types use the widest gap among the visible entries.
                    float maxWidthBetweenEntries = baseChart.getXTransformer().getPixelRangeForDomainValue(1);

                    if(baseChart.getXAxis().getScaleType() != AxisBase.ScaleType.ORDINAL) {
                        maxWidthBetweenEntries = ScatterBubbleHelper.getMaxWidthBetweenEntriesAcrossAllVisibleData(baseChart, chartTypeToMakeEntryFullyVisible);
                    }

                    // A scale of 1 or more means the fingers are spreading apart. Only the first
                    // crossing records the snapshot. Dropping back under the limit or pinching in
                    // clears the latch, so a later crossing records a fresh snapshot.
                    if(maxWidthBetweenEntries >= maxDistBetweenPoints && pinchEventRecognizer.scale >= 1) {
                        if(!reScale) {
                            reScale = true;
                            maxScaleX = currentScaleX;
                            maxTransX = currentTransX;
                        }
                    } else {
                        reScale = false;
                    }
                }

                baseChart.invalidate();
            }break;
            case END: {
                if(reScale) {
                    final ViewPortHandler viewPortHandler = baseChart.getViewPortHandler();
                    // The interpolators take their start and end values now, so resetting the
                    // fields after start does not affect the running animation.
                    final Interpolator scaleTransition = InterpolatorInstanciator.getInterpolator(viewPortHandler.getScaleX(), maxScaleX);
                    final Interpolator transTransition = InterpolatorInstanciator.getInterpolator(viewPortHandler.getTransX(), maxTransX);
                    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, 1f);

                    valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {
                            // Touch stays off until the last frame, so new gestures are ignored
                            // while the x viewport is animated.
                            baseChart.setTouchEnabled(false);

                            // Each frame writes the interpolated x scale and translation into the
                            // x touch matrix and refreshes only the x viewport; y is left as it
                            // is.
                            viewPortHandler.getXTouchMatrix().setScale((Float) scaleTransition.interpolate((double) animation.getAnimatedFraction()), 1f);
                            viewPortHandler.getXTouchMatrix().postTranslate((Float) transTransition.interpolate((double) animation.getAnimatedFraction()), 0f);

                            viewPortHandler.refreshX(viewPortHandler.getXTouchMatrix(), baseChart, false);

                            baseChart.notifyDataSetChanged(false);

                            baseChart.invalidate();

                            // The last frame repeats the data refresh and turns touch back on.
                            if(animation.getAnimatedFraction() == 1) {
                                baseChart.notifyDataSetChanged(false);
                                baseChart.setTouchEnabled(true);
                            }
                        }
                    });

                    valueAnimator.setDuration(500);
                    valueAnimator.start();
                }

                // Cleared on every END, latched or not, so the next pinch runs unrestricted until
                // it crosses the limit again.
                reScale = false;
                maxScaleX = Float.MAX_VALUE;
                maxTransX = Float.MAX_VALUE;
            }break;
        }
    }

    /**
     * Returns the first of SCATTER, BUBBLE, LINE and BUBBLE_PIE found in the plot options, in that
     * order, or null if none is present. A chart with both scatter and line options therefore uses
     * the scatter limit.
     */
    private static ZChart.ChartType getAxisChartType(ZChart chart) {
        ZChart.ChartType[] axisCharts = new ZChart.ChartType[]{
                ZChart.ChartType.SCATTER, ZChart.ChartType.BUBBLE,
                ZChart.ChartType.LINE, ZChart.ChartType.BUBBLE_PIE
        };

        for (ZChart.ChartType axisChart : axisCharts) {
            if (chart.getPlotOptions().containsKey(axisChart)) return axisChart;
        }
        return null;
    }
}
