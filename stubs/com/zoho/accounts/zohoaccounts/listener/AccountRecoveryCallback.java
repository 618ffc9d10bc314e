// Stand-in for the sign-in SDK (not the real SDK): the outcome of an account-recovery push.
package com.zoho.accounts.zohoaccounts.listener;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

public interface AccountRecoveryCallback {
    void onSuccess(String message);

    void onFailure(IAMErrorCodes errorCodes);
}
