package com.quavalor.parallel;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavalor.parallel";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sqPrd";
  public static final int VERSION_CODE = 1904042037;
  public static final String VERSION_NAME = "";
  public static final String FLAVOR_airline = "sq";
  public static final String FLAVOR_endpoints = "prd";
}
