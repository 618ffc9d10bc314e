/*
 * Counts down as an Android CountDownTimer. On each tick it sends the remaining time in whole
 * seconds to every registered listener, and when it finishes it passes the stored CustomAction to
 * each listener.
 */
package com.zoho.commons;

import android.os.CountDownTimer;

import com.zoho.livechat.android.CustomAction;
import com.zoho.livechat.android.listeners.LoaderTimerListener;

import java.util.ArrayList;

public class LoaderTimer extends CountDownTimer {

    CustomAction action;
    /**
     * Listeners can only be added, never removed, and receive only the callbacks that fire after
     * they are added.
     */
    ArrayList<LoaderTimerListener> listeners = new ArrayList<>();

    public LoaderTimer(long millisInFuture, long intervalInMillisecs, CustomAction action) {
        super(millisInFuture, intervalInMillisecs);
        this.action = action;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        for(LoaderTimerListener listener:listeners) {
            // Integer division drops the fraction, so 2500 ms remaining is reported as 2.
            listener.onTick((int) (millisUntilFinished / 1000));
        }
    }

    @Override
    public void onFinish() {
        for(LoaderTimerListener listener:listeners) {
            listener.onFinish(action);
        }
    }

    public void addListener(LoaderTimerListener l) {
        listeners.add(l);
    }

}
