// Stand-in for the sign-in SDK (not the real SDK): the answer of a device verification request.
package com.zoho.accounts.zohoaccounts;

import org.json.JSONObject;

public interface DeviceVerifyCallback {
    void onResponse(JSONObject response);
}
