// Stand-in for the sign-in SDK (not the real SDK): the columns of an APPUSER row and of its token
// that UserDao reads by token.
package com.zoho.accounts.zohoaccounts;

public class ZohoUser {
    public String ZUID;
    public String DISPLAYNAME;
    public String FIRSTNAME;
    public int IS_PRIMARY;
    public String SERVICEURL;
    public String TOKEN;
    public String EMAIL_ID;
}
