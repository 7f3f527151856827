/*
 * Builds the version URL once and, when called, fetches it and parses the body into an
 * APXCheckUpdateResult.
 */
package com.tornemex.pax.sdk;

import java.util.concurrent.Callable;

import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Asks the content server for the releases of the application.
 */
class TaskGetVersionInfo implements Callable<APXCheckUpdateResult> {

    private final HttpUrl url;

    TaskGetVersionInfo(final String serverUrl, final String productId, final String os, final String secret) {
        this.url = HttpUrl.get(serverUrl).newBuilder().addPathSegment("version")
                .addQueryParameter("product_id", productId)
                .addQueryParameter("os", os)
                .addQueryParameter("secret", secret)
                .build();
    }

    @Override
    public APXCheckUpdateResult call() throws Exception {
        // Try-with-resources closes the response. Network and JSON parsing errors leave call as
        // exceptions.
        try (Response response = APXAuthenticationManager.Singleton.get().client.newCall(new Request.Builder().url(url).build()).execute()) {
            return new APXCheckUpdateResult(new JSONObject(response.body().string()));
        }
    }
}
