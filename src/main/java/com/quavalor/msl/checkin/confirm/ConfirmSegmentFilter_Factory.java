/*
 * Dagger factory for the stateless segment filter: create hands out one shared factory instance,
 * and each get builds a new filter.
 */
package com.quavalor.msl.checkin.confirm;

import dagger.internal.Factory;

public final class ConfirmSegmentFilter_Factory implements Factory<ConfirmSegmentFilter> {
  private static final ConfirmSegmentFilter_Factory INSTANCE = new ConfirmSegmentFilter_Factory();

  @Override
  public ConfirmSegmentFilter get() {
    return provideInstance();
  }

  public static ConfirmSegmentFilter provideInstance() {
    return new ConfirmSegmentFilter();
  }

  public static ConfirmSegmentFilter_Factory create() {
    return INSTANCE;
  }

  public static ConfirmSegmentFilter newConfirmSegmentFilter() {
    return new ConfirmSegmentFilter();
  }
}
