/*
 * Declares the entry point for injection: a component built from KrisFlyerModule that exposes only
 * a KrisFlyerProvider and takes five runtime instances through its builder.
 */
package com.quavalor.krisflyer;

import android.content.Context;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.msl.authentication.TokenStore;

import dagger.BindsInstance;
import dagger.Component;

import javax.inject.Singleton;

import retrofit2.Retrofit;

@Singleton
@Component(modules = KrisFlyerModule.class)
interface KrisFlyerComponent {

  KrisFlyerProvider krisFlyerProvider();

  @Component.Builder
  interface Builder {

    @BindsInstance
    Builder retrofit(Retrofit retrofit);

    @BindsInstance
    Builder tokenStore(TokenStore tokenStore);

    @BindsInstance
    Builder profileStorage(KrisFlyerProfileInMemoryStorage profileStorage);

    @BindsInstance
    Builder krisFlyerFeatureFlag(KrisFlyerFeatureFlag krisFlyerFeatureFlag);

    @BindsInstance
    Builder context(Context context);

    KrisFlyerComponent build();
  }
}
