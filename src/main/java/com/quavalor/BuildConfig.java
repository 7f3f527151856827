package com.quavalor;

/**
 * Build constants of the app module. MSL_BASE_URL is only the default of the MSL base URL:
 * MslApiConfigurationImpl reads the system property "msl.base.url" first.
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.quavalor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "stub";
  public static final int VERSION_CODE = 1904042037;
  public static final String VERSION_NAME = "1.7.0";
  public static final String MSL_BASE_URL = "http://localhost:8089/";
}
