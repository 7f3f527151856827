package com.quavalor.moremenu.inbox.support;

import com.quavalor.inbox.database.InboxRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a new InboxFactory on every get(). The repository is pulled from its provider at that
 * moment, so any sharing depends on how that provider is scoped.
 */
public final class InboxFactory_Factory implements Factory<InboxFactory> {
  private final Provider<InboxRepository> inboxRepositoryProvider;

  public InboxFactory_Factory(Provider<InboxRepository> inboxRepositoryProvider) {
    this.inboxRepositoryProvider = inboxRepositoryProvider;
  }

  @Override
  public InboxFactory get() {
    return provideInstance(inboxRepositoryProvider);
  }

  public static InboxFactory provideInstance(Provider<InboxRepository> inboxRepositoryProvider) {
    return new InboxFactory(inboxRepositoryProvider.get());
  }

  public static InboxFactory_Factory create(Provider<InboxRepository> inboxRepositoryProvider) {
    return new InboxFactory_Factory(inboxRepositoryProvider);
  }

  /**
   * Skips the providers, for callers that already hold a repository.
   */
  public static InboxFactory newInboxFactory(InboxRepository inboxRepository) {
    return new InboxFactory(inboxRepository);
  }
}
