// Stand-in for the sign-in SDK (not the real SDK): the small helpers the accounts package calls.
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class Util {

    public static IAMErrorCodes getErrorCode(String name) {
        if (name != null) {
            for (IAMErrorCodes code : IAMErrorCodes.values()) {
                if (code.name().equals(name)) {
                    return code;
                }
            }
        }
        return IAMErrorCodes.general_error;
    }

    public static IAMErrorCodes getErrorCode(Exception e) {
        IAMErrorCodes code = IAMErrorCodes.general_error;
        code.setTrace(e);
        return code;
    }

    /** This app is not the accounts app itself. */
    public static boolean isOneAuth(Context context) {
        return false;
    }

    public static void updateLaunchSyncCount(Context context, IAMToken token, int count) {
        PreferenceHelper.getStoredPref(context).edit().putInt("launch_sync_count", count).apply();
    }

    /** True while the stored payload has not expired yet. */
    public static boolean checkForPayloadExpiry(long expiryTime) {
        return expiryTime > System.currentTimeMillis();
    }

    public static boolean isValidHeader(Map<String, String> header) {
        return header != null && !header.containsKey("header_error");
    }

    /** Reads "a=1&b=2" into a map; null or empty gives an empty map. */
    public static HashMap<String, String> getParamMap(String paramString) {
        HashMap<String, String> params = new HashMap<>();
        if (paramString == null || paramString.isEmpty()) {
            return params;
        }
        for (String pair : paramString.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                params.put(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
            }
        }
        return params;
    }
}
