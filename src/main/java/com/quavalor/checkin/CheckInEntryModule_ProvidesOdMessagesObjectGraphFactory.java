/*
 * Builds an OdMessagesObjectGraph from the Retrofit taken from its provider each time get is
 * called. The call goes through provideInstance and then the proxy, which calls the module method
 * and throws if it returned null.
 */
package com.quavalor.checkin;

import com.quavalor.msl.odmessages.OdMessagesObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CheckInEntryModule_ProvidesOdMessagesObjectGraphFactory implements Factory<OdMessagesObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public CheckInEntryModule_ProvidesOdMessagesObjectGraphFactory(
      Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OdMessagesObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static OdMessagesObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesOdMessagesObjectGraph(retrofitProvider.get());
  }

  public static CheckInEntryModule_ProvidesOdMessagesObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new CheckInEntryModule_ProvidesOdMessagesObjectGraphFactory(retrofitProvider);
  }

  /**
   * The module's provides method is not nullable, so a null graph fails here at once with a
   * NullPointerException instead of reaching the services built from it.
   */
  public static OdMessagesObjectGraph proxyProvidesOdMessagesObjectGraph(Retrofit retrofit) {
    return Preconditions.checkNotNull(CheckInEntryModule.providesOdMessagesObjectGraph(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
