/*
 * Supplies MslInboxService by resolving the remote inbox object graph and having InboxModule read
 * the service from that graph's component. The chain runs from get() to provideInstance to
 * proxyProvidesMslInboxService. The proxy turns a null service into a NullPointerException with a
 * fixed message.
 */
package com.quavalor.moremenu.inbox;

import com.quavalor.msl.inbox.MslInboxObjectGraph;
import com.quavalor.msl.inbox.MslInboxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvidesMslInboxServiceFactory implements Factory<MslInboxService> {
  private final Provider<MslInboxObjectGraph> mslInboxObjectGraphProvider;

  public InboxModule_ProvidesMslInboxServiceFactory(
      Provider<MslInboxObjectGraph> mslInboxObjectGraphProvider) {
    this.mslInboxObjectGraphProvider = mslInboxObjectGraphProvider;
  }

  @Override
  public MslInboxService get() {
    return provideInstance(mslInboxObjectGraphProvider);
  }

  public static MslInboxService provideInstance(
      Provider<MslInboxObjectGraph> mslInboxObjectGraphProvider) {
    // The graph provider is resolved on every call. InboxModule scopes the graph as a singleton,
    // so services are read from one shared graph.
    return proxyProvidesMslInboxService(mslInboxObjectGraphProvider.get());
  }

  public static InboxModule_ProvidesMslInboxServiceFactory create(
      Provider<MslInboxObjectGraph> mslInboxObjectGraphProvider) {
    return new InboxModule_ProvidesMslInboxServiceFactory(mslInboxObjectGraphProvider);
  }

  public static MslInboxService proxyProvidesMslInboxService(
      MslInboxObjectGraph mslInboxObjectGraph) {
    // Rejects a null service, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        InboxModule.providesMslInboxService(mslInboxObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
