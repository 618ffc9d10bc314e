// Stand-in for the sign-in SDK (not the real SDK): the callback of every token request.
package com.zoho.accounts.zohoaccounts;

public abstract class IAMTokenCallback {
    public void onTokenFetchInitiated() {
    }

    public abstract void onTokenFetchComplete(IAMToken token);

    public abstract void onTokenFetchFailed(IAMErrorCodes errorCode);
}
