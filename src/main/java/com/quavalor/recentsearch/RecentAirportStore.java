package com.quavalor.recentsearch;

import com.quavalor.recentsearch.entity.RecentAirport;

import io.reactivex.Observable;

import java.util.List;

/**
 * The airports of past searches, latest first.
 */
public interface RecentAirportStore {
    Observable<List<RecentAirport>> getRecentAirports();

    /**
     * Emits true once both codes are stored.
     */
    Observable<Boolean> saveRecentAirports(String origin, String destination);
}
