/*
 * OkHttp interceptor that sets the X-MSL-Client header, valued from the configured client airline,
 * on each request before passing it on.
 */
package com.quavalor.network.interceptors;

import android.support.annotation.NonNull;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Names the calling airline client on every MSL request.
 */
public class ClientHeaderInterceptor implements Interceptor {

    static final String X_MSL_CLIENT = "X-MSL-Client";
    private final String clientAirline;

    @Inject
    ClientHeaderInterceptor(MslApiConfiguration mslApiConfiguration) {
        // Read once here, so this instance does not see any later change in the configuration.
        clientAirline = mslApiConfiguration.getClientAirline();
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // header replaces an existing value rather than adding a second one; OkHttp rejects a null
        // value, so a null client airline fails the request.
        return chain.proceed(chain.request().newBuilder()
                .header(X_MSL_CLIENT, clientAirline)
                .build());
    }
}
