/*
 * Decides on every activity resume whether to launch PasscodeLockActivity, and on pause and stop
 * whether to hide window contents and record that the app left the foreground. The callbacks share
 * static flags with the rest of the package. appGoneBackground and setResumeFlag mark a trip to
 * the background and record its time in TIME_STATS. checkPasscodeConditions compares that time
 * with the WHICH_LOCK_STATUS choice and then either starts the lock screen or marks the app
 * unlocked, and setAppUnlockedStatus ends a lock. The lock screen itself and screens on the ignore
 * list are exempt from locking and never become the tracked current activity.
 */
package com.zoho.applock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.WindowManager;

import androidx.core.app.ActivityCompat;

/**
 *  ActivityLifecycleCallbacks that decide on each activity resume whether the passcode lock screen has to be shown.
 */
public class RegisteredActvityCallback implements Application.ActivityLifecycleCallbacks {

    /**
     * currentActivity is the local class name of the first resumed activity, or of the last
     * non-exempt one after that, and only its stop counts as the app leaving. lastResumedActivity
     * names the screen that launched the lock and is cleared whenever a background trip is
     * recorded.
     */
    private static String currentActivity, lastResumedActivity;

    /*This flag is used for whether the app will go to background or not*/
    private static boolean backgroundFlag;
    /**
     * True while the last resumed screen was exempt, so that a stop then does not count as going
     * to the background.
     */
    private static boolean isCurrentActivityExculded;
    /**
     * When set, stopping the current activity does not mark the app as gone to background.
     */
    private static boolean resetFlag;
    /**
     * Registered on resume on Android O and later when hiding from recents, and unregistered on
     * pause, where any failure to unregister is ignored.
     */
    private GestureReceiver gestureReceiver;

    /*This Flag it the one that is manupulated by the App lock.
    * if its set to true then the application will allow activites to enter normally. if false, the app lock will show kicking in.
    * */
    private static boolean appUnlockedFlag;
    /**
     * Matches only close-system-dialogs broadcasts; one filter is reused for every registration.
     */
    private IntentFilter mFilter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);

    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Only exempt screens get FLAG_SECURE here, and only below Android O, where
        // HIDE_FROM_RECENTS defaults to false, so the stored value must be true.
        if(!AppLockUtil.disableHideFromRecents  && isPassCodeEnabled() && isExemptedScreens(activity) && AppLockUtil.getBoolean("HIDE_FROM_RECENTS", Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void onActivityDestroyed(Activity activity) {
    }

    public void onActivityPaused(Activity activity) {
        // Non-exempt screens are secured on pause when HIDE_FROM_RECENTS is on, which defaults to
        // true from O, so their recents thumbnail is blank; every other case clears the flag.
        if(!AppLockUtil.disableHideFromRecents){
            if(isPassCodeEnabled() && !isExemptedScreens(activity) ){
                if(AppLockUtil.getBoolean("HIDE_FROM_RECENTS", Build.VERSION.SDK_INT >= Build.VERSION_CODES.O))
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                else
                    activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }else
                activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        if (gestureReceiver != null) {
            try {
                activity.unregisterReceiver(gestureReceiver);
            }catch (Exception e){}
        }
    }

    public void onActivityResumed(Activity activity) {
        // Switching to a different non-exempt screen clears resetFlag, so a pending resetToDefault
        // shields only the stop of the screen that was current when it was set.
        if(currentActivity == null){
            currentActivity =  activity.getLocalClassName();
        }else if(!currentActivity.equals(activity.getLocalClassName()) && !isExemptedScreens(activity)){
            resetFlag = false;
            currentActivity = activity.getLocalClassName();
        }
        checkPasscodeConditions(activity);
    }

    /*Resumes the app: resetFlag is set as false and the app is marked as coming from background*/
     static void setResumeFlag(){
        resetFlag = false;
        backgroundFlag = true;
        lastResumedActivity = null;
        AppLockUtil.put("TIME_STATS",SystemClock.elapsedRealtime());
        if(AppLockUtil.getInt("INITIAL_SET",-1)==AppLockUtil.AppLockConstants.STATUS_TRUE){
            AppLockUtil.put("INITIAL_SET",AppLockUtil.AppLockConstants.STATUS_FALSE);
        }
    }

    static void setAppUnlockedStatus(){
        appUnlockedFlag = true;
        backgroundFlag = false;
        AppLifeCycleObserver.toShowAppLock =false;
    }

    static void setLockScreenExcludedStatus(){
        backgroundFlag = true;
        lastResumedActivity = null;
    }

    private static void appGoneBackground(){

        // resetFlag or an exempt current screen skips marking the trip. TIME_STATS is written only
        // while it is -1, which keeps the time the app first left.
        if(!resetFlag && !isCurrentActivityExculded) {
            backgroundFlag = true;
            lastResumedActivity = null;  /*Reset when the app is stopped so that the lock screen can be started again*/
            long timeStatas = SystemClock.elapsedRealtime();
            if (AppLockUtil.getLong("TIME_STATS", -1L) == -1L) {
                AppLockUtil.put("TIME_STATS", timeStatas);
            }
        }
        // A stop of the current screen always ends the initial-setup state, whatever the flags
        // above.
        if(AppLockUtil.getInt("INITIAL_SET",-1)==AppLockUtil.AppLockConstants.STATUS_TRUE){
            AppLockUtil.put("INITIAL_SET",AppLockUtil.AppLockConstants.STATUS_FALSE);
        }
    }

    private Boolean isPassCodeEnabled() {
        if (AppLockUtil.getInt("PASSCODE_STATUS", -1) == AppLockUtil.AppLockConstants.STATUS_TRUE) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Marks the app locked before launching, so later resumes see checkAppUnlockedStatus as true
     * until setAppUnlockedStatus or resetAppUnlockedFlag runs.
     */
    private void startPassCodeScreenActivity(Activity activity) {
        appUnlockedFlag = false;
        /*Remembered so that PasscodeLockActivity is not started again on recreation.*/
        lastResumedActivity = activity.getLocalClassName();
        Intent intent = new Intent(activity.getApplicationContext(), PasscodeLockActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("INTENT_STARTED_FROM", AppLockUtil.ActivityRequestCode.LOCK_SCREEN_REQUEST_CODE);
        activity.startActivityForResult(intent, AppLockUtil.ActivityRequestCode.LOCK_SCREEN_REQUEST_CODE);
    }

    private Boolean checkAppUnlockedStatus() {
        if (!appUnlockedFlag) {
            return true;
        }
        return false;
    }

    /**
     * Read-and-clear, so it returns true once per recorded background trip.
     */
    private Boolean checkBackgroundFlagStatus(){
        if(backgroundFlag){
            backgroundFlag = false;
            return true;
        }
        return false;
    }

    /**
     * The ignore list is matched by exact class, so a subclass of a listed activity is not exempt.
     */
    private Boolean isExemptedScreens(Activity activity) {
        return ((activity instanceof PasscodeLockActivity) ||
                (ActionListener.getIgnoreActivitiesList() !=null && ActionListener.getIgnoreActivitiesList().contains(activity.getClass())));
    }

    private void checkPasscodeConditions(Activity activity) {
        if (isPassCodeEnabled()) {
            if (isExemptedScreens(activity)) {
                isCurrentActivityExculded = true;
            } else {
                isCurrentActivityExculded = false;
                if(!AppLockUtil.disableHideFromRecents){
                    if(AppLockUtil.getBoolean("HIDE_FROM_RECENTS",Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)){
                        // From O the window stays unsecured while visible and a receiver listens
                        // for close-system-dialogs broadcasts; below O the flag is set right away.
                        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                            gestureReceiver = new GestureReceiver(activity);
                            activity.registerReceiver(gestureReceiver, mFilter);
                        }else
                            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }else
                        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                }

                // A stored BACK_PRESSED of 1 finishes the whole task instead of checking the lock,
                // and while INITIAL_SET is true nothing further is checked.
                if (AppLockUtil.getInt("BACK_PRESSED", -1) == 1) {
                    ActivityCompat.finishAffinity(activity);
                } else if (AppLockUtil.getInt("INITIAL_SET", -1) != AppLockUtil.AppLockConstants.STATUS_TRUE) {
                    Boolean timeisEllapsed = true;
                    int position = AppLockUtil.getInt("WHICH_LOCK_STATUS", -1);      /*Get the position of lock. Position 0 always locks*/
                    // Any other position, including the -1 default or 1 to 3 without a stored
                    // time, counts as not elapsed. Example: position 2 with TIME_STATS at -1 gives
                    // false, so the timestamp is cleared and the app is marked unlocked without a
                    // lock screen.
                    if (position != 0) {
                        Long previousTime = AppLockUtil.getLong("TIME_STATS", -1L);
                        if ((position == 1 || position == 2 || position == 3) && previousTime != -1L) {     /*condition to check whether the minimum time of the selected lock has passed*/
                            timeisEllapsed = AppLockUtil.checkTimeDiffrence(position, previousTime);
                        } else {
                            timeisEllapsed = false;
                        }
                    }

                    if (timeisEllapsed) {
                        // Short-circuit: while the app is locked, checkBackgroundFlagStatus is not
                        // called and the background flag survives. When unlocked, the flag is
                        // consumed here, so one trip triggers the lock once.
                        if (checkAppUnlockedStatus() || checkBackgroundFlagStatus()) {
                            // Returns without locking, although the background flag may already
                            // have been consumed above.
                            if(!AppLifeCycleObserver.toShowAppLock){
                                return;
                            }
                            // While the app is already locked the lock screen is started again;
                            // when unlocked, it starts only after a background trip has cleared
                            // lastResumedActivity.
                            if (lastResumedActivity == null || checkAppUnlockedStatus())
                                 startPassCodeScreenActivity(activity);
                        }
                    } else {
                        // Not elapsed, so the timestamp is dropped and the next trip starts a
                        // fresh interval, and a pending lock is cancelled.
                        AppLockUtil.put("TIME_STATS", -1L);
                        if (checkAppUnlockedStatus() || checkBackgroundFlagStatus()) {
                            if(!AppLifeCycleObserver.toShowAppLock){
                                return;
                            }
                            setAppUnlockedStatus();
                        }
                    }
                }
            }
        } else {
            // With the passcode off, no screen keeps FLAG_SECURE.
            if(!AppLockUtil.disableHideFromRecents) activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    /**
     * Drops a recorded background trip so the next resume does not lock for it.
     */
    static void resetBackgroundFlagChange() {
        backgroundFlag = false;
    }

    public void onActivityStarted(Activity activity) {
    }

    /**
     * Marks the app unlocked without touching backgroundFlag or toShowAppLock.
     */
    static void resetAppUnlockedFlag() {
        appUnlockedFlag = true;
    }

    /**
     * Suppresses background marking on the next stop of the current screen.
     */
    static void resetToDefault() {
        resetFlag = true;
    }

    public void onActivityStopped(Activity activity) {
        // Only the stop of the tracked current screen counts; stops of any other activity are
        // ignored.
        if(activity.getLocalClassName().equals(currentActivity)){
            appGoneBackground();
        }
    }
}
