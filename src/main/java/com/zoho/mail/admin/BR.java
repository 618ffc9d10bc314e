/*
 * Declares three integer constants, numbered 0 to 2.
 */
package com.zoho.mail.admin;

public class BR {
  public static final int _all = 0;

  public static final int title = 1;

  public static final int viewmodel = 2;
}
