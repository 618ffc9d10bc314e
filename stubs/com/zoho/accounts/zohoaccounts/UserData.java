// Stand-in for the sign-in SDK (not the real SDK): a signed-in user as the app and the accounts
// package read it. DBHelper stores it as JSON.
package com.zoho.accounts.zohoaccounts;

import org.json.JSONException;
import org.json.JSONObject;

public class UserData {
    private final String zuid;
    private final String email;
    private final String displayName;
    private final boolean isSSOAccount;
    private final String location;
    private final String currScopes;
    private final String accountsBaseURL;
    private boolean isSignedIn;
    private final String infoUpdatedTime;
    private final boolean isMfaWithBiometricConfigured;
    private final boolean isMfaSetupCompleted;
    private String locationMeta;

    public UserData(String zuid, String email, String displayName, boolean isSSOAccount, String location,
                    String currScopes, String accountsBaseURL, boolean isSignedIn, String infoUpdatedTime,
                    boolean isMfaWithBiometricConfigured, boolean isMfaSetupCompleted) {
        this.zuid = zuid;
        this.email = email;
        this.displayName = displayName;
        this.isSSOAccount = isSSOAccount;
        this.location = location;
        this.currScopes = currScopes;
        this.accountsBaseURL = accountsBaseURL;
        this.isSignedIn = isSignedIn;
        this.infoUpdatedTime = infoUpdatedTime;
        this.isMfaWithBiometricConfigured = isMfaWithBiometricConfigured;
        this.isMfaSetupCompleted = isMfaSetupCompleted;
    }

    public interface UserFetchListener {
        void onSuccess(UserData userData);

        void onFailed(IAMErrorCodes errorCode);
    }

    /** The data-centre details of the user; only the base domain is read. */
    public static class DCLData {
        private final String baseDomain;

        DCLData(String baseDomain) { this.baseDomain = baseDomain; }

        public String getBaseDomain() { return baseDomain; }
    }

    public String getZuid() { return zuid; }

    public String getEmail() { return email; }

    public String getDisplayName() { return displayName; }

    public boolean isSSOAccount() { return isSSOAccount; }

    public String getLocation() { return location; }

    public String getCurrScopes() { return currScopes; }

    public String getAccountsBaseURL() { return accountsBaseURL; }

    public boolean isSignedIn() { return isSignedIn; }

    void setSignedIn(boolean signedIn) { this.isSignedIn = signedIn; }

    public String getLocationMeta() { return locationMeta; }

    public void setLocationMeta(String locationMeta) { this.locationMeta = locationMeta; }

    public String getLocationMetaString() { return locationMeta; }

    public DCLData getDclData() {
        int at = email == null ? -1 : email.indexOf('@');
        return new DCLData(at >= 0 ? email.substring(at + 1) : "");
    }

    JSONObject toJSON() {
        JSONObject json = new JSONObject();
        try {
            json.put("zuid", zuid).put("email", email).put("displayName", displayName)
                    .put("sso", isSSOAccount).put("location", location).put("scopes", currScopes)
                    .put("baseUrl", accountsBaseURL).put("signedIn", isSignedIn)
                    .put("infoUpdatedTime", infoUpdatedTime).put("mfaBiometric", isMfaWithBiometricConfigured)
                    .put("mfaSetup", isMfaSetupCompleted).put("locationMeta", locationMeta);
        } catch (JSONException e) {
            LogUtil.sendLogs(e);
        }
        return json;
    }

    static UserData fromJSON(JSONObject json) {
        UserData user = new UserData(json.optString("zuid"), json.optString("email"), json.optString("displayName"),
                json.optBoolean("sso"), json.optString("location"), json.optString("scopes"),
                json.optString("baseUrl"), json.optBoolean("signedIn"), json.optString("infoUpdatedTime"),
                json.optBoolean("mfaBiometric"), json.optBoolean("mfaSetup"));
        user.locationMeta = json.isNull("locationMeta") ? null : json.optString("locationMeta");
        return user;
    }
}
