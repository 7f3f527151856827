package com.quavalor.krisflyerdashboard;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavalor.krisflyerdashboard";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sqPrd";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final boolean isWatermarkEnabled = false;
  public static final String FLAVOR_airline = "sq";
  public static final String FLAVOR_endpoints = "prd";
}
