/*
 * Fixed integer ids for the names title and viewmodel, with _all as zero.
 */
package com.zoho.signupuiframework;

public class BR {
    public static final int title = 1;
    public static final int viewmodel = 2;

    public static final int _all = 0;
}
