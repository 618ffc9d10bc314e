// Stand-in for the sign-in SDK (not the real SDK): a signed-in user as the app and the accounts
// package read it. DBHelper stores it as a row of the SDK's APPUSER table.
package com.zoho.accounts.zohoaccounts;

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

    /** This user as a row of the SDK's APPUSER table; the columns it has no value for stay unset. */
    UserTable toRow() {
        UserTable row = new UserTable();
        row.ZUID = zuid;
        row.EMAIL = email;
        row.DISPLAYNAME = displayName;
        row.ONEAUTHLOGGEDIN = isSSOAccount;
        row.LOCATION = location;
        row.CURR_SCOPES = currScopes;
        row.BASE_URL = accountsBaseURL;
        row.SIGNED_IN = isSignedIn;
        row.INFO_UPDATED_TIME = infoUpdatedTime;
        row.MFA_WITH_BIOMETRIC_CONFIGURED = isMfaWithBiometricConfigured;
        row.MFA_SETUP_COMPLETED = isMfaSetupCompleted;
        row.LOCATION_META = locationMeta;
        return row;
    }

    static UserData fromRow(UserTable row) {
        if (row == null) {
            return null;
        }
        UserData user = new UserData(row.ZUID, row.EMAIL, row.DISPLAYNAME, row.ONEAUTHLOGGEDIN, row.LOCATION,
                row.CURR_SCOPES, row.BASE_URL, row.SIGNED_IN, row.INFO_UPDATED_TIME,
                row.MFA_WITH_BIOMETRIC_CONFIGURED, row.MFA_SETUP_COMPLETED);
        user.locationMeta = row.LOCATION_META;
        return user;
    }
}
