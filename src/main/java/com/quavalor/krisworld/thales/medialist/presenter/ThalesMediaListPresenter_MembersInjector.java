/*
 * Fills the six dependency fields of an already constructed media-list presenter under Dagger's
 * MembersInjector contract. An injector instance holds one provider per field, and injectMembers
 * fetches a value from each and stores it. The public static inject methods each write one field
 * directly. ThalesMediaListPresenter_Factory uses those static methods after constructing a
 * presenter, so both paths assign the same fields in the same order.
 */
package com.quavalor.krisworld.thales.medialist.presenter;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.callbackHandler.ThalesCallbackHandlerInterface;
import com.quavalor.krisworld.thales.ife.thales.mediaPlayerControl.ThalesMediaPlayerRemoteCommandInterface;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesMediaListPresenter_MembersInjector
    implements MembersInjector<ThalesMediaListPresenter> {
  /**
   * One provider per injected presenter field, kept so that every injectMembers call fetches fresh
   * values rather than reusing ones captured at construction.
   */
  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesMediaPlayerRemoteCommandInterface>
      thalesMediaPlayerRemoteCommandInterfaceProvider;

  private final Provider<ThalesPreferenceDataManagerInterface>
      thalesPreferenceDataManagerInterfaceProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider;

  private final Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider;

  /**
   * Stores the providers without calling them, so creating the injector has no effect on the
   * dependencies until injectMembers runs.
   */
  public ThalesMediaListPresenter_MembersInjector(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.mDisposableProvider = mDisposableProvider;
    this.thalesMediaPlayerRemoteCommandInterfaceProvider =
        thalesMediaPlayerRemoteCommandInterfaceProvider;
    this.thalesPreferenceDataManagerInterfaceProvider =
        thalesPreferenceDataManagerInterfaceProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.thalesCallbackHandlerInterfaceProvider = thalesCallbackHandlerInterfaceProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Returns the injector typed as the MembersInjector interface, so callers depend only on
   * injectMembers rather than on this class.
   */
  public static MembersInjector<ThalesMediaListPresenter> create(
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesMediaPlayerRemoteCommandInterface>
          thalesMediaPlayerRemoteCommandInterfaceProvider,
      Provider<ThalesPreferenceDataManagerInterface> thalesPreferenceDataManagerInterfaceProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<ThalesCallbackHandlerInterface> thalesCallbackHandlerInterfaceProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesMediaListPresenter_MembersInjector(
        mDisposableProvider,
        thalesMediaPlayerRemoteCommandInterfaceProvider,
        thalesPreferenceDataManagerInterfaceProvider,
        thalesMediaListViewModelFactoryProvider,
        thalesCallbackHandlerInterfaceProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Works on an instance built elsewhere and overwrites all six fields, even ones already set.
   * Calling it twice fetches from every provider again and replaces the earlier values.
   */
  @Override
  public void injectMembers(ThalesMediaListPresenter instance) {
    // Fields are assigned one at a time in this fixed order. If a later provider throws, the
    // fields already written stay set, and the presenter is left partly injected.
    injectMDisposable(
        instance, mDisposableProvider.get());
    injectThalesMediaPlayerRemoteCommandInterface(
        instance, thalesMediaPlayerRemoteCommandInterfaceProvider.get());
    injectThalesPreferenceDataManagerInterface(
        instance, thalesPreferenceDataManagerInterfaceProvider.get());
    injectThalesMediaListViewModelFactory(
        instance, thalesMediaListViewModelFactoryProvider.get());
    injectThalesCallbackHandlerInterface(
        instance, thalesCallbackHandlerInterfaceProvider.get());
    injectThalesSchedulerProviderInterface(
        instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Writes straight into the presenter's field rather than through a setter. This compiles only
   * because the field is not private and this class shares the presenter's package; making the
   * field private would break it. No null check is made, so a null argument is stored as is.
   */
  public static void injectMDisposable(
      ThalesMediaListPresenter instance, CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  /**
   * Public and static, so a single dependency can be written on its own without building an
   * injector or a factory.
   */
  public static void injectThalesMediaPlayerRemoteCommandInterface(
      ThalesMediaListPresenter instance,
      ThalesMediaPlayerRemoteCommandInterface thalesMediaPlayerRemoteCommandInterface) {
    instance.thalesMediaPlayerRemoteCommandInterface = thalesMediaPlayerRemoteCommandInterface;
  }

  public static void injectThalesPreferenceDataManagerInterface(
      ThalesMediaListPresenter instance,
      ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface) {
    instance.thalesPreferenceDataManagerInterface = thalesPreferenceDataManagerInterface;
  }

  /**
   * The view-model factory is stored like the other dependencies; nothing here calls it or checks
   * whether it is usable.
   */
  public static void injectThalesMediaListViewModelFactory(
      ThalesMediaListPresenter instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  public static void injectThalesCallbackHandlerInterface(
      ThalesMediaListPresenter instance,
      ThalesCallbackHandlerInterface thalesCallbackHandlerInterface) {
    instance.thalesCallbackHandlerInterface = thalesCallbackHandlerInterface;
  }

  /**
   * Last in the injection order, so if any earlier provider throws, the scheduler field is the one
   * certain to be left unassigned.
   */
  public static void injectThalesSchedulerProviderInterface(
      ThalesMediaListPresenter instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
