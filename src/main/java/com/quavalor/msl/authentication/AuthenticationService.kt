/*
 * Retrofit endpoints for the OAuth token server. Login and refresh both POST form fields to
 * oauth/token, and revocation sends a DELETE with the access token in a header.
 */
package com.quavalor.msl.authentication

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST

interface AuthenticationService {
    /**
     * The grant_type defaults pick the grant, so callers pass only credentials or the refresh
     * token. The repository takes only the first emission of each Observable.
     */
    @FormUrlEncoded
    @POST("oauth/token")
    @Headers("BASIC_AUTH_HEADER_MARKER:true")
    fun login(
        @Field("grant_type") passwordGrantType: String = "password",
        @Field("username") username: String,
        @Field("password") password: String
    ): Observable<Response<TokenResponse>>

    @FormUrlEncoded
    @POST("oauth/token")
    @Headers("BASIC_AUTH_HEADER_MARKER:true")
    fun refreshToken(
        @Field("grant_type") refreshTokenGrantType: String = "refresh_token",
        @Field("refresh_token") refreshToken: String
    ): Observable<Response<TokenResponse>>

    @DELETE("oauth/revoke-token")
    fun revokeToken(@Header("OAUTH_HEADER_MARKER") bearerToken: String): Observable<Response<Void>>
}
