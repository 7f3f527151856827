/*
 * Declares three Retrofit GET calls, all in English, that return Observables of regions, nearby
 * places and events. The region list takes no arguments, while places and events are filtered by a
 * region_id, and events also by a starts value. Page sizes are fixed in each path at 50, 20 and
 * 10.
 */
package com.quavalor.place.service

import com.quavalor.place.model.EventResponse
import com.quavalor.place.model.NearbyResponse
import com.quavalor.place.model.RegionResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Query

interface SmartvelService {

    @GET("regions?key=YOUR_SMARTVEL_API_KEY&lang=en&fallback_lang=en&page_size=50")
    fun getRegions(): Observable<RegionResponse>

    @GET("user-places?key=YOUR_SMARTVEL_API_KEY&lang=en&fallback_lang=en&page_size=20&layer=place")
    fun getNearby(@Query("region_id") regionId: String): Observable<NearbyResponse>

    /**
     * The taxonomies name repeats so that all three categories are sent as filters. Retrofit adds
     * region_id and starts after the fixed query.
     */
    @GET("user-events?key=YOUR_SMARTVEL_API_KEY&lang=en&fallback_lang=en&page_size=10&taxonomies=art_and_culture&taxonomies=performing_arts&taxonomies=trade_fairs")
    fun getEvents(@Query("region_id") regionId: String,
                  @Query("starts") starts: String): Observable<EventResponse>
}
