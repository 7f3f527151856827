/*
 * Lets a paired device push favorites to the seat and react to favorites requests that come from
 * it. Construction takes the SeatController from the SeatPairingV1 handler and registers this
 * object as its favorites listener. Seat events then arrive in onEventFromSeat and go on to the
 * request listener set through setFavoritesTransferRequestFromSeatListener. Outbound requests
 * build a JSON payload, wrap it with RCMessageBuilder and go through sendFavoritesCommand as
 * synchronous remote-control messages. For each call, a FavoritesTransferListenerAdapter turns the
 * controller's three outcomes into a success or Error callback on the caller's listener.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import android.support.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class FavoritesTransferSeatHandler implements SeatController.FavoritesTransferSeatControllListener {

    /**
     * Obtained once at construction; every outbound command is sent through it, and it delivers
     * seat events back to this handler.
     */
    private SeatController seatController;
    /**
     * Null until a listener is set; while it is null, onEventFromSeat drops add, remove and fetch
     * requests.
     */
    private FavoritesTransferV1.FavoritesTransferRequestFromSeatListener requestListener;

    public FavoritesTransferSeatHandler(SeatPairingV1 seatPairingHandler) {
        seatController = seatPairingHandler.getSeatPairingController();
        seatController.setFavoritesListener(this);
    }

    /**
     * Wraps the caller's listener in a new adapter for each message, so each reply reaches only
     * the listener of the call that sent it. Without a controller, the listener gets
     * ERROR_NOT_PAIRED at once and nothing is sent.
     */
    private void sendFavoritesCommand(String message, FavoritesTransferV1.FavoritesTransferListener listener) {
        if (seatController != null) {
            seatController.sendSyncRemoteControlMessage(message, new FavoritesTransferListenerAdapter(listener));
        } else {
            listener.onFavoritesTransferError(Error.ERROR_NOT_PAIRED);
        }
    }

    @Override
    public void onEventFromSeat(JSONObject event) {
        Log.v("SeatPairing", "FAVORITES LIST EVENT: " + event.toString());
        try {
            // 'value' is read before the listener check, so an event without it is logged as a
            // JSONException even when no listener is set.
            String value = event.getString("value");
            if (requestListener != null) {
                // Dispatches on the value string. For example,
                // {"value":"favorites_remove_items","payload":{"items":[...]}} hands the items
                // array to onFavoritesTransferRequestRemoveItemReceived. Any other value is
                // ignored. A missing payload, items or extras key throws and ends handling without
                // notifying anyone.
                switch (value) {
                    case "favorites_add_items":
                        JSONObject payload = event.getJSONObject("payload");
                        JSONArray items = payload.getJSONArray("items");
                        requestListener.onFavoritesTransferRequestAddItemReceived(items);
                        break;
                    case "favorites_remove_items":
                        payload = event.getJSONObject("payload");
                        items = payload.getJSONArray("items");
                        requestListener.onFavoritesTransferRequestRemoveItemReceived(items);
                        break;
                    case "favorites_request_items":
                        payload = event.getJSONObject("payload");
                        JSONObject extras = payload.getJSONObject("extras");
                        // A fetch-all request carries only the payload's extras object, with no
                        // items.
                        requestListener.onFavoritesTransferRequestFetchAllReceived(extras);
                        break;
                }
            }
        } catch (JSONException e) {
            Log.e("SeatPairing", e.getMessage());
        }
    }

    @Override
    public void onSeatPairingStatusChanged(SeatPairingV1.PairStatus status) {

    }

    public final void setFavoritesTransferRequestFromSeatListener(FavoritesTransferV1.FavoritesTransferRequestFromSeatListener listener) {
        requestListener = listener;
    }

    /**
     * Sends an addItems favorites control whose payload is {"items": items}, plus "extras" only
     * when extras is non-null.
     */
    public final void requestAddItemsToSeat(JSONArray items,
                                            @Nullable JSONObject extras,
                                            FavoritesTransferV1.FavoritesTransferListener listener) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("items", items);
            if (extras != null) {
                payload.put("extras", extras);
            }
        } catch (JSONException exc) {
            Log.exception(exc);
        }
        sendFavoritesCommand(RCMessageBuilder.buildFavoritesControl("addItems", payload).toString(), listener);
    }

    /**
     * Same payload shape as requestAddItemsToSeat; only the command name given to RCMessageBuilder
     * differs.
     */
    public final void requestLoadItemsToSeat(JSONArray items,
                                             @Nullable JSONObject extras,
                                             FavoritesTransferV1.FavoritesTransferListener listener) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("items", items);
            if (extras != null) {
                payload.put("extras", extras);
            }
        } catch (JSONException exc) {
            Log.exception(exc);
        }
        sendFavoritesCommand(RCMessageBuilder.buildFavoritesControl("loadItems", payload).toString(), listener);
    }

    /**
     * Unlike the other requests, this sends a get-property message for 'seat_favorites_list', with
     * extras passed straight to the builder and no items. The reply's JSONObject reaches
     * onFavoritesTransferSuccess.
     */
    public final void requestAllItemsFromSeat(@Nullable JSONObject extras,
                                              FavoritesTransferV1.FavoritesTransferListener listener) {
        sendFavoritesCommand(RCMessageBuilder.buildGetProperty("seat_favorites_list", extras).toString(), listener);
    }

    /**
     * Same payload shape as the add and load requests, under the removeItems command; a failed put
     * is logged twice, once as an exception and once by its message.
     */
    public final void requestRemoveItemsFromSeat(JSONArray items,
                                                 @Nullable JSONObject extras,
                                                 FavoritesTransferV1.FavoritesTransferListener listener) {
        JSONObject payload = new JSONObject();
        try {
            payload.put("items", items);
            if (extras != null) {
                payload.put("extras", extras);
            }
        } catch (JSONException exc) {
            Log.exception(exc);
            Log.e("SeatPairing", exc.getMessage());
        }
        sendFavoritesCommand(RCMessageBuilder.buildFavoritesControl("removeItems", payload).toString(), listener);
    }

    public final void requestClearItemsFromSeat(@Nullable JSONObject extras,
                                                FavoritesTransferV1.FavoritesTransferListener listener) {
        // The payload stays null when extras is null, so clearItems is built with a null payload
        // rather than an empty object.
        JSONObject payload = null;
        if (extras != null) {
            try {
                payload = new JSONObject();
                payload.put("extras", extras);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        sendFavoritesCommand(RCMessageBuilder.buildFavoritesControl("clearItems", payload).toString(), listener);
    }

    /**
     * Bridges the controller's sync-message callbacks to a single FavoritesTransferListener; a
     * null listener makes all three callbacks no-ops.
     */
    final class FavoritesTransferListenerAdapter implements SeatController.SyncRemoteControlMessageListener {

        private FavoritesTransferV1.FavoritesTransferListener listener;
        private FavoritesTransferSeatHandler owner = FavoritesTransferSeatHandler.this;

        protected FavoritesTransferListenerAdapter(FavoritesTransferV1.FavoritesTransferListener listener) {
            this.listener = listener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error) {
            if (listener != null) {
                // Transport failures are mapped through Error.fromDataError, while numeric
                // statuses reported back are mapped through Error.fromApitError.
                listener.onFavoritesTransferError(Error.fromDataError(error));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int status) {
            if (listener != null) {
                listener.onFavoritesTransferError(Error.fromApitError(status));
            }
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject result) {
            if (listener != null) {
                // The reply JSON is passed on unchanged.
                listener.onFavoritesTransferSuccess(result);
            }
        }
    }

}
