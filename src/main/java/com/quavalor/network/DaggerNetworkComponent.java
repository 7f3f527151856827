/*
 * Wires the network object graph from one NetworkModule. Configuration flows into the trust
 * manager and the header and user-agent interceptors; those, the connectivity check and the cache
 * feed the OkHttpClient; and the client plus Gson feed Retrofit. Providers wrapped in DoubleCheck
 * hand out one shared instance for the life of this component, so the three accessors return the
 * same client, Retrofit and logging interceptor on every call. All wiring happens once in the
 * constructor, before any accessor can be reached, and the Builder must be given a module first.
 */
package com.quavalor.network;

import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.interceptors.ClientHeaderInterceptor_Factory;
import com.quavalor.network.interceptors.ClientIdBasicAuthInterceptor_Factory;
import com.quavalor.network.interceptors.ConnectivityInterceptor_Factory;
import com.quavalor.network.interceptors.MslApiKeyHeaderInterceptor_Factory;
import com.quavalor.network.interceptors.NetworkConnectivityUtil_Factory;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor_Factory;
import com.quavalor.network.interceptors.UserAgentInterceptor_Factory;
import com.quavalor.network.sslsocket.SslSocketFactoryProvider_Factory;
import com.quavalor.network.sslsocket.TrustManagerProvider_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

public final class DaggerNetworkComponent implements NetworkComponent {
  /**
   * Cached configuration shared by the trust manager and four interceptor factories, so all of
   * them read one instance.
   */
  private Provider<MslApiConfiguration> providesConfigurationProvider;

  private TrustManagerProvider_Factory trustManagerProvider;

  private ClientHeaderInterceptor_Factory clientHeaderInterceptorProvider;

  private ClientIdBasicAuthInterceptor_Factory clientIdBasicAuthInterceptorProvider;

  private MslApiKeyHeaderInterceptor_Factory mslApiKeyHeaderInterceptorProvider;

  private UserAgentInterceptor_Factory userAgentInterceptorProvider;

  private NetworkModule_ProvidesContextFactory providesContextProvider;

  private ConnectivityInterceptor_Factory connectivityInterceptorProvider;

  private Provider<Cache> providesOkHttpCacheProvider;

  private Provider<OkHttpClient> providesOkHttpClientProvider;

  private NetworkModule_ProvidesGsonFactory providesGsonProvider;

  private Provider<Retrofit> providesRetrofitProvider;

  private Provider<HttpLoggingInterceptor> providesHttpLoggingInterceptorProvider;

  /**
   * Private so that the only way in is Builder.build, which has already checked that the module is
   * present.
   */
  private DaggerNetworkComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each provider is created only after the providers it takes as arguments,
    // because a field still unset at that point would be passed as null and fail on the first get.
    this.providesConfigurationProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesConfigurationFactory.create(builder.networkModule));

    this.trustManagerProvider = TrustManagerProvider_Factory.create(providesConfigurationProvider);

    this.clientHeaderInterceptorProvider =
        ClientHeaderInterceptor_Factory.create(providesConfigurationProvider);

    this.clientIdBasicAuthInterceptorProvider =
        ClientIdBasicAuthInterceptor_Factory.create(providesConfigurationProvider);

    this.mslApiKeyHeaderInterceptorProvider =
        MslApiKeyHeaderInterceptor_Factory.create(providesConfigurationProvider);

    this.userAgentInterceptorProvider = UserAgentInterceptor_Factory.create(providesConfigurationProvider);

    this.providesContextProvider = NetworkModule_ProvidesContextFactory.create(builder.networkModule);

    // The connectivity interceptor needs the context that the module supplies alongside a
    // connectivity utility factory.
    this.connectivityInterceptorProvider =
        ConnectivityInterceptor_Factory.create(NetworkConnectivityUtil_Factory.create(), providesContextProvider);

    this.providesOkHttpCacheProvider =
        DoubleCheck.provider(NetworkModule_ProvidesOkHttpCacheFactory.create(builder.networkModule));

    // The client combines the SSL socket factory, the trust manager, six interceptor factories and
    // the cache; DoubleCheck builds it once, so Retrofit and okHttpClient() share the same client.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesOkHttpClientFactory.create(
                builder.networkModule,
                SslSocketFactoryProvider_Factory.create(),
                trustManagerProvider,
                clientHeaderInterceptorProvider,
                clientIdBasicAuthInterceptorProvider,
                OauthBearerHeaderInterceptor_Factory.create(),
                mslApiKeyHeaderInterceptorProvider,
                userAgentInterceptorProvider,
                connectivityInterceptorProvider,
                providesOkHttpCacheProvider));

    // Not wrapped in DoubleCheck, so no caching of the Gson instance happens at this level.
    this.providesGsonProvider = NetworkModule_ProvidesGsonFactory.create(builder.networkModule);

    this.providesRetrofitProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesRetrofitFactory.create(
                builder.networkModule, providesOkHttpClientProvider, providesGsonProvider));

    // The logging interceptor is not passed into the client factory above; it is reachable only
    // through httpLoggingInterceptor().
    this.providesHttpLoggingInterceptorProvider =
        DoubleCheck.provider(
            NetworkModule_ProvidesHttpLoggingInterceptorFactory.create(builder.networkModule));
  }

  @Override
  public Retrofit retrofit() {
    return providesRetrofitProvider.get();
  }

  @Override
  public OkHttpClient okHttpClient() {
    return providesOkHttpClientProvider.get();
  }

  @Override
  public HttpLoggingInterceptor httpLoggingInterceptor() {
    return providesHttpLoggingInterceptorProvider.get();
  }

  public static final class Builder {
    private NetworkModule networkModule;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException naming NetworkModule when networkModule(...) was
     * never called, instead of leaving null inside every provider.
     */
    public NetworkComponent build() {
      if (networkModule == null) {
        throw new IllegalStateException(NetworkModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerNetworkComponent(this);
    }

    public Builder networkModule(NetworkModule networkModule) {
      // A null module is rejected here with a NullPointerException rather than later at build
      // time.
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }
  }
}
