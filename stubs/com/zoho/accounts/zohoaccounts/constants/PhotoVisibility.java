// Stand-in for the sign-in SDK (not the real SDK): who may see an uploaded profile photo.
package com.zoho.accounts.zohoaccounts.constants;

public enum PhotoVisibility {
    PUBLIC, PRIVATE
}
