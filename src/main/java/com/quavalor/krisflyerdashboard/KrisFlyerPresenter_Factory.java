/*
 * Creates KrisFlyerPresenter instances through its no-argument constructor. create() hands out one
 * shared, stateless factory, while get(), provideInstance() and newKrisFlyerPresenter() each build
 * a new presenter on every call.
 */
package com.quavalor.krisflyerdashboard;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KrisFlyerPresenter_Factory implements Factory<KrisFlyerPresenter> {
  private static final KrisFlyerPresenter_Factory INSTANCE = new KrisFlyerPresenter_Factory();

  @Override
  public KrisFlyerPresenter get() {
    return provideInstance();
  }

  public static KrisFlyerPresenter provideInstance() {
    return new KrisFlyerPresenter();
  }

  public static KrisFlyerPresenter_Factory create() {
    return INSTANCE;
  }

  // Builds a presenter directly, without the factory instance, for code that needs one outside the
  // provider path.
  public static KrisFlyerPresenter newKrisFlyerPresenter() {
    return new KrisFlyerPresenter();
  }
}
