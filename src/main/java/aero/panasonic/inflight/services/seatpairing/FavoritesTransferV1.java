/*
 * Public entry point for moving favorites between this device and the paired seat. Every request
 * method hands its arguments unchanged to one FavoritesTransferSeatHandler built from the
 * SeatPairingV1 service. Outcomes come back through the two listener interfaces declared below.
 */
package aero.panasonic.inflight.services.seatpairing;

import android.support.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoritesTransferV1 {

    private FavoritesTransferSeatHandler transfer;

    /**
     * Package-private, so only code in this package can create it; each instance owns a separate
     * handler.
     */
    FavoritesTransferV1(SeatPairingV1 service) {
        transfer = new FavoritesTransferSeatHandler(service);
    }

    public void requestAddItemsToSeat(JSONArray items, @Nullable JSONObject params, FavoritesTransferListener listener) {
        transfer.requestAddItemsToSeat(items, params, listener);
    }

    public void requestLoadItemsToSeat(JSONArray items, @Nullable JSONObject params, FavoritesTransferListener listener) {
        transfer.requestLoadItemsToSeat(items, params, listener);
    }

    public void requestAllItemsFromSeat(@Nullable JSONObject params, FavoritesTransferListener listener) {
        transfer.requestAllItemsFromSeat(params, listener);
    }

    public void requestRemoveItemsFromSeat(JSONArray items, @Nullable JSONObject params, FavoritesTransferListener listener) {
        transfer.requestRemoveItemsFromSeat(items, params, listener);
    }

    public void requestClearItemsFromSeat(@Nullable JSONObject params, FavoritesTransferListener listener) {
        transfer.requestClearItemsFromSeat(params, listener);
    }

    public void setFavoritesTransferRequestFromSeatListener(FavoritesTransferRequestFromSeatListener listener) {
        transfer.setFavoritesTransferRequestFromSeatListener(listener);
    }

    /**
     * Receives a request's result: the response object on success, or an Error constant on
     * failure.
     */
    public interface FavoritesTransferListener {
        void onFavoritesTransferSuccess(JSONObject response);
        void onFavoritesTransferError(Error error);
    }

    /**
     * Set through setFavoritesTransferRequestFromSeatListener and passed straight to the handler.
     * Its callbacks carry either fetch-all params or item arrays to remove or add.
     */
    public interface FavoritesTransferRequestFromSeatListener {
        void onFavoritesTransferRequestFetchAllReceived(JSONObject params);
        void onFavoritesTransferRequestRemoveItemReceived(JSONArray items);
        void onFavoritesTransferRequestAddItemReceived(JSONArray favorites);
    }
}
