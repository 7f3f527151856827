// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class PassengerDataRequestParcelable implements Parcelable {


    public PassengerDataRequestParcelable() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected PassengerDataRequestParcelable(Parcel in) {
    }

    public static final Creator<PassengerDataRequestParcelable> CREATOR = new Creator<PassengerDataRequestParcelable>() {
        @Override
        public PassengerDataRequestParcelable createFromParcel(Parcel in) {
            return new PassengerDataRequestParcelable(in);
        }

        @Override
        public PassengerDataRequestParcelable[] newArray(int size) {
            return new PassengerDataRequestParcelable[size];
        }
    };
}
