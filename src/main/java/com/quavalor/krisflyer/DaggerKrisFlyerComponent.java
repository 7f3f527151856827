/*
 * Assembles a KrisFlyerProvider from five caller-supplied instances and a KrisFlyerModule. The
 * nested Builder collects the inputs and null-checks each one as it is set. build() verifies that
 * all five were set and hands itself to the private constructor, which copies them into fields.
 * krisFlyerProvider() then walks the dependency chain on every call: each private getter asks the
 * module for an object graph and then for the service or repository that graph exposes. So each
 * call creates new graphs, services, repositories and mappers, while the bound Retrofit,
 * TokenStore, profile storage, feature flag and Context are the same objects every time.
 */
package com.quavalor.krisflyer;

import android.content.Context;

import com.quavalor.featureflag.krisflyer.KrisFlyerFeatureFlag;
import com.quavalor.inbox.database.InboxDatabaseObjectGraph;
import com.quavalor.inbox.database.InboxRepository;
import com.quavalor.krisflyer.ecard.KrisFlyerProfileECardModelMapper;
import com.quavalor.krisflyer.store.KrisFlyerProfileInMemoryStorage;
import com.quavalor.msl.authentication.AuthenticationObjectGraph;
import com.quavalor.msl.authentication.AuthenticationRepository;
import com.quavalor.msl.authentication.TokenStore;
import com.quavalor.msl.krisflyer.MslKrisFlyerObjectGraph;
import com.quavalor.msl.krisflyer.MslKrisFlyerProfileService;
import com.quavalor.msl.payment.PaymentObjectGraph;
import com.quavalor.msl.payment.PaymentService;

import dagger.internal.Preconditions;

import retrofit2.Retrofit;

public final class DaggerKrisFlyerComponent implements KrisFlyerComponent {
  /**
   * Filled in by build(), which creates a new KrisFlyerModule when the builder holds none. The
   * module's provider methods are instance methods, so every getter below needs this object.
   */
  private KrisFlyerModule krisFlyerModule;

  private Retrofit retrofit;

  private TokenStore tokenStore;

  private KrisFlyerProfileInMemoryStorage profileStorage;

  private KrisFlyerFeatureFlag krisFlyerFeatureFlag;

  private Context context;

  private DaggerKrisFlyerComponent(Builder builder) {
    initialize(builder);
  }

  public static KrisFlyerComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Only copies the builder's already validated fields and creates nothing, so all object building
   * is deferred until krisFlyerProvider() is called.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.krisFlyerModule = builder.krisFlyerModule;
    this.retrofit = builder.retrofit;
    this.tokenStore = builder.tokenStore;
    this.profileStorage = builder.profileStorage;
    this.krisFlyerFeatureFlag = builder.krisFlyerFeatureFlag;
    this.context = builder.context;
  }

  /**
   * Each call wraps the shared Retrofit in a new MslKrisFlyerObjectGraph.
   * getMslKrisFlyerProfileService calls it once per provider request.
   */
  private MslKrisFlyerObjectGraph getMslKrisFlyerObjectGraph() {
    return KrisFlyerModule_ProvidesMslKrisFlyerObjectGraphFactory.proxyProvidesMslKrisFlyerObjectGraph(
        krisFlyerModule, retrofit);
  }

  private MslKrisFlyerProfileService getMslKrisFlyerProfileService() {
    return KrisFlyerModule_ProvidesMslKrisFlyerServiceFactory.proxyProvidesMslKrisFlyerService(
        krisFlyerModule, getMslKrisFlyerObjectGraph());
  }

  private PaymentObjectGraph getPaymentObjectGraph() {
    return KrisFlyerModule_ProvidesPaymentObjectGraphFactory.proxyProvidesPaymentObjectGraph(
        krisFlyerModule, retrofit);
  }

  private PaymentService getPaymentService() {
    return KrisFlyerModule_ProvidePaymentServiceFactory.proxyProvidePaymentService(
        krisFlyerModule, getPaymentObjectGraph());
  }

  private AuthenticationObjectGraph getAuthenticationObjectGraph() {
    return KrisFlyerModule_ProvidesAuthenticationObjectGraphFactory
        .proxyProvidesAuthenticationObjectGraph(krisFlyerModule, retrofit, tokenStore);
  }

  /**
   * Authentication is the only chain that needs both Retrofit and the bound TokenStore. The graph
   * is not kept by this component once its repository has been taken.
   */
  private AuthenticationRepository getAuthenticationRepository() {
    return KrisFlyerModule_ProvideAuthenticationProviderFactory.proxyProvideAuthenticationProvider(
        krisFlyerModule, getAuthenticationObjectGraph());
  }

  /**
   * The inbox chain is the only one that uses the bound Context; Retrofit plays no part in it.
   */
  private InboxDatabaseObjectGraph getInboxDatabaseObjectGraph() {
    return KrisFlyerModule_ProvidesInboxDatabaseObjectGraphFactory
        .proxyProvidesInboxDatabaseObjectGraph(krisFlyerModule, context);
  }

  private InboxRepository getInboxRepository() {
    return KrisFlyerModule_ProvidesInboxRepositoryFactory.proxyProvidesInboxRepository(
        krisFlyerModule, getInboxDatabaseObjectGraph());
  }

  @Override
  public KrisFlyerProvider krisFlyerProvider() {
    // Arguments follow the parameter order of KrisFlyerModule.providesKrisFlyerProvider, not the
    // KrisFlyerProvider constructor. The two mappers are constructed directly with no arguments,
    // and every getter runs once per call, so two calls yield two providers with separate services
    // and repositories.
    return KrisFlyerModule_ProvidesKrisFlyerProviderFactory.proxyProvidesKrisFlyerProvider(
        krisFlyerModule,
        getMslKrisFlyerProfileService(),
        getPaymentService(),
        profileStorage,
        getAuthenticationRepository(),
        new KrisFlyerProfileModelMapper(),
        new KrisFlyerProfileECardModelMapper(),
        krisFlyerFeatureFlag,
        getInboxRepository());
  }

  /**
   * Callers see only KrisFlyerComponent.Builder, so they can set the five bound instances but not
   * the module, which has no setter and is supplied by build().
   */
  private static final class Builder implements KrisFlyerComponent.Builder {
    private KrisFlyerModule krisFlyerModule;

    private Retrofit retrofit;

    private TokenStore tokenStore;

    private KrisFlyerProfileInMemoryStorage profileStorage;

    private KrisFlyerFeatureFlag krisFlyerFeatureFlag;

    private Context context;

    private Builder() {
    }

    @Override
    public KrisFlyerComponent build() {
      // With no setter for the module, this is where it gets created. A second build() on the same
      // builder reuses the module created by the first.
      if (krisFlyerModule == null) {
        this.krisFlyerModule = new KrisFlyerModule();
      }
      // Checks run in this order and stop at the first missing input. For example, a builder with
      // only context set fails with a message naming retrofit2.Retrofit.
      if (retrofit == null) {
        throw new IllegalStateException(Retrofit.class.getCanonicalName() + " must be set");
      }
      if (tokenStore == null) {
        throw new IllegalStateException(TokenStore.class.getCanonicalName() + " must be set");
      }
      if (profileStorage == null) {
        throw new IllegalStateException(
            KrisFlyerProfileInMemoryStorage.class.getCanonicalName() + " must be set");
      }
      if (krisFlyerFeatureFlag == null) {
        throw new IllegalStateException(
            KrisFlyerFeatureFlag.class.getCanonicalName() + " must be set");
      }
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      return new DaggerKrisFlyerComponent(this);
    }

    @Override
    public Builder retrofit(Retrofit retrofit) {
      // Null is rejected here, at set time, with a NullPointerException, so build() can only find
      // null for a setter that was never called.
      this.retrofit = Preconditions.checkNotNull(retrofit);
      return this;
    }

    @Override
    public Builder tokenStore(TokenStore tokenStore) {
      this.tokenStore = Preconditions.checkNotNull(tokenStore);
      return this;
    }

    @Override
    public Builder profileStorage(KrisFlyerProfileInMemoryStorage profileStorage) {
      this.profileStorage = Preconditions.checkNotNull(profileStorage);
      return this;
    }

    @Override
    public Builder krisFlyerFeatureFlag(KrisFlyerFeatureFlag krisFlyerFeatureFlag) {
      this.krisFlyerFeatureFlag = Preconditions.checkNotNull(krisFlyerFeatureFlag);
      return this;
    }

    @Override
    public Builder context(Context context) {
      this.context = Preconditions.checkNotNull(context);
      return this;
    }
  }
}
