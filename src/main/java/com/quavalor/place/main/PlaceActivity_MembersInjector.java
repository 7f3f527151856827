/*
 * Fills PlaceActivity's injected fields from one Provider per dependency. injectMembers first sets
 * the ActivityStateHandler declared on BaseActivity, then the feature flag, bitmap, fragment and
 * compare helpers and the presenter, calling get() on each provider at that moment. The static
 * inject methods each write one package-private field and can be used on their own. PlaceActivity
 * reads these fields right after AndroidInjection.inject in onCreate, so injection must finish
 * before then.
 */
package com.quavalor.place.main;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;
import com.quavalor.featureflag.AppFeatureFlag;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlaceActivity_MembersInjector implements MembersInjector<PlaceActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<AppFeatureFlag> appFeatureFlagProvider;

  private final Provider<BitmapProvider> bitmapProvider;

  private final Provider<FragmentProvider> fragmentProvider;

  private final Provider<PlaceContract.Presenter> presenterProvider;

  private final Provider<CompareProvider> compareProvider;

  /**
   * Only stores the providers; no dependency instance is obtained until injectMembers runs.
   */
  public PlaceActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BitmapProvider> bitmapProvider,
      Provider<FragmentProvider> fragmentProvider,
      Provider<PlaceContract.Presenter> presenterProvider,
      Provider<CompareProvider> compareProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.appFeatureFlagProvider = appFeatureFlagProvider;
    this.bitmapProvider = bitmapProvider;
    this.fragmentProvider = fragmentProvider;
    this.presenterProvider = presenterProvider;
    this.compareProvider = compareProvider;
  }

  /**
   * Equivalent to the constructor, taking the providers in the same order.
   */
  public static MembersInjector<PlaceActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<AppFeatureFlag> appFeatureFlagProvider,
      Provider<BitmapProvider> bitmapProvider,
      Provider<FragmentProvider> fragmentProvider,
      Provider<PlaceContract.Presenter> presenterProvider,
      Provider<CompareProvider> compareProvider) {
    return new PlaceActivity_MembersInjector(
        activityStateHandlerProvider,
        appFeatureFlagProvider,
        bitmapProvider,
        fragmentProvider,
        presenterProvider,
        compareProvider);
  }

  @Override
  public void injectMembers(PlaceActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectAppFeatureFlag(instance, appFeatureFlagProvider.get());
    injectBitmapProvider(instance, bitmapProvider.get());
    injectFragmentProvider(instance, fragmentProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectCompareProvider(instance, compareProvider.get());
  }

  public static void injectAppFeatureFlag(PlaceActivity instance, AppFeatureFlag appFeatureFlag) {
    instance.appFeatureFlag = appFeatureFlag;
  }

  public static void injectBitmapProvider(PlaceActivity instance, BitmapProvider bitmapProvider) {
    instance.bitmapProvider = bitmapProvider;
  }

  public static void injectFragmentProvider(
      PlaceActivity instance, FragmentProvider fragmentProvider) {
    instance.fragmentProvider = fragmentProvider;
  }

  public static void injectPresenter(PlaceActivity instance, PlaceContract.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectCompareProvider(
      PlaceActivity instance, CompareProvider compareProvider) {
    instance.compareProvider = compareProvider;
  }
}
