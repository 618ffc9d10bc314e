/*
 * Fails a handshake with the error code read from the header_error header, doing nothing without a
 * callback.
 */
package com.zoho.accounts.zohoaccounts

import java.util.HashMap

internal fun failHandShake(
    callBack: HandShakeHandler?,
    header: HashMap<String, String>,
) {
    callBack?.onFailure(Util.getErrorCode(header["header_error"]))
}
