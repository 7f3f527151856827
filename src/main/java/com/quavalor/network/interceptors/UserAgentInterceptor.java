/*
 * Reads the build info once, when the interceptor is built, and puts it on every request that
 * passes through.
 */
package com.quavalor.network.interceptors;

import android.support.annotation.NonNull;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Replaces OkHttp's User-Agent with the app's build info.
 */
public class UserAgentInterceptor implements Interceptor {

    static final String USER_AGENT = "User-Agent";
    private final String userAgent;

    @Inject
    UserAgentInterceptor(MslApiConfiguration mslApiConfiguration) {
        // Captured into a final field, so a later change to the configuration is not seen by this
        // interceptor.
        userAgent = mslApiConfiguration.getBuildInfo();
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // OkHttp requests are immutable, so a rebuilt request is sent on; header() replaces any
        // existing User-Agent rather than adding a second one.
        return chain.proceed(chain.request().newBuilder()
                .header(USER_AGENT, userAgent)
                .build());
    }
}
