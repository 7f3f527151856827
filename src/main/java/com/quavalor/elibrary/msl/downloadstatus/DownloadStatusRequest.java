/*
 * Immutable request body for the download-condition call, holding six strings that are set once in
 * the constructor. It has no getters, so the values are read only when Retrofit converts the
 * object passed as @Body.
 */
package com.quavalor.elibrary.msl.downloadstatus;

public class DownloadStatusRequest {

    private final String kfTier;
    private final String departureAirport;
    private final String arrivalAirport;
    private final String departureTime;
    private final String arrivalTime;
    private final String departureTimeZone;

    /**
     * Each argument is stored as given and none is checked, so a null here reaches the request
     * body unchanged.
     */
    public DownloadStatusRequest(String kfTier, String departureAirport, String arrivalAirport, String departureTime, String arrivalTime, String departureTimeZone) {
        this.kfTier = kfTier;
        this.departureAirport = departureAirport;
        this.arrivalAirport = arrivalAirport;
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.departureTimeZone = departureTimeZone;
    }
}
