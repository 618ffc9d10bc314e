/*
 * Holds process-wide static chat state that every caller shares: the proactive-chat and
 * missed-visitor handlers, an operation callback, a per-activity view map, one LDPEXUtil helper,
 * and a LiveData flag for whether the chat screen is open. getServerTime reads a stored offset
 * under "stime" from DeviceConfig preferences and subtracts it from the device clock. connectToWMS
 * drives the single shared helper, and setOnWmsConnectCallback hands its callback to that same
 * instance. setSDKOpenStatus writes the flag that isSdkOpened exposes, forcing false whenever
 * embedding is not allowed.
 */
package com.zoho.livechat.android.config;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.ViewGroup;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zoho.livechat.android.api.JoinProActiveChat;
import com.zoho.livechat.android.api.MissedVisitor;
import com.zoho.livechat.android.operation.OperationCallback;
import com.zoho.livechat.android.utils.LDPEXUtil;
import com.zoho.livechat.android.utils.LiveChatUtil;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class LDChatConfig {

    private static JoinProActiveChat joinProActive;

    public static void setJoinProActive(JoinProActiveChat chat) {
        joinProActive = chat;
    }

    public static JoinProActiveChat getJoinProActive() {
        return joinProActive;
    }

    /**
     * Subtracts the stored offset from the device clock, e.g. a clock of 1,000,000 and a stored
     * "250" give 999,750; with no stored value the offset is "0" and the device time is returned
     * unchanged; a non-numeric stored string makes Long.valueOf throw NumberFormatException to the
     * caller.
     */
    public static long getServerTime() {
        String offset = getUpdatedServerTimeFromWMS();
        long systemTime = System.currentTimeMillis() - Long.valueOf(offset);
        return systemTime;
    }

    public static String getUpdatedServerTimeFromWMS() {
        SharedPreferences preferences = DeviceConfig.getPreferences();
        // Returns the raw string, defaulting to "0" when the key is absent, so callers must parse
        // it themselves.
        String time = preferences.getString("stime", String.valueOf(0));
        return time;
    }

    /**
     * Keyed by Activity.hashCode(), so lookups need the same activity instance or the integer
     * saved from it; entries stay until one of the removeView overloads drops them.
     */
    private static HashMap<Integer, ViewGroup> addviews=new HashMap<Integer, ViewGroup>();
    private static LDPEXUtil pexutil = new LDPEXUtil();

    public static ViewGroup getView(Activity activity) {
        if(activity==null) {
            return null;
        }
        return addviews.get(activity.hashCode());
    }

    public static void removeView(Activity activity) {
        if(activity!=null) {
            addviews.remove(Integer.valueOf(activity.hashCode()));
        }
    }
    /**
     * Lets a caller drop an entry using a hash code saved earlier, without needing the Activity
     * object.
     */
    public static void removeView(int hashCode) {
        addviews.remove(Integer.valueOf(hashCode));
    }

    public static void addView(Activity activity, ViewGroup chatlayout) {
        if(activity!=null) {
            addviews.put(activity.hashCode(), chatlayout);
        }
    }

    private static OperationCallback operationCallback;

    public static OperationCallback getOperationCallback() {
        return operationCallback;
    }

    public static void setOperationCallback(OperationCallback callback) {
        operationCallback = callback;
    }

    /**
     * Acts only when all three LiveChatUtil checks pass; any exception from the checks or the
     * helper is logged and swallowed, so callers get no failure signal.
     */
    public static void connectToWMS() {
        try {
            if (LiveChatUtil.isSupportedVersion() && LiveChatUtil.isEmbedAllowed() && LiveChatUtil.isAppEnabled()) {
                // Starts the shared helper when it is not alive; otherwise asks the running
                // instance to reconnect.
                if (!pexutil.isAlive()) {
                    pexutil.start();
                } else {
                    pexutil.connectToWMS();
                }
            }
        } catch (Exception e) {
            LiveChatUtil.log(e);
        }
    }

    public static LDPEXUtil getPexUtil() {
        return pexutil;
    }

    /**
     * Starts at false, so observers see a closed state before any setSDKOpenStatus call.
     */
    private static MutableLiveData<Boolean> sdkOpenStatusMutableLiveData = new MutableLiveData<>(false);

    public static LiveData<Boolean> isSdkOpened() {
        return sdkOpenStatusMutableLiveData;
    }

    public static void setSDKOpenStatus(boolean sdk_opened) {
        if (!LiveChatUtil.isEmbedAllowed()) {
            sdk_opened = false;
        }
		// postValue delivers asynchronously, so several posts before dispatch leave observers with
		// only the last value.
		sdkOpenStatusMutableLiveData.postValue(sdk_opened);
    }

    private static MissedVisitor missedVisitor;
    public static void setMissedVisitor(MissedVisitor missed) {
        missedVisitor = missed;
    }
    public static MissedVisitor getMissedVisitor() {
        return missedVisitor;
    }

    public static void setOnWmsConnectCallback(Function1<Boolean, Unit> onWmsConnectCallback) {
        pexutil.setOnWmsConnectCallback(onWmsConnectCallback);
    }
}
