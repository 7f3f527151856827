/*
 * Dagger Factory for LauncherActivityPushSubscriptionCallback. It holds providers for a
 * PushProvider and a CompositeDisposable and passes their values to
 * ParallelFeaturesModule.providesLauncherActivityCallback. get() goes through provideInstance and
 * then the null-checking proxy, so each get() builds a new callback.
 */
package com.quavalor.parallel;

import com.quavalor.support.push.PushProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ParallelFeaturesModule_ProvidesLauncherActivityCallbackFactory implements Factory<LauncherActivityPushSubscriptionCallback> {
  private final Provider<PushProvider> pushProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ParallelFeaturesModule_ProvidesLauncherActivityCallbackFactory(Provider<PushProvider> pushProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    this.pushProvider = pushProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LauncherActivityPushSubscriptionCallback get() {
    return provideInstance(pushProvider, compositeDisposableProvider);
  }

  /**
   * Both providers are resolved on every call; any reuse of instances depends on how those
   * providers are scoped.
   */
  public static LauncherActivityPushSubscriptionCallback provideInstance(Provider<PushProvider> pushProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return proxyProvidesLauncherActivityCallback(pushProvider.get(), compositeDisposableProvider.get());
  }

  public static ParallelFeaturesModule_ProvidesLauncherActivityCallbackFactory create(Provider<PushProvider> pushProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ParallelFeaturesModule_ProvidesLauncherActivityCallbackFactory(pushProvider, compositeDisposableProvider);
  }

  /**
   * checkNotNull throws with the given message if the module method returns null, so the binding
   * stays non-nullable.
   */
  public static LauncherActivityPushSubscriptionCallback proxyProvidesLauncherActivityCallback(PushProvider pushProvider, CompositeDisposable compositeDisposable) {
    return Preconditions.checkNotNull(ParallelFeaturesModule.providesLauncherActivityCallback(pushProvider, compositeDisposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
