// Stand-in for the sign-in SDK (not the real SDK): the callback of the native Google sign-in.
package com.zoho.accounts.zohoaccounts.listener;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;
import com.zoho.accounts.zohoaccounts.IAMToken;

public interface GoogleNativeSignInCallback {
    void onTokenFetchInitiated();

    void onTokenFetchComplete(IAMToken token);

    void onTokenFetchFailed(IAMErrorCodes errorCode);
}
