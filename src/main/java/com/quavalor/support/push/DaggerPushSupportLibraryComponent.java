/*
 * Assembles a PushProvider from inputs handed to the Builder: a Retrofit instance, a PushStore, a
 * UidSharedRepository and an optional PushSupportLibraryModule. build() checks them and passes the
 * Builder to the private constructor, which copies them into fields. Each pushProvider() call then
 * walks from Retrofit to push library to push service to PushRepository to PushProvider anew, so
 * only those four inputs persist between calls.
 */
package com.quavalor.support.push;

import com.quavalor.msl.push.MslPushLibrary;
import com.quavalor.msl.push.MslPushService;
import com.quavalor.msl.push.register.RegisterPushRequestFactory;
import com.quavalor.msl.push.subscription.SubscriptionPushRequestFactory;
import com.quavalor.support.push.devicetoken.DeviceTokenFactory;
import com.quavalor.support.push.status.PushStatusTransformer;
import com.quavalor.support.uid.UidSharedRepository;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerPushSupportLibraryComponent implements PushSupportLibraryComponent {
  private UidSharedRepository uidSharedRepository;

  private Retrofit retrofit;

  private PushSupportLibraryModule pushSupportLibraryModule;

  private PushStore pushStore;

  private DaggerPushSupportLibraryComponent(Builder builder) {
    initialize(builder);
  }

  public static PushSupportLibraryComponent.Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.uidSharedRepository = builder.uidSharedRepository;
    this.retrofit = builder.retrofit;
    this.pushSupportLibraryModule = builder.pushSupportLibraryModule;
    this.pushStore = builder.pushStore;
  }

  private MslPushLibrary getMslPushLibrary() {
    // The module turns the stored Retrofit into the library; the result is not cached here, so
    // this runs again for every provider built.
    return PushSupportLibraryModule_ProvidesMslPushLibraryFactory.proxyProvidesMslPushLibrary(pushSupportLibraryModule, retrofit);
  }

  private MslPushService getMslPushService() {
    return PushSupportLibraryModule_ProvidesPushServiceFactory.proxyProvidesPushService(pushSupportLibraryModule, getMslPushLibrary());
  }

  private PushRepository getPushRepository() {
    // Only the service and the store come from outside; the four helper objects are created fresh
    // for each repository.
    return new PushRepository(getMslPushService(), pushStore, new DeviceTokenFactory(), new PushStatusTransformer(), new RegisterPushRequestFactory(), new SubscriptionPushRequestFactory());
  }

  @Override
  public PushProvider pushProvider() {
    return new PushProvider(uidSharedRepository, getPushRepository());
  }

  private static final class Builder implements PushSupportLibraryComponent.Builder {
    private PushSupportLibraryModule pushSupportLibraryModule;

    private PushStore pushStore;

    private Retrofit retrofit;

    private UidSharedRepository uidSharedRepository;

    @Override
    public PushSupportLibraryComponent build() {
      // The module is the only optional input: when it is unset a default one is made, so build()
      // never fails on it.
      if (pushSupportLibraryModule == null) {
        this.pushSupportLibraryModule = new PushSupportLibraryModule();
      }
      // The required inputs are checked in the order store, Retrofit, uid repository, so when
      // several are missing the message names the first of these.
      if (pushStore == null) {
        throw new IllegalStateException(PushStore.class.getCanonicalName() + " must be set");
      }
      if (retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      if (uidSharedRepository == null) {
        throw new IllegalStateException(UidSharedRepository.class.getCanonicalName() + " must be set");
      }
      return new DaggerPushSupportLibraryComponent(this);
    }

    @Override
    public Builder pushStore(PushStore pushStore) {
      // Null is refused at set time by checkNotNull, so build()'s null checks only catch a setter
      // that was never called.
      this.pushStore = Preconditions.checkNotNull(pushStore);
      return this;
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public Builder uidSharedRepository(UidSharedRepository uidSharedRepository) {
      this.uidSharedRepository = Preconditions.checkNotNull(uidSharedRepository);
      return this;
    }
  }
}
