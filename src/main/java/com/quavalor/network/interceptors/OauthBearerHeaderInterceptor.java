/*
 * OkHttp interceptor that turns a marker header holding an OAuth token into a Bearer Authorization
 * header. Requests without the marker are forwarded untouched.
 */
package com.quavalor.network.interceptors;

import android.support.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class OauthBearerHeaderInterceptor implements Interceptor {

    private static final String AUTHORIZATION = "Authorization";
    private static final String BEARER = "Bearer ";

    @Inject
    public OauthBearerHeaderInterceptor() {
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        // The marker's value is the token itself, e.g. marker value "xyz" yields "Authorization:
        // Bearer xyz".
        String oauthToken = request.header("OAUTH_HEADER_MARKER");

        if (oauthToken != null) {
            // The marker is stripped so it is not sent onward. addHeader appends rather than
            // replaces, so an Authorization header already on the request would remain as well.
            Request freshRequest = request.newBuilder()
                    .removeHeader("OAUTH_HEADER_MARKER")
                    .addHeader(AUTHORIZATION, BEARER + oauthToken)
                    .build();

            return chain.proceed(freshRequest);
        }

        return chain.proceed(request);
    }
}
