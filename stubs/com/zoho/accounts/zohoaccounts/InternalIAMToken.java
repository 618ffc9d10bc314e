// Stand-in for the sign-in SDK (not the real SDK): a stored token with its expiry and scopes.
package com.zoho.accounts.zohoaccounts;

public class InternalIAMToken {
    private final String token;
    private final long expiry;
    private final String scopes;

    public InternalIAMToken(String token, long expiry, String scopes) {
        this.token = token;
        this.expiry = expiry;
        this.scopes = scopes;
    }

    public String getToken() { return token; }

    public long getExpiry() { return expiry; }

    public String getScopes() { return scopes; }
}
