/*
 * Sends bookmark commands to the paired seat as remote-control messages and turns the replies into
 * listener callbacks. Each send method builds a JSON request string, wraps the caller's listener
 * in a callback object, and hands both to the seat controller captured at construction. If that
 * controller is null, the listener gets ERROR_NOT_PAIRED at once and nothing is sent. The retrieve
 * callback parses a bookmark list out of the reply, and the push callback maps the reply's status
 * code to success or an error. For both, controller send errors and data errors are converted
 * through Error.fromDataError and Error.fromApitError.
 */
package aero.panasonic.inflight.services.seatpairing;

import aero.panasonic.inflight.services.seatpairing.model.RCMessageBuilder;
import aero.panasonic.inflight.services.service.DataError;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class SeatBookmarkSender
{
    private SeatController seatController;
    private final static String TAG = "\u02bd";

    public SeatBookmarkSender(final SeatPairingV1 seatPairingV1)
    {
        // The controller reference is taken once here; if it is null, every later send reports
        // ERROR_NOT_PAIRED.
        this.seatController = seatPairingV1.getSeatPairingController();
    }

    public final void sendRetrieveBookmarksFromSeatCmd(final JSONObject extras, final SeatBookmarkV1.OnBookmarksRetrieveListener listener)
    {
        // Asks the seat for its seat_bookmarks_list property, passing the caller's extras to the
        // message builder.
        String request = RCMessageBuilder.buildGetProperty("seat_bookmarks_list", extras).toString();

        BookmarkRetrieveCallback callback = new BookmarkRetrieveCallback(listener);

        if (seatController != null)
        {
            seatController.sendSyncRemoteControlMessage(request, callback);
        }
        else
        {
            // With no controller nothing is sent, and the listener is told synchronously on the
            // caller's thread rather than through a callback.
            listener.onSeatBookmarkCommandSendError(Error.ERROR_NOT_PAIRED);
        }
    }

    /**
     * Serialises each bookmark with toJson into operation_args.bookmarks and adds extras only when
     * non-null, giving params like {operation: pushBookmarks, operation_args: {bookmarks: [...],
     * extras: {...}}}. It then wraps these as a bookmarksControl request. An empty list sends an
     * empty array.
     */
    public final void sendPushBookmarksCmd(final List<SeatBookmarkV1.Bookmark> bookmarks, final JSONObject extras, final SeatBookmarkV1.OnBookmarksPushListener listener)
    {
        JSONObject params = new JSONObject();
        try
        {
            JSONObject operationArgs = new JSONObject();
            JSONArray bookmarksArray = new JSONArray();
            for(SeatBookmarkV1.Bookmark bookmark : bookmarks)
            {
                bookmarksArray.put(bookmark.toJson());
            }
            operationArgs.put("bookmarks", bookmarksArray);
            if(extras != null)
                operationArgs.put("extras", extras);

            params.put("operation", "pushBookmarks");
            params.put("operation_args", operationArgs);

            String request = RCMessageBuilder.buildRequest("bookmarksControl", params).toString();

            BookmarkPushCallback callback = new BookmarkPushCallback(listener);

            if (seatController != null)
            {
                seatController.sendSyncRemoteControlMessage(request, callback);
            }
            else
            {
                listener.onSeatBookmarkCommandSendError(Error.ERROR_NOT_PAIRED);
            }
        }
        catch (JSONException e)
        {
            // A JSON failure while building the request is only logged, and the listener receives
            // no callback in that case.
            Log.e("Error",e.toString());
        }

    }

    /**
     * Adapts the controller's replies to a retrieve request into calls on the caller's retrieve
     * listener.
     */
    final class BookmarkRetrieveCallback implements SeatController.SyncRemoteControlMessageListener
    {
        private SeatBookmarkSender owner;
        private SeatBookmarkV1.OnBookmarksRetrieveListener retrieveListener;

        protected BookmarkRetrieveCallback(SeatBookmarkV1.OnBookmarksRetrieveListener retrieveListener)
        {
            this.owner = SeatBookmarkSender.this;
            this.retrieveListener = retrieveListener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error)
        {
            retrieveListener.onSeatBookmarkCommandSendError(Error.fromDataError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int error)
        {
            retrieveListener.onSeatBookmarkCommandSendError(Error.fromApitError(error));
        }

        /**
         * Accepts the list either as a JSON string or as an object, and its data member either as
         * a string or an array, parsing strings with the JSON constructors. For example,
         * {seat_bookmarks_list: "{\"data\":[{...},{...}]}"} yields two Bookmark objects.
         */
        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject data)
        {
            try
            {
                ArrayList<SeatBookmarkV1.Bookmark> bookmarks = new ArrayList<SeatBookmarkV1.Bookmark>();

                JSONObject bookmarksList;
                JSONArray array = null;

                // If the reply has no seat_bookmarks_list key, or the list has no data key,
                // neither the success nor the error callback fires.
                if(data.has("seat_bookmarks_list"))
                {
                    if (data.get("seat_bookmarks_list") instanceof String)
                    {
                        bookmarksList = new JSONObject(data.getString("seat_bookmarks_list"));
                    }
                    else if (data.get("seat_bookmarks_list") instanceof JSONObject)
                    {
                        bookmarksList = data.getJSONObject("seat_bookmarks_list");
                    }
                    else
                        bookmarksList = null;
                    // In case bookmarksList is null, do nothing

                    if (bookmarksList != null && bookmarksList.has("data"))
                    {
                        if (bookmarksList.get("data") instanceof String)
                            array = new JSONArray(bookmarksList.getString("data"));
                        else if (bookmarksList.get("data") instanceof JSONArray)
                            array = bookmarksList.getJSONArray("data");

                        // A data value of any other type leaves array null, and the listener is
                        // then told success with an empty list.
                        if (array != null)
                        {
                            for (int i = 0; i < array.length(); i++)
                            {
                                bookmarks.add(new SeatBookmarkV1.Bookmark(array.getJSONObject(i)));
                            }
                        }
                        retrieveListener.onBookmarksRetrieveSuccess(bookmarks);
                    }
                }
            }
            catch(final JSONException e)
            {
                // Malformed JSON, including an array element that is not an object, is reported as
                // ERROR_BAD_RESPONSE.
                Log.e(SeatBookmarkSender.TAG, e.getMessage());
                retrieveListener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
            }
        }
    }

    /**
     * Adapts the controller's replies to a push request into calls on the caller's push listener.
     */
    final class BookmarkPushCallback implements SeatController.SyncRemoteControlMessageListener
    {
        private SeatBookmarkSender owner;
        private SeatBookmarkV1.OnBookmarksPushListener pushListener;

        protected BookmarkPushCallback(SeatBookmarkV1.OnBookmarksPushListener pushListener)
        {
            this.owner = SeatBookmarkSender.this;
            this.pushListener = pushListener;
        }

        @Override
        public final void onSeatRemoteControlCommandSendError(DataError error)
        {
            pushListener.onSeatBookmarkCommandSendError(Error.fromDataError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandDataError(int error)
        {
            pushListener.onSeatBookmarkCommandSendError(Error.fromApitError(error));
        }

        @Override
        public final void onSeatRemoteControlCommandSendSuccess(JSONObject data)
        {
            // Only data.code equal to 200 counts as success; error.code 404 maps to
            // ERROR_BAD_RESPONSE. Any other shape maps to ERROR_UNKNOWN, for example error.code
            // 500 or a reply with neither object. optJSONObject returns null for a missing or
            // non-object member, so these checks cannot throw.
            if(data.optJSONObject("data") != null && data.optJSONObject("data").optInt("code") == 200)
                this.pushListener.onSeatBookmarkCommandSendSuccess();
            else if(data.optJSONObject("error") != null && data.optJSONObject("error").optInt("code") == 404)
            {
                this.pushListener.onSeatBookmarkCommandSendError(Error.ERROR_BAD_RESPONSE);
            }
            else
            {
                this.pushListener.onSeatBookmarkCommandSendError(Error.ERROR_UNKNOWN);
            }
        }
    }
}
