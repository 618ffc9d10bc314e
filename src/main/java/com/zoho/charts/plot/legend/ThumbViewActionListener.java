/*
 * Forwards every touch on a thumb view to the shared TouchActionListener, which moves the thumb or
 * the whole range.
 */
package com.zoho.charts.plot.legend;

import android.view.MotionEvent;
import android.view.View;

/**
 * Handles touch related actions for left and right thumb views
 */
class ThumbViewActionListener implements View.OnTouchListener {

    private final TouchActionListener touchActionListener;

    public ThumbViewActionListener(TouchActionListener touchActionListener) {
        this.touchActionListener = touchActionListener;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        this.touchActionListener.touchActionFromThumb(view, event);
        // Returning true claims the down event, so this view keeps receiving the moves and the up.
        return true;
    }
}
