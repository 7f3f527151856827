package com.quavalor.msl.airport

import com.quavalor.msl.versionconfig.MslVersionConfig
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query

interface AirportService {
    /**
     * Categories: BO booking, RB redemption, FD fare deals, ST flight status, SC schedules.
     */
    @GET("airports")
    @Headers("Accept:" + MslVersionConfig.AIRPORTS_V2_VERSION)
    fun getAirportsByCategory(@Query("category") category: String): Observable<AirportResponse>
}
