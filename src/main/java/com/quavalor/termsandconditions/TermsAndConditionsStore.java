/*
 * Reads, writes and clears the user's accepted terms version.
 */
package com.quavalor.termsandconditions;

import io.reactivex.Single;

public interface TermsAndConditionsStore {

  Single<TermsResult> getTermsResult();

  void setTermsResult(int tncVersion);

  void clear();
}
