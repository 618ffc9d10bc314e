// Stand-in for the sign-in SDK (not the real SDK): its HTTP client. There is no sign-in server on
// this machine, so every request answers iam_network_response_error without touching the network.
package com.zoho.accounts.zohoaccounts.networking;

import android.content.Context;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import org.json.JSONObject;

import java.util.Map;

public class NetworkingUtil {
    private static final NetworkingUtil instance = new NetworkingUtil();

    public static NetworkingUtil getInstance(Context context) {
        return instance;
    }

    private IAMNetworkResponse noServer(String url) {
        return new IAMNetworkResponse(false, new JSONObject(), IAMErrorCodes.iam_network_response_error,
                new Exception("no sign-in server for " + url));
    }

    public IAMNetworkResponse get(String url, Map<String, String> headers) {
        return noServer(url);
    }

    public IAMNetworkResponse post(String url, Map<String, String> headers) {
        return noServer(url);
    }

    public IAMNetworkResponse post(String url, Map<String, String> params, Map<String, String> headers) {
        return noServer(url);
    }
}
