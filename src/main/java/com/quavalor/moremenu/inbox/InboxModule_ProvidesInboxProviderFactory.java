/*
 * Supplies InboxProvider by resolving five providers and calling
 * InboxModule.providesInboxProvider. The path runs from get() to provideInstance, which calls each
 * provider's get() in field order, then to proxyProvidesInboxProvider, which calls the module
 * method and throws if it returns null. create and the constructor only store providers, so no
 * dependency is resolved until get() runs.
 */
package com.quavalor.moremenu.inbox;

import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.support.InboxFactory;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.inbox.MslInboxService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InboxModule_ProvidesInboxProviderFactory implements Factory<InboxProvider> {
  /**
   * Every member here takes its parameters in the same order: service, repository, authentication,
   * session, factory. The module method reorders them for the InboxProvider constructor.
   */
  private final Provider<MslInboxService> inboxServiceProvider;

  private final Provider<InboxRepository> inboxRepositoryProvider;

  private final Provider<AuthenticationRepository> authenticationRepositoryProvider;

  private final Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider;

  private final Provider<InboxFactory> inboxFactoryProvider;

  /**
   * No provider is called here, so a failure in any dependency appears only when get() runs.
   */
  public InboxModule_ProvidesInboxProviderFactory(
      Provider<MslInboxService> inboxServiceProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider,
      Provider<InboxFactory> inboxFactoryProvider) {
    this.inboxServiceProvider = inboxServiceProvider;
    this.inboxRepositoryProvider = inboxRepositoryProvider;
    this.authenticationRepositoryProvider = authenticationRepositoryProvider;
    this.unreadMessageCountSessionProvider = unreadMessageCountSessionProvider;
    this.inboxFactoryProvider = inboxFactoryProvider;
  }

  @Override
  public InboxProvider get() {
    return provideInstance(
        inboxServiceProvider,
        inboxRepositoryProvider,
        authenticationRepositoryProvider,
        unreadMessageCountSessionProvider,
        inboxFactoryProvider);
  }

  public static InboxProvider provideInstance(
      Provider<MslInboxService> inboxServiceProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider,
      Provider<InboxFactory> inboxFactoryProvider) {
    // Each provider is asked once per call. If one throws, the later ones are not reached and no
    // InboxProvider is built.
    return proxyProvidesInboxProvider(
        inboxServiceProvider.get(),
        inboxRepositoryProvider.get(),
        authenticationRepositoryProvider.get(),
        unreadMessageCountSessionProvider.get(),
        inboxFactoryProvider.get());
  }

  public static InboxModule_ProvidesInboxProviderFactory create(
      Provider<MslInboxService> inboxServiceProvider,
      Provider<InboxRepository> inboxRepositoryProvider,
      Provider<AuthenticationRepository> authenticationRepositoryProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider,
      Provider<InboxFactory> inboxFactoryProvider) {
    return new InboxModule_ProvidesInboxProviderFactory(
        inboxServiceProvider,
        inboxRepositoryProvider,
        authenticationRepositoryProvider,
        unreadMessageCountSessionProvider,
        inboxFactoryProvider);
  }

  /**
   * Lets callers that already hold the five values reach the module method directly, still guarded
   * by the non-null check.
   */
  public static InboxProvider proxyProvidesInboxProvider(
      MslInboxService inboxService,
      InboxRepository inboxRepository,
      AuthenticationRepository authenticationRepository,
      UnreadMessageCountSession unreadMessageCountSession,
      InboxFactory inboxFactory) {
    // A null from the module method becomes a NullPointerException here with this message, because
    // the binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        InboxModule.providesInboxProvider(
            inboxService, inboxRepository, authenticationRepository,
            unreadMessageCountSession, inboxFactory),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
