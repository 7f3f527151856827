/*
 * Wires the version-check objects together by hand. A builder collects a Retrofit instance and a
 * VersionStore. Each call to getVersionUpdateProvider then builds a fresh chain from them: the
 * module-provided object graph, the version service, a VersionRepository and a
 * VersionUpdateProvider. Nothing is cached between calls, so two providers never share a
 * repository or converter, but they do share the stored Retrofit, module and store.
 */
package com.quavalor.support.version;

import com.quavalor.msl.version.MslVersionObjectGraph;
import com.quavalor.msl.version.MslVersionService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerVersionSupportComponent implements VersionSupportComponent {
  private Retrofit retrofit;

  private VersionSupportModule versionSupportModule;

  private VersionStore versionStore;

  /**
   * Copies the builder's fields. By this point build has already checked that retrofit and
   * versionStore are set and has supplied a default module.
   */
  private DaggerVersionSupportComponent(Builder builder) {
    this.retrofit = builder.retrofit;
    this.versionSupportModule = builder.versionSupportModule;
    this.versionStore = builder.versionStore;
  }

  public static VersionSupportComponent.Builder builder() {
    return new Builder();
  }

  private MslVersionObjectGraph getMslVersionObjectGraph() {
    return VersionSupportModule_ProvidesMslVersionObjectGraphFactory.proxyProvidesMslVersionObjectGraph(versionSupportModule, retrofit);
  }

  private MslVersionService getMslVersionService() {
    return VersionSupportModule_ProvidesVersionUpdateServiceFactory.proxyProvidesVersionUpdateService(versionSupportModule, getMslVersionObjectGraph());
  }

  /**
   * Builds a new repository on every call, over a new service and graph. It gets its own
   * VersionNameConverter, separate from the one the provider receives.
   */
  private VersionRepository getVersionRepository() {
    return new VersionRepository(getMslVersionService(), versionStore, new VersionNameConverter());
  }

  @Override
  public VersionUpdateProvider getVersionUpdateProvider() {
    return new VersionUpdateProvider(getVersionRepository(), new VersionNameConverter());
  }

  private static final class Builder implements VersionSupportComponent.Builder {
    private VersionSupportModule versionSupportModule;

    private Retrofit retrofit;

    private VersionStore versionStore;

    @Override
    public Builder retrofit(Retrofit retrofit) {
      // Null is rejected here at the setter, so the check in build only catches a setter that was
      // never called.
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public Builder versionStore(VersionStore versionStore) {
      this.versionStore = Preconditions.checkNotNull(versionStore);
      return this;
    }

    @Override
    public VersionSupportComponent build() {
      // No builder method sets the module, so build always supplies a default VersionSupportModule
      // here.
      if (versionSupportModule == null) {
        this.versionSupportModule = new VersionSupportModule();
      }
      // Both required inputs must be passed before build. A missing one throws here instead of
      // failing later inside a provider method.
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      Preconditions.checkBuilderRequirement(versionStore, VersionStore.class);
      return new DaggerVersionSupportComponent(this);
    }
  }
}
