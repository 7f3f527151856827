/*
 * Fills CameraActivity's injected fields from two providers. injectMembers first sets the base
 * class's activity state handler, then bitmapProvider. Each provider's get is called once per
 * injection. injectBitmapProvider writes the package-private field directly, so it depends on
 * sharing CameraActivity's package.
 */
package com.quavalor.place.main;

import com.quavalor.baseui.BaseActivity_MembersInjector;
import com.quavalor.baseui.helper.ActivityStateHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  private final Provider<ActivityStateHandler> activityStateHandlerProvider;

  private final Provider<BitmapProvider> bitmapProvider;

  public CameraActivity_MembersInjector(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BitmapProvider> bitmapProvider) {
    this.activityStateHandlerProvider = activityStateHandlerProvider;
    this.bitmapProvider = bitmapProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<ActivityStateHandler> activityStateHandlerProvider,
      Provider<BitmapProvider> bitmapProvider) {
    return new CameraActivity_MembersInjector(activityStateHandlerProvider, bitmapProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    BaseActivity_MembersInjector.injectActivityStateHandler(
        instance, activityStateHandlerProvider.get());
    injectBitmapProvider(instance, bitmapProvider.get());
  }

  public static void injectBitmapProvider(CameraActivity instance, BitmapProvider bitmapProvider) {
    // Direct field write; it requires the field to stay non-private.
    instance.bitmapProvider = bitmapProvider;
  }
}
