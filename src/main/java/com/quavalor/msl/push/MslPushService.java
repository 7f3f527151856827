/*
 * Retrofit interface for registering the device for push and setting its subscriptions. Both calls
 * POST their request body, with the Accept version taken from MslVersionConfig constants.
 */
package com.quavalor.msl.push;

import com.quavalor.msl.push.register.RegisterPushRequest;
import com.quavalor.msl.push.register.SubscriptionPushRequest;
import com.quavalor.msl.versionconfig.MslVersionConfig;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * Both calls answer without a body, so callers read only the status.
 */
public interface MslPushService {

    /**
     * Response<Void> keeps the HTTP status. An error status arrives as a Response, not as an error
     * in the Observable.
     */
    @POST("push/register")
    @Headers("Accept:" + MslVersionConfig.PUSH_REGISTER_VERSION)
    Observable<Response<Void>> registerPush(@Body RegisterPushRequest request);

    @POST("push/subscribe")
    @Headers("Accept:" + MslVersionConfig.PUSH_SUBSCRIBE_VERSION)
    Observable<Response<Void>> subscribePush(@Body SubscriptionPushRequest request);
}
