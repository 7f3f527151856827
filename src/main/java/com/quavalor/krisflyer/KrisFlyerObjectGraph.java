/*
 * Wraps the KrisFlyer Dagger component. The constructor binds five objects created outside it
 * (Retrofit, TokenStore, profile storage, feature flag and Context) into the component builder.
 * krisFlyerProvider() then asks the built component for a KrisFlyerProvider.
 */
package com.quavalor.krisflyer;

import android.content.Context;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.msl.authentication.TokenStore;

import retrofit2.Retrofit;

public class KrisFlyerObjectGraph {

  /**
   * Built once per KrisFlyerObjectGraph, so every call to krisFlyerProvider() goes through the
   * bindings given at construction.
   */
  private final KrisFlyerComponent krisFlyerComponent;

  public KrisFlyerObjectGraph(Retrofit retrofit,
                              TokenStore tokenStore,
                              KrisFlyerProfileInMemoryStorage profileStorage,
                              KrisFlyerFeatureFlag krisFlyerFeatureFlag,
                              Context context) {
    this.krisFlyerComponent =
        DaggerKrisFlyerComponent.builder()
            .retrofit(retrofit)
            .profileStorage(profileStorage)
            .tokenStore(tokenStore)
            .krisFlyerFeatureFlag(krisFlyerFeatureFlag)
            .context(context)
            .build();
  }

  public KrisFlyerProvider krisFlyerProvider() {
    return krisFlyerComponent.krisFlyerProvider();
  }
}
