/*
 * Supplies a NetworkObjectGraph to Dagger by calling AppModule.providesNetworkObjectGraph with an
 * MslApiConfiguration and a SchedulerConfiguration. get passes the stored module and providers to
 * provideInstance, which resolves both configurations and hands them to
 * proxyProvidesNetworkObjectGraph. That method calls the module and rejects a null result. create
 * is a static alternative to the constructor.
 */
package com.quavalor.common.modules;

import com.quavalor.network.NetworkObjectGraph;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidesNetworkObjectGraphFactory implements Factory<NetworkObjectGraph> {
  private final AppModule module;

  private final Provider<MslApiConfiguration> mslApiConfigurationProvider;

  private final Provider<SchedulerConfiguration> schedulerConfigurationProvider;

  public AppModule_ProvidesNetworkObjectGraphFactory(
      AppModule module,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    this.module = module;
    this.mslApiConfigurationProvider = mslApiConfigurationProvider;
    this.schedulerConfigurationProvider = schedulerConfigurationProvider;
  }

  /**
   * Nothing is cached here: every get resolves both providers again and calls the module method
   * again, so any reuse of the graph depends on what the providers and the module return.
   */
  @Override
  public NetworkObjectGraph get() {
    return provideInstance(
        module, mslApiConfigurationProvider, schedulerConfigurationProvider);
  }

  public static NetworkObjectGraph provideInstance(
      AppModule module,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    return proxyProvidesNetworkObjectGraph(
        module, mslApiConfigurationProvider.get(), schedulerConfigurationProvider.get());
  }

  public static AppModule_ProvidesNetworkObjectGraphFactory create(
      AppModule module,
      Provider<MslApiConfiguration> mslApiConfigurationProvider,
      Provider<SchedulerConfiguration> schedulerConfigurationProvider) {
    return new AppModule_ProvidesNetworkObjectGraphFactory(
        module, mslApiConfigurationProvider, schedulerConfigurationProvider);
  }

  public static NetworkObjectGraph proxyProvidesNetworkObjectGraph(
      AppModule instance,
      MslApiConfiguration mslApiConfiguration,
      SchedulerConfiguration schedulerConfiguration) {
    // Dagger's Preconditions.checkNotNull throws a NullPointerException with this message when the
    // module method returns null.
    return Preconditions.checkNotNull(
        instance.providesNetworkObjectGraph(mslApiConfiguration, schedulerConfiguration),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
