package com.zoho.applock;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Typeface;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ProcessLifecycleOwner;

import java.util.List;

/**
 * <h1>AppLock</h1>
 *
 * <P> AppLock
 * This class is used to Use the PassCode SDK
 * Used to do Operations like start PinLockActivity,
 * PinSettingsActivity etc.,
 * Using this class we can know the status of the AppLock
 * i.e. PIN is set or not set and what lock duration is selected.
 */


public class AppLock {

    /**
     * Eager singleton; getInstance only configures the shared static state.
     */
    private static AppLock appLock = new AppLock();

    static SettingsViewType settingType = SettingsViewType.LineSeparated;

    private AppLock(){
        // required empty private constructor
    }

    /**
     * Method to get the instance of the AppLock class.
     * Used to get Instance of the AppLock class.
     * @param application  Current application context
     * @param appLockListener AppLock Listener Interface callbacks.
     * @param applockAPPIconResource Application icon resource
     * @return  AppLock instance
     */
    public static AppLock getInstance(@NonNull Application application, @NonNull AppLockListener appLockListener, int applockAPPIconResource)  {

        return getInstance(application, appLockListener, null,applockAPPIconResource);
    }

    /**
     * Used to get Instance of the AppLocklib library class.
     * @param application Application instance
     * @param appLockListener  Callback listener functions.
     * @param applockThemeManager Theme manager of applock settings
     * @param applockAPPIconResource  icon resource id
     * @return AppLock instance
     */
    public static AppLock getInstance(@NonNull Application application, @NonNull AppLockListener appLockListener, @Nullable AppLockThemeManager applockThemeManager, int applockAPPIconResource)
    {
        // Each call registers a new lifecycle callback and a new process observer, so calling it
        // more than once adds duplicate observers. Call it once, from Application.
        application.registerActivityLifecycleCallbacks(new RegisteredActvityCallback());

        //Initializing context
        AppLockUtil.setAppContext(application);
        ActionListener.setListener(appLockListener);
        ActionListener.setAppIconResource(applockAPPIconResource);
        // Resets the flag to true every time; disableHideFromRecents only ever sets it to false.
        AppLockUtil.disableHideFromRecents = true;
        ThemeManager.getInstance().setThemeManager(applockThemeManager);
        // ProcessLifecycleOwner must be used on the main thread.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifeCycleObserver());

        return appLock;
    }

    /**
     * Method to set the AppLockSettings viewType.
     * @param viewtype Settings view type.
     */
    public void setViewType(SettingsViewType viewtype)  {

        settingType = viewtype;
    }

    /**
     * Method to start the {@link PasscodeSettingsActivity } from the host application
     * @param activity activity class
     */

    public void startSettingsActivity(Activity activity) {
        Intent intent = new Intent(activity, PasscodeSettingsActivity.class);
        intent.putExtra(AppLockUtil.AppLockConstants.INTENT_STARTED_FROM, AppLockUtil.ActivityRequestCode.SETTINGS_DEFAULT_REQUEST_CODE);
        activity.startActivity(intent);
    }


    /**
     * Method to Start the {@link PasscodeLockActivity} activity from Host app for Onboarding flow
     * @param activity activity class
     */
    public void startAppLockActivityForOnboarding(Activity activity)  {

        Intent intent = new Intent(activity, PasscodeLockActivity.class);
        intent.putExtra(AppLockUtil.AppLockConstants.INTENT_STARTED_FROM, AppLockUtil.ActivityRequestCode.ONBOARD_REQUEST_CODE);
        activity.startActivity(intent);

    }

    /**
     * Method to Get AppLock Current Status, either it is ON or OFF
     * @return passcode status value
     */

    public int getStatus() {

        // Returns -1 when no passcode status has been stored yet.
        return AppLockUtil.getStatus(AppLockUtil.StatusCode.LOCK_STATUS);
    }

    /**
     * Method to set a default PIN and turn the passcode lock on.
     * @param pin the default PIN
     */
    public void setDefaultPin(String pin) {
        ActionListener.setDefaultPin(pin);
    }


    /**
     * Method to Get the currently selected lock duration
     * @return whichLockStatus value
     */

    public int getLockDuration() {

        // Returns -1 when no duration has been stored yet.
        return AppLockUtil.getStatus(AppLockUtil.StatusCode.DURATION_STATUS);
    }

    /**
     * Method to pause PIN check of the app.
     */
    public void pauseAppLock() {

        // Skips the PIN check until resumeAppLock is called.
        RegisteredActvityCallback.resetToDefault();
    }


    /**
     * Method to resume the app locking status
     * to re-enable the resume status of the host app which was paused
     */

    public void resumeAppLock() {

        RegisteredActvityCallback.setResumeFlag();
    }

    /**
     * Method to clear all AppLock related data's including settings and current passcode.
     */
    public void clearAllAppLockData(){
        // Also removes the stored PIN, unlike clearAppLockForUserSignOut.
        AppLockUtil.clearAllAppLockSettings();
    }

    /**
     * Method to Clear AppLock saved data in Host_App after it got Logged Out
     */

    public void clearAppLockForUserSignOut() {

        // Resets the flags but keeps the stored PIN.
        AppLockUtil.clearAppLockData();
    }

    /**
     * Method to Set how many number of PIN attempts are allowed.
     * @param maxNumAttempts maximum no of attempts
     */
    public void setMaxAttempts(int maxNumAttempts)
    {
        // Held only in memory, so it falls back to 6 after a process restart.
        ActionListener.setMaxAttempts(maxNumAttempts);
    }

    /**
     * Method to get the Number of Max Attempts
     * @return numAttempts
     */

    public int getMaxAttempts() {

        // Reads the in-memory value, not a stored preference.
        return AppLockUtil.getStatus(AppLockUtil.StatusCode.MAX_ATTEMPTS_STATUS);
    }

    /**
     * Method to Update the Current user ZUID so that it will be used to manage app lock for multi login from within the application
     * @param currentZUID the zuid of the current user in Host app whom PIN need to be Set/update
     */
    public void setCurrentUserZUID(String currentZUID)  {
        // Switches later reads and writes to this user's preference file. See
        // AppLockUtil.getSharedPref.
        ActionListener.setCurrentUserZUID(currentZUID);
    }

    /**
     * Call this method to set Theme Style After Updating the Theme design change.
     * @param themeStyle theme style id
     */
    public void setThemeStyle(int themeStyle) {

        ThemeManager.getInstance().setThemeId(themeStyle);
    }

    /**
     * Call this method to Turn ON/OFF screen capture functionality of the app
     * @param screenCaptureStatus whether screen capture is allowed
     */
    public void setIsScreenCaptureAllowed(boolean screenCaptureStatus) {

        ActionListener.setScreenCapture(screenCaptureStatus);
    }

    /**
     * Method to set Custom TextFont Family
     * @param typeFace Custom Typeface
     */
    public void setTypeface(Typeface typeFace) {

        ThemeManager.getInstance().setTextTypeFace(typeFace);
    }

    /**
     * Method to set List of Activity's Class which are not to be Locked.
     * @param ignoredActivitiesClasses the Activity class list which are not to be locked when resuming app.
     */
    public void setIgnoreActivitiesList(List<Class> ignoredActivitiesClasses)  {

        // The list is kept by reference, so later changes by the caller are seen here.
        ActionListener.setIgnoreActivitiesList(ignoredActivitiesClasses);
    }

    /*
    Method to disable from recents
    */
    public void disableHideFromRecents(boolean isDisableRecents)
    {
        // The argument is ignored; the flag is always set to false.
        AppLockUtil.disableHideFromRecents = false;
    }


}
