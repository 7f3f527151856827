/*
 * Contract for reading, clearing and saving the last flight search.
 */
package com.quavalor.database.flightsearch

interface RecentFlightSearchStore {

    fun getRecentFlightSearch(): RecentFlightSearch?

    fun clearAll()

    fun updateRecentFlightSearch(recentFlightSearch: RecentFlightSearch)
}
