/*
 * Declares singleton-scoped entry points exposing a shared Retrofit, OkHttpClient and HTTP logging
 * interceptor built from NetworkModule.
 */
package com.quavalor.network;

import dagger.Component;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

@Singleton
@Component(modules = {NetworkModule.class})
public interface NetworkComponent {
    Retrofit retrofit();
    OkHttpClient okHttpClient();
    HttpLoggingInterceptor httpLoggingInterceptor();
}
