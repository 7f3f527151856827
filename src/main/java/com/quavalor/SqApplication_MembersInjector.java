package com.quavalor;

import android.app.Activity;
import android.app.Service;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

/**
 * Fills the injector fields of SqApplication, which AppComponent.inject(SqApplication) calls once
 * at start.
 */
public final class SqApplication_MembersInjector implements MembersInjector<SqApplication> {
  private final Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider;

  public SqApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
  }

  public static MembersInjector<SqApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider) {
    return new SqApplication_MembersInjector(activityInjectorProvider, serviceInjectorProvider);
  }

  @Override
  public void injectMembers(SqApplication instance) {
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
  }

  public static void injectActivityInjector(
      SqApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(
      SqApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }
}
