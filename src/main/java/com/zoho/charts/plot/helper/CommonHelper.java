/*
 * Static helpers that build ValueAnimators for charts. One only redraws the chart on each frame;
 * the other drives the chart's y phase from 0 to 1 and starts itself.
 */
package com.zoho.charts.plot.helper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;

import com.zoho.charts.plot.charts.ZChart;

/**
 * Animations shared by the chart types.
 */
public class CommonHelper {

    /**
     * An animator that only redraws the chart on each frame, for animations that change shapes
     * in place.
     */
    public static Animator getInvalidateAnimator(final ZChart chart) {
        // Returned unstarted with the default duration; the caller sets the timing and starts it.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                chart.invalidate();
            }
        });
        return animator;
    }

    /**
     * Grows the plot in from the x axis: the y scale goes from flat to full over the duration
     * (ms), then the listener, if any, is told. Does nothing without a chart.
     */
    public static void performInitialAnimationForAxisCharts(final ZChart chart, final Animator.AnimatorListener listener, long duration) {
        if (chart == null) {
            return;
        }
        // Set to 0 before starting so the first frame drawn is already flat, not full height.
        chart.setPhaseY(0f);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                chart.setPhaseY((float) animation.getAnimatedValue());
            }
        });
        // Forces the exact final phase, because the last animated value may not be exactly 1. A
        // cancelled animation also reaches this end callback.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                chart.setPhaseY(1f);
            }
        });
        // Added after the phase listener, so by the time the caller hears the end, the phase is
        // already 1.
        if (listener != null) {
            animator.addListener(listener);
        }
        animator.start();
    }
}
