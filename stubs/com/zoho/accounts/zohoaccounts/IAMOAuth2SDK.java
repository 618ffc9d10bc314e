// Stand-in for the sign-in SDK (not the real SDK): the entry point the app calls. IAMOAuth2SDKImpl
// signs in one local user, keeps users and tokens on the device and points server URLs at this
// machine; there is no sign-in server and no network.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Declares only part of the real SDK's entry point; calls such as init are not part of this stub.
 */
public abstract class IAMOAuth2SDK {

    public interface OnLogoutListener {
        void onLogoutSuccess();

        void onLogoutFailed();
    }

    public static IAMOAuth2SDK getInstance(Context context) {
        return IAMOAuth2SDKImpl.getInstance(context);
    }

    public abstract UserData getCurrentUser();

    public abstract void setCurrentUser(UserData userData);

    public abstract boolean isUserSignedIn();

    public abstract ArrayList<UserData> getAllSignedInUsers();

    public abstract ArrayList<UserData> getAllUsers();

    public abstract void getToken(IAMTokenCallback callback);

    public abstract void getToken(UserData user, IAMTokenCallback callback);

    public abstract IAMToken getToken(UserData user);

    public abstract void presentAccountChooser(Activity activity, IAMTokenCallback callback);

    public abstract void presentSignUpScreen(IAMTokenCallback callback);

    public abstract void presentSignUpScreen(Context context, IAMTokenCallback callback, String signUpUrl);

    public abstract void presentLoginScreen(Activity activity, IAMTokenCallback callback, Map<String, String> params);

    public abstract void presentIdpLoginScreen(Activity activity, IAMTokenCallback callback, Map<String, String> params, com.zoho.accounts.zohoaccounts.constants.IDPProvider provider);

    public abstract void presentWeChatLogin(Context context, String weChatAppId, IAMTokenCallback callback);

    public abstract void addNewAccount(Activity activity, IAMTokenCallback callback);

    public abstract void reAuthenticate(UserData user, HashMap<String, String> params, IAMTokenCallback callback);

    public abstract boolean isEnhanceNeeded(UserData user);

    public abstract void enhanceToken(String fcmToken, UserData user, EnhanceTokenCallback callback);

    public abstract void closeAccount(Activity activity, UserData user, IAMTokenCallback callback);

    public abstract void logoutAndRemoveCurrentUser(OnLogoutListener listener);

    public abstract void logoutAndRemove(UserData user, OnLogoutListener listener);

    public abstract void logoutAndRemove(boolean revoke, UserData user, OnLogoutListener listener);

    public abstract String transformURL(String url);

    public abstract void isCNSupported(boolean isCNSupported, boolean showCNFlag);

    public abstract HashMap<String, String> getDeviceIDMDMHeader();
}
