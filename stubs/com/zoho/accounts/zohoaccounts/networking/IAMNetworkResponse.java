// Stand-in for the sign-in SDK (not the real SDK): the outcome of a request to the sign-in server.
package com.zoho.accounts.zohoaccounts.networking;

import com.zoho.accounts.zohoaccounts.IAMErrorCodes;

import org.json.JSONObject;

public class IAMNetworkResponse {
    private final boolean success;
    private final JSONObject response;
    private final IAMErrorCodes iamErrorCodes;
    private final Throwable exception;

    IAMNetworkResponse(boolean success, JSONObject response, IAMErrorCodes iamErrorCodes, Throwable exception) {
        this.success = success;
        this.response = response;
        this.iamErrorCodes = iamErrorCodes;
        this.exception = exception;
    }

    public boolean isSuccess() { return success; }

    public JSONObject getResponse() { return response; }

    public IAMErrorCodes getIamErrorCodes() { return iamErrorCodes; }

    public Throwable getException() { return exception; }
}
