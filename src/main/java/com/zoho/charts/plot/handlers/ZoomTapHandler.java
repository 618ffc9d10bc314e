/*
 * Shared base for tap handlers that animate the chart viewport. animateZoomTo scales the view to a
 * shape and centres it; resetZoom returns to the minimum x scale with zero translation. Both drive
 * one ValueAnimator whose update listeners run in a fixed order: apply the viewport and rebuild
 * the plot, then the caller's listener, then redraw. Both also disable touch for the length of the
 * animation. Subclasses supply getSelectedShapeFromCurrentPlotSeries, which animateZoomTo calls
 * partway through to find the shape again after the relayout.
 */
package com.zoho.charts.plot.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.animation.ValueAnimator.AnimatorUpdateListener;
import android.graphics.RectF;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.utils.ViewPortHandler;
import com.zoho.charts.shape.AbstractShape;

public abstract class ZoomTapHandler {

    /**
     * Duration in milliseconds of both animations, 500 by default.
     */
    private long centerAnimTime =500;

    public long getCenterAnimTime() {
        return centerAnimTime;
    }

    public void setCenterAnimTime(long centerAnimTime) {
        this.centerAnimTime = centerAnimTime;
    }

    public void animateZoomTo(final ZChart chart, final AbstractShape selectedShape, AnimatorUpdateListener externalListener) {


        final ViewPortHandler viewPortHandler = chart.getViewPortHandler();
        float contentWidth = viewPortHandler.contentWidth();
        float contentHeight = viewPortHandler.contentHeight();
        float prevScaleX = viewPortHandler.getScaleX();
        float prevTransX = viewPortHandler.getTransX();
        float prevTransY = viewPortHandler.getTransY();


        final RectF selectedTextBound = selectedShape.getBound();

        // Each ratio is the zoom that makes the shape fill the content on one axis, times the
        // current x scale because the bound was measured at that scale. The y ratio also uses the
        // x scale, so the zoom is treated as uniform. The smaller ratio keeps the whole shape
        // visible: 800 by 400 of content and a 200 by 50 bound at scale 1 give 4 and 8, so 4 is
        // used.
        float scalex = (contentWidth / selectedTextBound.width()) * prevScaleX;
        float scaley = (contentHeight / selectedTextBound.height()) * prevScaleX;
        float scale = Math.min(scalex, scaley);
        // The target zoom is applied at once and the plot rebuilt so that the shape's position at
        // that zoom can be measured; the animation later starts back from the previous values.
        viewPortHandler.setZoom(scale, scale);
        chart.plotAffected();

        float scaleFitTransX = viewPortHandler.getTransX();
        float scaleFitTransY = viewPortHandler.getTransY();

        // The shape is looked up again because plotAffected rebuilds the shapes at the new scale
        final AbstractShape selectedShapeClone = getSelectedShapeFromCurrentPlotSeries();
        // With no matching shape the method returns here, leaving the viewport at the fitted zoom
        // with no animation.
        if (selectedShapeClone == null) return;
        RectF selectedCloneBound = selectedShapeClone.getBound();

        // Shifting by the distance from the shape's centre to the content centre centres the
        // shape; a content centre x of 400 and a shape centre of 550 add -150 to the fitted
        // translation.
        float transXOffset = viewPortHandler.getContentCenter().x - selectedCloneBound.centerX();
        float transYOffset = viewPortHandler.getContentCenter().y - selectedCloneBound.centerY();

        float finalTransX = scaleFitTransX + transXOffset;
        float finalTransY = scaleFitTransY + transYOffset;

        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat("x", prevTransX, finalTransX);
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("y", prevTransY, finalTransY);
        PropertyValuesHolder scaleHolder = PropertyValuesHolder.ofFloat("scale", prevScaleX, scale);

        final ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(scaleHolder, translationXHolder,
                translationYHolder);


        animator.addUpdateListener(new AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                viewPortHandler.setZoomAndTranslate((float) animation.getAnimatedValue("scale"),
                        (float) animation.getAnimatedValue("scale"),
                        (float) animation.getAnimatedValue("x"), (float) animation.getAnimatedValue("y"));
                chart.plotAffected();
            }
        });
        // Update listeners run in the order added, so the caller's listener sees the shapes
        // already rebuilt for this frame, and the invalidate listener draws after it.
        if (externalListener != null) {
            animator.addUpdateListener(externalListener);
        }
        animator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                chart.invalidate();
            }
        });
        // Touch is off from start to end, so gestures are ignored while the viewport moves.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                chart.setTouchEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                chart.setTouchEnabled(true);
            }
        });
        animator.setDuration(getCenterAnimTime());
        animator.start();
    }

    /**
     * Animates from the current x scale, applied to both axes, down to the minimum x scale, and
     * the translation back to 0,0. Listener order and touch handling are the same as in
     * animateZoomTo, and no shape lookup is needed.
     */
    public void resetZoom(final ZChart chart, AnimatorUpdateListener externalListener) {
        final ViewPortHandler viewPortHandler = chart.getViewPortHandler();


        float prevTransX = viewPortHandler.getTransX();
        float prevTransY = viewPortHandler.getTransY();

        float finalTransX = 0;
        float finalTransY = 0;


        PropertyValuesHolder translationXHolder = PropertyValuesHolder.ofFloat("x", prevTransX, finalTransX);
        PropertyValuesHolder translationYHolder = PropertyValuesHolder.ofFloat("y", prevTransY, finalTransY);
        PropertyValuesHolder scaleHolder = PropertyValuesHolder.ofFloat("scale", viewPortHandler.getScaleX(), viewPortHandler.getMinScaleX());

        final ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(scaleHolder, translationXHolder,
                translationYHolder);


        animator.addUpdateListener(new AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                viewPortHandler.setZoomAndTranslate((float) animation.getAnimatedValue("scale"),
                        (float) animation.getAnimatedValue("scale"),
                        (float) animation.getAnimatedValue("x"), (float) animation.getAnimatedValue("y"));
                chart.plotAffected();
            }
        });
        if (externalListener != null) {
            animator.addUpdateListener(externalListener);
        }
        animator.addUpdateListener(new AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                chart.invalidate();
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                chart.setTouchEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                chart.setTouchEnabled(true);
            }
        });
        animator.setDuration(getCenterAnimTime());
        animator.start();
    }

    /**
     * Returns the shape matching the handler's current selection in the freshly rebuilt series, or
     * null, which makes animateZoomTo stop before animating.
     */
    public abstract AbstractShape getSelectedShapeFromCurrentPlotSeries();
}
