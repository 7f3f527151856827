/*
 * Builds and sends the SDK's form and multipart requests to the content server, one blocking call
 * at a time. createRequest makes the request object that callers fill with files.
 * performRequestUpload turns its params and files into a body and resolves its path against the
 * configured server URL. It then adds the headers from authenticated and picks the HTTP method.
 * The configuration and token singletons are read anew on every request, so changes to them apply
 * to the next call.
 */
package com.tornemex.pax.sdk;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Sends the SDK's requests to the content server: sign-in and sign-up, and requests carrying the
 * session token.
 */
class APXAuthenticationManager {

    /**
     * Connects within 30 seconds and waits up to 60 seconds between reads; the Singleton instance
     * holds the one client that its calls share.
     */
    final OkHttpClient client = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .build();

    static final class Singleton extends APXAuthenticationManager {

        /**
         * Created when the class loads, so get() always returns this same object.
         */
        private static final Singleton instance = new Singleton();

        static Singleton get() {
            return instance;
        }
    }

    final APXAuthenticatedUploadRequest createRequest(final APXRequestTypes type, final String path, final java.util.HashMap<String, String> params) {
        return new APXAuthenticatedUploadRequest(type, path, params);
    }

    final HttpUrl url(final String path) {
        // A path starting with "/" replaces the server URL's own path rather than adding to it; an
        // unparseable serverUrl makes HttpUrl.get throw IllegalArgumentException.
        return HttpUrl.get(APXConfigurationManager.Singleton.get().serverUrl).resolve(path);
    }

    /**
     * Adds the application, catalogue and session headers the content server checks.
     */
    final Request.Builder authenticated(final Request.Builder builder) {
        final APXConfigurationManager configuration = APXConfigurationManager.Singleton.get();
        builder.header("X-App-Id", configuration.productId).header("X-Catalog-Key", configuration.catalogKey);
        // Until a token is stored, requests go out with the app and catalogue headers only.
        final String token = TokenManager.Singleton.get().token;
        if (token != null) {
            builder.header("Authorization", "Bearer " + token);
        }
        return builder;
    }

    final Response performRequestUpload(final APXAuthenticatedUploadRequest request) throws IOException {
        final RequestBody body;
        // Without files the params go as a URL-encoded form; any file switches the whole body to
        // multipart.
        if (request.files.isEmpty()) {
            final FormBody.Builder form = new FormBody.Builder();
            for (final Map.Entry<String, String> param : request.params.entrySet()) {
                form.add(param.getKey(), param.getValue());
            }
            body = form.build();
        } else {
            final MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (final Map.Entry<String, String> param : request.params.entrySet()) {
                multipart.addFormDataPart(param.getKey(), param.getValue());
            }
            // Files follow the params in the order they were added, each sent under its key with
            // its own file name.
            for (final Map.Entry<String, File> file : request.files.entrySet()) {
                multipart.addFormDataPart(file.getKey(), file.getValue().getName(),
                        RequestBody.create(MediaType.parse("application/octet-stream"), file.getValue()));
            }
            body = multipart.build();
        }
        final Request.Builder builder = authenticated(new Request.Builder().url(url(request.path)));
        // GET drops the body built above, since OkHttp refuses a body on GET; any type not listed
        // is sent as POST.
        switch (request.type) {
            case GET:
                builder.get();
                break;
            case DELETE:
                builder.delete(body);
                break;
            case PUT:
                builder.put(body);
                break;
            default:
                builder.post(body);
                break;
        }
        // Blocks until the response arrives; the caller owns the Response and has to close it.
        return client.newCall(builder.build()).execute();
    }
}
