/*
 * Implements the terms store by passing each call straight to TermsAndConditionsSharedPrefs, with
 * no logic of its own.
 */
package com.quavalor.termsandconditions;

import io.reactivex.Single;

import javax.inject.Inject;

public class TermsAndConditionsStoreImpl implements TermsAndConditionsStore {

  private final TermsAndConditionsSharedPrefs termsAndConditionsSharedPrefs;

  @Inject
  public TermsAndConditionsStoreImpl(TermsAndConditionsSharedPrefs termsAndConditionsSharedPrefs) {
    this.termsAndConditionsSharedPrefs = termsAndConditionsSharedPrefs;
  }

  @Override
  public Single<TermsResult> getTermsResult() {
    return termsAndConditionsSharedPrefs.getTncVersion();
  }

  @Override
  public void setTermsResult(int tncVersion) {
    termsAndConditionsSharedPrefs.setTncVersion(tncVersion);
  }

  @Override
  public void clear() {
    // Clearing wipes the whole terms preferences file, not just the version key.
    termsAndConditionsSharedPrefs.clear();
  }
}
