/*
 * Supplies GroupedPaymentDetailsWithSurchargeSingleProvider instances to the Dagger graph. get and
 * the static builder each make a new dependency-free provider. create returns a single factory
 * shared by all callers.
 */
package com.quavalor.booking.payment.select;

import dagger.internal.Factory;

public final class GroupedPaymentDetailsWithSurchargeSingleProvider_Factory implements Factory<GroupedPaymentDetailsWithSurchargeSingleProvider> {
  @Override
  public GroupedPaymentDetailsWithSurchargeSingleProvider get() {
    return provideInstance();
  }

  public static GroupedPaymentDetailsWithSurchargeSingleProvider provideInstance() {
    return new GroupedPaymentDetailsWithSurchargeSingleProvider();
  }

  public static GroupedPaymentDetailsWithSurchargeSingleProvider_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static GroupedPaymentDetailsWithSurchargeSingleProvider newGroupedPaymentDetailsWithSurchargeSingleProvider(
      ) {
    return new GroupedPaymentDetailsWithSurchargeSingleProvider();
  }

  /**
   * The holder class delays creating the shared factory until create is first called, relying on
   * JVM class initialization for thread safety.
   */
  private static final class InstanceHolder {
    private static final GroupedPaymentDetailsWithSurchargeSingleProvider_Factory INSTANCE = new GroupedPaymentDetailsWithSurchargeSingleProvider_Factory();
  }
}
