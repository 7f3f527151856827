/*
 * Supplies an InboxDatabaseObjectGraph to Dagger by passing an Android Context from its provider
 * to KrisFlyerModule.providesInboxDatabaseObjectGraph and rejecting null. This graph feeds the
 * inbox-repository factory, which makes Context the root of the inbox chain.
 */
package com.quavalor.krisflyer;

import android.content.Context;

import com.quavalor.inbox.database.InboxDatabaseObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerModule_ProvidesInboxDatabaseObjectGraphFactory
    implements Factory<InboxDatabaseObjectGraph> {
  private final KrisFlyerModule module;

  private final Provider<Context> contextProvider;

  public KrisFlyerModule_ProvidesInboxDatabaseObjectGraphFactory(
      KrisFlyerModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public InboxDatabaseObjectGraph get() {
    // Every call resolves a Context and calls the module anew. The factory stores nothing beyond
    // its two constructor arguments.
    return provideInstance(module, contextProvider);
  }

  public static InboxDatabaseObjectGraph provideInstance(
      KrisFlyerModule module, Provider<Context> contextProvider) {
    return proxyProvidesInboxDatabaseObjectGraph(module, contextProvider.get());
  }

  public static KrisFlyerModule_ProvidesInboxDatabaseObjectGraphFactory create(
      KrisFlyerModule module, Provider<Context> contextProvider) {
    return new KrisFlyerModule_ProvidesInboxDatabaseObjectGraphFactory(module, contextProvider);
  }

  public static InboxDatabaseObjectGraph proxyProvidesInboxDatabaseObjectGraph(
      KrisFlyerModule instance, Context context) {
    // A null graph from the module surfaces as NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesInboxDatabaseObjectGraph(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
