/*
 * Stores and reads app lock state in shared preferences and decides when the app has been away
 * long enough to lock again. Every typed get and put goes through getSharedPref, which picks a
 * per-user preference file named by the current ZUID when one is stored in the base
 * "PasscodeSettings" file, and falls back to that base file otherwise. putZUIDInPrefs writes that
 * pointer, so it must run before user-specific values are read or written. The static context must
 * be set through setAppContext before any of these methods run.
 */
package com.zoho.applock;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public class AppLockUtil {

    /**
     * Null until setAppContext runs; every preference method dereferences it.
     */
    public static Context context;
    public static final String PASSCCODE_LOCK_SCREEN = "com.zoho.applock.PasscodeLockActivity";
    public static final String ZOHO_CRM_ACTIVITY_SCREEN = "ZohoCRMActivity";
    public static final String RESOURCEFILE_NAME = "_resourcefile.txt";

    private static final int TIME_INTERVAL_ONE = 60000;//1 Minute
    private static final int TIME_INTERVAL_TWO = 300000;//5 Minute
    private static final int TIME_INTERVAL_THREE = 600000;//10 Minutes
    public static final int FINGER_PRINT_NOT_SUPPORTED = 0;
    public static final int FINGER_PRINTS_NOT_ENROLLED = 1;
    public static final int FINGER_PRINT_AVAILABLE = 2;

    public static boolean disableHideFromRecents = true;

    public static final String ZERO_INSIDE_PARENTHESIS = "{0}";

    /**
     * Preference key names plus the int codes stored under them. Apart from CURRENT_USER_ZUID in
     * the base file, the keys live in whichever file getSharedPref selects.
     */
    public interface AppLockConstants {

        String SHARED_PREFS_NAME = "PasscodeSettings";
        String BACK_PRESSED = "BACK_PRESSED";

        String PIN = "PIN";
        String INITIAL_SET = "INITIAL_SET";
        String PASSCODE_STATUS = "PASSCODE_STATUS";
        String ATTEMPTS = "ATTEMPTS";
        String ATTEMPTS_LIMIT_REACHED = "ATTEMPTS_LIMIT_REACHED";
        String CURRENT_USER_ZUID = "CURRENT_USER_ZUID";
        String WHICH_LOCK_STATUS = "WHICH_LOCK_STATUS";
        String HAS_DEVICE_REBOOTED = "DEVICE_REBOOTED";
        String TIME_STATS = "TIME_STATS";

        String FORGOTPASSCODE_STATUS_MESSAGE = "FORGOTPASSCODE_STATUS_MESSAGE";
        String UNLOCK_STATUS = "UNLOCK_STATUS";
        String FINGERPRINT_CONSENT = "FINGERPRINT_CONSENT";
        String SCREEN_CAPTURE = "SCREEN_CAPTURE";

        String INTENT_STARTED_FROM = "INTENT_STARTED_FROM";
        String ENCRYPTED_WITH_DEF_KEY = "ENCRYPTED_WITH_DEF_KEY";
        String HIDE_FROM_RECENTS = "HIDE_FROM_RECENTS";

        /**
         * PASSCODE_STATUS and WHICH_LOCK_STATUS store these as ints, and STATUS_FALSE also serves
         * as the zero used to reset the ATTEMPTS count.
         */
        int STATUS_TRUE = 1;
        int STATUS_FALSE = 0;
        int STATUS_NEGATIVE = -1;
        int PIN_UNFILL = 0;
        int FILL = 1;
        int UNFILL = 0;
        int ERROR_CODE_FILL = 1;
        String FINGERPRINT_ENABLED = "FINGERPRINT_ENABLED";
        String ZUID_INIZIALIZED = "ZUID_INIZIALIZED";
        /**
         * Tags read only by the private put to choose which editor method stores the value.
         */
        int TYPE_BOOLEAN = 1;
        int TYPE_INT = 2;
        int TYPE_STRING = 3;
        int TYPE_LONG = 4;
        int OTHER_CASE = 0;
        int CASE_INITIAL_APPLOCK_SET = 1;


    }

    /**
     * Passed as the INTENT_STARTED_FROM extra so that a started screen knows which flow opened it;
     * AppLock, for example, sends 108 for settings and 155 for onboarding.
     */
    public interface ActivityRequestCode {
        int LOCK_SCREEN_REQUEST_CODE = 149;
        int ONBOARD_REQUEST_CODE = 155;
        int TURN_PASSCODE_ON_REQUEST_CODE = 101;
        int TURN_PASSCODE_ON_RESULT_CODE = 201;
        int TURN_PASSCODE_OFF_REQUEST_CODE = 102;
        int TURN_PASSCODE_OFF_RESULT_CODE = 202;
        int CHANGE_PASSCODE_REQUEST_CODE = 401;
        int SECURITY_SETTINGS_REQUEST_CODE = 301;
        int SETTINGS_DEFAULT_REQUEST_CODE = 108;
    }

    /**
     * Picks the stored value in getStatus and also picks the lock interval in checkTimeDiffrence.
     */
    public interface StatusCode {
        int LOCK_STATUS = 1;
        int DURATION_STATUS = 2;
        int MAX_ATTEMPTS_STATUS = 3;
    }

    /**
     * Checks whether the lock interval has elapsed since the given time.
     * After a device reboot the reboot flag is cleared and the interval counts as elapsed.
     *
     * @param WHEN_APP_LOCK_REQUESTED status code selecting the interval
     * @param timeElapsedSinceReboot elapsed realtime to compare against
     * @return true if the app should be locked
     */
    public static Boolean checkTimeDiffrence(int WHEN_APP_LOCK_REQUESTED, Long timeElapsedSinceReboot) {
        // elapsedRealtime restarts from zero at boot, so a saved value larger than the current one
        // means the device has rebooted since that value was saved.
        Long timeCur = SystemClock.elapsedRealtime();

        // A stored reboot flag or a clock that has gone backwards both force a lock, whatever the
        // interval.
        if ((getBoolean(AppLockConstants.HAS_DEVICE_REBOOTED, false)) || timeCur < timeElapsedSinceReboot) {
            // Clears the flag so that only the first check after a reboot is forced.
            put(AppLockConstants.HAS_DEVICE_REBOOTED, false);
            return true;
        }

        long diff = timeCur - timeElapsedSinceReboot;
        // When no time has passed (diff of 0), the check skips the switch and returns false.
        if (diff > 0) {

            // MAX_ATTEMPTS_STATUS maps to 10 minutes, DURATION_STATUS to 5 and LOCK_STATUS to 1.
            // For example, with a saved value of 1,000,000 and a current one of 1,200,000, diff is
            // 200,000 ms; under DURATION_STATUS that is below 300,000, so the app stays unlocked.
            switch (WHEN_APP_LOCK_REQUESTED) {

                case AppLockUtil.StatusCode.MAX_ATTEMPTS_STATUS:

                    if (diff >= 10 * 60 * 1000) {
                        return true;
                    } else {
                        // When the interval has not yet passed, the background flag is reset
                        // before the method returns false.
                        RegisteredActvityCallback.resetBackgroundFlagChange();
                    }
                    break;

                case AppLockUtil.StatusCode.DURATION_STATUS:

                    if (diff >= 5 * 60 * 1000) {
                        return true;
                    } else {
                        RegisteredActvityCallback.resetBackgroundFlagChange();
                    }
                    break;
                case AppLockUtil.StatusCode.LOCK_STATUS:

                    if (diff >= 60 * 1000) {
                        return true;
                    } else {
                        RegisteredActvityCallback.resetBackgroundFlagChange();
                    }
                    break;
                // Any other code never locks.
                default:
                    return false;
            }
        }

        return false;
    }

    /**
     * Method used to check when screen pinning enabled.
     *
     * @param context context used to get the activity service
     * @return true if lock task mode is active
     */
    static boolean isLockTaskModeRunning(Context context) {


        boolean isLockTaskModeRunning = false;

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);


        if (am != null) {
            // Any lock task mode other than none, including screen pinning, counts as running.
            // When the activity service cannot be obtained the result stays false.
            isLockTaskModeRunning = am.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE;


        }
        return isLockTaskModeRunning;

    }

    /**
     * Method used to clear all appLock settings. This resets the stored values and removes the PIN.
     */
    public static void clearAllAppLockSettings() {

        // Writes go to the current user's file, so only that user's settings are reset; ATTEMPTS
        // goes back to 0.
        put(AppLockConstants.PASSCODE_STATUS, AppLockConstants.STATUS_FALSE);
        put(AppLockConstants.WHICH_LOCK_STATUS, AppLockConstants.STATUS_FALSE);
        put(AppLockConstants.FORGOTPASSCODE_STATUS_MESSAGE, AppLockConstants.STATUS_FALSE);
        put(AppLockConstants.ATTEMPTS, AppLockConstants.STATUS_FALSE);
        put(AppLockConstants.ATTEMPTS_LIMIT_REACHED, false);
        put(AppLockConstants.FINGERPRINT_ENABLED, AppLockConstants.STATUS_FALSE);
        // Stored as true only on Android 8.0 (API 26) and above.
        put(AppLockConstants.HIDE_FROM_RECENTS, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
        // Only this method removes the PIN; clearAppLockData resets the same values but keeps it.
        remove(AppLockConstants.PIN);
    }

    /**
     * Method used to clear appLock settings or app data saved.
     * This is the same as clearAllAppLockSettings method but it won't clear PIN
     */
    public static void clearAppLockData() {

        put(AppLockConstants.PASSCODE_STATUS, AppLockConstants.STATUS_FALSE);
        put(AppLockConstants.WHICH_LOCK_STATUS, AppLockConstants.STATUS_FALSE);
        put(AppLockConstants.FORGOTPASSCODE_STATUS_MESSAGE, AppLockConstants.STATUS_FALSE);
        put(AppLockConstants.ATTEMPTS, AppLockConstants.STATUS_FALSE);
        put(AppLockConstants.ATTEMPTS_LIMIT_REACHED, false);
        put(AppLockConstants.FINGERPRINT_ENABLED, AppLockConstants.STATUS_FALSE);
        put(AppLockConstants.HIDE_FROM_RECENTS, Build.VERSION.SDK_INT >= Build.VERSION_CODES.O);
    }

    /**
     * LOCK_STATUS and DURATION_STATUS come from preferences, and MAX_ATTEMPTS_STATUS comes from
     * the in-memory value in ActionListener.
     */
    public static int getStatus(int statusCode) {

        switch (statusCode) {
            case StatusCode.LOCK_STATUS:

                // -1 means the status has never been written for this preference file.
                return getInt(AppLockConstants.PASSCODE_STATUS, -1);

            case StatusCode.DURATION_STATUS:

                return getInt(AppLockConstants.WHICH_LOCK_STATUS, -1);

            case StatusCode.MAX_ATTEMPTS_STATUS:

                return ActionListener.getMaxAttempts();

            default:
                // Any other code throws instead of returning a default.
                throw new IllegalArgumentException("Illegal Argument Passed");
        }
    }

    /**
     * Each public overload boxes its value and tags it with a type so that the single private
     * writer can cast it back.
     */
    public static void put(String key, long value) {
        put(key, value, AppLockConstants.TYPE_LONG);
    }

    public static void put(String key, boolean value) {
        put(key, value, AppLockConstants.TYPE_BOOLEAN);
    }

    public static void put(String key, String value) {
        put(key, (Object) value, AppLockConstants.TYPE_STRING);
    }

    public static void put(String key, int value) {
        put(key, value, AppLockConstants.TYPE_INT);
    }

    /**
     * The cast in each case must match the tag; a mismatched pair would throw ClassCastException.
     */
    private static void put(String key, Object value, int type) {

        SharedPreferences preferences = getSharedPref();
        SharedPreferences.Editor editor = preferences.edit();

        switch (type) {

            case AppLockConstants.TYPE_BOOLEAN:
                editor.putBoolean(key, (boolean) value);
                break;
            case AppLockConstants.TYPE_INT:
                editor.putInt(key, (int) value);
                break;
            case AppLockConstants.TYPE_STRING:
                editor.putString(key, (String) value);
                break;
            case AppLockConstants.TYPE_LONG:
                editor.putLong(key, (long) value);
            default:
                break;

        }
        // commit writes synchronously, so a read right after a put sees the new value.
        editor.commit();
    }

    public static void remove(String key) {
        getSharedPref().edit().remove(key).commit();
    }

    /**
     * Stores the ZUID in the base file and then prepares that user's own file.
     */
    public static void putZUIDInPrefs(String key, String zuid){

        // Writes straight to the base file and not through getSharedPref, so the pointer is always
        // kept in the same file.
        SharedPreferences.Editor editor = context.getSharedPreferences(AppLockConstants.SHARED_PREFS_NAME, Context.MODE_PRIVATE).edit();
        editor.putString(key, zuid);
        editor.commit();


        SharedPreferences sharedPref1 = context.getSharedPreferences(zuid, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor1 = context.getSharedPreferences(zuid, Context.MODE_PRIVATE).edit();

        // A returning user with a saved PIN has their passcode turned back on. On a first visit
        // the file is only marked as initialized, so the PIN must be set later.
        if (sharedPref1.contains(AppLockConstants.ZUID_INIZIALIZED) && sharedPref1.contains(AppLockConstants.PIN)){
            editor1.putInt(AppLockConstants.PASSCODE_STATUS, AppLockConstants.STATUS_TRUE);
        } else {
            editor1.putBoolean(AppLockConstants.ZUID_INIZIALIZED, true);
        }
        editor1.commit();

    }


    /**
     * With "CURRENT_USER_ZUID" stored as "abc" in "PasscodeSettings", this returns the file named
     * "abc"; with nothing stored, it returns "PasscodeSettings" itself.
     */
    public static SharedPreferences getSharedPref() {

        String current_zuid = context.getSharedPreferences(AppLockConstants.SHARED_PREFS_NAME, Context.MODE_PRIVATE).getString(AppLockConstants.CURRENT_USER_ZUID, null);
        return current_zuid != null ? context.getSharedPreferences(current_zuid, Context.MODE_PRIVATE) : context.getSharedPreferences(AppLockConstants.SHARED_PREFS_NAME, Context.MODE_PRIVATE);

    }

    public static String getString(String key, String str) {
        return getSharedPref().getString(key, str);
    }

    public static boolean getBoolean(String key, boolean bool) {
        return getSharedPref().getBoolean(key, bool);
    }

    public static long getLong(String key, long fallback) {
        return getSharedPref().getLong(key, fallback);

    }

    public static int getInt(String key) {
        // Returns -1 when the key is missing.
        return getSharedPref().getInt(key, -1);
    }

    public static int getInt(String key, int fallback) {
        return getSharedPref().getInt(key, fallback);
    }


    public static int dpToPx(DisplayMetrics displayMetrics, int dp) {
        // The cast truncates; at a density of 1.5, 10 dp gives 15 px and 1 dp gives 1 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, displayMetrics);
    }

    public static void setAppContext(Application appContext) {
        AppLockUtil.context = appContext;
    }


}
