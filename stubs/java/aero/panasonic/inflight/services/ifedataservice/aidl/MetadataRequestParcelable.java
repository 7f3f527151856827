// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;
import android.os.Parcel;
import android.os.Parcelable;

public class MetadataRequestParcelable implements Parcelable {

    private RequestType requestType;
    private MetadataFilterParcelable metadataFilterParcelable;

    public MetadataRequestParcelable() {
    }

    public MetadataRequestParcelable(RequestType requestType, MetadataFilterParcelable metadataFilterParcelable) {
        this.requestType = requestType;
        this.metadataFilterParcelable = metadataFilterParcelable;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public MetadataFilterParcelable getMetadataFilterParcelable() {
        return metadataFilterParcelable;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestType);
        dest.writeValue(metadataFilterParcelable);
    }

    protected MetadataRequestParcelable(Parcel in) {
        requestType = (RequestType) in.readValue(MetadataRequestParcelable.class.getClassLoader());
        metadataFilterParcelable = (MetadataFilterParcelable) in.readValue(MetadataRequestParcelable.class.getClassLoader());
    }

    public static final Creator<MetadataRequestParcelable> CREATOR = new Creator<MetadataRequestParcelable>() {
        @Override
        public MetadataRequestParcelable createFromParcel(Parcel in) {
            return new MetadataRequestParcelable(in);
        }

        @Override
        public MetadataRequestParcelable[] newArray(int size) {
            return new MetadataRequestParcelable[size];
        }
    };
}
