/*
 * Supplies LaunchKrisFlyerFromBaseImpl objects through Dagger's Factory interface. Because the
 * factory holds no dependencies, a single shared factory object serves all callers.
 */
package com.quavalor.krisflyerdashboard.loading;

import dagger.internal.Factory;

public final class LaunchKrisFlyerFromBaseImpl_Factory implements Factory<LaunchKrisFlyerFromBaseImpl> {
  /**
   * The factory has no state, so create returns this one object instead of allocating a new one.
   */
  private static final LaunchKrisFlyerFromBaseImpl_Factory INSTANCE = new LaunchKrisFlyerFromBaseImpl_Factory();

  /**
   * The factory does not cache its product, so each get builds a new object.
   */
  @Override
  public LaunchKrisFlyerFromBaseImpl get() {
    return provideInstance();
  }

  public static LaunchKrisFlyerFromBaseImpl provideInstance() {
    return new LaunchKrisFlyerFromBaseImpl();
  }

  public static LaunchKrisFlyerFromBaseImpl_Factory create() {
    return INSTANCE;
  }

  public static LaunchKrisFlyerFromBaseImpl newLaunchKrisFlyerFromBaseImpl() {
    return new LaunchKrisFlyerFromBaseImpl();
  }
}
