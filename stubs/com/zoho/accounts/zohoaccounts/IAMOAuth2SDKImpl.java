// Stand-in for the sign-in SDK (not the real SDK). There is no sign-in server: every sign-in screen
// (sign-up, login, IdP, add account) signs in a local account: the first of this device's accounts that
// is not signed in yet. They are those that the system property iam.local.accounts lists
// ("zuid:email:name", separated by ';'), then the local user, whose zuid, e-mail and name come from
// iam.local.zuid / iam.local.email / iam.local.name; with all signed in, the first again. The account chooser
// is the SDK's own AccountsChooserDialog: it lists the signed-in users and adds an account. Users and
// tokens are kept on the device by DBHelper; tokens are minted locally ("local.<zuid>.<random id>", so that the
// admin API stand-in knows whose request it is) and renewed when they expire.
// transformURL points every server URL at this machine: the scheme, host and port are replaced by
// the base URL from setServerBaseURL(...), else the system property iam.server.url, else
// http://127.0.0.1:<iam.server.port, default 8080>.
package com.zoho.accounts.zohoaccounts;

import android.app.Activity;
import android.content.Context;

import com.zoho.accounts.zohoaccounts.constants.IDPProvider;
import com.zoho.accounts.zohoaccounts.constants.PhotoUploadCallback;
import com.zoho.accounts.zohoaccounts.constants.PhotoVisibility;
import com.zoho.accounts.zohoaccounts.listener.AccountRecoveryCallback;
import com.zoho.accounts.zohoaccounts.listener.GoogleNativeSignInCallback;
import com.zoho.accounts.zohoaccounts.listener.UpdateDeviceDetailListener;
import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse;
import com.zoho.accounts.zohoaccounts.networking.NetworkingUtil;
import com.zoho.accounts.zohoaccounts.utils.CheckAndLogoutCallBack;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class IAMOAuth2SDKImpl extends IAMOAuth2SDK {

    /**
     * Local tokens get this fixed one-hour lifetime, where the real SDK takes the expiry from the
     * sign-in server's answer.
     */
    private static final long TOKEN_LIFETIME_MS = 60 * 60 * 1000L;
    private static final Pattern SERVER_PART = Pattern.compile("^[a-zA-Z][a-zA-Z0-9+.-]*://[^/?#]*");

    private static IAMOAuth2SDKImpl instance;
    private static String serverBaseURL;

    static IAMTokenCallback tokenCallback;
    static UserData currentUserData;
    static GoogleNativeSignInCallback googleNativeSIgnInCallback;

    Context mContext;
    private boolean cnSupported;

    private IAMOAuth2SDKImpl() {
    }

    public static synchronized IAMOAuth2SDKImpl getInstance(Context context) {
        if (instance == null) {
            instance = new IAMOAuth2SDKImpl();
        }
        if (context != null) {
            Context app = context.getApplicationContext();
            instance.mContext = app != null ? app : context;
        }
        return instance;
    }

    /** Sets the base URL (scheme://host[:port]) that transformURL points server URLs at. */
    public static void setServerBaseURL(String baseURL) {
        serverBaseURL = baseURL;
    }

    static String getServerBaseURL() {
        String base = serverBaseURL;
        if (base == null) {
            base = System.getProperty("iam.server.url",
                    "http://127.0.0.1:" + System.getProperty("iam.server.port", "8080"));
        }
        return base.endsWith("/") ? base.substring(0, base.length() - 1) : base;
    }

    // ---- users and tokens ----

    private DBHelper db() {
        return DBHelper.getInstance(mContext);
    }

    @Override
    public UserData getCurrentUser() {
        String zuid = db().getCurrentZuid();
        UserData user = zuid == null ? null : db().getUser(zuid);
        currentUserData = user;
        return user;
    }

    @Override
    public void setCurrentUser(UserData userData) {
        db().setCurrentZuid(userData == null ? null : userData.getZuid());
        currentUserData = userData;
    }

    @Override
    public boolean isUserSignedIn() {
        UserData user = getCurrentUser();
        return user != null && db().getToken(user.getZuid()) != null;
    }

    @Override
    public ArrayList<UserData> getAllSignedInUsers() {
        ArrayList<UserData> users = new ArrayList<>();
        for (UserData user : db().getAllUsers()) {
            if (db().getToken(user.getZuid()) != null) {
                users.add(user);
            }
        }
        return users;
    }

    @Override
    public ArrayList<UserData> getAllUsers() {
        return db().getAllUsers();
    }

    UserData getUser(String zuid) {
        return zuid == null ? null : db().getUser(zuid);
    }

    /** A fresh local access token for the user, stored as the user's token. */
    IAMToken mintToken(String zuid) {
        InternalIAMToken token = new InternalIAMToken("local." + zuid + "." + UUID.randomUUID(),
                System.currentTimeMillis() + TOKEN_LIFETIME_MS, IAMConfig.getInstance().getInitScopes());
        db().saveToken(zuid, token);
        return new IAMToken(token.getToken(), token.getExpiry());
    }

    /** The stored token of a signed-in user, renewed when expired; an error token otherwise. */
    IAMToken tokenFor(UserData user) {
        if (user == null) {
            return new IAMToken(IAMErrorCodes.user_not_signed_in);
        }
        InternalIAMToken stored = db().getToken(user.getZuid());
        if (stored == null) {
            return new IAMToken(IAMErrorCodes.user_not_signed_in);
        }
        if (stored.getExpiry() <= System.currentTimeMillis()) {
            return mintToken(user.getZuid());
        }
        return new IAMToken(stored);
    }

    /** This device's accounts, zuid, e-mail and name: those of iam.local.accounts, then the local user. */
    static ArrayList<String[]> localAccounts() {
        ArrayList<String[]> accounts = new ArrayList<>();
        for (String entry : System.getProperty("iam.local.accounts", "").split(";")) {
            String[] account = entry.trim().split(":", 3);
            if (account.length == 3) {
                accounts.add(account);
            }
        }
        accounts.add(new String[]{System.getProperty("iam.local.zuid", "1000000001"),
                System.getProperty("iam.local.email", "admin@example.com"),
                System.getProperty("iam.local.name", "Local Admin")});
        return accounts;
    }

    /** What every sign-in screen does here: signs in the next local account and hands back its token. */
    void signInLocalUser(IAMTokenCallback callback) {
        if (callback != null) {
            callback.onTokenFetchInitiated();
        }
        ArrayList<String[]> accounts = localAccounts();
        String[] account = accounts.get(0);
        for (String[] candidate : accounts) {
            if (db().getToken(candidate[0]) == null) {
                account = candidate;
                break;
            }
        }
        String zuid = account[0];
        UserData user = new UserData(zuid, account[1], account[2],
                false, "us", IAMConfig.getInstance().getInitScopes(), getServerBaseURL(),
                true, String.valueOf(System.currentTimeMillis()), false, false);
        db().updateOrAddUser(user);
        IAMToken token = mintToken(zuid);
        setCurrentUser(user);
        if (callback != null) {
            callback.onTokenFetchComplete(token);
        }
    }

    @Override
    public void getToken(IAMTokenCallback callback) {
        getToken(getCurrentUser(), callback);
    }

    @Override
    public void getToken(UserData user, IAMTokenCallback callback) {
        // Both callbacks run on the calling thread before getToken returns, where the real SDK may
        // fetch a refreshed token from the server in the background.
        callback.onTokenFetchInitiated();
        sendTokenToApp(user, tokenFor(user), callback);
    }

    @Override
    public IAMToken getToken(UserData user) {
        return tokenFor(user);
    }

    // ---- sign-in screens ----

    /** The SDK's own chooser: a pick hands the pending callback its token; with no users it adds an account. */
    @Override
    public void presentAccountChooser(Activity activity, IAMTokenCallback callback) {
        tokenCallback = callback;
        AccountsChooserDialog.newInstance(activity, callback, URLUtils.getIAMOAuthUrlParams(activity))
                .present(activity.getFragmentManager());
    }

    @Override
    public void presentSignUpScreen(IAMTokenCallback callback) {
        signInLocalUser(callback);
    }

    @Override
    public void presentSignUpScreen(Context context, IAMTokenCallback callback, String signUpUrl) {
        signInLocalUser(callback);
    }

    void internalPresentSignUpScreen(Context context, IAMTokenCallback callback, String customSignUpURL,
                                     Map<String, String> params, String cnURL) {
        signInLocalUser(callback);
    }

    @Override
    public void presentLoginScreen(Activity activity, IAMTokenCallback callback, Map<String, String> params) {
        signInLocalUser(callback);
    }

    @Override
    public void presentIdpLoginScreen(Activity activity, IAMTokenCallback callback, Map<String, String> params, IDPProvider provider) {
        signInLocalUser(callback);
    }

    @Override
    public void presentWeChatLogin(Context context, String weChatAppId, IAMTokenCallback callback) {
        signInLocalUser(callback);
    }

    @Override
    public void addNewAccount(Activity activity, IAMTokenCallback callback) {
        signInLocalUser(callback);
    }

    @Override
    public void reAuthenticate(UserData user, HashMap<String, String> params, IAMTokenCallback callback) {
        // No re-authentication screen opens and params are ignored: a user who holds a token gets
        // a freshly minted one, anyone else gets user_not_signed_in, where the real SDK asks the
        // user to sign in again.
        callback.onTokenFetchInitiated();
        if (user == null || db().getToken(user.getZuid()) == null) {
            callback.onTokenFetchFailed(IAMErrorCodes.user_not_signed_in);
        } else {
            callback.onTokenFetchComplete(mintToken(user.getZuid()));
        }
    }

    /** Local tokens carry every scope, so no enhancement is ever needed. */
    @Override
    public boolean isEnhanceNeeded(UserData user) {
        return false;
    }

    @Override
    public void enhanceToken(String fcmToken, UserData user, EnhanceTokenCallback callback) {
        // fcmToken and user are ignored and no request is made; the real SDK asks the server for
        // the missing scopes.
        callback.onNotNeeded();
    }

    @Override
    public void closeAccount(Activity activity, UserData user, IAMTokenCallback callback) {
        callback.onTokenFetchInitiated();
        IAMToken token = tokenFor(user);
        if (token.getStatus() != IAMErrorCodes.OK) {
            callback.onTokenFetchFailed(token.getStatus());
            return;
        }
        // the account closes at the sign-in service; the app then signs its user out, which removes it here
        callback.onTokenFetchComplete(token);
    }

    // ---- logout ----

    private void removeUser(UserData user) {
        db().deleteToken(user.getZuid());
        db().deleteUser(user.getZuid());
        UserData current = getCurrentUser();
        if (current == null || current.getZuid().equals(user.getZuid())) {
            ArrayList<UserData> left = getAllSignedInUsers();
            setCurrentUser(left.isEmpty() ? null : left.get(0));
        }
    }

    @Override
    public void logoutAndRemoveCurrentUser(OnLogoutListener listener) {
        UserData current = getCurrentUser();
        if (current == null) {
            listener.onLogoutFailed();
            return;
        }
        logoutAndRemove(current, listener);
    }

    @Override
    public void logoutAndRemove(UserData user, OnLogoutListener listener) {
        logoutAndRemove(true, user, listener);
    }

    @Override
    public void logoutAndRemove(boolean revoke, UserData user, OnLogoutListener listener) {
        // revoke is ignored: the user's token and row are only dropped on the device, where the
        // real SDK with revoke set also revokes the refresh token at the server.
        if (user == null || db().getUser(user.getZuid()) == null) {
            listener.onLogoutFailed();
            return;
        }
        removeUser(user);
        listener.onLogoutSuccess();
    }

    // ---- URLs and headers ----

    @Override
    public String transformURL(String url) {
        if (url == null) {
            return null;
        }
        Matcher matcher = SERVER_PART.matcher(url);
        if (!matcher.find()) {
            return url;
        }
        return getServerBaseURL() + url.substring(matcher.end());
    }

    @Override
    public void isCNSupported(boolean isCNSupported, boolean showCNFlag) {
        cnSupported = isCNSupported;
    }

    @Override
    public HashMap<String, String> getDeviceIDMDMHeader() {
        return new HashMap<>();
    }

    HashMap<String, String> getNewHeader(UserData user) {
        HashMap<String, String> header = new HashMap<>();
        IAMToken token = tokenFor(user);
        if (token.getStatus() == IAMErrorCodes.OK) {
            header.putAll(token.getRequiredHeaderTokens());
        } else {
            header.put("header_error", token.getStatus().name());
        }
        return header;
    }

    // ---- the SDK's internal flows, answered locally ----

    void updateActiveUser(UserData user) {
        setCurrentUser(user);
    }

    void updateUserToken(UserData user, IAMToken token) {
        if (token != null && token.getStatus() == IAMErrorCodes.OK && token.getToken() != null) {
            db().saveToken(user.getZuid(), new InternalIAMToken(token.getToken(), token.getExpiresIn(),
                    user.getCurrScopes()));
        }
    }

    void sendTokenToApp(UserData user, IAMToken token, IAMTokenCallback callback) {
        if (token.getStatus() == IAMErrorCodes.OK) {
            callback.onTokenFetchComplete(token);
        } else {
            callback.onTokenFetchFailed(token.getStatus());
        }
    }

    void handleSuccessTokenCallback(String urlFor, IAMToken token, IAMTokenCallback callback) {
        if (callback != null) {
            callback.onTokenFetchComplete(token);
        }
        tokenCallback = null;
    }

    void handleFailureTokenCallback(String urlFor, IAMErrorCodes errorCode) {
        if (tokenCallback != null) {
            tokenCallback.onTokenFetchFailed(errorCode);
        }
        tokenCallback = null;
    }

    /** There is no browser sign-in here; the pending token callback gets the local user. */
    void startChromeTabActivity(String url, int requestCode, boolean isLoginFlow) {
        IAMTokenCallback callback = tokenCallback;
        tokenCallback = null;
        signInLocalUser(callback);
    }

    void prepareFederatedSignin() {
    }

    void checkAddAndLoginUser(UserData user, String refreshToken, InternalIAMToken accessToken, String clientSecret,
                              IAMTokenCallback callback, String urlFor) {
        db().updateOrAddUser(user);
        IAMToken token = accessToken != null ? new IAMToken(accessToken) : mintToken(user.getZuid());
        updateUserToken(user, token);
        setCurrentUser(user);
        handleSuccessTokenCallback(urlFor, token, callback);
    }

    void checkAndLogoutUser(IAMToken token, CheckAndLogoutCallBack callBack) {
        if (token.getStatus() == IAMErrorCodes.OK) {
            callBack.retainUser(token);
        } else {
            callBack.logoutUser();
        }
    }

    void sendTokenToAppForCheckAndLogout(UserData user, IAMToken token, CheckAndLogoutCallBack callBack, String reason) {
        checkAndLogoutUser(token, callBack);
    }

    void internalHandleInvalidToken(UserData user, IAMToken token, IAMTokenCallback callback) {
        if (callback != null) {
            callback.onTokenFetchFailed(token.getStatus());
        }
    }

    void fetchUserInfo(String token, String location, String baseUrl, boolean isSSOAccount,
                       UserData.UserFetchListener listener, boolean isLoginFlow) {
        // token and location are not sent and no auth header is added, where the real SDK fetches
        // the user's profile with this token; as NetworkingUtil has no server here, the listener
        // normally gets onFailed.
        IAMNetworkResponse response = NetworkingUtil.getInstance(mContext).get(baseUrl, new HashMap<>());
        setUserInfoFetched(response, isSSOAccount, location, listener, baseUrl, isLoginFlow);
    }

    void setUserInfoFetched(IAMNetworkResponse response, boolean isSSOAccount, String location,
                            UserData.UserFetchListener listener, String baseURL, boolean isLoginFlow) {
        if (!response.isSuccess()) {
            if (listener != null) {
                listener.onFailed(response.getIamErrorCodes());
            }
            return;
        }
        JSONObject info = response.getResponse();
        String zuid = info.optString("ZUID");
        UserDataInserter inserter = new UserDataInserter(info, zuid, isSSOAccount, location,
                baseURL == null ? getServerBaseURL() : baseURL, listener);
        UserInfoFetchedCallback callBack = new UserInfoFetchedCallback(() -> {
            inserter.invoke();
            return kotlin.Unit.INSTANCE;
        }, zuid, listener);
        UserData existing = getUser(zuid);
        if (existing != null && db().getToken(zuid) != null) {
            callBack.retainUser(tokenFor(existing));
        } else {
            callBack.logoutUser();
        }
    }

    void launchSync(UserData user, IAMToken token) {
        handleIAMNetWorkResponse(mContext, AccountsHandler.getInstance(mContext).launchSync(mContext, token.getToken(), user), token, user);
    }

    void handleIAMNetWorkResponse(Context context, IAMNetworkResponse response, IAMToken token, UserData user) {
        if (!response.isSuccess()) {
            LogUtil.sendLogs(response.getException(), context);
        }
    }

    void handleUpdatedDeviceDetailResponse(IAMNetworkResponse response, UpdateDeviceDetailListener listener) {
        if (response != null && response.isSuccess()) {
            listener.onSuccess(response.getResponse().optString("message"));
        } else {
            listener.onFailure(response == null ? IAMErrorCodes.iam_network_response_error : response.getIamErrorCodes());
        }
    }

    void notifyEnhanceTokenToApp(IAMToken token, EnhanceTokenCallback callback) {
        UserData user = getCurrentUser();
        if (token.getStatus() == IAMErrorCodes.OK) {
            callback.onTokenEnhanced(user);
        } else if (token.getStatus() == IAMErrorCodes.scope_already_enhanced) {
            callback.onNotNeeded();
        } else {
            callback.onTokenNotEnhanced(user, new IAMException(token.getStatus()));
        }
    }

    IAMNetworkResponse fetchJwtKeyResponse(UserData user, HashMap<String, String> params, HashMap<String, String> headers) {
        // Both key requests go to the same accounts URL with the given params; with no server
        // behind NetworkingUtil they end in its error response, where the real SDK gets the keys
        // from the server.
        return NetworkingUtil.getInstance(mContext).post(URLUtils.getAccountsURL(mContext, user), params, headers);
    }

    IAMNetworkResponse getRemoteLoginKeyResponse(UserData user, HashMap<String, String> params, HashMap<String, String> headers) {
        return NetworkingUtil.getInstance(mContext).post(URLUtils.getAccountsURL(mContext, user), params, headers);
    }

    void sendHandshakeId(IAMNetworkResponse response, HandShakeHandler handler) {
        if (handler == null) {
            return;
        }
        if (response.isSuccess()) {
            handler.onSuccess(response.getResponse().optString("handshakeId"));
        } else {
            handler.onFailure(response.getIamErrorCodes());
        }
    }

    void updateProfile(Context context, IAMToken token, byte[] photo, PhotoVisibility visibility, PhotoUploadCallback callback) {
        evaluatePhotoUpdate(AccountsHandler.getInstance(context).putImage(context, currentUserData, token.getToken(), photo, visibility), callback);
    }

    void evaluatePhotoUpdate(IAMNetworkResponse response, PhotoUploadCallback callback) {
        if (callback == null) {
            return;
        }
        if (response.isSuccess()) {
            callback.onPhotoUploadSuccess();
        } else {
            callback.onPhotoUploadFailed(response.getIamErrorCodes());
        }
    }

    void verifyPushOtp(Context context, int num, String sessionToken, String pushType, String zuid,
                       AccountRecoveryCallback callback) {
        UserData user = getUser(zuid);
        getToken(user, new VerifyPushOtpCallback(this, context, user, num, sessionToken, pushType, callback));
    }

    void verifyPush(Context context, UserData user, IAMToken token, int num, String sessionToken, String pushType,
                    AccountRecoveryCallback callback) {
        handleRecoveryIAMNetworkResponse(AccountsHandler.getInstance(context)
                .verifyPush(context, token.getToken(), num, sessionToken, pushType, user), callback);
    }

    void handleRecoveryIAMNetworkResponse(IAMNetworkResponse response, AccountRecoveryCallback callback) {
        if (response != null && response.isSuccess()) {
            callback.onSuccess(response.getResponse().optString("message"));
        } else {
            callback.onFailure(response == null ? IAMErrorCodes.iam_network_response_error : response.getIamErrorCodes());
        }
    }
}
