/*
 * Implements the store by passing each call straight to the DAO, with no caching or threading of
 * its own.
 */
package com.quavalor.database.flightsearch

import javax.inject.Inject

class RecentFlightSearchRepository @Inject constructor(var recentFlightSearchDaoService: RecentFlightSearchDaoService) :
        RecentFlightSearchStore {

    override fun getRecentFlightSearch(): RecentFlightSearch {
        return recentFlightSearchDaoService.get()
    }

    override fun clearAll() {
        recentFlightSearchDaoService.deleteAll()
    }

    /**
     * Writes go through the REPLACE insert, so saving updates the stored search rather than adding
     * another.
     */
    override fun updateRecentFlightSearch(recentFlightSearch: RecentFlightSearch) {
        recentFlightSearchDaoService.insert(recentFlightSearch)
    }
}
