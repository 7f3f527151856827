/*
 * Dagger module for the MSL network stack. It keeps the configuration, schedulers and context
 * passed to its constructor and builds from them the HTTP cache, the OkHttp client with its
 * interceptors and optional custom TLS, and the Retrofit instance. The configuration, logging
 * interceptor, cache, client and Retrofit are @Singleton, so one component shares a single
 * instance of each, while Gson and Context are unscoped. Requests pass the interceptors in the
 * order they were added.
 */
package com.quavalor.network;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.quavalor.network.calladapters.NetworkErrorCallAdapterFactory;
import com.quavalor.network.calladapters.ObserveOnSchedulerCallAdapterFactory;
import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;
import com.quavalor.network.interceptors.ClientHeaderInterceptor;
import com.quavalor.network.interceptors.ClientIdBasicAuthInterceptor;
import com.quavalor.network.interceptors.ConnectivityInterceptor;
import com.quavalor.network.interceptors.MslApiKeyHeaderInterceptor;
import com.quavalor.network.interceptors.OauthBearerHeaderInterceptor;
import com.quavalor.network.interceptors.UserAgentInterceptor;
import com.quavalor.network.sslsocket.SslSocketFactoryProvider;
import com.quavalor.network.sslsocket.TrustManagerProvider;

import dagger.Module;
import dagger.Provides;

import java.io.File;
import java.util.concurrent.TimeUnit;

import javax.inject.Singleton;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The MSL client: base URL, timeouts and cache from MslApiConfiguration, calls run on the io
 * scheduler and answer on the main one, error answers become MslException.
 */
@Module
public class NetworkModule {
    /**
     * Subfolder under getCacheDir, for example <cacheDir>/msl-http, that holds the cache sized by
     * getCacheSize.
     */
    private static final String HTTP_CACHE_DIR = "msl-http";

    private final MslApiConfiguration mslApiConfiguration;
    private final SchedulerConfiguration schedulerConfiguration;
    private final Context context;

    public NetworkModule(MslApiConfiguration mslApiConfiguration,
                         SchedulerConfiguration schedulerConfiguration,
                         Context context) {
        this.mslApiConfiguration = mslApiConfiguration;
        this.schedulerConfiguration = schedulerConfiguration;
        this.context = context;
    }

    /**
     * Returns the instance given to the constructor, so every object injected with
     * MslApiConfiguration, such as the header interceptors, reads this same one.
     */
    @Provides
    @Singleton
    MslApiConfiguration providesConfiguration() {
        return mslApiConfiguration;
    }

    @Provides
    Context providesContext() {
        return context;
    }

    /**
     * Unscoped, so each injection makes a new default Gson; providesRetrofit passes its single
     * instance to both the converter and the error adapter, so bodies and error bodies parse
     * alike.
     */
    @Provides
    Gson providesGson() {
        return new GsonBuilder().create();
    }

    /**
     * BASIC logs the request line and the response code, size and time; providesOkHttpClient does
     * not add this interceptor to the client.
     */
    @Provides
    @Singleton
    HttpLoggingInterceptor providesHttpLoggingInterceptor() {
        return new HttpLoggingInterceptor().setLevel(HttpLoggingInterceptor.Level.BASIC);
    }

    @Provides
    @Singleton
    Cache providesOkHttpCache() {
        // A directory of its own: OkHttp may clear its whole cache directory.
        return new Cache(new File(mslApiConfiguration.getCacheDir(), HTTP_CACHE_DIR), mslApiConfiguration.getCacheSize());
    }

    /**
     * Without a pinned certificate (no cert path) the platform's trust store is used.
     */
    @Provides
    @Singleton
    OkHttpClient providesOkHttpClient(SslSocketFactoryProvider sslSocketFactoryProvider,
                                      TrustManagerProvider trustManagerProvider,
                                      ClientHeaderInterceptor clientHeaderInterceptor,
                                      ClientIdBasicAuthInterceptor clientIdBasicAuthInterceptor,
                                      OauthBearerHeaderInterceptor oauthBearerHeaderInterceptor,
                                      MslApiKeyHeaderInterceptor mslApiKeyHeaderInterceptor,
                                      UserAgentInterceptor userAgentInterceptor,
                                      ConnectivityInterceptor connectivityInterceptor,
                                      Cache cache) {
        // One value sets three timeouts: with 30, each of connect, read and write may take up to
        // 30 s, so a whole call can run longer than 30 s.
        int timeout = mslApiConfiguration.getTimeoutSeconds();
        // Application interceptors run in the order added and before OkHttp's cache. So when the
        // device is offline, the connectivity check throws before any header is set and before
        // even a cached answer could be served. Later interceptors see the headers set by earlier
        // ones.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .cache(cache)
                .addInterceptor(connectivityInterceptor)
                .addInterceptor(clientHeaderInterceptor)
                .addInterceptor(mslApiKeyHeaderInterceptor)
                .addInterceptor(userAgentInterceptor)
                .addInterceptor(clientIdBasicAuthInterceptor)
                .addInterceptor(oauthBearerHeaderInterceptor);

        // Both providers may return null. The socket factory is replaced only when both give a
        // value, and OkHttp takes the trust manager alongside it, so the two must match.
        X509TrustManager trustManager = trustManagerProvider.provide();
        if (trustManager != null) {
            SSLSocketFactory sslSocketFactory = sslSocketFactoryProvider.provide(trustManager);
            if (sslSocketFactory != null) {
                builder.sslSocketFactory(sslSocketFactory, trustManager);
            }
        }
        return builder.build();
    }

    /**
     * The error adapter comes first: it asks the adapters after it for the Observable and only
     * rewrites its errors.
     */
    @Provides
    @Singleton
    Retrofit providesRetrofit(OkHttpClient okHttpClient, Gson gson) {
        // Factories are asked in the order added. For an Observable<T>, the RxJava2 adapter builds
        // the call subscribed on the io scheduler, the observe-on adapter moves delivery to the
        // main scheduler, and the error adapter wraps both. Retrofit rejects a getApiHost base URL
        // whose path does not end in a slash.
        return new Retrofit.Builder()
                .baseUrl(mslApiConfiguration.getApiHost())
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(NetworkErrorCallAdapterFactory.create(gson))
                .addCallAdapterFactory(ObserveOnSchedulerCallAdapterFactory.create(schedulerConfiguration.mainScheduler()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(schedulerConfiguration.ioScheduler()))
                .build();
    }
}
