// Stand-in for the sign-in SDK (not the real SDK): the identity providers of the IdP login screen.
package com.zoho.accounts.zohoaccounts.constants;

public enum IDPProvider {
    GOOGLE
}
