/*
 * Turns touches into range changes on one RangeSlider, both for drags that start on a thumb and
 * for tracker gestures passed in by TrackerViewActionListener and its GestureDetector. Deltas are
 * measured in raw screen coordinates between successive events and kept in prevX and prevY, which
 * the thumb and tracker paths share. When the slider refuses a thumb drag, the drag is handed to
 * the tracker path until the finger lifts, so the whole selection moves instead.
 */
package com.zoho.charts.plot.legend;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Handles touch related actions for trackerView, left and right thumb views
 */
class TouchActionListener implements GestureDetector.OnGestureListener {

    RangeSlider rangeSlider;
    /**
     * Previous touched points in the view.
     */
    int prevX, prevY;

    /**
     * Difference in the values by moved points. The diffX for horizontal view and diffY for vertical view.
     */
    int diffX, diffY;


    /**
     * Set once a thumb drag has been handed to the tracker path; cleared when a pointer lifts.
     */
    private boolean dispatchEventToTracker = false;

    public TouchActionListener(RangeSlider rangeSlider) {
        this.rangeSlider = rangeSlider;
    }

    public void touchActionFromThumb(View view, MotionEvent event) {
        // Raw screen coordinates are used because the thumb view itself moves during the drag,
        // which would shift positions measured relative to the view.
        int currentX = (int)event.getRawX();
        int currentY = (int)event.getRawY();
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                prevX = currentX;
                prevY = currentY;
                break;
            case MotionEvent.ACTION_MOVE:
                diffX = currentX - prevX;
                diffY = currentY - prevY;
                if(dispatchEventToTracker) {
                    touchActionFromTracker(event);
                } else {
                    boolean isMoved;
                    if (this.rangeSlider.getRangeSliderConfig().isVertical()) {
                        // A false result means the thumb did not move, so the rest of this drag
                        // goes to the tracker. The return skips the prev update, so the tracker
                        // measures its delta from the same starting point.
                        isMoved = rangeSlider.moveThumbView(view,diffY,true);
                        if(!isMoved) {
                            dispatchEventToTracker = true;
                            touchActionFromTracker(event);
                            return;
                        }
                    } else {
                        isMoved = rangeSlider.moveThumbView(view,diffX,true);
                        if(!isMoved) {
                            dispatchEventToTracker = true;
                            touchActionFromTracker(event);
                            return;
                        }
                    }
                    // Updated only after a successful move, so each delta is relative to the last
                    // applied position.
                    prevX = currentX;
                    prevY = currentY;
                }
                break;
            case MotionEvent.ACTION_POINTER_UP:
                if(dispatchEventToTracker) {
                    touchActionFromTracker(event);
                    dispatchEventToTracker = false;
                }
                break;
            case MotionEvent.ACTION_UP:
                // In tracker mode the up animates both thumbs and resets the mode for the next
                // drag.
                if(dispatchEventToTracker) {
                    touchActionFromTracker(event);
                    dispatchEventToTracker = false;
                } else {
                    // Animate the thumb view on end point of max and min values.
                    rangeSlider.animateThumbOnEnd(view);
                }
                break;
        }
    }

    /**
     * Handles all the touch actions for tracker view
     *
     * @param event the {@link MotionEvent} to access the motion events from touched pointer
     */
    public void touchActionFromTracker(MotionEvent event) {
        int currentX = (int)event.getRawX();
        int currentY = (int)event.getRawY();
        int action = event.getAction() & MotionEvent.ACTION_MASK;
        switch (action) {
            case MotionEvent.ACTION_MOVE:
                // These local deltas shadow the fields; the tracker path does not store them.
                int diffX = currentX - prevX;
                int diffY = currentY - prevY;
                if (this.rangeSlider.getRangeSliderConfig().isVertical()) {
                    // Vertical sliders move by the y delta and horizontal ones by the x delta.
                    // prev is then advanced, so no movement is counted twice.
                    this.rangeSlider.updateFromTrackerView(diffY);
                } else {
                    this.rangeSlider.updateFromTrackerView(diffX);
                }
                prevX = currentX;
                prevY = currentY;
                break;
            case MotionEvent.ACTION_UP:
                // Animate both the thumb views on end point of max and min values.
                rangeSlider.animateBothThumbOnEnd();
                break;
        }
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Records the start point, so tracker moves after a detected down are measured from the
        // touch point; returning true lets the detector go on to report a tap.
        prevX = (int) e.getRawX();
        prevY = (int) e.getRawY();
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        // Moves the selection so its center lands on the tap: the offset is the tap position minus
        // the selection's center. For thumbs at 100 and 300, halfWidth is 100 and the center is
        // 200, so a tap at 250 gives an offset of 50.
        float start = this.rangeSlider.getThumbPosition(this.rangeSlider.getValue1());
        float end = this.rangeSlider.getThumbPosition(this.rangeSlider.getValue2());
        float halfWidth = Math.abs(start - end) / 2f;
        if (this.rangeSlider.getRangeSliderConfig().isVertical()) {
            this.rangeSlider.updateFromTrackerView((int) (e.getY() - halfWidth - Math.min(start, end)));
        } else {
            this.rangeSlider.updateFromTrackerView((int) (e.getX() - halfWidth - Math.min(start, end)));
        }
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent downEvent, MotionEvent moveEvent, float distanceX, float distanceY) {
        // Returning false for scroll and fling leaves drags unhandled by the detector, so
        // TrackerViewActionListener passes them on to touchActionFromTracker.
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {}

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
