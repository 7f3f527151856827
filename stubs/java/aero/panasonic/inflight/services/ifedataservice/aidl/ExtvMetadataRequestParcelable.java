// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a requestType, which has no setter and so is fixed by whichever constructor is used, plus
 * a stationId and an imageUrl. writeToParcel writes all three with writeValue, and the Parcel
 * constructor behind CREATOR reads them back in the same order.
 */
public class ExtvMetadataRequestParcelable implements Parcelable {

    private RequestType requestType;
    private int stationId;
    private String imageUrl;

    public ExtvMetadataRequestParcelable() {
    }

    public ExtvMetadataRequestParcelable(RequestType requestType) {
        this.requestType = requestType;
    }

    public ExtvMetadataRequestParcelable(RequestType requestType, int stationId) {
        this.requestType = requestType;
        this.stationId = stationId;
    }

    public ExtvMetadataRequestParcelable(RequestType requestType, int stationId, String imageUrl) {
        this.requestType = requestType;
        this.stationId = stationId;
        this.imageUrl = imageUrl;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public int getStationId() {
        return stationId;
    }

    public void setStationId(int stationId) {
        this.stationId = stationId;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestType);
        dest.writeValue(stationId);
        dest.writeValue(imageUrl);
    }

    protected ExtvMetadataRequestParcelable(Parcel in) {
        requestType = (RequestType) in.readValue(ExtvMetadataRequestParcelable.class.getClassLoader());
        stationId = (Integer) in.readValue(ExtvMetadataRequestParcelable.class.getClassLoader());
        imageUrl = (String) in.readValue(ExtvMetadataRequestParcelable.class.getClassLoader());
    }

    public static final Creator<ExtvMetadataRequestParcelable> CREATOR = new Creator<ExtvMetadataRequestParcelable>() {
        @Override
        public ExtvMetadataRequestParcelable createFromParcel(Parcel in) {
            return new ExtvMetadataRequestParcelable(in);
        }

        @Override
        public ExtvMetadataRequestParcelable[] newArray(int size) {
            return new ExtvMetadataRequestParcelable[size];
        }
    };
}
