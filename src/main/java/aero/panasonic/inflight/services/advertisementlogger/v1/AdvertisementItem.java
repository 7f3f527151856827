/*
 * Value holder for one ad impression: id, zone path, destination type and name, and language, all
 * empty strings by default. AdLoggerController.logImpression sends an item only when its id and
 * zone path are non-empty.
 */
package aero.panasonic.inflight.services.advertisementlogger.v1;

import aero.panasonic.inflight.services.utils.Log;

public class AdvertisementItem {

    private String TAG = AdvertisementItem.class.getSimpleName();

    private String advertisementId = "";        //The unique id for the advertisement being logged
    private String zonePath = "";
    private String destinationType = "";
    private String destinationName = "";
    private String mLanguage = "";

    public AdvertisementItem() {}

    /**
     * Arguments are stored as given, so a null replaces the empty-string default. logImpression
     * treats null and empty alike for the id and zone path.
     */
    public AdvertisementItem(String advertisementId,
                             String zonePath,
                             String destinationType,
                             String destinationName,
                             String language) {

        this.advertisementId = advertisementId;
        this.zonePath = zonePath;
        this.destinationType = destinationType;
        this.destinationName = destinationName;
        this.mLanguage = language;

        Log.v(TAG, "AdvertisementItem: "+ advertisementId +", "+ zonePath +", "+destinationName +", "+ destinationType +", "+ language );
    }

    public String getAdvertisementId() {
        return advertisementId;
    }

    public String getZonePath() {
        return zonePath;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getLanguage(){
        return mLanguage;
    }

    /**
     * Shows only the id, prefixed with the class's simple name.
     */
    public String toString() {
        return TAG +": adId: " + advertisementId;
    }
}
