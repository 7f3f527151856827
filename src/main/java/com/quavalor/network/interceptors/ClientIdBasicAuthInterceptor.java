/*
 * OkHttp interceptor that turns a marker header into HTTP Basic authorization built from the
 * configured client id. A request carrying the marker loses it and gains an Authorization header.
 * Any other request passes through unchanged.
 */
package com.quavalor.network.interceptors;

import android.support.annotation.NonNull;
import android.util.Base64;

import com.quavalor.network.configurations.MslApiConfiguration;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class ClientIdBasicAuthInterceptor implements Interceptor {

    private final String clientId;
    private static final String AUTHORIZATION = "Authorization";
    private static final String BASIC = "Basic ";

    @Inject
    ClientIdBasicAuthInterceptor(MslApiConfiguration mslApiConfiguration) {
        // The client id is read once at construction, so later values returned by the
        // configuration are not picked up.
        clientId = mslApiConfiguration.getClientId();
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();

        // Only the marker's presence matters; its value is ignored.
        if (request.header("BASIC_AUTH_HEADER_MARKER") != null) {
            // The client id is the username and the password is empty, e.g. id "abc" becomes
            // "abc:" before Base64 encoding, giving "Basic YWJjOg==".
            String credential = clientId + ":";
            // NO_WRAP keeps the encoded text on one line, because a line break inside a header
            // value would corrupt the header.
            String encodedAuthStr = Base64.encodeToString(credential.getBytes(), Base64.NO_WRAP);
            request = request.newBuilder()
                    .removeHeader("BASIC_AUTH_HEADER_MARKER")
                    .addHeader(AUTHORIZATION, BASIC + encodedAuthStr)
                    .build();
            return chain.proceed(request);
        }
        return chain.proceed(request);
    }
}
