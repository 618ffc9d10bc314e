// Stand-in for the sign-in SDK (not the real SDK): receives the verification code read from an SMS.
package com.zoho.accounts.zohoaccounts;

public interface OtpListener {
    void onOtpReceived(String code);
}
