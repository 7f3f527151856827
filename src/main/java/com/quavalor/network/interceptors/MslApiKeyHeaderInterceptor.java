/*
 * OkHttp interceptor that copies each request with the x-api-key header set to the configured key
 * and proceeds with the copy.
 */
package com.quavalor.network.interceptors;

import android.support.annotation.NonNull;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sends the app's MSL API key on every request.
 */
public class MslApiKeyHeaderInterceptor implements Interceptor {

    static final String X_API_KEY = "x-api-key";
    private final String apiKey;

    @Inject
    MslApiKeyHeaderInterceptor(MslApiConfiguration mslApiConfiguration) {
        // Read once at construction. header() later replaces any key already on the request, and a
        // null key makes each request fail in OkHttp.
        apiKey = mslApiConfiguration.getApiKey();
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header(X_API_KEY, apiKey)
                .build());
    }
}
