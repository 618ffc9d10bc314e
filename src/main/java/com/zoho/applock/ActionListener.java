/*
 * Static, process-wide holder for the app lock configuration that the rest of the package reads.
 * The values kept here live only in memory and fall back to their defaults when the process
 * restarts. The ZUID and default PIN setters are the exceptions: they write through AppLockUtil to
 * shared preferences.
 */
package com.zoho.applock;

import java.util.List;

class ActionListener {

    /**
     * Set once through AppLock.getInstance and read by the lock screens to report attempts, PIN
     * and fingerprint events.
     */
    static AppLockListener listener;
    /**
     * Defaults to 6 and is not persisted; AppLockUtil.getStatus reads it from here for
     * MAX_ATTEMPTS_STATUS.
     */
    private static int maxAttempts = 6;
    private static List<Class> ignoreActivitiesList;
    /**
     * Stays -1 until a resource id is passed in.
     */
    static int appIconResource = -1;
    /**
     * Defaults to false until setScreenCapture is called.
     */
    private static boolean screenCapture;

    static void setMaxAttempts(int maxAttempts) {

        ActionListener.maxAttempts = maxAttempts;
    }

    static int getMaxAttempts() {
        return maxAttempts;
    }

    static void setListener(AppLockListener listener)  {

        ActionListener.listener = listener;
    }

    static void setIgnoreActivitiesList(List<Class> passedList) {
        ActionListener.ignoreActivitiesList = passedList;
    }

    static void setAppIconResource(int resourceId) {
        ActionListener.appIconResource = resourceId;
    }
    static void setCurrentUserZUID(String zuid){
        // After this call, every AppLockUtil get and put goes to the preference file named after
        // this ZUID.
        AppLockUtil.putZUIDInPrefs(AppLockUtil.AppLockConstants.CURRENT_USER_ZUID,zuid);
    }

    static int getAppIconResource() {
        return ActionListener.appIconResource;
    }

    static List<Class> getIgnoreActivitiesList() {
        return ActionListener.ignoreActivitiesList;
    }

    static boolean getIsScreenCaptureAllowed() {

        return ActionListener.screenCapture;
    }

    static void setScreenCapture(boolean passedScreenCapture) {

        ActionListener.screenCapture = passedScreenCapture;
    }

    /**
     * The writes go to whichever preference file AppLockUtil.getSharedPref selects, so the current
     * user ZUID should be set first when several users share the device.
     */
    static void setDefaultPin(String pin) {

        AppLockUtil.put(AppLockUtil.AppLockConstants.PIN, pin);
        AppLockUtil.put(AppLockUtil.AppLockConstants.PASSCODE_STATUS, AppLockUtil.AppLockConstants.STATUS_TRUE);
        AppLockUtil.put(AppLockUtil.AppLockConstants.INITIAL_SET, AppLockUtil.AppLockConstants.STATUS_TRUE);
        // Clears the unlocked flag so that the newly set PIN is asked for on the next check.
        RegisteredActvityCallback.resetAppUnlockedFlag();
        // Resets the chosen lock duration to STATUS_FALSE (0).
        AppLockUtil.put(AppLockUtil.AppLockConstants.WHICH_LOCK_STATUS, AppLockUtil.AppLockConstants.STATUS_FALSE);

    }
}
