/*
 * Supplies InboxRepository by resolving the database object graph and asking the module method to
 * take the repository from it, throwing if that gives null. get(), provideInstance and
 * proxyProvidesInboxRepository form one chain. Each step can also be called on its own, with a
 * provider or with an already resolved graph.
 */
package com.quavalor.moremenu.inbox;

import com.quavalor.inbox.database.InboxDatabaseObjectGraph;
import com.quavalor.inbox.database.InboxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvidesInboxRepositoryFactory implements Factory<InboxRepository> {
  private final Provider<InboxDatabaseObjectGraph> inboxDatabaseObjectGraphProvider;

  public InboxModule_ProvidesInboxRepositoryFactory(
      Provider<InboxDatabaseObjectGraph> inboxDatabaseObjectGraphProvider) {
    this.inboxDatabaseObjectGraphProvider = inboxDatabaseObjectGraphProvider;
  }

  @Override
  public InboxRepository get() {
    return provideInstance(inboxDatabaseObjectGraphProvider);
  }

  public static InboxRepository provideInstance(
      Provider<InboxDatabaseObjectGraph> inboxDatabaseObjectGraphProvider) {
    // The graph provider is resolved on every call. Only its singleton scope in InboxModule keeps
    // repositories drawn from one shared graph.
    return proxyProvidesInboxRepository(inboxDatabaseObjectGraphProvider.get());
  }

  public static InboxModule_ProvidesInboxRepositoryFactory create(
      Provider<InboxDatabaseObjectGraph> inboxDatabaseObjectGraphProvider) {
    return new InboxModule_ProvidesInboxRepositoryFactory(inboxDatabaseObjectGraphProvider);
  }

  public static InboxRepository proxyProvidesInboxRepository(
      InboxDatabaseObjectGraph inboxDatabaseObjectGraph) {
    // A null repository from the graph raises NullPointerException with this message, the same as
    // for the other bindings.
    return Preconditions.checkNotNull(
        InboxModule.providesInboxRepository(inboxDatabaseObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
