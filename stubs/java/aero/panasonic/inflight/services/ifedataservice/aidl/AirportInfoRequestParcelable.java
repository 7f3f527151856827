// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AirportInfoRequestParcelable implements Parcelable {

    private String icaoCode;

    public AirportInfoRequestParcelable() {
    }

    public AirportInfoRequestParcelable(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(icaoCode);
    }

    protected AirportInfoRequestParcelable(Parcel in) {
        icaoCode = (String) in.readValue(AirportInfoRequestParcelable.class.getClassLoader());
    }

    public static final Creator<AirportInfoRequestParcelable> CREATOR = new Creator<AirportInfoRequestParcelable>() {
        @Override
        public AirportInfoRequestParcelable createFromParcel(Parcel in) {
            return new AirportInfoRequestParcelable(in);
        }

        @Override
        public AirportInfoRequestParcelable[] newArray(int size) {
            return new AirportInfoRequestParcelable[size];
        }
    };
}
