/*
 * Builds MoreMenuPresenter instances for Dagger from seven injected providers. The constructor and
 * create only store the providers. get() passes them to provideInstance, which pulls one value
 * from each provider in a fixed order and hands them to the presenter constructor.
 * newMoreMenuPresenter takes values that are already resolved and builds the presenter directly.
 * The only state the factory keeps is the stored providers, so each get() builds a new presenter.
 * Whether its dependencies are also new depends on how each provider is scoped.
 */
package com.quavalor.moremenu;

import com.quavalor.featureflag.AppFeatureFlag;
import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.ui.login.MembershipCardCacheHelper;
import com.quavalor.moremenu.inbox.InboxProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MoreMenuPresenter_Factory implements Factory<MoreMenuPresenter> {
  /**
   * Providers are kept instead of values so that each dependency is resolved only when get() runs,
   * not when the factory is built.
   */
  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider;

  private final Provider<InboxProvider> inboxProvider;

  private final Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider;

  /**
   * Stores the providers without calling any of them. A null provider is accepted here and fails
   * only later, when get() dereferences it.
   */
  public MoreMenuPresenter_Factory(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider,
      Provider<InboxProvider> inboxProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider) {
    this.krisFlyerProvider = krisFlyerProvider;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.membershipCardCacheHelperProvider = membershipCardCacheHelperProvider;
    this.inboxProvider = inboxProvider;
    this.unreadMessageCountSessionProvider = unreadMessageCountSessionProvider;
  }

  @Override
  public MoreMenuPresenter get() {
    // Delegates to the static path, so get() and direct static callers build the presenter the
    // same way.
    return provideInstance(
        krisFlyerProvider,
        krisFlyerPersistentStorageProvider,
        compositeDisposableProvider,
        appFeatureFlagProvider,
        membershipCardCacheHelperProvider,
        inboxProvider,
        unreadMessageCountSessionProvider);
  }

  public static MoreMenuPresenter provideInstance(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider,
      Provider<InboxProvider> inboxProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider) {
    // Resolves one value per provider in the listed order, so a provider that creates on demand
    // gives a new object per presenter. The seven types all differ, so a swapped argument would
    // not compile.
    return new MoreMenuPresenter(
        krisFlyerProvider.get(),
        krisFlyerPersistentStorageProvider.get(),
        compositeDisposableProvider.get(),
        appFeatureFlagProvider.get(),
        membershipCardCacheHelperProvider.get(),
        inboxProvider.get(),
        unreadMessageCountSessionProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor and returns a new factory on each
   * call.
   */
  public static MoreMenuPresenter_Factory create(
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<MembershipCardCacheHelper> membershipCardCacheHelperProvider,
      Provider<InboxProvider> inboxProvider,
      Provider<UnreadMessageCountSession> unreadMessageCountSessionProvider) {
    return new MoreMenuPresenter_Factory(
        krisFlyerProvider,
        krisFlyerPersistentStorageProvider,
        compositeDisposableProvider,
        appFeatureFlagProvider,
        membershipCardCacheHelperProvider,
        inboxProvider,
        unreadMessageCountSessionProvider);
  }

  /**
   * Skips providers entirely. The caller passes resolved instances, which go straight to the
   * presenter constructor in the same order as in provideInstance.
   */
  public static MoreMenuPresenter newMoreMenuPresenter(
      KrisFlyerProvider krisFlyerProvider,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage,
      CompositeDisposable compositeDisposable,
      AppFeatureFlag appFeatureFlag,
      MembershipCardCacheHelper membershipCardCacheHelper,
      InboxProvider inboxProvider,
      UnreadMessageCountSession unreadMessageCountSession) {
    return new MoreMenuPresenter(
        krisFlyerProvider,
        krisFlyerPersistentStorage,
        compositeDisposable,
        appFeatureFlag,
        membershipCardCacheHelper,
        inboxProvider,
        unreadMessageCountSession);
  }
}
