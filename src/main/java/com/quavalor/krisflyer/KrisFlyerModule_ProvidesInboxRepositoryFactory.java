/*
 * Turns an InboxDatabaseObjectGraph into an InboxRepository for Dagger through
 * KrisFlyerModule.providesInboxRepository and rejects null. The repository it yields is one of the
 * nine inputs the KrisFlyerProvider factory resolves. The path therefore runs from Context to the
 * database graph, then to the repository and finally to the provider.
 */
package com.quavalor.krisflyer;

import com.quavalor.inbox.database.InboxDatabaseObjectGraph;
import com.quavalor.inbox.database.InboxRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerModule_ProvidesInboxRepositoryFactory
    implements Factory<InboxRepository> {
  private final KrisFlyerModule module;

  /**
   * This is a Provider rather than a ready graph, so resolution is put off until get() and
   * repeated on each call.
   */
  private final Provider<InboxDatabaseObjectGraph> inboxDatabaseObjectGraphProvider;

  public KrisFlyerModule_ProvidesInboxRepositoryFactory(
      KrisFlyerModule module,
      Provider<InboxDatabaseObjectGraph> inboxDatabaseObjectGraphProvider) {
    this.module = module;
    this.inboxDatabaseObjectGraphProvider = inboxDatabaseObjectGraphProvider;
  }

  @Override
  public InboxRepository get() {
    return provideInstance(module, inboxDatabaseObjectGraphProvider);
  }

  public static InboxRepository provideInstance(
      KrisFlyerModule module,
      Provider<InboxDatabaseObjectGraph> inboxDatabaseObjectGraphProvider) {
    return proxyProvidesInboxRepository(module, inboxDatabaseObjectGraphProvider.get());
  }

  public static KrisFlyerModule_ProvidesInboxRepositoryFactory create(
      KrisFlyerModule module,
      Provider<InboxDatabaseObjectGraph> inboxDatabaseObjectGraphProvider) {
    return new KrisFlyerModule_ProvidesInboxRepositoryFactory(
        module, inboxDatabaseObjectGraphProvider);
  }

  public static InboxRepository proxyProvidesInboxRepository(
      KrisFlyerModule instance, InboxDatabaseObjectGraph inboxDatabaseObjectGraph) {
    // Static, so code that already holds a graph can reach the module method without a provider. A
    // null return throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providesInboxRepository(inboxDatabaseObjectGraph),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
