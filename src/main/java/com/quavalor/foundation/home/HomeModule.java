/*
 * Dagger module that wires version-check storage, the home and splash presenters, and the
 * KrisFlyer login launcher. A request for VersionStore resolves to VersionStoreImpl, whose
 * preferences come from the file named by VERSION_SHARED_PREFS. VersionUpdateProvider is taken
 * from a VersionSupportObjectGraph built with Retrofit and that store. The @Provides methods carry
 * no scope, so each injection builds new objects unless the bound class is scoped itself.
 */
package com.quavalor.foundation.home;

import android.content.Context;
import android.content.SharedPreferences;

import com.quavalor.base.login.BaseLoginLibrary;
import com.quavalor.base.login.LaunchKrisFlyerFromBase;
import com.quavalor.krisflyerdashboard.loading.LaunchKrisFlyerFromBaseImpl;
import com.quavalor.splashscreen.SplashScreenContract;
import com.quavalor.splashscreen.SplashScreenPresenter;
import com.quavalor.support.version.VersionStore;
import com.quavalor.support.version.VersionSupportObjectGraph;
import com.quavalor.support.version.VersionUpdateProvider;

import dagger.Binds;
import dagger.Provides;

import javax.inject.Named;

import retrofit2.Retrofit;

@dagger.Module
public abstract class HomeModule {
  public static final String VERSION_SHARED_PREFS = "VersionSharedPrefs";


  @Provides
  static VersionSupportObjectGraph providesVersionSupportObjectGraph(Retrofit retrofitSync,
      VersionStore versionStore) {
    return new VersionSupportObjectGraph(retrofitSync, versionStore);
  }

  @Provides
  static VersionUpdateProvider providesVersionUpdateProvider(VersionSupportObjectGraph objectGraph) {
    // Builds the whole object graph only to take one member from it; each VersionUpdateProvider
    // injection constructs a new graph.
    return objectGraph.getVersionUpdateProvider();
  }

  @Provides
  @Named(VERSION_SHARED_PREFS)
  static SharedPreferences provideVersionSharedPreferences(Context context) {
    // MODE_PRIVATE limits the file to this app; its name is the same constant that serves as the
    // qualifier.
    return context.getSharedPreferences(VERSION_SHARED_PREFS, Context.MODE_PRIVATE);
  }

  @Binds
  abstract VersionStore providesVersionStore(VersionStoreImpl versionStoreImpl);

  @Binds
  abstract HomeFragmentContract.Presenter providesHomeFragmentPresenter(HomeFragmentPresenter homeFragmentPresenter);

  @Binds
  abstract SplashScreenContract.Presenter providesSplashScreenPresenter(SplashScreenPresenter splashScreenPresenter);

  @Provides
  static BaseLoginLibrary providesBaseLoginLibrary(LaunchKrisFlyerFromBase launchKrisFlyerFromBase){
    return new BaseLoginLibrary(launchKrisFlyerFromBase);
  }

  @Provides
  static LaunchKrisFlyerFromBase providesLauncherForKrisFlyer(){
    // Returns a new launcher on every injection; BaseLoginLibrary receives it through
    // providesBaseLoginLibrary.
    return new LaunchKrisFlyerFromBaseImpl();
  }
}
