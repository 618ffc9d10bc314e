// Stand-in for the sign-in SDK (not the real SDK): why a profile photo could not be loaded.
package com.zoho.accounts.zohoutil.coillib;

public enum ImageErrorCodes {
    NO_SERVER
}
