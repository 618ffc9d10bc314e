/*
 * Lets a dial chart's level markers be hidden and brought back by touch. It keeps three pairs of
 * value and color lists: the original ones, the ones now shown, and a stack of removed ones.
 * execute uses the touch point to decide whether to pop the latest removal or remove the touched
 * marker. It then writes the shown values into the dial entry's data and the shown colors into the
 * plot option. filterOut or filterIn then has the chart rebuild and animates each marker from its
 * old shape to its new one over one second, with touch turned off during the run.
 */
package com.zoho.charts.plot.handlers;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;

import com.zoho.charts.model.data.Entry;
import com.zoho.charts.plot.animation.MyPieCenterEvaluator;
import com.zoho.charts.plot.charts.ZChart;
import com.zoho.charts.plot.helper.CommonHelper;
import com.zoho.charts.plot.helper.DialHelper;
import com.zoho.charts.plot.helper.PieHelper;
import com.zoho.charts.plot.plotdata.DialPlotOption;
import com.zoho.charts.plot.recognizer.EventRecognizer;
import com.zoho.charts.plot.utils.Transformer;
import com.zoho.charts.shape.ArcShape;
import com.zoho.charts.shape.DialPlotObject;
import com.zoho.charts.shape.IShape;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DialLevelHandler implements ChartEventHandler {

    boolean enabled = true;
    /**
     * Level values in display order. currentColors stays index-aligned with it, and both lists are
     * rewritten together whenever a marker is removed or restored.
     */
    ArrayList<Double> currentLevelValues = new ArrayList<Double>();
    /**
     * Fixed reference order set at construction, used to find where a restored value belongs among
     * the shown ones.
     */
    ArrayList<Double> originalLevelValues = new ArrayList<Double>();
    /**
     * Used as a stack: the last value pushed is the first restored, and removedColors is pushed
     * and popped in step with it.
     */
    ArrayList<Double> removedLevelValues = new ArrayList<Double>();
    ArrayList<Integer> currentColors = new ArrayList<Integer>();
    ArrayList<Integer> removedColors = new ArrayList<Integer>();
    ArrayList<Integer> originalColors = new ArrayList<Integer>();
    ZChart chart;
    DialPlotOption plotOption;

    /**
     * Values and colors are copied element by element, so later changes to the caller's list or
     * array leave the kept order unchanged; they are expected to be paired by index.
     */
    public DialLevelHandler(ZChart chart, DialPlotOption plotOption,List<Double> levelMarkerDisplayValues,
                            int[] levelMarkerColors) {
        this.chart = chart;
        this.plotOption = plotOption;
        this.originalLevelValues.addAll(levelMarkerDisplayValues);
        this.currentLevelValues.addAll(levelMarkerDisplayValues);
        for(int color : levelMarkerColors) {
            this.originalColors.add(color);
        }
        this.currentColors.addAll(originalColors);
    }
    @Override
    public void execute(MotionEvent event, IShape shape, ZChart chart,
                        EventRecognizer recognizer) {
        DialPlotObject plotObject = (DialPlotObject) chart.getPlotObjects().get(ZChart.ChartType.DIAL);
        if (plotObject == null) {
            return;
        }
        ArcShape dialShape = (ArcShape) plotObject.getDialSeries().getShapeList().get(0);
        RectF contentRect = chart.getViewPortHandler().getContentRect();
        float radius = DialHelper.getRadius(plotOption, contentRect.width(),
                contentRect.height());
        float innerRadius = DialHelper.getInnerRadius(plotOption, contentRect.width(),
                contentRect.height());
        // Distance from the content center picks the branch. A touch inside the hole or beyond the
        // outer radius restores a marker if any were removed; any other touch, or an outer touch
        // with nothing removed, goes on to look for a marker to remove.
        float distanceFromCenter = PieHelper.distanceToCenter(chart, event.getX(), event.getY());

        if (((distanceFromCenter < innerRadius) || (distanceFromCenter > radius))
                && (removedLevelValues.size() > 0)) {
            // restore the most recently removed level marker
            double levelValue = removedLevelValues.remove(removedLevelValues.size()-1);
            int levelColor = removedColors.remove(removedColors.size() - 1);
            // The restored value goes right after its nearest predecessor from the original order
            // that is still shown. Example: original [10, 20, 30, 40], shown [10, 40] after
            // removing 20 then 30; popping 30 gives index 2, 20 is not shown, so the walk steps
            // back to 10 at shown index 0 and inserts at 1, giving [10, 30, 40].
            int levelIndex = originalLevelValues.indexOf(levelValue);
            if (levelIndex == 0) {
                currentLevelValues.add(0, levelValue);
                this.currentColors.add(0, levelColor);
            } else {
                // A break leaves levelIndex above zero, so the front insert below runs only when
                // the walk reaches the start of the original list.
                while (levelIndex > 0) {
                    int previousIndex = levelIndex - 1;
                    double previousItem = originalLevelValues.get(previousIndex);
                    int indexOfPreviousElement = currentLevelValues.indexOf(previousItem);
                    if (indexOfPreviousElement != -1) {
                        currentLevelValues.add(indexOfPreviousElement + 1, levelValue);
                        currentColors.add(indexOfPreviousElement + 1, levelColor);
                        break;
                    }
                    levelIndex--;
                }
                // no elements from the initial list are present in the existing list
                if (levelIndex == 0) {
                    currentLevelValues.add(0, levelValue);
                    this.currentColors.add(0, levelColor);
                }
            }
            // The list stored in the entry's object data at levelMarkerDataIndex is cleared and
            // refilled in place, so any holder of that list sees the new values; colors go to
            // plotOption as a new array in the same order.
            List<Double> levelMarkerDisplayValues = (List<Double>)((Entry) dialShape.getData()).objectData.get(plotOption.levelMarkerDataIndex);
            levelMarkerDisplayValues.clear();
            levelMarkerDisplayValues.addAll(currentLevelValues);
            plotOption.levelMarkerColors = toIntArray(currentColors);
            filterIn(plotObject);
        } else {
            // The given shape is taken as the marker to remove unless it is the dial arc or null;
            // in that case every level marker is tested against the touch point and the last one
            // containing it wins.
            ArcShape levelMarker = (ArcShape)shape;
            if ((shape == dialShape) || shape == null) {
                for (ArcShape levelShape : plotObject.getLevelMarker()) {
                    if (levelShape.contains(event.getX(), event.getY())) {
                        levelMarker = levelShape;
                    }
                }
            }
            if (levelMarker == null) {
                return;
            }
            // A value already hidden is ignored. With duplicate values, indexOf and remove both
            // act on the first occurrence, so the color taken out matches the value taken out.
            if (currentLevelValues.contains(levelMarker.getValue())) {
                // remove from series
                int index = currentLevelValues.indexOf(levelMarker.getValue());
                currentLevelValues.remove(levelMarker.getValue());
                removedLevelValues.add(levelMarker.getValue());
                // Pushing value and color together keeps the two removed stacks aligned for the
                // pop in the restore branch.
                removedColors.add(currentColors.remove(index));
                // redraw level marker
                List<Double> levelMarkerDisplayValues = (List<Double>)((Entry) dialShape.getData()).objectData.get(plotOption.levelMarkerDataIndex);
                levelMarkerDisplayValues.clear();
                levelMarkerDisplayValues.addAll(currentLevelValues);
                this.plotOption.levelMarkerColors = toIntArray(currentColors);
                filterOut(plotObject);
            }
        }
    }


    /**
     * Shapes for hidden values are collected from the marker list read before
     * notifyDataSetChanged. Shown markers then move from their old geometry to the new one, and
     * hidden ones shrink to zero sweep.
     */
    private void filterOut(DialPlotObject plotObject) {
        ArcShape dialShape = (ArcShape) plotObject.getDialSeries().getShapeList().get(0);
        List<ArcShape> levelMarkerList = plotObject.getLevelMarker();
        List<ArcShape> removedShapeList = new ArrayList<>();
        for (ArcShape shape : levelMarkerList) {
            if (removedLevelValues.contains(shape.getValue())) {
                removedShapeList.add(shape);
            }
        }
        // redraw
        chart.notifyDataSetChanged(false);
        // Lists read from plotObject before the notifyDataSetChanged call above reflect the
        // previous layout; the marker list read here, after it, is used as the target layout.
        List<ArcShape>originalLevelMarkerList = plotObject.getLevelMarker() != null ? plotObject.getLevelMarker() : new ArrayList<ArcShape>();
        Transformer xTransformer = chart.getXTransformer();
        // Each hidden shape is mapped to the value of the nearest shown marker before it, or 0 if
        // none precedes it; that value later picks the shape it closes onto.
        double previousShapeDisplay = 0;
        // Inner radius is the pixel position of x value 0, and the outer adds the pixel span of
        // one domain unit; hidden shapes animate toward these radii.
        float radius = (float) xTransformer.getPixelForValue(0) + xTransformer.getPixelRangeForDomainValue(1);
        float innerRadius = (float) xTransformer.getPixelForValue(0);
        RectF contentRect = chart.getViewPortHandler().getContentRect();
        PointF center = new PointF(contentRect.centerX(), contentRect.centerY());
        ArrayList<Animator> animatorList = new ArrayList<>();
        Map<ArcShape, Double> levelMarkerToDisplayValueMap = new HashMap<>();
        Map<Double, ArcShape> displayValueToLevelMarkerMap = new HashMap<>();
        // Example: old markers valued 10, 20, 30 with 20 hidden map 20 to 10; hiding 10 alone maps
        // it to 0.
        for (ArcShape shape : levelMarkerList) {
            if (removedShapeList.contains(shape)) {
                levelMarkerToDisplayValueMap.put(shape, previousShapeDisplay);
            } else {
                previousShapeDisplay = shape.getValue();
            }
        }
        // Once hidden shapes are taken out, the old and new lists are paired index by index; the
        // size check keeps the old list's get calls within range.
        levelMarkerList.removeAll(removedShapeList);
        if (originalLevelMarkerList.size() <= levelMarkerList.size()) {
            for (int i = 0; i < originalLevelMarkerList.size(); i++) {
                ArcShape start = levelMarkerList.get(i);
                ArcShape end = originalLevelMarkerList.get(i);
                // getDialAnimator animates end, the new shape, from the old shape's geometry; each
                // new shape is also indexed by value for the lookup below.
                ObjectAnimator animator = getDialAnimator(start, end);
                displayValueToLevelMarkerMap.put(end.getValue(), end);
                animatorList.add(animator);
            }
        }
        for (int i = 0; i < removedShapeList.size(); i++) {
            ArcShape shape = removedShapeList.get(i);
            // By default a hidden shape closes toward its own start edge (absolute angle minus
            // sweep). If its preceding shown marker exists in the new layout, it closes onto that
            // marker's absolute angle instead.
            float endAbsoluteAngle = shape.getAbsoluteAngle() - shape.getSliceAngle();
            Double endDisplay = levelMarkerToDisplayValueMap.get(shape);
            if (endDisplay != null && displayValueToLevelMarkerMap.containsKey(endDisplay)) {
                ArcShape endShape = displayValueToLevelMarkerMap.get(endDisplay);
                endAbsoluteAngle = endShape.getAbsoluteAngle();
            }
            PropertyValuesHolder absoluteAngleHolder = PropertyValuesHolder.ofFloat("absoluteAngle", shape.getAbsoluteAngle(),
                    endAbsoluteAngle);
            PropertyValuesHolder sliceAngleHolder = PropertyValuesHolder.ofFloat("sliceAngle", shape.getSliceAngle(), 0);
            PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofFloat("radius", shape.getRadius(), radius);
            // The inner radius only animates when the shape draws an inner arc; otherwise it stays
            // at 0.
            PropertyValuesHolder innerRadiusHolder = PropertyValuesHolder.ofFloat("innerArcRadius",
                    shape.isInnerArcEnabled() ? shape.getInnerArcRadius() : 0,
                    shape.isInnerArcEnabled() ? innerRadius : 0);
            PropertyValuesHolder centerHolder = PropertyValuesHolder.ofObject("center", new MyPieCenterEvaluator(), shape.getCenter(), center);
            ObjectAnimator levelMaXobjectAnimator = ObjectAnimator.ofPropertyValuesHolder(shape,
                    absoluteAngleHolder, sliceAngleHolder, innerRadiusHolder, radiusHolder, centerHolder);
            animatorList.add(levelMaXobjectAnimator);
        }
        // Moves from the dial arc captured before the rebuild to the one now first in the series;
        // its update listener invalidates the chart on each frame for the whole set.
        ObjectAnimator animator = getDialAnimator(dialShape,
                (ArcShape) plotObject.getDialSeries().getShapeList().get(0));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                chart.invalidate();
            }
        });
        List<ArcShape> newLevelSeries = originalLevelMarkerList;
        // While animating, the hidden shapes are appended to the new marker list so they stay in
        // it as they collapse, and are removed again at the end. Touch is off in between.
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                chart.setTouchEnabled(false);
                newLevelSeries.addAll(removedShapeList);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                chart.setTouchEnabled(true);
                newLevelSeries.removeAll(removedShapeList);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorList.add(animator);
        AnimatorSet animatorSet = new AnimatorSet();
        // playTogether starts every animator at once, and setDuration(1000) on the set overrides
        // each child's own duration.
        animatorSet.playTogether(animatorList);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * Merges the old marker list, read before notifyDataSetChanged, with the new one read after
     * it. Radii and the start center come from before the rebuild, and the end center is read
     * again after it.
     */
    private void filterIn(DialPlotObject plotObject) {
        Transformer xTransformer = chart.getXTransformer();
        RectF contentRect = chart.getViewPortHandler().getContentRect();
        ArcShape dialShape = (ArcShape) plotObject.getDialSeries().getShapeList().get(0);
        List<ArcShape>originalLevelMarkerList = plotObject.getLevelMarker() != null ? plotObject.getLevelMarker() : new ArrayList<ArcShape>();
        float radius = (float) xTransformer.getPixelForValue(0) + xTransformer.getPixelRangeForDomainValue(1);
        float innerRadius = (float) xTransformer.getPixelForValue(0);
        PointF center = new PointF(contentRect.centerX(), contentRect.centerY());
        chart.notifyDataSetChanged(false);
        List<ArcShape> newLevelMarkerList = plotObject.getLevelMarker();
        ArrayList<Animator> animatorCollection = new ArrayList<Animator>();
        // list1Iterator walks the old list and advances only on a value match, so each new marker
        // either pairs with the next old one or is treated as newly shown.
        int list1Iterator = 0;
        ArrayList<ArcShape> innerShapesList = new ArrayList<>();
        contentRect = chart.getViewPortHandler().getContentRect();
        PointF end = new PointF(contentRect.centerX(), contentRect.centerY());
        for (int list2Iterator=0; list2Iterator < newLevelMarkerList.size(); list2Iterator++) {
            ArcShape shape2 = newLevelMarkerList.get(list2Iterator);
            ArcShape shape1 = null;
            if (list1Iterator < originalLevelMarkerList.size()) {
                shape1 = originalLevelMarkerList.get(list1Iterator);
            }
            // Example: old values [10, 40], new [10, 30, 40]. 10 matches and moves; 30 fails
            // against 40 and grows from 40's old start edge through the final branch below; then
            // 40 matches.
            if ((list1Iterator < originalLevelMarkerList.size() ) && (shape1.getValue() == shape2.getValue())) {
                ObjectAnimator levelMaXobjectAnimator = getDialAnimator(shape1, shape2);
                animatorCollection.add(levelMaXobjectAnimator);
                list1Iterator++;
            } else {
                // A new first marker grows from its own start edge, starting from the outer and
                // inner radii captured before the rebuild.
                if (list2Iterator == 0) {
                    // level marker to be added is first element
                    PropertyValuesHolder sliceAngleHolder = PropertyValuesHolder.ofFloat("sliceAngle", 0, shape2.getSliceAngle());
                    PropertyValuesHolder absoluteAngleHolder = PropertyValuesHolder.ofFloat("absoluteAngle", shape2.getAbsoluteAngle() - shape2.getSliceAngle(), shape2.getAbsoluteAngle());
                    PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofFloat("radius",radius, shape2.getRadius());
                    PropertyValuesHolder innerRadiusHolder = PropertyValuesHolder.ofFloat("innerArcRadius", innerRadius, shape2.getInnerArcRadius());
                    PropertyValuesHolder centerHolder = PropertyValuesHolder.ofObject("center", new MyPieCenterEvaluator(), center, end);
                    ObjectAnimator levelMarkerObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(shape2, absoluteAngleHolder, sliceAngleHolder, radiusHolder, innerRadiusHolder, centerHolder);
                    animatorCollection.add(levelMarkerObjectAnimator);
                } else if (list2Iterator == newLevelMarkerList.size() - 1) {
                    ArcShape lastShape = newLevelMarkerList.get(list2Iterator);
                    PropertyValuesHolder sliceAngleHolder = PropertyValuesHolder.ofFloat("sliceAngle",0, lastShape.getSliceAngle());
                    PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofFloat("radius",radius, lastShape.getRadius());
                    PropertyValuesHolder innerRadiusHolder = PropertyValuesHolder.ofFloat("innerArcRadius", innerRadius, lastShape.getInnerArcRadius());
                    PropertyValuesHolder centerHolder = PropertyValuesHolder.ofObject("center", new MyPieCenterEvaluator(), center, end);
                    ObjectAnimator objectAnimator = ObjectAnimator.ofPropertyValuesHolder(lastShape, sliceAngleHolder, radiusHolder, innerRadiusHolder, centerHolder);
                    animatorCollection.add(objectAnimator);
                    for (ArcShape innerShape : innerShapesList) {
                        PropertyValuesHolder absoluteAngleHolder =
                                PropertyValuesHolder.ofFloat("absoluteAngle", lastShape.getAbsoluteAngle(), innerShape.getAbsoluteAngle());
                        PropertyValuesHolder innerSliceAngleHolder = PropertyValuesHolder.ofFloat("sliceAngle", 0, innerShape.getSliceAngle());
                        objectAnimator = ObjectAnimator.ofPropertyValuesHolder(innerShape, absoluteAngleHolder, innerSliceAngleHolder, radiusHolder, innerRadiusHolder, centerHolder);
                        animatorCollection.add(objectAnimator);
                    }
                } else if (shape1 == null && list1Iterator >=originalLevelMarkerList.size()) {
                    ArcShape innerShape = newLevelMarkerList.get(list2Iterator);
                    innerShapesList.add(innerShape);
                } else {
                    // Any other unmatched marker grows from the start edge of the old shape at the
                    // same merge position, that is, its absolute angle minus its sweep.
                    PropertyValuesHolder absoluteAngleHolder = PropertyValuesHolder.ofFloat("absoluteAngle", shape1.getAbsoluteAngle() - shape1.getSliceAngle(), shape2.getAbsoluteAngle());
                    PropertyValuesHolder sliceAngleHolder = PropertyValuesHolder.ofFloat("sliceAngle",0, shape2.getSliceAngle());
                    PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofFloat("radius",radius, shape2.getRadius());
                    PropertyValuesHolder innerRadiusHolder = PropertyValuesHolder.ofFloat("innerArcRadius", innerRadius, shape2.getInnerArcRadius());
                    PropertyValuesHolder centerHolder = PropertyValuesHolder.ofObject("center", new MyPieCenterEvaluator(), center, end);
                    ObjectAnimator levelMarkerObjectAnimator = ObjectAnimator.ofPropertyValuesHolder(shape2, absoluteAngleHolder, sliceAngleHolder, radiusHolder, innerRadiusHolder, centerHolder);
                    animatorCollection.add(levelMarkerObjectAnimator);
                }
            }
        }
        // Moves from the dial arc before the rebuild to the current first dial shape. Redraws come
        // from the invalidate animator added below, whose listener also turns touch off for the
        // run.
        ObjectAnimator objectAnimator = getDialAnimator(dialShape, (ArcShape) plotObject.getDialSeries().getShapeList().get(0));
        animatorCollection.add(objectAnimator);
        Animator invalidateAnimator = CommonHelper.getInvalidateAnimator(chart);
        invalidateAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                chart.setTouchEnabled(true);
            }

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                chart.setTouchEnabled(false);
            }
        });
        animatorCollection.add(invalidateAnimator);
        // All children start together, and setDuration(1000) applies to every one, including the
        // invalidate animator.
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(animatorCollection);
        animatorSet.setDuration(1000);
        animatorSet.start();
    }

    /**
     * Builds an animator on end that moves absolute angle, sweep, both radii and center from
     * start's values to end's own. When start and end are the same object, the values do not
     * change.
     */
    private ObjectAnimator getDialAnimator(ArcShape start, ArcShape end) {
        PropertyValuesHolder absoluteAngleHolder = PropertyValuesHolder.ofFloat("absoluteAngle", start.getAbsoluteAngle(), end.getAbsoluteAngle());
        PropertyValuesHolder sliceAngleHolder = PropertyValuesHolder.ofFloat("sliceAngle",start.getSliceAngle(), end.getSliceAngle());
        PropertyValuesHolder radiusHolder = PropertyValuesHolder.ofFloat("radius",start.getRadius(), end.getRadius());
        PropertyValuesHolder innerRadiusHolder = PropertyValuesHolder.ofFloat("innerArcRadius", start.getInnerArcRadius(), end.getInnerArcRadius());
        PropertyValuesHolder centerHolder = PropertyValuesHolder.ofObject("center", new MyPieCenterEvaluator(), start.getCenter(), end.getCenter());
        return ObjectAnimator.ofPropertyValuesHolder(end, absoluteAngleHolder, sliceAngleHolder, radiusHolder, innerRadiusHolder, centerHolder);
    }

    /**
     * Unboxes in list order, giving the plot option an array aligned with currentLevelValues.
     */
    private int[] toIntArray(List<Integer> integerArrayList) {
        int[] array = new int[integerArrayList.size()];
        for (int i=0; i < integerArrayList.size(); i++) {
            array[i] = integerArrayList.get(i);
        }
        return array;
    }

}
