// Stand-in for the sign-in SDK (not the real SDK): the outcome of a device handshake.
package com.zoho.accounts.zohoaccounts;

public interface HandShakeHandler {
    void onSuccess(String handshakeId);

    void onFailure(IAMErrorCodes errorCode);
}
