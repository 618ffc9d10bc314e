// Stand-in for the sign-in SDK (not the real SDK): the sign-in URLs, all built on the local server
// base URL (see IAMOAuth2SDKImpl.transformURL).
package com.zoho.accounts.zohoaccounts;

import android.content.Context;
import android.net.Uri;

import java.util.HashMap;
import java.util.Map;

public class URLUtils {

    static String getAccountsURL(Context context, UserData user) {
        return IAMOAuth2SDKImpl.getServerBaseURL() + "/oauth/user/info";
    }

    public static String getIAMOAuthURL(Context context, String scopes, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(IAMOAuth2SDKImpl.getServerBaseURL() + "/oauth/v2/auth").buildUpon()
                .appendQueryParameter("scope", scopes == null ? "" : scopes);
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                builder.appendQueryParameter(entry.getKey(), entry.getValue());
            }
        }
        return builder.build().toString();
    }

    public static String getMicsNotificationURL(Context context, UserData user, Map<String, String> params) {
        Uri.Builder builder = Uri.parse(IAMOAuth2SDKImpl.getServerBaseURL() + "/api/v1/notification").buildUpon();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.appendQueryParameter(entry.getKey(), entry.getValue());
        }
        return builder.build().toString();
    }

    public static HashMap<String, String> getIAMOAuthUrlParams(Context context) {
        return Util.getParamMap(PreferenceHelper.getFromStoredPref(context, "login_params"));
    }
}
