// Stand-in for the sign-in SDK (not the real SDK): buttons of an in-app notification.
package com.zoho.accounts.zohoaccounts.mics;

public interface ButtonCallback {
    void onButtonClicked(String action);
}
