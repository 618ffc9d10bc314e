// Stand-in for the sign-in SDK (not the real SDK): its log reporting, written to the device log.
package com.zoho.accounts.zohoaccounts;

import android.content.Context;

public class LogUtil {
    private static final String TAG = "IAM";

    public static void sendLogs(Throwable throwable) {
        android.util.Log.w(TAG, throwable);
    }

    public static void sendLogs(Throwable throwable, Context context) {
        android.util.Log.w(TAG, throwable);
    }

    public static void v(String tag, String message) {
        android.util.Log.v(tag, message);
    }
}
