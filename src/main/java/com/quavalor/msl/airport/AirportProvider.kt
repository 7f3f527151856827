package com.quavalor.msl.airport

import io.reactivex.Observable
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Airports by category, fetched once per category and then kept, so the splash prefetch serves the
 * pickers later. A failed fetch is not kept and is tried again on the next call.
 */
@Singleton
class AirportProvider @Inject constructor(private val airportService: AirportService) {

    private val airportsByCategory = ConcurrentHashMap<String, List<Airport>>()

    fun getAirportsByCategory(category: String): Observable<List<Airport>> = Observable.defer {
        val cached = airportsByCategory[category]
        if (cached != null) {
            Observable.just(cached)
        } else {
            airportService.getAirportsByCategory(category)
                .map { response -> response.airports }
                .doOnNext { airports -> airportsByCategory[category] = airports }
        }
    }

    fun getOriginAirportsByCategory(category: String): Observable<List<Airport>> =
        getAirportsByCategory(category).map { airports -> airports.filter { it.origin } }

    fun getDestinationAirportsByCategory(category: String): Observable<List<Airport>> =
        getAirportsByCategory(category).map { airports -> airports.filter { it.destination } }

    fun findByAirportCode(category: String, airportCode: String?): Observable<AirportSearchResult> =
        getAirportsByCategory(category).map { airports ->
            val airport = airports.firstOrNull { it.airportCode == airportCode }
            AirportSearchResult(airport != null, airport)
        }

    fun findAirport(category: String, airportCode: String?): Observable<AirportSearchResult> =
        findByAirportCode(category, airportCode)

    /**
     * The origin airports of one country, in the order the server lists them.
     */
    fun findAirportByCountryCode(category: String, countryCode: String?): Observable<List<Airport>> =
        getOriginAirportsByCategory(category).map { airports -> airports.filter { it.countryCode == countryCode } }
}
