package com.quavalor.support.version;

public final class R {
  private R() {
  }

  public static final class string {
    public static final int app_name = 2131820722;

    public static final int generic_error_message = 2131821485;

    private string() {
    }
  }
}
