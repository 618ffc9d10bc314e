package com.zoho.livechat.android.utils;

import android.content.SharedPreferences;
import android.util.Log;

import com.zoho.livechat.android.config.DeviceConfig;
import com.zoho.livechat.android.listeners.InitListener;
import com.zoho.livechat.android.modules.commonpreferences.data.local.CommonPreferencesLocalDataSource.SharedPreferenceKeys;
import com.zoho.livechat.android.modules.commonpreferences.domain.entities.PreferenceKey;
import com.zoho.livechat.android.modules.core.ui.helpers.SalesIQPreferences;
import com.zoho.livechat.android.operation.SalesIQApplicationManager;
import com.zoho.salesiqembed.ZohoSalesIQ;
import com.zoho.wms.common.HttpDataWraper;

import java.net.HttpURLConnection;
import java.util.Hashtable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Shared helpers of the live-chat part.
 */
public class LiveChatUtil {

    private static final String TAG = "MobilistenLogs";

    private static ExecutorService executorService = Executors.newCachedThreadPool();

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }

    public static void log(Throwable throwable) {
        Log.e(TAG, Log.getStackTraceString(throwable));
    }

    /**
     * Reports the outcome of the initialisation to the given listener, or else to the one held by
     * the application manager, which is then released.
     */
    public static void triggerInitListener(boolean isSuccess, int errorCode, String errorMessage, InitListener initListener) {
        SalesIQApplicationManager applicationManager = ZohoSalesIQ.getApplicationManager();
        InitListener listener = initListener;
        if (listener == null && applicationManager != null) {
            listener = applicationManager.getInitListener();
        }
        if (listener != null) {
            if (isSuccess) {
                listener.onInitSuccess();
            } else {
                listener.onInitError(errorCode, errorMessage);
            }
        }
        if (applicationManager != null) {
            applicationManager.setInitListener(null);
        }
    }

    /**
     * Drops the tasks of the earlier initialisation and starts a fresh executor.
     */
    public static synchronized void reInitialiseExecutorService() {
        executorService.shutdownNow();
        executorService = Executors.newCachedThreadPool();
    }

    /**
     * Ends the ongoing form context of the conversation: its stored acknowledgement, app status and
     * requested messages are dropped.
     */
    public static void setFormContextCompleted() {
        SharedPreferences preferences = DeviceConfig.getPreferences();
        if (preferences != null) {
            preferences.edit()
                    .remove(SharedPreferenceKeys.OngoingConversationContextAcknowledgementKey)
                    .remove(SharedPreferenceKeys.OngoingConversationContextAppStatus)
                    .remove(SharedPreferenceKeys.OngoingConversationContextRequestedMessages)
                    .apply();
        }
    }

    public static String getCVUID() {
        return SalesIQPreferences.getString(PreferenceKey.CVUID);
    }

    public static String getScreenName() {
        SharedPreferences preferences = DeviceConfig.getPreferences();
        return preferences != null ? preferences.getString(SharedPreferenceKeys.ScreenName, null) : null;
    }

    /**
     * The stored channel settings of the app, or null before the first sync.
     */
    public static Hashtable getAndroidChannel() {
        SharedPreferences preferences = DeviceConfig.getPreferences();
        String channel = preferences != null ? preferences.getString(SharedPreferenceKeys.AndroidChannel, null) : null;
        return channel != null ? (Hashtable) HttpDataWraper.getObject(channel) : null;
    }

    /**
     * Adds the headers that identify the app to the chat server.
     */
    public static HttpURLConnection getCommonHeaders(HttpURLConnection connection) {
        String appKey = MobilistenUtil.getAppKey();
        String accessKey = MobilistenUtil.getAccessKey();
        if (appKey != null) {
            connection.setRequestProperty("X-appkey", appKey);
        }
        if (accessKey != null) {
            connection.setRequestProperty("X-accesskey", accessKey);
        }
        String packageName = MobilistenUtil.getAppPackageName();
        if (packageName != null) {
            connection.setRequestProperty("X-bundleid", packageName);
        }
        return connection;
    }
}
