/*
 * Supplies a new DisposableManager on every request through its no-argument constructor. The
 * factory itself is one shared object, created lazily by the holder class the first time create is
 * called.
 */
package com.quavalor.elibrary.di;

import dagger.internal.Factory;

public final class DisposableManager_Factory implements Factory<DisposableManager> {
  @Override
  public DisposableManager get() {
    return provideInstance();
  }

  public static DisposableManager provideInstance() {
    return new DisposableManager();
  }

  public static DisposableManager_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DisposableManager newDisposableManager() {
    return new DisposableManager();
  }

  private static final class InstanceHolder {
    private static final DisposableManager_Factory INSTANCE = new DisposableManager_Factory();
  }
}
