/*
 * Supplies GroupedPaymentDetailsSingleProvider instances to the Dagger graph. get and
 * newGroupedPaymentDetailsSingleProvider each build a new dependency-free provider, and create
 * returns one shared factory.
 */
package com.quavalor.booking.payment.select;

import dagger.internal.Factory;

public final class GroupedPaymentDetailsSingleProvider_Factory implements Factory<GroupedPaymentDetailsSingleProvider> {
  @Override
  public GroupedPaymentDetailsSingleProvider get() {
    return provideInstance();
  }

  public static GroupedPaymentDetailsSingleProvider provideInstance() {
    return new GroupedPaymentDetailsSingleProvider();
  }

  public static GroupedPaymentDetailsSingleProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupedPaymentDetailsSingleProvider newGroupedPaymentDetailsSingleProvider() {
    return new GroupedPaymentDetailsSingleProvider();
  }

  /**
   * Holder idiom: the shared factory is created on the first create call, and all later calls
   * return that same instance.
   */
  private static final class InstanceHolder {
    private static final GroupedPaymentDetailsSingleProvider_Factory INSTANCE = new GroupedPaymentDetailsSingleProvider_Factory();
  }
}
