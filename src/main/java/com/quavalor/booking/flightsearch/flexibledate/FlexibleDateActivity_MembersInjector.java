/*
 * Fills the injected fields of FlexibleDateActivity from five providers. injectMembers first sets
 * the base activity's state handler through BaseActivity_MembersInjector and then assigns each
 * activity field from its provider. The static inject methods each set a single field for callers
 * that already hold the value.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateAdapter;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class FlexibleDateActivity_MembersInjector
    implements MembersInjector<FlexibleDateActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<FlexibleDateContract.Presenter> presenterProvider;

  /**
   * One provider serves both adapter fields, and injectMembers calls get() on it twice. Whether
   * the two fields share one instance therefore depends on how this provider is scoped.
   */
  private final Provider<FlexibleDateAdapter> adapterDepartureDatesAndAdapterPriceProvider;

  private final Provider<AlertDialogFactory> dialogFactoryProvider;

  /**
   * Only stores the providers; no get() call happens until injectMembers runs.
   */
  public FlexibleDateActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FlexibleDateContract.Presenter> presenterProvider,
      Provider<FlexibleDateAdapter> adapterDepartureDatesAndAdapterPriceProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
    this.adapterDepartureDatesAndAdapterPriceProvider = adapterDepartureDatesAndAdapterPriceProvider;
    this.dialogFactoryProvider = dialogFactoryProvider;
  }

  /**
   * Static entry point that wraps the constructor, taking the same providers in the same order.
   */
  public static MembersInjector<FlexibleDateActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<FlexibleDateContract.Presenter> presenterProvider,
      Provider<FlexibleDateAdapter> adapterDepartureDatesAndAdapterPriceProvider,
      Provider<AlertDialogFactory> dialogFactoryProvider) {
    return new FlexibleDateActivity_MembersInjector(
        activityStateHandlerProvider,
        fragmentInjectorProvider,
        presenterProvider,
        adapterDepartureDatesAndAdapterPriceProvider,
        dialogFactoryProvider);
  }

  @Override
  public void injectMembers(FlexibleDateActivity instance) {
    // The base activity's field is set first, before any of this activity's own fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    instance.fragmentInjector = fragmentInjectorProvider.get();
    instance.presenter = presenterProvider.get();
    // These two lines are separate get() calls on the same provider, one for each adapter field.
    instance.adapterPrice = adapterDepartureDatesAndAdapterPriceProvider.get();
    instance.adapterDepartureDates = adapterDepartureDatesAndAdapterPriceProvider.get();
    instance.dialogFactory = dialogFactoryProvider.get();
  }

  /**
   * Sets only fragmentInjector and leaves every other field untouched; the inject methods that
   * follow behave the same way for their own fields.
   */
  public static void injectFragmentInjector(
      FlexibleDateActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void injectPresenter(
      FlexibleDateActivity instance, FlexibleDateContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAdapterPrice(
      FlexibleDateActivity instance, FlexibleDateAdapter adapterPrice) {
    instance.adapterPrice = adapterPrice;
  }

  public static void injectAdapterDepartureDates(
      FlexibleDateActivity instance, FlexibleDateAdapter adapterDepartureDates) {
    instance.adapterDepartureDates = adapterDepartureDates;
  }

  public static void injectDialogFactory(
      FlexibleDateActivity instance, AlertDialogFactory dialogFactory) {
    instance.dialogFactory = dialogFactory;
  }
}
