// Stand-in for the sign-in SDK (not the real SDK): the choice on the rooted-device warning.
package com.zoho.accounts.zohoaccounts.listener;

public interface RootedDeviceDialogListener {
    void onContinueClicked();

    void onCancelClicked();
}
