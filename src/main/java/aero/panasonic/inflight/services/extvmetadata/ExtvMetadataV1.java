/*
 * Public face of the live TV metadata: the constructor builds an ExtvMetadataController, and every
 * request method forwards its arguments and listener to it unchanged. Each result listener extends
 * Listener, so every request's failure arrives in onExtvMetadataError as one Error value.
 * StationListingChangedListener does not extend it and has no failure callback.
 */
package aero.panasonic.inflight.services.extvmetadata;

import android.content.Context;
import android.graphics.Bitmap;

import org.json.JSONObject;

/**
 * Live TV (EXTV) metadata: the stations on board, each station's status and images, and whether
 * the live TV system is commissioned. Answers come to the listener given with each call.
 */
public class ExtvMetadataV1 {

    private final ExtvMetadataController controller;

    public ExtvMetadataV1(Context context) {
        // The application context is passed on so the controller holds no Activity; a null context
        // throws NullPointerException here.
        controller = new ExtvMetadataController(context.getApplicationContext());
    }

    public void getAvailableStations(AvailableStationInfoListener listener) {
        controller.getAvailableStations(listener);
    }

    /**
     * The station id comes back in onStationStatusReceived, so one listener can serve several
     * stations.
     */
    public void getStationStatus(int stationId, StationStatusListener listener) {
        controller.getStationStatus(stationId, listener);
    }

    public void getCommissioningStatus(CommissioningStatusListener listener) {
        controller.getCommissioningStatus(listener);
    }

    /**
     * The dimension selects the image size; the id comes back with the bitmap in
     * onPosterImageReceived.
     */
    public void getStationPosterImage(int stationId, ImageDimension dimension, PosterImageListener listener) {
        controller.getStationPosterImage(stationId, dimension, listener);
    }

    /**
     * Same as the poster request, but for the synopsis image, answered in onSynopsisImageReceived.
     */
    public void getStationSynopsisImage(int stationId, ImageDimension dimension, SynopsisImageListener listener) {
        controller.getStationSynopsisImage(stationId, dimension, listener);
    }

    public void setStationListingChangedListener(StationListingChangedListener listener) {
        controller.setStationListingChangedListener(listener);
    }

    /** Why an EXTV metadata request failed. */
    public enum Error {
        ERROR_REQUIRED_FIELD_MISSING,
        ERROR_SERVER_ERROR,
        ERROR_SERVICE_NOT_FOUND,
        /**
         * The shown request classes report unparsable answers with this value.
         */
        UNKNOWN_ERROR
    }

    /** Failure of any EXTV metadata request. */
    public interface Listener {
        /**
         * Called for the failure of any request whose listener extends this.
         */
        void onExtvMetadataError(Error error);
    }

    public interface AvailableStationInfoListener extends Listener {
        void onAvailableStationInfoReceived(JSONObject stations);
    }

    public interface StationStatusListener extends Listener {
        void onStationStatusReceived(int stationId, JSONObject status);
    }

    public interface CommissioningStatusListener extends Listener {
        void onCommissioningStatusReceived(JSONObject status);
    }

    public interface PosterImageListener extends Listener {
        void onPosterImageReceived(int stationId, Bitmap image);
    }

    public interface SynopsisImageListener extends Listener {
        void onSynopsisImageReceived(int stationId, Bitmap image);
    }

    /**
     * Has no error callback, unlike the request listeners.
     */
    public interface StationListingChangedListener {
        void onStationListingChanged();
    }
}
