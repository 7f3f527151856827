/*
 * Dagger factory that builds ThalesCallbackHandler. It calls the Context constructor, then sets
 * the three injected fields through the members injector. get delegates to the static
 * provideInstance, which pulls one value from each provider per call. create wraps the four
 * providers, and newThalesCallbackHandler constructs an instance without any field injection.
 */
package com.quavalor.krisworld.thales.ife.thales.callbackHandler;

import android.content.Context;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThalesCallbackHandler_Factory implements Factory<ThalesCallbackHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Keeps the providers only; no value is requested until get is called.
   */
  public ThalesCallbackHandler_Factory(
      Provider<Context> contextProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.contextProvider = contextProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesPreferenceDataManagerInterfaceProvider = thalesPreferenceDataManagerInterfaceProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Builds a fresh instance on every call; nothing is cached in this factory.
   */
  @Override
  public ThalesCallbackHandler get() {
    return provideInstance(
        contextProvider,
        mDisposableProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  public static ThalesCallbackHandler provideInstance(
      Provider<Context> contextProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    // The constructor runs first, so mDisposable, the preference manager and the scheduler
    // provider are still null while it builds the event listener. The three calls that follow set
    // them.
    ThalesCallbackHandler instance = new ThalesCallbackHandler(contextProvider.get());
    ThalesCallbackHandler_MembersInjector.injectMDisposable(instance, mDisposableProvider.get());
    ThalesCallbackHandler_MembersInjector.injectThalesPreferenceDataManagerInterface(instance, thalesPreferenceDataManagerInterfaceProvider.get());
    ThalesCallbackHandler_MembersInjector.injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
    return instance;
  }

  /**
   * Creates the factory without reading any provider.
   */
  public static ThalesCallbackHandler_Factory create(
      Provider<Context> contextProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesCallbackHandler_Factory(
        contextProvider,
        mDisposableProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Only the constructor runs; the three injected fields stay unset.
   */
  public static ThalesCallbackHandler newThalesCallbackHandler(Context context) {
    return new ThalesCallbackHandler(context);
  }
}
