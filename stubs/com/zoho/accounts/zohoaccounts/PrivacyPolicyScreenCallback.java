// Stand-in for the sign-in SDK (not the real SDK): the choice on the privacy-policy screen.
package com.zoho.accounts.zohoaccounts;

public interface PrivacyPolicyScreenCallback {
    void onAccepted();

    void onRejected();

    void onDismissed();
}
