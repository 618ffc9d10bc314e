// Stand-in for the sign-in SDK (not the real SDK): its debug log.
package com.zoho.accounts.zohoaccounts;

class Log {
    static void d(String message) {
        android.util.Log.d("IAM", message);
    }
}
