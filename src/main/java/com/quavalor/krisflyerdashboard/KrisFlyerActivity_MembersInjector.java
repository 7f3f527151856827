/*
 * Fills the injected fields of a KrisFlyerActivity: the base activity's state handler, the
 * dashboard presenter and a DispatchingAndroidInjector for fragments. injectMembers takes one
 * value from each provider per call and writes them handler first, then presenter, then fragment
 * injector. The static inject methods let callers set one field from a value they already have.
 */
package com.quavalor.krisflyerdashboard;

import android.support.v4.app.Fragment;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

public final class KrisFlyerActivity_MembersInjector implements MembersInjector<KrisFlyerActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<KrisFlyerContract.Presenter> presenterProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider;

  public KrisFlyerActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<KrisFlyerContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
    this.fragmentInjectorProvider = fragmentInjectorProvider;
  }

  public static MembersInjector<KrisFlyerActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<KrisFlyerContract.Presenter> presenterProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new KrisFlyerActivity_MembersInjector(
        activityStateHandlerProvider, presenterProvider, fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(KrisFlyerActivity instance) {
    // The handler is a base activity field, so it is set through the base injector before the
    // subclass fields.
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
    // The fragment injector is stored on the activity so that fragments hosted by it can be
    // injected from it later; it must be in place before any such fragment asks for injection.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
  }

  public static void injectPresenter(
      KrisFlyerActivity instance, KrisFlyerContract.Presenter presenter) {
    // Direct field writes from this class mean presenter and fragmentInjector on the activity
    // cannot be private.
    instance.presenter = presenter;
  }

  public static void injectFragmentInjector(
      KrisFlyerActivity instance,
      DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}
