/*
 * Singleton-scoped Dagger component that exposes the RecentAirportProvider built from
 * RecentAirportModule.
 */
package com.quavalor.recentsearch;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = {RecentAirportModule.class})
public interface RecentAirportComponent {
    RecentAirportProvider recentAirportProvider();
}
