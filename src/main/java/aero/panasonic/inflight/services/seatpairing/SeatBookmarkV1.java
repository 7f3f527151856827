/*
 * Public entry point for exchanging playback bookmarks with the paired seat. All calls go to one
 * SeatBookmarkSender created from the SeatPairingV1 service. Retrieval results arrive on
 * OnBookmarksRetrieveListener and push results on OnBookmarksPushListener. The deprecated
 * overloads make the same calls with params set to null. The nested Bookmark exposes the shared
 * common.v2 Bookmark under this package's API, forwarding each member to the superclass.
 */
package aero.panasonic.inflight.services.seatpairing;

import java.util.List;

import org.json.JSONObject;

public class SeatBookmarkV1 {

    private SeatBookmarkSender commandSender;

    public SeatBookmarkV1(SeatPairingV1 seatPairingService) {
        commandSender = new SeatBookmarkSender(seatPairingService);
    }

    public void sendRetrieveBookmarksFromSeatCmd(JSONObject params, OnBookmarksRetrieveListener listener) {
        commandSender.sendRetrieveBookmarksFromSeatCmd(params, listener);
    }


    @Deprecated
    public void sendRetrieveBookmarksFromSeatCmd(OnBookmarksRetrieveListener listener) {
        commandSender.sendRetrieveBookmarksFromSeatCmd(null, listener);
    }


    public void sendPushBookmarksToSeatCmd(List<Bookmark> bookmarks, JSONObject params, boolean allDataOnly, OnBookmarksPushListener listener) {
        commandSender.sendPushBookmarksCmd(bookmarks, params, listener);
    }

    @Deprecated
    public void sendPushBookmarksToSeatCmd(List<Bookmark> bookmarks, boolean allDataOnly, OnBookmarksPushListener listener) {
        commandSender.sendPushBookmarksCmd(bookmarks, null, listener);
    }

    /**
    * Listener for retrieving bookmarks from the seat.
    */
    public interface OnBookmarksRetrieveListener {
        void onBookmarksRetrieveSuccess(List<Bookmark> bookmarks);
        /**
         * Both listener interfaces use this same method name, so one object implementing both gets
         * a single error callback for retrieve and push failures.
         */
        void onSeatBookmarkCommandSendError(Error error);
    }

    /**
     * Implementers must also provide the methods of SeatPairingV1.SeatParingListener.
     */
    public interface OnBookmarksPushListener extends SeatPairingV1.SeatParingListener {
        void onSeatBookmarkCommandSendError(Error error);
        void onSeatBookmarkCommandSendSuccess();
    }

    /**
     * Subclassed here so callers of this package see SeatBookmarkV1.Bookmark. The three
     * constructors build a bookmark from a media URI, from nothing, or from a JSON object.
     */
    public static class Bookmark extends aero.panasonic.inflight.services.common.v2.Bookmark {

        public Bookmark(String mediaUri) {
            super(mediaUri);
        }

        public Bookmark() {
            super();
        }

        public Bookmark(JSONObject object) {
            super(object);
        }

        public String getMediaUri() {
            return super.getMediaUri();
        }

        /**
         * Setters are protected, so only this package and subclasses can change a bookmark's
         * fields.
         */
        protected void setMediaUri(String mediaUri) {
            super.setMediaUri(mediaUri);
        }

        public String getParentMediaUri() {
            return super.getParentMediaUri();
        }

        protected void setParentMediaUri(String parentMediaUri) {
            super.setParentMediaUri(parentMediaUri);
        }

        public long getElapsedTime() {
            return super.getElapsedTime();
        }

        protected void setElapsedTime(long elapsedTime) {
            super.setElapsedTime(elapsedTime);
        }

        public boolean isAvailable() {
            return super.isAvailable();
        }

        public void saveBookmark(String key) {
            super.saveBookmark(key);
        }

        public String toString() {
            return super.toString();
        }

        public JSONObject toJson() {
            return super.toJson();
        }

        /**
         * Returns string representation of {@link aero.panasonic.inflight.services.common.v2.Bookmark#toJson()}.
         */
        public String toJsonString() {
            return super.toJsonString();
        }
    }
}
