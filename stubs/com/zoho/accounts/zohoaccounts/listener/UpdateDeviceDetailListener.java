// Stand-in for the sign-in SDK (not the real SDK): the outcome of a device-details update.
package com.zoho.accounts.zohoaccounts.listener;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

public interface UpdateDeviceDetailListener {
    void onSuccess(String message);

    void onFailure(IAMErrorCodes errorCodes);
}
