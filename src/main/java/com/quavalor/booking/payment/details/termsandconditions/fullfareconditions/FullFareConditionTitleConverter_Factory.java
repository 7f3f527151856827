/*
 * Supplies FullFareConditionTitleConverter through Dagger's Factory interface. get() reads a
 * Context from the held Provider and builds a new converter on every call, with nothing cached.
 * The static helpers either wrap a Provider in a new factory or build a converter directly from a
 * plain Context.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FullFareConditionTitleConverter_Factory implements Factory<FullFareConditionTitleConverter> {
  private final Provider<Context> contextProvider;

  public FullFareConditionTitleConverter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FullFareConditionTitleConverter get() {
    return provideInstance(contextProvider);
  }

  public static FullFareConditionTitleConverter provideInstance(Provider<Context> contextProvider) {
    // The Context is taken from the Provider at this point, so each converter holds whatever
    // Context the Provider returns at that moment.
    return new FullFareConditionTitleConverter(contextProvider.get());
  }

  public static FullFareConditionTitleConverter_Factory create(Provider<Context> contextProvider) {
    return new FullFareConditionTitleConverter_Factory(contextProvider);
  }

  public static FullFareConditionTitleConverter newFullFareConditionTitleConverter(Context context) {
    return new FullFareConditionTitleConverter(context);
  }
}
