/*
 * Reads and writes the uid as one string entry in the SharedPreferences injected under the name
 * UidSharedPrefs. getUid() returns null when no entry exists.
 */
package com.quavalor.support.uid;

import android.content.SharedPreferences;
import android.support.annotation.Nullable;

import javax.inject.Inject;
import javax.inject.Named;

public class UidSharedPrefs {
  private static final String TRIP_UID = "my_trips_uid";

  private final SharedPreferences sharedPreferences;

  @Inject UidSharedPrefs(@Named("UidSharedPrefs") SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public void saveUid(String value) {
    sharedPreferences.edit()
        .putString(TRIP_UID, value)
        .apply();
  }

  public void clear() {
    // Removes every entry in that preferences file, not only the uid key.
    sharedPreferences.edit()
        .clear()
        .apply();
  }

  @Nullable
  public String getUid() {
    return sharedPreferences.getString(TRIP_UID, null);
  }
}
