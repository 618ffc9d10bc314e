// Stand-in for the sign-in SDK (not the real SDK): the SDK's request layer. Tokens come from the
// local store; every call that would need the sign-in server answers through NetworkingUtil, which
// has no server and reports iam_network_response_error.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;

import com.zoho.accounts.zohoaccounts.constants.PhotoVisibility;
import com.zoho.accounts.zohoaccounts.listener.DeviceVerificationStatusCallback;
import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback;
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse;
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AccountsHandler {
    private static final AccountsHandler instance = new AccountsHandler();
    private Context context;

    public static synchronized AccountsHandler getInstance(Context context) {
        if (context != null) {
            instance.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
        return instance;
    }

    private IAMOAuth2SDKImpl impl() {
        return IAMOAuth2SDKImpl.getInstance(context);
    }

    private NetworkingUtil network() {
        return NetworkingUtil.getInstance(context);
    }

    IAMToken internalGetToken(UserData user, boolean forceRefresh, boolean forWms) {
        // forWms is ignored; a forced refresh mints a new local token, and only for a user who
        // already holds one, where the real SDK refreshes at the server.
        if (user != null && forceRefresh && DBHelper.getInstance(context).getToken(user.getZuid()) != null) {
            return impl().mintToken(user.getZuid());
        }
        return impl().tokenFor(user);
    }

    /** The chooser's pick: the user becomes current and the pending token callback gets its token. */
    IAMToken internalGetToken(UserData user, boolean forceRefresh, boolean forWms, boolean fromChooser) {
        IAMToken token = internalGetToken(user, forceRefresh, forWms);
        impl().setCurrentUser(user);
        IAMTokenCallback callback = IAMOAuth2SDKImpl.tokenCallback;
        if (callback != null) {
            IAMOAuth2SDKImpl.tokenCallback = null;
            impl().sendTokenToApp(user, token, callback);
        }
        return token;
    }

    IAMToken internalEnhanceScope(Context context, UserData user, String token, String newScopes) {
        // Always answers scope_already_enhanced without any request, where the real SDK asks the
        // server for the new scopes.
        return new IAMToken(IAMErrorCodes.scope_already_enhanced);
    }

    /** The chooser's "Add account": the next local account signs in, with no chooser pick pending. */
    void addNewAccount(Activity activity, IAMTokenCallback callback, HashMap<String, String> params) {
        IAMOAuth2SDKImpl.tokenCallback = null;
        impl().signInLocalUser(callback);
    }

    void getAuthTokenForGoogleNative(Activity activity, GoogleNativeSignInCallback callback, String authCode) {
        impl().signInLocalUser(new IAMTokenCallback() {
            @Override
            public void onTokenFetchInitiated() {
                if (callback != null) callback.onTokenFetchInitiated();
            }

            @Override
            public void onTokenFetchComplete(IAMToken token) {
                if (callback != null) callback.onTokenFetchComplete(token);
            }

            @Override
            public void onTokenFetchFailed(IAMErrorCodes errorCode) {
                if (callback != null) callback.onTokenFetchFailed(errorCode);
            }
        });
    }

    /** No other app on this machine shares its signed-in users. */
    List<UserData> getSSOUserFrom(String packageName) {
        return new ArrayList<>();
    }

    /**
     * Does nothing and never calls the callback; the real SDK revokes the refresh token at the
     * server.
     */
    void revoke(String accountsBaseUrl, String refreshToken, IAMTokenCallback callback) {
    }

    IAMNetworkResponse updateDeviceDetails(Context context, String authToken, UserData user) {
        return network().post(URLUtils.getAccountsURL(context, user), new HashMap<>(), authHeader(authToken));
    }

    IAMNetworkResponse launchSync(Context context, String authToken, UserData user) {
        return network().post(URLUtils.getAccountsURL(context, user), new HashMap<>(), authHeader(authToken));
    }

    IAMNetworkResponse putImage(Context context, UserData user, String authToken, byte[] photo, PhotoVisibility visibility) {
        return network().post(URLUtils.getAccountsURL(context, user), new HashMap<>(), authHeader(authToken));
    }

    IAMNetworkResponse verifyPush(Context context, String authToken, int num, String sessionToken, String pushType, UserData user) {
        return network().post(URLUtils.getAccountsURL(context, user), new HashMap<>(), authHeader(authToken));
    }

    void checkDeviceVerificationStatus(UserData user, String authToken, Context context, String fcmToken,
                                       DeviceVerificationStatusCallback callback, boolean isRetry) {
        IAMNetworkResponse response = network().post(URLUtils.getAccountsURL(context, user), new HashMap<>(), authHeader(authToken));
        // Even a successful response ends in onError with device_verification_failed here;
        // fcmToken and isRetry are ignored.
        callback.onError(response.isSuccess() ? IAMErrorCodes.device_verification_failed : response.getIamErrorCodes());
    }

    private static HashMap<String, String> authHeader(String authToken) {
        HashMap<String, String> header = new HashMap<>();
        header.put("Authorization", "Zoho-oauthtoken " + authToken);
        return header;
    }
}
