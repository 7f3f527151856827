/*
 * Holds, in one shared instance per injection component, the outcome of the download-condition
 * check and the inputs it was made with. Setters fill it, getters read it, and resetValues puts
 * every field back to the value a new instance starts with.
 */
package com.quavalor.elibrary.catalogue.beans;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Whether the user may download books now, and what decided it: the KrisFlyer tier and the next
 * flight sent to the download-condition check.
 */
@Singleton
public class UserDownloadPolicy {

    /**
     * False until set, so downloads read as not allowed before any check result is stored.
     */
    private boolean downloadAvailable;
    private String kFTier;
    private String departureAirport;
    /**
     * Times and time zone are kept as plain strings; no parsing or format check happens here.
     */
    private String departureTime;
    private String departureTimeZone;
    private String arrivalAirport;
    private String arrivalTime;

    /**
     * Empty injectable constructor so Dagger can build the singleton; all fields start at false or
     * null.
     */
    @Inject
    public UserDownloadPolicy() {
    }

    public boolean isDownloadAvailable() {
        return downloadAvailable;
    }

    public void setDownloadAvailable(boolean downloadAvailable) {
        this.downloadAvailable = downloadAvailable;
    }

    public String getkFTier() {
        return kFTier;
    }

    public void setkFTier(String kFTier) {
        this.kFTier = kFTier;
    }

    public String getDepartureAirport() {
        return departureAirport;
    }

    public void setDepartureAirport(String departureAirport) {
        this.departureAirport = departureAirport;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public String getDepartureTimeZone() {
        return departureTimeZone;
    }

    public void setDepartureTimeZone(String departureTimeZone) {
        this.departureTimeZone = departureTimeZone;
    }

    public String getArrivalAirport() {
        return arrivalAirport;
    }

    public void setArrivalAirport(String arrivalAirport) {
        this.arrivalAirport = arrivalAirport;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    /**
     * Back to no download and no tier or flight, as before the check ran.
     */
    public void resetValues() {
        // These are the same values a new instance starts with, so a reset object reads exactly
        // like a fresh one.
        downloadAvailable = false;
        kFTier = null;
        departureAirport = null;
        departureTime = null;
        departureTimeZone = null;
        arrivalAirport = null;
        arrivalTime = null;
    }
}
