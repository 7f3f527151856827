/*
 * OkHttp interceptor that tags each outgoing request with the locale currently held in the
 * settings store, reading it afresh per request so a locale change applies to the next call.
 */
package com.quavalor.support.preferences;

import android.support.annotation.NonNull;

import java.io.IOException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Response;

public class AcceptLanguageInterceptor implements Interceptor {

    public static final String X_MSL_LOCALE = "X-MSL-LOCALE";
    private final SettingsPreferencesStore preferencesStore;

    @Inject
    public AcceptLanguageInterceptor(SettingsPreferencesStore preferencesStore) {
        this.preferencesStore = preferencesStore;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // addHeader appends, so any X-MSL-LOCALE value already on the request stays alongside this
        // one.
        return chain.proceed(
                chain.request().newBuilder()
                        .addHeader(X_MSL_LOCALE, preferencesStore.getLocale())
                        .build()
        );
    }
}
