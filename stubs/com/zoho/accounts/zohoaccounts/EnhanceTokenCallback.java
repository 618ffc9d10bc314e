// Stand-in for the sign-in SDK (not the real SDK): the outcome of a scope enhancement.
package com.zoho.accounts.zohoaccounts;

public interface EnhanceTokenCallback {
    void onNotNeeded();

    void onTokenEnhanced(UserData userData);

    void onTokenNotEnhanced(UserData userData, IAMException iamException);
}
