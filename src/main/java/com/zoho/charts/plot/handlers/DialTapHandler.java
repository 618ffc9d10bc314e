/*
 * Expands a tapped dial level marker by widening its arc 10 units outward and 10 inward. A second
 * tap on it, or a tap away from every marker, collapses it again. previousShape records the
 * expanded marker and changes only when an animation ends. Touch is off while an animation runs,
 * so a new tap can't act on a half-finished change.
 */
package com.zoho.charts.plot.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.MotionEvent;

import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.CommonHelper;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.shape.ArcShape;
import com.zoho.charts.shape.DialPlotObject;
import com.zoho.charts.shape.IShape;

public class DialTapHandler implements ChartEventHandler {

    /**
     * The marker now expanded, or null; set only by the listener built in getListenerAdapter.
     */
    ArcShape previousShape;
    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart, EventRecognizer recognizer) {
        DialPlotObject plotObject = (DialPlotObject) chart.getPlotObjects().get(ZChart.ChartType.DIAL);
        if (plotObject == null || plotObject.getLevelMarker() == null) {
            return;
        }

        // A given shape is used as is; otherwise the first level marker containing the touch point
        // is chosen.
        if (shape != null) {
            performAnimation(chart, (ArcShape) shape);
        } else {
            // no shape given: look for a level marker under the touch point
            for (ArcShape arcShape : plotObject.getLevelMarker()) {
                if (arcShape.contains(event.getX(), event.getY())) {
                    performAnimation(chart, arcShape);
                    return;
                }
            }
            // shape == null and point is outside level marker
            if (previousShape != null) {
                // Passing the expanded marker back takes the collapse branch below.
                performAnimation(chart, previousShape);
            }
        }
    }

    private void performAnimation(ZChart chart, ArcShape shape) {
        // Expanding adds 10 to the outer radius and subtracts 10 from the inner arc radius, so a
        // marker with radius 100 and inner radius 80 animates to 110 and 70.
        if (previousShape == null) {
            // no shape is expanded. single shape is expanded
            PropertyValuesHolder expandRadiusProperty = PropertyValuesHolder.ofFloat("radius", shape.getRadius(),
                    shape.getRadius() + 10);
            PropertyValuesHolder expandInnerRadiusProperty = PropertyValuesHolder.ofFloat("innerArcRadius", shape.getInnerArcRadius(),
                    shape.getInnerArcRadius() - 10);
            ObjectAnimator animator =
                    ObjectAnimator.ofPropertyValuesHolder(shape, expandRadiusProperty, expandInnerRadiusProperty);
            animator.setDuration(200);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    chart.invalidate();
                }
            });
            animator.addListener(getListenerAdapter(chart, shape));
            animator.start();
        } else {
            // the expanded shape is tapped again. it is collapsed
            if (previousShape == shape) {
                // Reverses the expand from the current radii. The listener gets null, so nothing
                // counts as expanded afterward.
                PropertyValuesHolder unexpandRadiusProperty = PropertyValuesHolder.ofFloat("radius", shape.getRadius(),
                        shape.getRadius() - 10);
                PropertyValuesHolder unexpandInnerRadiusProperty = PropertyValuesHolder.ofFloat("innerArcRadius", shape.getInnerArcRadius(),
                        shape.getInnerArcRadius() + 10);
                ObjectAnimator animator =
                        ObjectAnimator.ofPropertyValuesHolder(shape, unexpandRadiusProperty, unexpandInnerRadiusProperty);
                animator.setDuration(200);
                animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        chart.invalidate();
                    }
                });
                animator.addListener(getListenerAdapter(chart, null));
                animator.start();
            }
            else {
                // a previous shape is expanded. currently touched shape is expanded
                PropertyValuesHolder expandRadiusProperty = PropertyValuesHolder.ofFloat("radius", shape.getRadius(),
                        shape.getRadius() + 10);
                PropertyValuesHolder expandInnerRadiusProperty = PropertyValuesHolder.ofFloat("innerArcRadius", shape.getInnerArcRadius(),
                        shape.getInnerArcRadius() - 10);
                ObjectAnimator expandAnimator =
                        ObjectAnimator.ofPropertyValuesHolder(shape, expandRadiusProperty, expandInnerRadiusProperty);
                // The old marker shrinks back by the same 10 units while the new one grows.
                PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofFloat("radius", previousShape.getRadius(),
                        previousShape.getRadius() - 10);
                PropertyValuesHolder innerRadiusHolder = PropertyValuesHolder.ofFloat("innerArcRadius", previousShape.getInnerArcRadius(),
                        previousShape.getInnerArcRadius() + 10);
                ObjectAnimator unexpandAnimator =
                        ObjectAnimator.ofPropertyValuesHolder(previousShape, radiusHolder, innerRadiusHolder);
                // Each play call adds an animator with no ordering rule, so the set starts them
                // together. setDuration(200) applies to all of them, and the invalidate animator
                // supplies the redraws.
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.play(expandAnimator);
                animatorSet.play(unexpandAnimator);
                animatorSet.play(CommonHelper.getInvalidateAnimator(chart));
                animatorSet.setDuration(200);
                animatorSet.addListener(getListenerAdapter(chart, shape));
                animatorSet.start();
            }
        }
    }

    /**
     * Turns touch off at start. At the end it turns touch back on and records previousShapeToBe as
     * the expanded marker.
     */
    private AnimatorListenerAdapter getListenerAdapter(ZChart chart, ArcShape previousShapeToBe) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation, boolean isReverse) {
                super.onAnimationStart(animation, isReverse);
                chart.setTouchEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                super.onAnimationEnd(animation, isReverse);
                chart.setTouchEnabled(true);
                previousShape = previousShapeToBe;
            }
        };


    }

}
