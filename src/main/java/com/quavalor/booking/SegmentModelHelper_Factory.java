/*
 * Supplies SegmentModelHelper through Dagger's Factory interface; create always returns the one
 * shared factory, but get and both static methods build a new helper on each call.
 */
package com.quavalor.booking;

import dagger.internal.Factory;

public final class SegmentModelHelper_Factory implements Factory<SegmentModelHelper> {
  private static final SegmentModelHelper_Factory INSTANCE = new SegmentModelHelper_Factory();

  public SegmentModelHelper_Factory() {
  }

  @Override public SegmentModelHelper get() {
    return provideInstance();
  }

  public static SegmentModelHelper provideInstance() {
    return new SegmentModelHelper();
  }

  public static SegmentModelHelper_Factory create() {
    return INSTANCE;
  }

  public static SegmentModelHelper newSegmentModelHelper() {
    return new SegmentModelHelper();
  }
}
