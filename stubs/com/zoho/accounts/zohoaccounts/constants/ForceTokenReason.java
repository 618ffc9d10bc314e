// Stand-in for the sign-in SDK (not the real SDK): why a token is force-fetched; its name tags the
// check sent to the app.
package com.zoho.accounts.zohoaccounts.constants;

public enum ForceTokenReason {
    FORCED_LOGOUT
}
