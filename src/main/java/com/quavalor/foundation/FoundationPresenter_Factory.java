/*
 * Builds FoundationPresenter instances for Dagger's Factory interface from four providers. get()
 * delegates to the static provideInstance, which calls each provider's get() once per presenter,
 * in constructor-argument order. A scoped provider therefore hands back its shared instance, while
 * an unscoped one yields a fresh object every time. create() only wraps the providers and resolves
 * nothing. newFoundationPresenter builds the presenter from values the caller already holds.
 */
package com.quavalor.foundation;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.moremenu.UnreadMessageCountSession;
import com.quavalor.moremenu.inbox.InboxProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

/**
 * Holds providers rather than resolved objects, so nothing is resolved until get() runs, and each
 * get() builds a new FoundationPresenter.
 */
public final class FoundationPresenter_Factory implements Factory<FoundationPresenter> {
  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<InboxProvider> inboxProvider;

  private final Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider;

  public FoundationPresenter_Factory(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<InboxProvider> inboxProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider) {
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.inboxProvider = inboxProvider;
    this.unreadMessageCountSessionProvider = unreadMessageCountSessionProvider;
  }

  @Override
  public FoundationPresenter get() {
    return provideInstance(
        appFeatureFlagProvider,
        compositeDisposableProvider,
        inboxProvider,
        unreadMessageCountSessionProvider);
  }

  /**
   * Argument order must match the FoundationPresenter constructor: feature flag, disposable
   * container, inbox provider, unread-count session.
   */
  public static FoundationPresenter provideInstance(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<InboxProvider> inboxProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider) {
    return new FoundationPresenter(
        appFeatureFlagProvider.get(),
        compositeDisposableProvider.get(),
        inboxProvider.get(),
        unreadMessageCountSessionProvider.get());
  }

  /**
   * Stores the providers only; resolution waits for each later get() call.
   */
  public static FoundationPresenter_Factory create(
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<InboxProvider> inboxProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider) {
    return new FoundationPresenter_Factory(
        appFeatureFlagProvider,
        compositeDisposableProvider,
        inboxProvider,
        unreadMessageCountSessionProvider);
  }

  /**
   * Bypasses providers entirely, so the caller must pass dependencies it already holds.
   */
  public static FoundationPresenter newFoundationPresenter(
      AppFeatureFlag appFeatureFlag,
      CompositeDisposable compositeDisposable,
      InboxProvider inboxProvider,
      UnreadMessageCountSession unreadMessageCountSession) {
    return new FoundationPresenter(
        appFeatureFlag, compositeDisposable, inboxProvider, unreadMessageCountSession);
  }
}
