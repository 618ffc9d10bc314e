// Stand-in for the sign-in SDK (not the real SDK): reports a failed device verification.
package com.zoho.accounts.zohoaccounts.listener;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

public interface DeviceVerificationStatusCallback {
    void onError(IAMErrorCodes errorCode);
}
