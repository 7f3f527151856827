/*
 * Read-only contract supplying a web host plus seat-map and multi-city page URLs.
 */
package com.quavalor.network.configurations;

public interface WebConfiguration {
    String getWebHost();
    String getCheckInSeatMapUrl();
    String getMultiCityUrl();
}
