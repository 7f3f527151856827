// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class ConnectingGateRequestParcelable implements Parcelable {

    private String language;
    private String sortField;
    private String sortOrder;

    public ConnectingGateRequestParcelable() {
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getSortField() {
        return sortField;
    }

    public void setSortField(String sortField) {
        this.sortField = sortField;
    }

    public String getSortOrder() {
        return sortOrder;
    }

    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(language);
        dest.writeValue(sortField);
        dest.writeValue(sortOrder);
    }

    protected ConnectingGateRequestParcelable(Parcel in) {
        language = (String) in.readValue(ConnectingGateRequestParcelable.class.getClassLoader());
        sortField = (String) in.readValue(ConnectingGateRequestParcelable.class.getClassLoader());
        sortOrder = (String) in.readValue(ConnectingGateRequestParcelable.class.getClassLoader());
    }

    public static final Creator<ConnectingGateRequestParcelable> CREATOR = new Creator<ConnectingGateRequestParcelable>() {
        @Override
        public ConnectingGateRequestParcelable createFromParcel(Parcel in) {
            return new ConnectingGateRequestParcelable(in);
        }

        @Override
        public ConnectingGateRequestParcelable[] newArray(int size) {
            return new ConnectingGateRequestParcelable[size];
        }
    };
}
