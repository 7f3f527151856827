package com.quavalor.seatmap;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.quavalor.seatmap";

  public static final int VERSION_CODE = 1;

  public static final String VERSION_NAME = "1.0";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "sq";
}
