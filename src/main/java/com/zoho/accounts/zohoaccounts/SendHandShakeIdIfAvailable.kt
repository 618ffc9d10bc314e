/*
 * Sends the handshake id from a network response, or reports iam_network_response_error to any
 * callback when the response is null.
 */
package com.zoho.accounts.zohoaccounts

import com.zoho.accounts.zohoaccounts.networking.IAMNetworkResponse

internal fun sendHandShakeIdOrFail(
    impl: IAMOAuth2SDKImpl,
    iamNetworkResponse: IAMNetworkResponse?,
    callBack: HandShakeHandler?,
) {
    if (iamNetworkResponse != null) impl.sendHandshakeId(iamNetworkResponse, callBack)
    else callBack?.onFailure(IAMErrorCodes.iam_network_response_error)
}
