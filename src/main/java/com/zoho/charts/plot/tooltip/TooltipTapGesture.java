/*
 * Acts only on completed single taps: onSingleTapUp returns true, and every other callback returns
 * false or does nothing. A GestureDetector using this listener therefore reports true from
 * onTouchEvent for the tap's up event.
 */
package com.zoho.charts.plot.tooltip;

import android.view.GestureDetector;
import android.view.MotionEvent;

public class TooltipTapGesture implements GestureDetector.OnGestureListener {
    @Override
    public boolean onDown(MotionEvent e) {
        return false;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return true;
    }

    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public void onLongPress(MotionEvent e) {

    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        return false;
    }
}
