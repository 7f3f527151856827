/*
 * Retrofit service definition for one POST to elibrary/getDownloadCondition. The request object is
 * sent as the JSON body, and the reply arrives as an RxJava Observable of DownloadStatusResponse.
 */
package com.quavalor.elibrary.msl.networkapi;

import com.quavalor.elibrary.msl.downloadstatus.DownloadStatusRequest;
import com.quavalor.elibrary.msl.downloadstatus.DownloadStatusResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface GetDownloadStatusDetails {

    /**
     * These header values are fixed in the annotation and sent on every call, so changing any of
     * them means editing this list.
     */
    @Headers({
            "Content-Type:application/json",
            "X-MSL-Client:SQ",
            "Accept:application/vnd.msl.v1+json",
            "x-api-key:YOUR_API_KEY",
            "X-MSL-UID:YOUR_MSL_UID"
    })
    @POST("elibrary/getDownloadCondition")
    Observable<DownloadStatusResponse> getDownloadStatus(@Body DownloadStatusRequest downloadStatusRequest);
}
