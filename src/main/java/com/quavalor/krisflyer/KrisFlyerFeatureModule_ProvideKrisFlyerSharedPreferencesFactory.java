/*
 * Supplies the feature's SharedPreferences. get() pulls a Context from its provider on every call,
 * passes it to KrisFlyerFeatureModule.provideKrisFlyerSharedPreferences, and rejects a null
 * result.
 */
package com.quavalor.krisflyer;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class KrisFlyerFeatureModule_ProvideKrisFlyerSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  public KrisFlyerFeatureModule_ProvideKrisFlyerSharedPreferencesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider);
  }

  public static SharedPreferences provideInstance(Provider<Context> contextProvider) {
    // The Context is fetched again on each call, and this factory keeps no instance.
    return proxyProvideKrisFlyerSharedPreferences(contextProvider.get());
  }

  public static KrisFlyerFeatureModule_ProvideKrisFlyerSharedPreferencesFactory create(Provider<Context> contextProvider) {
    return new KrisFlyerFeatureModule_ProvideKrisFlyerSharedPreferencesFactory(contextProvider);
  }

  public static SharedPreferences proxyProvideKrisFlyerSharedPreferences(Context context) {
    // If the module method returns null, this throws a NullPointerException with the message below
    // instead of injecting null.
    return Preconditions.checkNotNull(KrisFlyerFeatureModule.provideKrisFlyerSharedPreferences(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
