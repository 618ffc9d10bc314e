// Stand-in for the sign-in SDK (not the real SDK): a row of its USER table, as UserDao reads it.
package com.zoho.accounts.zohoaccounts;

public class UserTable {
    public String ZUID;
    public String USERNAME;
    public String PROFILEUPDATEDTIME;
    public String IMAGEURL;
    public String TOKEN;
    public String LOGINURL;
}
