/*
 * Adapts MyTripsModule.providesMslTripsLibrary to Dagger's Factory interface. On each get(), it
 * pulls a Retrofit from the stored provider and passes it to the module method.
 */
package com.quavalor.mytrips;

import com.quavalor.msl.mytrips.MslTripsLibrary;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class MyTripsModule_ProvidesMslTripsLibraryFactory implements Factory<MslTripsLibrary> {

  private final Provider<Retrofit> retrofitProvider;

  public MyTripsModule_ProvidesMslTripsLibraryFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MslTripsLibrary get() {
    return provideInstance(retrofitProvider);
  }

  public static MslTripsLibrary provideInstance(Provider<Retrofit> retrofitProvider) {
    return proxyProvidesMslTripsLibrary(retrofitProvider.get());
  }

  public static MyTripsModule_ProvidesMslTripsLibraryFactory create(Provider<Retrofit> retrofitProvider) {
    return new MyTripsModule_ProvidesMslTripsLibraryFactory(retrofitProvider);
  }

  /**
   * checkNotNull turns a null return from the module method into a NullPointerException with this
   * message, so callers never receive null.
   */
  public static MslTripsLibrary proxyProvidesMslTripsLibrary(Retrofit retrofit) {
    return Preconditions.checkNotNull(
        MyTripsModule.providesMslTripsLibrary(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
