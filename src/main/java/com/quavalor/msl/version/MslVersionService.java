package com.quavalor.msl.version;

import com.quavalor.msl.versionconfig.MslVersionConfig;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface MslVersionService {

    /**
     * Response keeps the status visible, so a refused check is told apart from a transport error.
     */
    @GET("version")
    @Headers("Accept:" + MslVersionConfig.FORCED_UPGRADE_VERSION)
    Observable<Response<MslVersionResponse>> getVersion();
}
