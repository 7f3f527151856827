/*
 * Dagger members injector that writes ThalesCallbackHandler's three @Inject fields after
 * construction. injectMembers reads each provider once per call and passes the value to a static
 * setter; the factory calls the same setters directly. The setters assign package-private fields,
 * which is why those fields in the handler are not private.
 */
package com.quavalor.krisworld.thales.ife.thales.callbackHandler;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesCallbackHandler_MembersInjector implements MembersInjector<ThalesCallbackHandler> {
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Stores the providers; values are only requested in injectMembers.
   */
  public ThalesCallbackHandler_MembersInjector(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.mDisposableProvider = mDisposableProvider;
    this.thalesPreferenceDataManagerInterfaceProvider = thalesPreferenceDataManagerInterfaceProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Static entry point that builds the injector from the three providers.
   */
  public static MembersInjector<ThalesCallbackHandler> create(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesCallbackHandler_MembersInjector(
        mDisposableProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Sets the disposable manager, preference manager and scheduler provider in that order. The
   * handler reads these only from listener callbacks and its countdown, not in its constructor.
   */
  @Override
  public void injectMembers(ThalesCallbackHandler instance) {
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesPreferenceDataManagerInterface(instance, thalesPreferenceDataManagerInterfaceProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Each setter overwrites the field with no null check, so injecting again replaces the earlier
   * value.
   */
  public static void injectMDisposable(
      ThalesCallbackHandler instance, CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  public static void injectThalesPreferenceDataManagerInterface(
      ThalesCallbackHandler instance,
      ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface) {
    instance.thalesPreferenceDataManagerInterface = thalesPreferenceDataManagerInterface;
  }

  public static void injectThalesSchedulerProviderInterface(
      ThalesCallbackHandler instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
