package com.zoho.livechat.android.utils;

import android.util.Log;

/**
 * Shared helpers of the live-chat part.
 */
public class LiveChatUtil {

    private static final String TAG = "MobilistenLogs";

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }
}
