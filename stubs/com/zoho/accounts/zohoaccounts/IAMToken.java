// Stand-in for the sign-in SDK (not the real SDK): an access token or the error that replaced it.
package com.zoho.accounts.zohoaccounts;

import java.util.HashMap;

public class IAMToken {
    private final String token;
    private final long expiresIn;
    private final IAMErrorCodes status;

    public IAMToken(String token, long expiresIn) {
        this.token = token;
        this.expiresIn = expiresIn;
        this.status = IAMErrorCodes.OK;
    }

    public IAMToken(IAMErrorCodes status) {
        this.token = null;
        this.expiresIn = -1;
        this.status = status;
    }

    public IAMToken(InternalIAMToken internal) {
        this(internal == null ? null : internal.getToken(), internal == null ? -1 : internal.getExpiry());
    }

    public String getToken() { return token; }

    public long getExpiresIn() { return expiresIn; }

    public IAMErrorCodes getStatus() { return status; }

    public HashMap<String, String> getRequiredHeaderTokens() {
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", "Zoho-oauthtoken " + token);
        return headers;
    }
}
