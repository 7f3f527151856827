/*
 * Builds InboxPresenter instances from five providers: the inbox provider, a composite disposable,
 * a view-model factory and two KrisFlyer dependencies. get() passes the stored providers to
 * provideInstance, which resolves each one once, in order, and calls the presenter constructor.
 * newInboxPresenter does the same with values that are already resolved. Each get() returns a new
 * presenter, because the factory keeps nothing but its providers.
 */
package com.quavalor.moremenu.inbox;

import com.quavalor.krisflyer.KrisFlyerProvider;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.moremenu.inbox.support.InboxViewModelFactory;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class InboxPresenter_Factory implements Factory<InboxPresenter> {
  private final Provider<InboxProvider> inboxProvider;

  /**
   * Resolved once per presenter, so each presenter holds whatever this provider returns at that
   * moment.
   */
  private final Provider<CompositeDisposable> disposablesProvider;

  private final Provider<InboxViewModelFactory> inboxViewModelFactoryProvider;

  private final Provider<KrisFlyerProvider> krisFlyerProvider;

  private final Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs.
   */
  public InboxPresenter_Factory(
      Provider<InboxProvider> inboxProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<InboxViewModelFactory> inboxViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider) {
    this.inboxProvider = inboxProvider;
    this.disposablesProvider = disposablesProvider;
    this.inboxViewModelFactoryProvider = inboxViewModelFactoryProvider;
    this.krisFlyerProvider = krisFlyerProvider;
    this.krisFlyerPersistentStorageProvider = krisFlyerPersistentStorageProvider;
  }

  @Override
  public InboxPresenter get() {
    return provideInstance(
        inboxProvider,
        disposablesProvider,
        inboxViewModelFactoryProvider,
        krisFlyerProvider,
        krisFlyerPersistentStorageProvider);
  }

  public static InboxPresenter provideInstance(
      Provider<InboxProvider> inboxProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<InboxViewModelFactory> inboxViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider) {
    // Resolves the providers in constructor order. The five types all differ, so a swapped
    // argument would not compile.
    return new InboxPresenter(
        inboxProvider.get(),
        disposablesProvider.get(),
        inboxViewModelFactoryProvider.get(),
        krisFlyerProvider.get(),
        krisFlyerPersistentStorageProvider.get());
  }

  /**
   * Returns a new factory on each call, holding the given providers.
   */
  public static InboxPresenter_Factory create(
      Provider<InboxProvider> inboxProvider,
      Provider<CompositeDisposable> disposablesProvider,
      Provider<InboxViewModelFactory> inboxViewModelFactoryProvider,
      Provider<KrisFlyerProvider> krisFlyerProvider,
      Provider<KrisFlyerPersistentStorage> krisFlyerPersistentStorageProvider) {
    return new InboxPresenter_Factory(
        inboxProvider,
        disposablesProvider,
        inboxViewModelFactoryProvider,
        krisFlyerProvider,
        krisFlyerPersistentStorageProvider);
  }

  public static InboxPresenter newInboxPresenter(
      InboxProvider inboxProvider,
      CompositeDisposable disposables,
      InboxViewModelFactory inboxViewModelFactory,
      KrisFlyerProvider krisFlyerProvider,
      KrisFlyerPersistentStorage krisFlyerPersistentStorage) {
    // Bypasses providers entirely, for callers that already hold the resolved dependencies.
    return new InboxPresenter(
        inboxProvider,
        disposables,
        inboxViewModelFactory,
        krisFlyerProvider,
        krisFlyerPersistentStorage);
  }
}
