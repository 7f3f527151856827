package com.quavalor.uid;

import com.quavalor.msl.versionconfig.MslVersionConfig;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface MslUidService {

    /**
     * Asks the server for a new device id, under which My Trips and push settings are kept.
     */
    @GET("uid")
    @Headers("Accept:" + MslVersionConfig.UID_VERSION)
    Observable<Response<MslUidResponse>> getUid();
}
