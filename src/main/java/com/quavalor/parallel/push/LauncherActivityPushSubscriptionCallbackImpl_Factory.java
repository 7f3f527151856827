/*
 * Builds LauncherActivityPushSubscriptionCallbackImpl instances for Dagger from providers of its
 * two dependencies. Both get and provideInstance query each provider once per call and pass the
 * results to the constructor. create wraps a pair of providers in a new factory.
 * newLauncherActivityPushSubscriptionCallbackImpl skips providers entirely and builds from
 * instances already in hand.
 */
package com.quavalor.parallel.push;

import com.quavalor.support.push.PushProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LauncherActivityPushSubscriptionCallbackImpl_Factory implements Factory<LauncherActivityPushSubscriptionCallbackImpl> {
  private final Provider<PushProvider> pushProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LauncherActivityPushSubscriptionCallbackImpl_Factory(
      Provider<PushProvider> pushProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    this.pushProvider = pushProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LauncherActivityPushSubscriptionCallbackImpl get() {
    // Delegates to the static builder, so instances built through the factory and those built
    // through the static path are created the same way.
    return provideInstance(pushProvider, compositeDisposableProvider);
  }

  public static LauncherActivityPushSubscriptionCallbackImpl provideInstance(
      Provider<PushProvider> pushProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LauncherActivityPushSubscriptionCallbackImpl(pushProvider.get(), compositeDisposableProvider.get());
  }

  public static LauncherActivityPushSubscriptionCallbackImpl_Factory create(
      Provider<PushProvider> pushProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LauncherActivityPushSubscriptionCallbackImpl_Factory(pushProvider, compositeDisposableProvider);
  }

  public static LauncherActivityPushSubscriptionCallbackImpl newLauncherActivityPushSubscriptionCallbackImpl(
      PushProvider pushProvider, CompositeDisposable compositeDisposable) {
    return new LauncherActivityPushSubscriptionCallbackImpl(pushProvider, compositeDisposable);
  }
}
