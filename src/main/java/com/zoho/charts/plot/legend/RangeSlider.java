/*
 * A ViewGroup that lays out a tracker and two thumbs itself and keeps the selection as two domain
 * values, value1 and value2. Either value may be the larger, so readers use the lower and upper
 * getters. Touch listeners turn drags into pixel deltas and call moveThumbView or
 * updateFromTrackerView, which convert pixels to values, clamp, re-lay the thumbs and report with
 * isFinal false. The end methods snap categories, animate and report with isFinal true. The domain
 * is the numeric span of the values when linear, otherwise 0 to size - 1.
 */
package com.zoho.charts.plot.legend;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import com.zoho.charts.plot.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * A slider that selects a range: a tracker (the whole domain) with two thumbs at the selected
 * ends. Thumbs are dragged one at a time, the selection is dragged along the tracker as a whole,
 * and a tap moves the selection to the tapped place. Linear sliders select numeric values, the
 * others select category positions (0, 1, 2 ...) and snap to whole categories when released.
 */
public class RangeSlider extends ViewGroup {

    /**
     * Text shown for a value (the index is the value's place among the labels drawn).
     */
    public interface RangeSliderLabelFormatter {
        String format(Object value, int index, RangeSlider rangeSlider);
    }

    /**
     * Told when the selected range changes; isFinal is true once a gesture has ended.
     */
    public interface RangeSliderActionListener {
        void onRangeChange(RangeSlider rangeSlider, double lowerValue, double upperValue, boolean isFinal);
    }

    /**
     * Limits for the selected ends; NaN means the domain's own ends.
     */
    public double minimumSelectableValue = Double.NaN;
    /**
     * A limit outside the domain has no effect, because lowerLimit and upperLimit take the tighter
     * of the limit and the domain end.
     */
    public double maximumSelectableValue = Double.NaN;

    /**
     * Labels drawn instead of the selected values, when set.
     */
    public List<Object> customLabels = null;

    /**
     * Never null, because setValues turns null into an empty list. When linear, each entry's text
     * is parsed as a double.
     */
    private List<Object> values = new ArrayList<>();
    /**
     * Read when the tracker draws; setColors turns null into an empty array.
     */
    private int[] colors = new int[0];
    /**
     * Changing it does not re-clamp the selection; only setValues, the reset and selectRange
     * clamp.
     */
    private boolean linear = true;
    private RangeSliderConfig rangeSliderConfig = new RangeSliderConfig();
    /**
     * Smallest distance kept between the two thumbs while one is dragged; negative values become
     * 0.
     */
    private double minimumSelectableRange = 0;
    /**
     * The two selected ends in domain units. On a category slider they may be fractional while a
     * thumb is dragged, until the release snaps them.
     */
    private double value1 = 0;
    private double value2 = 0;
    private boolean updateRangeOnTap = true;

    private final TrackerView trackerView;
    private final ThumbView thumb1;
    private final ThumbView thumb2;
    private final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RangeSlider(Context context) {
        super(context);
        setWillNotDraw(false);
        trackerView = new TrackerView(this, context);
        thumb1 = new ThumbView(this, context);
        thumb2 = new ThumbView(this, context);
        // One TouchActionListener is shared: the tracker's listener and the thumbs' listener both
        // wrap it.
        TouchActionListener touchActionListener = new TouchActionListener(this);
        trackerView.setOnTouchListener(new TrackerViewActionListener(this, touchActionListener));
        ThumbViewActionListener thumbListener = new ThumbViewActionListener(touchActionListener);
        thumb1.setOnTouchListener(thumbListener);
        thumb2.setOnTouchListener(thumbListener);
        // Added in this order, so the tracker is child 0 and the thumbs draw above it.
        addView(trackerView);
        addView(thumb1);
        addView(thumb2);
    }

    public RangeSliderConfig getRangeSliderConfig() {
        return rangeSliderConfig;
    }

    public void setRangeSliderConfig(RangeSliderConfig rangeSliderConfig) {
        this.rangeSliderConfig = rangeSliderConfig;
        requestLayout();
        invalidate();
    }

    public int[] getColors() {
        return colors;
    }

    public void setColors(int[] colors) {
        this.colors = colors == null ? new int[0] : colors;
        trackerView.invalidate();
    }

    public boolean isLinear() {
        return linear;
    }

    public void setLinear(boolean linear) {
        this.linear = linear;
    }

    public boolean isUpdateRangeOnTap() {
        return updateRangeOnTap;
    }

    public void setMinimumSelectableRange(double minimumSelectableRange) {
        this.minimumSelectableRange = Math.max(0, minimumSelectableRange);
    }

    /**
     * The domain: numbers (as numbers or their text) for a linear slider, categories otherwise.
     */
    public void setValues(List<Object> values) {
        // The current ends are clamped to the new domain, so a selection wider than the new values
        // shrinks to fit; the listener is not told.
        this.values = values == null ? new ArrayList<Object>() : values;
        value1 = clamp(value1);
        value2 = clamp(value2);
        updateThumbViewsToSelectedArea();
    }

    /**
     * Selects the whole domain (within the selectable limits).
     */
    public void resetCurrentMinMaxValues() {
        // Puts value1 at the lower end, so afterwards value1 <= value2; the listener is not told.
        value1 = lowerLimit();
        value2 = upperLimit();
        updateThumbViewsToSelectedArea();
    }

    public double getValue1() {
        return value1;
    }

    public double getValue2() {
        return value2;
    }

    public double getLowerValue() {
        return Math.min(value1, value2);
    }

    public double getUpperValue() {
        return Math.max(value1, value2);
    }

    private double domainMin() {
        // Categories sit at 0, 1, 2 ..., so a category domain always starts at 0.
        if (!linear) return 0;
        double min = Double.MAX_VALUE;
        for (Object value : values) {
            // Each value's text must parse as a number, otherwise parseDouble throws
            // NumberFormatException.
            min = Math.min(min, Double.parseDouble(value.toString()));
        }
        // An empty list gives 0 rather than MAX_VALUE.
        return values.isEmpty() ? 0 : min;
    }

    private double domainMax() {
        // Example: 5 categories give 4; an empty list gives 0 rather than -1.
        if (!linear) return Math.max(0, values.size() - 1);
        double max = -Double.MAX_VALUE;
        for (Object value : values) {
            max = Math.max(max, Double.parseDouble(value.toString()));
        }
        return values.isEmpty() ? 0 : max;
    }

    private double lowerLimit() {
        // Example: domain 0..100 with minimumSelectableValue 20 gives 20; with -5 it gives 0.
        return Double.isNaN(minimumSelectableValue) ? domainMin() : Math.max(domainMin(), minimumSelectableValue);
    }

    private double upperLimit() {
        return Double.isNaN(maximumSelectableValue) ? domainMax() : Math.min(domainMax(), maximumSelectableValue);
    }

    private double clamp(double value) {
        // If the limits cross (lower above upper), the max wins and every value becomes the lower
        // limit.
        return Math.max(lowerLimit(), Math.min(upperLimit(), value));
    }

    private boolean isVertical() {
        // A null config counts as horizontal.
        return rangeSliderConfig != null && rangeSliderConfig.isVertical();
    }

    private int length() {
        return isVertical() ? getHeight() : getWidth();
    }

    private int thickness() {
        return isVertical() ? getWidth() : getHeight();
    }

    /**
     * Pixel length of the tracker along the slider.
     */
    public int getTrackerLength() {
        // Example: a 400 px wide slider with a tracker factor of 0.9 gives 360 px.
        return Math.round(length() * rangeSliderConfig.getTrackerLengthPercent());
    }

    private int trackerStart() {
        // Centres the tracker: the 40 px left over in that example puts its start at 20.
        return (length() - getTrackerLength()) / 2;
    }

    /**
     * Pixel position of the value along the tracker, from its start.
     */
    public int getThumbPosition(double value) {
        double min = domainMin();
        double max = domainMax();
        // A one-value domain puts both thumbs at the tracker start and avoids dividing by zero.
        if (max == min) return 0;
        // Example: domain 0..10, value 2.5 and a 360 px tracker give 90 px.
        return (int) Math.round((value - min) / (max - min) * getTrackerLength());
    }

    private double valueForPixels(int px) {
        int length = getTrackerLength();
        // A zero-length tracker, as before layout, turns any drag into no change.
        if (length == 0) return 0;
        // Converts a distance, not a position, since the domain start is not added, e.g. 36 px on
        // a 0..10 domain with a 360 px tracker is 1.0.
        return px * (domainMax() - domainMin()) / length;
    }

    /**
     * Moves the dragged thumb's value by the pixels; false when it cannot move (already at a
     * limit, or the range would get smaller than the minimum selectable range).
     */
    public boolean moveThumbView(View thumb, int diffPx, boolean notify) {
        double delta = valueForPixels(diffPx);
        boolean first = thumb == thumb1;
        double current = first ? value1 : value2;
        double other = first ? value2 : value1;
        // Clamped first so a thumb never leaves the selectable limits.
        double moved = clamp(current + delta);
        // Keeps the gap on the side the drag aims for, e.g. with the other thumb at 5 and a
        // minimum of 2, dragging from 8 to 6 stops at 7. A target of 4 lands on the far side at 3.
        if (Math.abs(moved - other) < minimumSelectableRange) {
            moved = current + delta > other ? other + minimumSelectableRange : other - minimumSelectableRange;
            moved = clamp(moved);
        }
        // An unchanged value means the thumb is pinned at a limit; no layout or listener call is
        // made.
        if (moved == current) {
            return false;
        }
        if (first) value1 = moved;
        else value2 = moved;
        updateThumbViewsToSelectedArea();
        // Not final, since more moves may follow in the same gesture.
        if (notify) notifyListener(false);
        return true;
    }

    /**
     * Moves the whole selection by the pixels, stopping at the ends of the domain.
     */
    public void updateFromTrackerView(int diffPx) {
        double delta = valueForPixels(diffPx);
        double lower = getLowerValue();
        double upper = getUpperValue();
        // Delta is cut at both limits so the selection width never changes, e.g. ends 2 and 6
        // within 0..10 with a delta of -3 move by -2.
        if (lower + delta < lowerLimit()) delta = lowerLimit() - lower;
        if (upper + delta > upperLimit()) delta = upperLimit() - upper;
        // At a limit nothing changes and the listener is not told.
        if (delta == 0) return;
        value1 += delta;
        value2 += delta;
        updateThumbViewsToSelectedArea();
        notifyListener(false);
    }

    /**
     * A category slider snaps the released thumb to the nearest category; then the listener
     * hears the final range.
     */
    public void animateThumbOnEnd(View thumb) {
        if (!linear) {
            // Rounds to the nearest whole category, e.g. 2.6 becomes 3; linear sliders keep the
            // exact value.
            if (thumb == thumb1) value1 = Math.round(value1);
            else value2 = Math.round(value2);
        }
        animateToSelection();
    }

    public void animateBothThumbOnEnd() {
        if (!linear) {
            // The width is rounded apart from the lower end, so snapping keeps a whole-category
            // width, e.g. 1.4 to 3.6 becomes 1 to 3 rather than 1 to 4. value1 then holds the
            // lower end.
            double lower = Math.round(getLowerValue());
            double upper = lower + Math.round(getUpperValue() - getLowerValue());
            value1 = lower;
            value2 = upper;
        }
        animateToSelection();
    }

    private void animateToSelection() {
        // The values are already final, so each of the 150 ms frames lays the thumbs at the same
        // place rather than in between.
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(150);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updateThumbViewsToSelectedArea();
            }
        });
        animator.start();
        // The listener hears isFinal true right away, not when the animation ends.
        notifyListener(true);
    }

    /**
     * Selects the range (within the limits); the listener is told only when asked.
     */
    public void selectRange(double from, double to, boolean notify) {
        // Always stores value1 as the lower end; each end is clamped on its own.
        value1 = clamp(Math.min(from, to));
        value2 = clamp(Math.max(from, to));
        updateThumbViewsToSelectedArea();
        if (notify) notifyListener(true);
    }

    /**
     * Places the thumbs at the selected values and redraws the tracker.
     */
    public void updateThumbViewsToSelectedArea() {
        // Lays the children out directly, so the thumbs move without waiting for a layout pass.
        layoutChildren();
        trackerView.invalidate();
        invalidate();
    }

    private void notifyListener(boolean isFinal) {
        if (rangeSliderConfig != null && rangeSliderConfig.getRangeSliderActionListener() != null) {
            rangeSliderConfig.getRangeSliderActionListener().onRangeChange(this, getLowerValue(), getUpperValue(), isFinal);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutChildren();
    }

    private void layoutChildren() {
        // Before the first layout there is no size to place the children against.
        if (getWidth() == 0 || getHeight() == 0) return;
        int start = trackerStart();
        int trackerLength = getTrackerLength();
        int trackerThickness = Math.round(thickness() * rangeSliderConfig.getTrackerHeightPercent());
        int across = (thickness() - trackerThickness) / 2;
        // Thumb length is a share of the slider's length, at least 1 px; thumbs span the full
        // thickness.
        int thumbSize = Math.max(1, Math.round(length() * rangeSliderConfig.getThumbWidthPercentage()));
        // Thumbs are centred on their value, e.g. start 20, position 90 and a 30 px thumb span 95
        // to 125.
        int p1 = start + getThumbPosition(value1) - thumbSize / 2;
        int p2 = start + getThumbPosition(value2) - thumbSize / 2;
        if (isVertical()) {
            trackerView.layout(across, start, across + trackerThickness, start + trackerLength);
            thumb1.layout(0, p1, getWidth(), p1 + thumbSize);
            thumb2.layout(0, p2, getWidth(), p2 + thumbSize);
        } else {
            trackerView.layout(start, across, start + trackerLength, across + trackerThickness);
            thumb1.layout(p1, 0, p1 + thumbSize, getHeight());
            thumb2.layout(p2, 0, p2 + thumbSize, getHeight());
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each child is measured with the parent's own specs; their real bounds come from
        // layoutChildren.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Labels of the selected ends (or the custom labels) under the tracker, when the config
     * draws labels.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        // Values must not be empty because category labels are read from them.
        if (rangeSliderConfig == null || !rangeSliderConfig.isDrawLabels() || values.isEmpty()) {
            return;
        }
        labelPaint.setTextSize(Utils.convertDpToPixel(rangeSliderConfig.getLabelSizeInDP()));
        labelPaint.setTypeface(rangeSliderConfig.getLabelFont());
        labelPaint.setColor(rangeSliderConfig.getLabelColor());
        List<Object> labels = new ArrayList<>();
        if (customLabels != null) {
            // Custom labels replace the ends. The first is placed at the lower end and every later
            // one at the upper end.
            labels.addAll(customLabels);
        } else if (linear) {
            labels.add(getLowerValue());
            labels.add(getUpperValue());
        } else {
            // Category ends are rounded and kept within the list, e.g. a lower value of 2.6 shows
            // the category at index 3.
            labels.add(values.get((int) Math.max(0, Math.min(values.size() - 1, Math.round(getLowerValue())))));
            labels.add(values.get((int) Math.max(0, Math.min(values.size() - 1, Math.round(getUpperValue())))));
        }
        // Horizontal labels sit on the bottom edge, raised by the descent so letters with tails
        // stay inside.
        float y = isVertical() ? 0 : getHeight() - labelPaint.descent();
        for (int i = 0; i < labels.size(); i++) {
            // The config must supply a label formatter whenever labels are drawn.
            String text = rangeSliderConfig.getRangeSliderLabelFormatter().format(labels.get(i), i, this);
            double value = i == 0 ? getLowerValue() : getUpperValue();
            float x = trackerStart() + getThumbPosition(value);
            // The lower label starts at its thumb and the upper one ends at its thumb, so they
            // grow away from each other. Vertical labels are drawn at the left edge, at the
            // thumb's height.
            labelPaint.setTextAlign(i == 0 || isVertical() ? Paint.Align.LEFT : Paint.Align.RIGHT);
            if (isVertical()) {
                canvas.drawText(text, 0, x, labelPaint);
            } else {
                canvas.drawText(text, x, y, labelPaint);
            }
        }
    }
}
