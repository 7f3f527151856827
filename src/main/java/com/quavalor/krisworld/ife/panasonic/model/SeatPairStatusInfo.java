/*
 * Serializable bean that IFECommunicationInterfaceImp builds and publishes for each pairing or
 * unpairing result.
 */
package com.quavalor.krisworld.ife.panasonic.model;

import java.io.Serializable;

/**
 * The outcome of a pairing attempt.
 */
public class SeatPairStatusInfo implements Serializable {

    /**
     * That class sets it to a value from 1 to 6, so 0, the int default, never appears in what it
     * publishes.
     */
    private int responseCode;

    private String errorMessage;

    /**
     * Not set there, so it stays false in those published objects.
     */
    private boolean isPairedIfe;

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public boolean isPairedIfe() {
        return isPairedIfe;
    }

    public void setIsPairedIfe(boolean isPairedIfe) {
        this.isPairedIfe = isPairedIfe;
    }
}
