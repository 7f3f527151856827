/*
 * Wires the KrisFlyer feature into an enclosing graph. It binds the persistent store, opens the
 * feature's private SharedPreferences, and obtains the KrisFlyerProvider by building a
 * KrisFlyerObjectGraph from Retrofit, a token store, profile storage, the feature flag and a
 * Context. It also provides the TokenStore and profile storage types that
 * providesKrisFlyerObjectGraph takes as parameters.
 */
package com.quavalor.krisflyer;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorage;
import com.quavalor.krisflyer.store.KrisFlyerPersistentStorageImpl;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorageImpl;
import com.quavalor.krisflyer.store.KrisFlyerTokenStore;
import com.quavalor.msl.authentication.TokenStore;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;
import javax.inject.Singleton;

import retrofit2.Retrofit;

@dagger.Module
public abstract class KrisFlyerFeatureModule {

  public static final String KRIS_FLYER_SHARED_PREFS = "KrisFlyerPersistentStorageImpl";

  @Binds
  abstract KrisFlyerPersistentStorage bindsKrisFlyerLoginStorage(KrisFlyerPersistentStorageImpl krisFlyerLoginStorage);

  @Provides
  static KrisFlyerObjectGraph providesKrisFlyerObjectGraph(final Retrofit retrofit,
                                                           final TokenStore tokenStore,
                                                           final KrisFlyerProfileInMemoryStorage krisFlyerStorage,
                                                           final KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                                                           final Context context) {
    return new KrisFlyerObjectGraph(retrofit, tokenStore, krisFlyerStorage, krisFlyerFeatureFlag, context);
  }

  /**
   * Unscoped like the graph method above, so each injection builds a new KrisFlyerObjectGraph and
   * takes the provider from it.
   */
  @Provides
  static KrisFlyerProvider providesKrisFlyerProvider(final KrisFlyerObjectGraph krisFlyerObjectGraph) {
    return krisFlyerObjectGraph.krisFlyerProvider();
  }

  @Provides
  @Named(KRIS_FLYER_SHARED_PREFS)
  static SharedPreferences provideKrisFlyerSharedPreferences(final Context context) {
    return context.getSharedPreferences(KRIS_FLYER_SHARED_PREFS, Context.MODE_PRIVATE);
  }

  @Provides
  static TokenStore providesKrisFlyerCredentialStorage(KrisFlyerTokenStore krisFlyerTokenStore) {
    return krisFlyerTokenStore;
  }

  @Provides
  @Singleton
  static KrisFlyerProfileInMemoryStorage providesKrisFlyerProfileStorage(KrisFlyerProfileInMemoryStorageImpl krisFlyerStorage) {
    return krisFlyerStorage;
  }

}
