package com.quavalor.elibrary;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");
  public static final String APPLICATION_ID = "com.quavalor.elibrary";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sqPrd";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from product flavor: sq
  public static final String FLAVOR_airline = "sq";
  // Fields from product flavor: prd
  public static final String FLAVOR_endpoints = "prd";
}
