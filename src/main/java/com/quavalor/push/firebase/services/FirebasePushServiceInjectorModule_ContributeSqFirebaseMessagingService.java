/*
 * Connects SqFirebaseMessagingService to its injector. The service's subcomponent builder is
 * registered in a map keyed by the service class, and AndroidInjection.inject looks it up there to
 * fill the service's @Inject fields.
 */
package com.quavalor.push.firebase.services;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Binds the {@link AndroidInjector.Factory} for {@link SqFirebaseMessagingService}
 * into the injector map used by {@link dagger.android.AndroidInjection}.
 */
@Module(subcomponents = FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService.SqFirebaseMessagingServiceSubcomponent.class)
public abstract class FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService {
  /**
   * Never instantiated; only the abstract binding below is read.
   */
  private FirebasePushServiceInjectorModule_ContributeSqFirebaseMessagingService() {}

  /**
   * Using the service class as the map key means a second binding with the same key would be a
   * duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(SqFirebaseMessagingService.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SqFirebaseMessagingServiceSubcomponent.Builder builder);

  /** Subcomponent for {@link SqFirebaseMessagingService}. */
  @Subcomponent
  public interface SqFirebaseMessagingServiceSubcomponent extends AndroidInjector<SqFirebaseMessagingService> {
    /**
     * AndroidInjector.Builder receives the service instance and builds the subcomponent that
     * performs its injection.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SqFirebaseMessagingService> {}
  }
}
