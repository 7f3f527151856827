/*
 * Assembles a UidSharedRepository from a Retrofit instance and a UidStore given to the Builder,
 * with an optional UidSupportLibraryModule. Each uidSharedRepository() call rebuilds the chain
 * from Retrofit to uid library to uid service to UidRepository and wraps the result with a new
 * SharedObservableManager.
 */
package com.quavalor.support.uid;

import android.content.Context;

import com.quavalor.uid.MslUidLibrary;
import com.quavalor.uid.MslUidService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerUidSupportLibraryComponent implements UidSupportLibraryComponent {
  private Retrofit retrofit;

  private UidSupportLibraryModule uidSupportLibraryModule;

  private UidStore uidStore;

  private DaggerUidSupportLibraryComponent(Builder builder) {
    initialize(builder);
  }

  public static UidSupportLibraryComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.retrofit = builder.retrofit;
    this.uidSupportLibraryModule = builder.uidSupportLibraryModule;
    this.uidStore = builder.uidStore;
  }

  private MslUidLibrary getMslUidLibrary() {
    return UidSupportLibraryModule_ProvidesMslUidLibraryFactory.proxyProvidesMslUidLibrary(uidSupportLibraryModule, retrofit);
  }

  private MslUidService getMslUidService() {
    return UidSupportLibraryModule_ProvidesUidServiceFactory.proxyProvidesUidService(uidSupportLibraryModule, getMslUidLibrary());
  }

  private UidRepository getUidRepository() {
    return new UidRepository(getMslUidService(), uidStore);
  }

  @Override
  public UidSharedRepository uidSharedRepository() {
    // A new SharedObservableManager is made per call, so two repositories returned from here never
    // hold the same manager.
    return new UidSharedRepository(getUidRepository(), new SharedObservableManager<UidResult>());
  }

  private static final class Builder implements UidSupportLibraryComponent.Builder {
    private Context context;

    private Retrofit retrofit;

    private UidStore uidStore;

    private UidSupportLibraryModule uidSupportLibraryModule;

    @Override
    public UidSupportLibraryComponent build() {
      // The module is optional: when it is unset a default instance is created, so build() never
      // fails on it.
      if (uidSupportLibraryModule == null) {
        this.uidSupportLibraryModule = new UidSupportLibraryModule();
      }
      // Context must be set before build(). It is checked right after the module default, so a
      // missing context is reported before a missing Retrofit or store.
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      if (retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      if (uidStore == null) {
        throw new IllegalStateException(UidStore.class.getCanonicalName() + " must be set");
      }
      return new DaggerUidSupportLibraryComponent(this);
    }

    @Override
    public Builder context(Context context) {
      // Null is refused here by checkNotNull, so build()'s checks only catch setters that were
      // never called.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public Builder uidStore(UidStore uidStore) {
      this.uidStore = Preconditions.checkNotNull(uidStore);
      return this;
    }
  }
}
