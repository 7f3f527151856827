/*
 * Supplies a CheckInObjectGraph on each get by taking a Retrofit from its provider and passing it
 * to the module's static method. The proxy method rejects a null result with a
 * NullPointerException that carries the given message, because that provides method is not marked
 * nullable.
 */
package com.quavalor.checkin;

import com.quavalor.msl.checkin.CheckInObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckInEntryModule_ProvidesCheckInObjectGraphFactory implements Factory<CheckInObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public CheckInEntryModule_ProvidesCheckInObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CheckInObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  /**
   * This method is static, so a caller holding only a Retrofit provider can get a graph without
   * creating a factory instance.
   */
  public static CheckInObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesCheckInObjectGraph(retrofitProvider.get());
  }

  public static CheckInEntryModule_ProvidesCheckInObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CheckInEntryModule_ProvidesCheckInObjectGraphFactory(retrofitProvider);
  }

  public static CheckInObjectGraph proxyProvidesCheckInObjectGraph(Retrofit retrofit) {
    return Preconditions.checkNotNull(CheckInEntryModule.providesCheckInObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
