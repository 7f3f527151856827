/*
 * Retrofit interface for the KrisFlyer profile and e-card endpoints. Each method returns an RxJava
 * Observable and carries the OAuth token in the OAUTH_HEADER_MARKER header.
 */
package com.quavalor.msl.krisflyer;

import com.quavalor.msl.krisflyer.ecard.KrisFlyerProfileECardResponse;
import com.quavalor.msl.krisflyer.profile.KrisFlyerProfileResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;

public interface MslKrisFlyerProfileService {

    @GET("kf/profile")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<KrisFlyerProfileResponse> getProfile(@Header("OAUTH_HEADER_MARKER") String oauthToken);

    /**
     * Same path as getProfile; only the Accept header differs, asking for version 2 of the media
     * type while the declared response type stays KrisFlyerProfileResponse.
     */
    @GET("kf/profile")
    @Headers("Accept:application/vnd.msl.v2+json")
    Observable<KrisFlyerProfileResponse> getProfileV2(@Header("OAUTH_HEADER_MARKER") String oauthToken);

    @GET("kf/ecard")
    @Headers("Accept:application/vnd.msl.v1+json")
    Observable<KrisFlyerProfileECardResponse> getECard(@Header("OAUTH_HEADER_MARKER") String oauthToken);

}
