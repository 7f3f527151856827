/*
 * Puts seven dependencies into the fields of a ThalesSpotlightFragment that already exists.
 * injectMembers takes one value from each stored Provider and hands it to a matching static
 * setter. ThalesSpotlightFragment_Factory calls the same static setters directly. Because those
 * setters write the fields directly from another class, the fragment's fields must be visible
 * within this package.
 */
package com.quavalor.krisworld.thales.medialist.view.spotlight;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.thales.medialist.model.ThalesFormatDataInterface;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListAdapter;
import com.quavalor.krisworld.thales.medialist.view.common.ThalesMediaListViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThalesSpotlightFragment_MembersInjector implements MembersInjector<ThalesSpotlightFragment> {
  /**
   * Each provider field holds the source for one fragment field and is read only inside
   * injectMembers.
   */
  private final Provider<ThalesMediaListContract.Presenter> presenterProvider;

  private final Provider<ThalesMediaListAdapter> adapterProvider;

  private final Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider;

  private final Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
      krisworldPlaylistManagerInterfaceProvider;

  private final Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider;

  private final Provider<CompositeDisposableManager> mDisposableProvider;

  private final Provider<ThalesSchedulerProviderInterface>
      thalesSchedulerProviderInterfaceProvider;

  /**
   * Keeps the providers without calling them, so building the injector resolves no dependency.
   */
  public ThalesSpotlightFragment_MembersInjector(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
    this.thalesMediaListViewModelFactoryProvider = thalesMediaListViewModelFactoryProvider;
    this.krisworldPlaylistManagerInterfaceProvider = krisworldPlaylistManagerInterfaceProvider;
    this.thalesFormatDataInterfaceProvider = thalesFormatDataInterfaceProvider;
    this.mDisposableProvider = mDisposableProvider;
    this.thalesSchedulerProviderInterfaceProvider = thalesSchedulerProviderInterfaceProvider;
  }

  /**
   * Returns the injector as the MembersInjector interface, so callers depend only on injectMembers
   * and not on this class.
   */
  public static MembersInjector<ThalesSpotlightFragment> create(
      Provider<ThalesMediaListContract.Presenter> presenterProvider,
      Provider<ThalesMediaListAdapter> adapterProvider,
      Provider<ThalesMediaListViewModelFactory> thalesMediaListViewModelFactoryProvider,
      Provider<KrisworldPlaylistAndContinueWatchingManagerInterface>
          krisworldPlaylistManagerInterfaceProvider,
      Provider<ThalesFormatDataInterface> thalesFormatDataInterfaceProvider,
      Provider<CompositeDisposableManager> mDisposableProvider,
      Provider<ThalesSchedulerProviderInterface> thalesSchedulerProviderInterfaceProvider) {
    return new ThalesSpotlightFragment_MembersInjector(
        presenterProvider,
        adapterProvider,
        thalesMediaListViewModelFactoryProvider,
        krisworldPlaylistManagerInterfaceProvider,
        thalesFormatDataInterfaceProvider,
        mDisposableProvider,
        thalesSchedulerProviderInterfaceProvider);
  }

  /**
   * Calls each provider in declaration order and assigns the result. Calling it again on the same
   * fragment overwrites all seven fields with whatever the providers return next.
   */
  @Override
  public void injectMembers(ThalesSpotlightFragment instance) {
    // The assignments do not depend on each other; their order only fixes the order in which the
    // providers are asked for values.
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
    injectThalesMediaListViewModelFactory(instance, thalesMediaListViewModelFactoryProvider.get());
    injectKrisworldPlaylistManagerInterface(
        instance, krisworldPlaylistManagerInterfaceProvider.get());
    injectThalesFormatDataInterface(instance, thalesFormatDataInterfaceProvider.get());
    injectMDisposable(instance, mDisposableProvider.get());
    injectThalesSchedulerProviderInterface(instance, thalesSchedulerProviderInterfaceProvider.get());
  }

  /**
   * Plain field assignment with no null check: a null presenter is stored as given and only fails
   * when the fragment uses it.
   */
  public static void injectPresenter(
      ThalesSpotlightFragment instance,
      ThalesMediaListContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Replaces any adapter the fragment already holds; nothing is released or detached first.
   */
  public static void injectAdapter(ThalesSpotlightFragment instance,
      ThalesMediaListAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Static, like the other setters, so ThalesSpotlightFragment_Factory can reuse it without
   * creating an injector.
   */
  public static void injectThalesMediaListViewModelFactory(ThalesSpotlightFragment instance,
      ThalesMediaListViewModelFactory thalesMediaListViewModelFactory) {
    instance.thalesMediaListViewModelFactory = thalesMediaListViewModelFactory;
  }

  /**
   * The setter and parameter names use "PlaylistManager" while the type is
   * KrisworldPlaylistAndContinueWatchingManagerInterface; renaming either side means updating the
   * fragment field it writes.
   */
  public static void injectKrisworldPlaylistManagerInterface(ThalesSpotlightFragment instance,
      KrisworldPlaylistAndContinueWatchingManagerInterface krisworldPlaylistManagerInterface) {
    instance.krisworldPlaylistManagerInterface = krisworldPlaylistManagerInterface;
  }

  /**
   * Writes the value unchecked, the same as the other setters.
   */
  public static void injectThalesFormatDataInterface(ThalesSpotlightFragment instance,
      ThalesFormatDataInterface thalesFormatDataInterface) {
    instance.thalesFormatDataInterface = thalesFormatDataInterface;
  }

  /**
   * The fragment receives the CompositeDisposableManager instance the provider returns; whether it
   * is shared with other objects depends on the provider's binding.
   */
  public static void injectMDisposable(ThalesSpotlightFragment instance,
      CompositeDisposableManager mDisposable) {
    instance.mDisposable = mDisposable;
  }

  /**
   * This is the last of the seven setters; after it runs, injectMembers has assigned every
   * dependency field.
   */
  public static void injectThalesSchedulerProviderInterface(ThalesSpotlightFragment instance,
      ThalesSchedulerProviderInterface thalesSchedulerProviderInterface) {
    instance.thalesSchedulerProviderInterface = thalesSchedulerProviderInterface;
  }
}
