/*
 * Copies one value from each of four providers into SqApplication's package-private injector and
 * locale fields. The providers are fixed at construction, and injectMembers then sets the
 * activity, service and support fragment injectors and the LocaleHook, in that order. Each static
 * inject method writes one field and can be called on its own, taking the instance and value
 * directly instead of using this injector's providers.
 */
package com.quavalor;

import android.app.Activity;
import android.app.Service;
import android.support.v4.app.Fragment;

import com.quavalor.foundation.LocaleHook;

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

  private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

  private final Provider<LocaleHook> localeHookProvider;

  public SqApplication_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<LocaleHook> localeHookProvider) {
    this.activityInjectorProvider = activityInjectorProvider;
    this.serviceInjectorProvider = serviceInjectorProvider;
    this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
    this.localeHookProvider = localeHookProvider;
  }

  /**
   * Same as the constructor: the providers are stored as given, with no null checks.
   */
  public static MembersInjector<SqApplication> create(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
      Provider<LocaleHook> localeHookProvider) {
    return new SqApplication_MembersInjector(
        activityInjectorProvider, serviceInjectorProvider, supportFragmentInjectorProvider,
        localeHookProvider);
  }

  @Override
  public void injectMembers(SqApplication instance) {
    // Each provider is asked afresh on every injectMembers call; whether that yields a shared or a
    // new instance depends on how the component scopes it.
    injectActivityInjector(instance, activityInjectorProvider.get());
    injectServiceInjector(instance, serviceInjectorProvider.get());
    injectSupportFragmentInjector(instance, supportFragmentInjectorProvider.get());
    injectLocaleHook(instance, localeHookProvider.get());
  }

  /**
   * Assigns straight to the field, so the fields in SqApplication must stay non-private and in
   * this package.
   */
  public static void injectActivityInjector(
      SqApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void injectServiceInjector(
      SqApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void injectSupportFragmentInjector(
      SqApplication instance, DispatchingAndroidInjector<Fragment> supportFragmentInjector) {
    instance.supportFragmentInjector = supportFragmentInjector;
  }

  public static void injectLocaleHook(SqApplication instance, LocaleHook localeHook) {
    instance.localeHook = localeHook;
  }
}
