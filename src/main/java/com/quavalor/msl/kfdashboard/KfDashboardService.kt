package com.quavalor.msl.kfdashboard

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path

interface KfDashboardService {
    /**
     * Requests the v1 vendor media type; Retrofit omits the header when bearerToken is null.
     */
    @Headers("Accept:application/vnd.msl.v1+json")
    @GET("kf/dynamicstatement/{tier}")
    fun getDynamicStatement(@Header("OAUTH_HEADER_MARKER") bearerToken: String?, @Path("tier") tier: String): Observable<KrisflyerDynamicStatementResponse>
}
