/*
 * Supplies SearchButtonValidator instances for Dagger through a single shared factory. The
 * validator takes no dependencies, so get() and provideInstance simply build a new one on each
 * call.
 */
package com.quavalor.flightstatus;

import dagger.internal.Factory;

public final class SearchButtonValidator_Factory implements Factory<SearchButtonValidator> {
  @Override
  public SearchButtonValidator get() {
    return provideInstance();
  }

  public static SearchButtonValidator provideInstance() {
    return new SearchButtonValidator();
  }

  public static SearchButtonValidator_Factory create() {
    return INSTANCE;
  }

  public static SearchButtonValidator newSearchButtonValidator() {
    return new SearchButtonValidator();
  }

  private static final SearchButtonValidator_Factory INSTANCE = new SearchButtonValidator_Factory();
}
