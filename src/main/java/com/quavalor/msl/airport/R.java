package com.quavalor.msl.airport;

public final class R {
  private R() { }

  public static final class string {
    public static final int generic_error_message = 0x7f1103ad;

    private string() { }
  }
}
