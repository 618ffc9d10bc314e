// Stand-in for the sign-in SDK (not the real SDK): whether a user is kept or logged out.
package com.zoho.accounts.zohoaccounts.utils;

import com.zoho.accounts.zohoaccounts.IAMToken;

public interface CheckAndLogoutCallBack {
    void logoutUser();

    void retainUser(IAMToken token);
}
