/*
 * Wraps the repository's blocking calls in Observables, so the work runs when the caller
 * subscribes and on whatever scheduler the subscriber chooses.
 */
package com.quavalor.recentsearch;

import com.quavalor.recentsearch.entity.RecentAirport;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class RecentAirportProvider implements RecentAirportStore {
    private final RecentAirportRepository recentAirportRepository;

    @Inject
    public RecentAirportProvider(RecentAirportRepository recentAirportRepository) {
        this.recentAirportRepository = recentAirportRepository;
    }

    @Override
    public Observable<List<RecentAirport>> getRecentAirports() {
        // fromCallable defers the query until subscription and runs it again for each subscriber.
        return Observable.fromCallable(recentAirportRepository::getRecentAirports);
    }

    @Override
    public Observable<Boolean> saveRecentAirports(String origin, String destination) {
        // The origin is saved and trimmed before the destination. An exception from either save
        // ends the stream with an error instead of emitting true.
        return Observable.fromCallable(() -> {
            recentAirportRepository.saveRecentAirport(origin);
            recentAirportRepository.saveRecentAirport(destination);
            return true;
        });
    }
}
