/*
 * Stores the accepted terms version as an int in the named terms preferences and turns it into an
 * Accepted or NotAccepted result.
 */
package com.quavalor.termsandconditions;

import android.content.SharedPreferences;

import io.reactivex.Single;

import javax.inject.Inject;
import javax.inject.Named;

public class TermsAndConditionsSharedPrefs {

  public static final int TERMS_AND_CONDITIONS_VERSION_REQUIRED = 1;
  private static final String TERMS_AND_CONDITIONS_VERSION = "terms_and_conditions_version";
  private final SharedPreferences sharedPreferences;

  @Inject
  public TermsAndConditionsSharedPrefs(@Named(TermsAndConditionsModule.TERMS_AND_CONDITIONS_SHARED_PREFS) SharedPreferences sharedPreferences) {
    this.sharedPreferences = sharedPreferences;
  }

  public Single<TermsResult> getTncVersion() {
    // A missing key reads as 0, which is below the required 1, so a fresh install is NotAccepted.
    // A stored value of 1 or higher is Accepted.
    if (sharedPreferences.getInt(TERMS_AND_CONDITIONS_VERSION, 0) >= TERMS_AND_CONDITIONS_VERSION_REQUIRED) {
      return Single.just(new TermsResult.Accepted());
    } else {
      return Single.just(new TermsResult.NotAccepted());
    }
  }

  public void setTncVersion(int version) {
    // apply writes to disk asynchronously, but it updates the in-memory value at once, so later
    // reads see the new version.
    sharedPreferences.edit().putInt(TERMS_AND_CONDITIONS_VERSION, version).apply();
  }

  public void clear() {
    sharedPreferences.edit().clear().apply();
  }
}
