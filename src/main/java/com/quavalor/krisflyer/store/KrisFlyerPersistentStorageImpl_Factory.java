/*
 * Builds KrisFlyerPersistentStorageImpl for Dagger from a SharedPreferences provider. get and
 * provideInstance call the provider each time and wrap its result in a new storage. create makes a
 * new factory around a provider, and newKrisFlyerPersistentStorageImpl takes the preferences
 * directly.
 */
package com.quavalor.krisflyer.store;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KrisFlyerPersistentStorageImpl_Factory implements Factory<KrisFlyerPersistentStorageImpl> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public KrisFlyerPersistentStorageImpl_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public KrisFlyerPersistentStorageImpl get() {
    return provideInstance(sharedPreferencesProvider);
  }

  public static KrisFlyerPersistentStorageImpl provideInstance(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    // The provider decides which preferences file is used; the constructor asks for the one named
    // KrisFlyerPersistentStorageImpl.
    return new KrisFlyerPersistentStorageImpl(sharedPreferencesProvider.get());
  }

  public static KrisFlyerPersistentStorageImpl_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new KrisFlyerPersistentStorageImpl_Factory(sharedPreferencesProvider);
  }

  public static KrisFlyerPersistentStorageImpl newKrisFlyerPersistentStorageImpl(
      SharedPreferences sharedPreferences) {
    return new KrisFlyerPersistentStorageImpl(sharedPreferences);
  }
}
