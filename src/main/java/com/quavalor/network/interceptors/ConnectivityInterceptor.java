/*
 * Application interceptor that asks NetworkConnectivityUtil, using the stored context, whether the
 * active network is connected, and throws instead of calling chain.proceed when it is not.
 */
package com.quavalor.network.interceptors;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Fails a request at once with NoConnectivityException when the device has no network.
 */
public class ConnectivityInterceptor implements Interceptor {

    private final NetworkConnectivityUtil networkConnectivityUtil;
    private final Context context;

    public ConnectivityInterceptor(NetworkConnectivityUtil networkConnectivityUtil, Context context) {
        this.networkConnectivityUtil = networkConnectivityUtil;
        this.context = context;
    }

    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        // Checked as each request passes through; if the network is lost after this point, the
        // call fails inside OkHttp instead.
        if (!networkConnectivityUtil.isNetworkAvailable(context)) {
            throw new NoConnectivityException();
        }
        return chain.proceed(chain.request());
    }
}
