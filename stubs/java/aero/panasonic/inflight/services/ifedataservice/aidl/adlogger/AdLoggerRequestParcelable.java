// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl.adlogger;

import aero.panasonic.inflight.services.advertisementlogger.v1.AdvertisementItem;
import aero.panasonic.inflight.services.utils.RequestType;
import android.os.Parcel;
import android.os.Parcelable;

public class AdLoggerRequestParcelable implements Parcelable {

    private RequestType requestType;
    private String adId;
    private String destinationType;
    private String language;
    private String zonePath;

    public AdLoggerRequestParcelable() {
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getAdId() {
        return adId;
    }

    public void setAdId(String adId) {
        this.adId = adId;
    }

    public String getDestinationType() {
        return destinationType;
    }

    public void setDestinationType(String destinationType) {
        this.destinationType = destinationType;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getZonePath() {
        return zonePath;
    }

    public void setZonePath(String zonePath) {
        this.zonePath = zonePath;
    }

    /** The request and the advertisement it logs. */
    public AdLoggerRequestParcelable(RequestType requestType, AdvertisementItem item) {
        this.requestType = requestType;
        if (item != null) {
            this.adId = item.getAdvertisementId();
            this.destinationType = item.getDestinationType();
            this.language = item.getLanguage();
            this.zonePath = item.getZonePath();
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestType);
        dest.writeValue(adId);
        dest.writeValue(destinationType);
        dest.writeValue(language);
        dest.writeValue(zonePath);
    }

    protected AdLoggerRequestParcelable(Parcel in) {
        requestType = (RequestType) in.readValue(AdLoggerRequestParcelable.class.getClassLoader());
        adId = (String) in.readValue(AdLoggerRequestParcelable.class.getClassLoader());
        destinationType = (String) in.readValue(AdLoggerRequestParcelable.class.getClassLoader());
        language = (String) in.readValue(AdLoggerRequestParcelable.class.getClassLoader());
        zonePath = (String) in.readValue(AdLoggerRequestParcelable.class.getClassLoader());
    }

    public static final Creator<AdLoggerRequestParcelable> CREATOR = new Creator<AdLoggerRequestParcelable>() {
        @Override
        public AdLoggerRequestParcelable createFromParcel(Parcel in) {
            return new AdLoggerRequestParcelable(in);
        }

        @Override
        public AdLoggerRequestParcelable[] newArray(int size) {
            return new AdLoggerRequestParcelable[size];
        }
    };
}
