package com.tornemex.pax.sdk;

/**
 * Hears the end of an authenticated request.
 */
interface APXRequestListener {

    void onRequestResult(APXAuthenticatedRequestAsyncTaskResult result);

    void onRequestCancelled();
}
