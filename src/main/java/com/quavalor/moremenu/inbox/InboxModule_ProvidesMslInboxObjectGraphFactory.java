/*
 * Supplies MslInboxObjectGraph from a Retrofit instance. get() resolves the Retrofit provider, and
 * the proxy passes the value to InboxModule.providesMslInboxObjectGraph and throws
 * NullPointerException if the result is null. The constructor and create only store the provider,
 * so Retrofit is not resolved until get() runs.
 */
package com.quavalor.moremenu.inbox;

import com.quavalor.msl.inbox.MslInboxObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class InboxModule_ProvidesMslInboxObjectGraphFactory implements Factory<MslInboxObjectGraph> {
  private final Provider<Retrofit> retrofitProvider;

  public InboxModule_ProvidesMslInboxObjectGraphFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslInboxObjectGraph get() {
    return provideInstance(retrofitProvider);
  }

  public static MslInboxObjectGraph provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesMslInboxObjectGraph(retrofitProvider.get());
  }

  public static InboxModule_ProvidesMslInboxObjectGraphFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new InboxModule_ProvidesMslInboxObjectGraphFactory(retrofitProvider);
  }

  /**
   * Usable without a provider when the caller already has a Retrofit instance. The same null check
   * applies to the result.
   */
  public static MslInboxObjectGraph proxyProvidesMslInboxObjectGraph(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        InboxModule.providesMslInboxObjectGraph(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
