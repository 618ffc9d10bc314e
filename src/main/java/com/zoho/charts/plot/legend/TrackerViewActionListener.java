/*
 * Receives touches on the tracker view and hands them to the shared TouchActionListener. When the
 * slider allows range updates on tap, each event first goes through a GestureDetector. That
 * detector reports to the shared listener, not to this object's own gesture methods.
 */
package com.zoho.charts.plot.legend;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handles touch related actions for the tracker view
 */
class TrackerViewActionListener implements View.OnTouchListener, GestureDetector.OnGestureListener {

    private final TouchActionListener touchActionListener;
    protected GestureDetector mGestureDetector;

    private final RangeSlider rangeSlider;
    /**
     * Previous touched points in the view.
     */
    int prevX, prevY;

    public TrackerViewActionListener(RangeSlider rangeSlider, TouchActionListener touchActionListener) {
        this.rangeSlider = rangeSlider;
        mGestureDetector = new GestureDetector(rangeSlider.getContext(), touchActionListener);
        this.touchActionListener = touchActionListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Events the detector reports as handled, such as a down or a completed single tap, stop
        // here. Drags fall through because the listener's scroll and fling return false, so the up
        // after a drag reaches touchActionFromTracker and animates both thumbs.
        if(rangeSlider.isUpdateRangeOnTap()) {
            if(mGestureDetector.onTouchEvent(event)) {
                return true;
            }
        }
        this.touchActionListener.touchActionFromTracker(event);
        return true;
    }

    @Override
    public boolean onDown(MotionEvent e) {
        prevX = (int) e.getRawX();
        prevY = (int) e.getRawY();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // A horizontal tap moves the selection by the tap's x minus halfWidth minus the first
        // value's position: with positions 100 and 300 and a tap at 250, the offset is 50. The
        // vertical branch passes an offset of 0.
        float start = this.rangeSlider.getThumbPosition(this.rangeSlider.getValue1());
        float end = this.rangeSlider.getThumbPosition(this.rangeSlider.getValue2());
        float halfWidth = Math.abs(start - end) / 2f;
        if (this.rangeSlider.getRangeSliderConfig().isVertical()) {
            this.rangeSlider.updateFromTrackerView(0);
        } else {
            this.rangeSlider.updateFromTrackerView((int) (e.getX() - halfWidth - start));
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {}

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
