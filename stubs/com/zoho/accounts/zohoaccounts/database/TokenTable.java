// Stand-in for the sign-in SDK (not the real SDK): a row of its IAMOAuthTokens table, as TokenDao
// reads it.
package com.zoho.accounts.zohoaccounts.database;

public class TokenTable {
    public String ZUID;
    public String token;
    public String scopes;
    public long expiry;
    public String type;
    public String apiDomain;
    public String state;
}
