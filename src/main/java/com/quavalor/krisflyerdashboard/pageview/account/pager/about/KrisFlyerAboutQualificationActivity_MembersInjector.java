/*
 * Fills the injected fields of the about-qualification activity. injectMembers() first sets the
 * activity state handler through the base activity's injector, then sets the presenter. It takes a
 * new value from each provider on every call, and the static injectPresenter() assigns the field
 * directly.
 */
package com.quavalor.krisflyerdashboard.pageview.account.pager.about;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KrisFlyerAboutQualificationActivity_MembersInjector implements MembersInjector<KrisFlyerAboutQualificationActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<KrisFlyerAboutQualificationContract.Presenter> presenterProvider;

  public KrisFlyerAboutQualificationActivity_MembersInjector(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<KrisFlyerAboutQualificationContract.Presenter> presenterProvider) {  
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<KrisFlyerAboutQualificationActivity> create(Provider<ActivityStateHandler> activityStateHandlerProvider, Provider<KrisFlyerAboutQualificationContract.Presenter> presenterProvider) {    return new KrisFlyerAboutQualificationActivity_MembersInjector(activityStateHandlerProvider, presenterProvider);
  }

  @Override
  public void injectMembers(KrisFlyerAboutQualificationActivity instance) {
    // The base-class field is set before the subclass's presenter, so the presenter is injected
    // only after the base activity's dependency is in place.
    BaseActivity_MembersInjector.injectActivityStateHandler(instance, activityStateHandlerProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This is a plain field write, so presenter cannot be private and there is no null check. A null
   * presenter is stored as it is.
   */
  public static void injectPresenter(KrisFlyerAboutQualificationActivity instance, KrisFlyerAboutQualificationContract.Presenter presenter) {    instance.presenter = presenter;
  }
}
