/*
 * Builds the inbox storage graph from an InboxDatabaseModule: the database first, then the DAO
 * from that database, then the repository from that DAO. Each provider is wrapped in DoubleCheck,
 * so one component creates each object at most once and returns that same object afterwards.
 * Callers use builder(), set the module, call build() and then provideInboxRepository().
 */
package com.quavalor.inbox.database;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one cached database, DAO and repository per component instance.
 */
public final class DaggerInboxDatabaseComponent implements InboxDatabaseComponent {
  private Provider<InboxDatabase> providesInboxDatabaseProvider;

  private Provider<InboxDaoService> providesInboxDaoServiceProvider;

  private Provider<InboxRepository> providesInboxRepositoryProvider;

  private DaggerInboxDatabaseComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters, because each factory takes the provider assigned just before it.
   */
  private void initialize(final Builder builder) {
    this.providesInboxDatabaseProvider =
        DoubleCheck.provider(
            InboxDatabaseModule_ProvidesInboxDatabaseFactory.create(builder.inboxDatabaseModule));

    this.providesInboxDaoServiceProvider =
        DoubleCheck.provider(
            InboxDatabaseModule_ProvidesInboxDaoServiceFactory.create(
                builder.inboxDatabaseModule, providesInboxDatabaseProvider));

    this.providesInboxRepositoryProvider =
        DoubleCheck.provider(
            InboxDatabaseModule_ProvidesInboxRepositoryFactory.create(
                builder.inboxDatabaseModule, providesInboxDaoServiceProvider));
  }

  @Override
  public InboxRepository provideInboxRepository() {
    return providesInboxRepositoryProvider.get();
  }

  public static final class Builder {
    private InboxDatabaseModule inboxDatabaseModule;

    private Builder() {}

    public InboxDatabaseComponent build() {
      // Throws if the module was never set, and the setter rejects null, so initialize always
      // receives a module.
      Preconditions.checkBuilderRequirement(inboxDatabaseModule, InboxDatabaseModule.class);
      return new DaggerInboxDatabaseComponent(this);
    }

    public Builder inboxDatabaseModule(InboxDatabaseModule inboxDatabaseModule) {
      this.inboxDatabaseModule = Preconditions.checkNotNull(inboxDatabaseModule);
      return this;
    }
  }
}
