// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class ParentalControlRequestParcelable implements Parcelable {

    private String passcode;
    private String parentalControlRating;

    public ParentalControlRequestParcelable() {
    }

    public ParentalControlRequestParcelable(String passcode, String parentalControlRating) {
        this.passcode = passcode;
        this.parentalControlRating = parentalControlRating;
    }

    public String getPasscode() {
        return passcode;
    }

    public String getParentalControlRating() {
        return parentalControlRating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(passcode);
        dest.writeValue(parentalControlRating);
    }

    protected ParentalControlRequestParcelable(Parcel in) {
        passcode = (String) in.readValue(ParentalControlRequestParcelable.class.getClassLoader());
        parentalControlRating = (String) in.readValue(ParentalControlRequestParcelable.class.getClassLoader());
    }

    public static final Creator<ParentalControlRequestParcelable> CREATOR = new Creator<ParentalControlRequestParcelable>() {
        @Override
        public ParentalControlRequestParcelable createFromParcel(Parcel in) {
            return new ParentalControlRequestParcelable(in);
        }

        @Override
        public ParentalControlRequestParcelable[] newArray(int size) {
            return new ParentalControlRequestParcelable[size];
        }
    };
}
