/*
 * Builds the network Dagger component from the caller's configuration, schedulers and context, and
 * exposes three of its bindings. Its retrofit() fits the constructors of the version and settings
 * graphs, which each build their service from a Retrofit.
 */
package com.quavalor.network;

import android.content.Context;

import com.quavalor.network.configurations.MslApiConfiguration;
import com.quavalor.network.configurations.SchedulerConfiguration;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;

/**
 * Entry point of the network library: one NetworkComponent, so the client and Retrofit it hands
 * out are built once per graph.
 */
public class NetworkObjectGraph {

    private final NetworkComponent networkComponent;

    public NetworkObjectGraph(MslApiConfiguration mslApiConfiguration,
                              SchedulerConfiguration schedulerConfiguration,
                              Context context) {
        // The inputs are fixed for the life of the graph; a different host or scheduler needs a
        // new graph, which builds its own client and cache.
        networkComponent = DaggerNetworkComponent.builder()
                .networkModule(new NetworkModule(mslApiConfiguration, schedulerConfiguration, context))
                .build();
    }

    public Retrofit retrofit() {
        return networkComponent.retrofit();
    }

    public OkHttpClient okHttpClient() {
        return networkComponent.okHttpClient();
    }

    public HttpLoggingInterceptor httpLoggingInterceptor() {
        return networkComponent.httpLoggingInterceptor();
    }
}
