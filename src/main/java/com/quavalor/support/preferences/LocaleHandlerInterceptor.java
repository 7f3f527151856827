/*
 * OkHttp interceptor that re-fetches from the network when a response involved the cache and the
 * cached copy was saved under a locale other than the one now in the settings store.
 */
package com.quavalor.support.preferences;

import android.support.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LocaleHandlerInterceptor implements Interceptor {

    public static final String X_MSL_LOCALE = "X-MSL-LOCALE";
    private final SettingsPreferencesStore preferencesStore;

    @Inject
    public LocaleHandlerInterceptor(SettingsPreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request originalRequest = chain.request();
        Response response = chain.proceed(originalRequest);

        Response originalResponse = response.cacheResponse();
        // With no cache response the result came straight from the network and is returned as is.
        if (originalResponse == null) return response;

        String originalLocale = originalResponse.header(X_MSL_LOCALE);

        // A cached copy without the header is kept; for example cached "en_GB" against stored
        // "fr_FR" forces a network fetch.
        if (originalLocale != null && !originalLocale.equals(preferencesStore.getLocale())) {

            Request newRequest = originalRequest.newBuilder()
                    .cacheControl(CacheControl.FORCE_NETWORK)
                    .build();

            // The first response is closed to release its body before the request is sent a second
            // time.
            response.close();
            return chain.proceed(newRequest);
        }

        return response;
    }
}
