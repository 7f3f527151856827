/*
 * Adapts InboxModule.providesInboxDatabaseObjectGraph to Dagger's Factory interface. get()
 * resolves the Context provider and passes the value through the proxy, which calls the module
 * method and rejects a null result. The factory itself keeps no instance between calls.
 */
package com.quavalor.moremenu.inbox;

import android.content.Context;

import com.quavalor.inbox.database.InboxDatabaseObjectGraph;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvidesInboxDatabaseObjectGraphFactory implements Factory<InboxDatabaseObjectGraph> {
  private final Provider<Context> contextProvider;

  public InboxModule_ProvidesInboxDatabaseObjectGraphFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public InboxDatabaseObjectGraph get() {
    return provideInstance(contextProvider);
  }

  public static InboxDatabaseObjectGraph provideInstance(Provider<Context> contextProvider) {
    return proxyProvidesInboxDatabaseObjectGraph(contextProvider.get());
  }

  public static InboxModule_ProvidesInboxDatabaseObjectGraphFactory create(
      Provider<Context> contextProvider) {
    return new InboxModule_ProvidesInboxDatabaseObjectGraphFactory(contextProvider);
  }

  public static InboxDatabaseObjectGraph proxyProvidesInboxDatabaseObjectGraph(Context context) {
    // checkNotNull throws NullPointerException with this message if the module method returns
    // null, because the binding is not declared @Nullable.
    return Preconditions.checkNotNull(
        InboxModule.providesInboxDatabaseObjectGraph(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
