package com.zoho.mail.admin;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.zoho.mail.admin";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zohoMailAdmin";
  public static final int VERSION_CODE = 72;
  public static final String VERSION_NAME = "2.9.15";
}
