/*
 * Fills the three injected fields of SeatSelectionActivity from their providers: the activity
 * state handler declared by BaseActivity, the fragment injector and the presenter. injectMembers
 * takes a value from each provider on every call. The static helpers write a single field from a
 * given value and are usable without an injector instance. These fields must be set before the
 * activity's code reads them. For example, supportFragmentInjector returns fragmentInjector, and
 * onCreate calls the presenter.
 */
package com.quavalor.seatmap;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class SeatSelectionActivity_MembersInjector implements MembersInjector<SeatSelectionActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  private final Provider<SeatSelectionActivityContract.Presenter> presenterProvider;

  public SeatSelectionActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SeatSelectionActivityContract.Presenter> presenterProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SeatSelectionActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<SeatSelectionActivityContract.Presenter> presenterProvider) {
    return new SeatSelectionActivity_MembersInjector(
        activityStateHandlerProvider, fragmentInjectorProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SeatSelectionActivity instance) {
    // The base-class field is delegated to BaseActivity's own injector, and the two fields this
    // class declares are written here. The writes do not depend on each other, so their order does
    // not matter.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires it to stay non-private in SeatSelectionActivity.
   */
  public static void injectFragmentInjector(
      SeatSelectionActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  /**
   * Same direct assignment as above, for the presenter the activity uses in onCreate and
   * onDestroy.
   */
  public static void injectPresenter(
      SeatSelectionActivity instance,
      SeatSelectionActivityContract.Presenter presenter) {
    instance.presenter = presenter;
  }
}
