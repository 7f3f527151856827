/*
 * Declares two Retrofit GET calls to the same geocode path with English results, one looked up by
 * a latitude/longitude string and one by an address, each emitting a GeocodeResponse as an RxJava
 * Observable.
 */
package com.quavalor.place.service

import com.quavalor.place.model.GeocodeResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface GeocodeService {

    @GET("maps/api/geocode/json?key=YOUR_GOOGLE_API_KEY&language=en")
    fun getAddressDetailByLatLng(@Query("latlng") latlng: String): Observable<GeocodeResponse>

    @GET("maps/api/geocode/json?key=YOUR_GOOGLE_API_KEY&language=en")
    fun getAddressDetailByAddress(@Query("address") address: String): Observable<GeocodeResponse>
}
