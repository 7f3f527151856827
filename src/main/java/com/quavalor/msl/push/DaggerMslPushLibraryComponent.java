/*
 * Builds the push library component from a Retrofit instance. builder() returns the Builder typed
 * as the MslPushLibraryComponent.Builder interface. retrofit() must be called before build(), and
 * pushService() passes the stored module and Retrofit to a static factory proxy on every call.
 */
package com.quavalor.msl.push;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerMslPushLibraryComponent implements MslPushLibraryComponent {
  private Retrofit retrofit;

  private MslPushLibraryModule mslPushLibraryModule;

  private DaggerMslPushLibraryComponent(DaggerMslPushLibraryComponent.Builder builder) {
    initialize(builder);
  }

  public static MslPushLibraryComponent.Builder builder() {
    return new DaggerMslPushLibraryComponent.Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final DaggerMslPushLibraryComponent.Builder builder) {

    this.retrofit = builder.retrofit;
    this.mslPushLibraryModule = builder.mslPushLibraryModule;
  }

  @Override
  public MslPushService pushService() {
    return MslPushLibraryModule_ProvidesPushServiceFactory.proxyProvidesPushService(
        mslPushLibraryModule, retrofit);
  }

  private static final class Builder implements MslPushLibraryComponent.Builder {
    private MslPushLibraryModule mslPushLibraryModule;

    private Retrofit retrofit;

    @Override
    public MslPushLibraryComponent build() {
      // This builder has no method that assigns the module, so build() always creates a default
      // MslPushLibraryModule here.
      if (mslPushLibraryModule == null) {
        this.mslPushLibraryModule = new MslPushLibraryModule();
      }
      // Retrofit is the one required input, and build() throws when retrofit() was skipped.
      Preconditions.checkBuilderRequirement(retrofit, Retrofit.class);
      return new DaggerMslPushLibraryComponent(this);
    }

    @Override
    public DaggerMslPushLibraryComponent.Builder retrofit(Retrofit retrofit) {
      // A null Retrofit is rejected when it is set, before build() is ever reached.
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }
  }
}
