// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class CrewSessionFilterParcelable implements Parcelable {

    private String userName;
    private String password;

    public CrewSessionFilterParcelable() {
    }

    public CrewSessionFilterParcelable(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(userName);
        dest.writeValue(password);
    }

    protected CrewSessionFilterParcelable(Parcel in) {
        userName = (String) in.readValue(CrewSessionFilterParcelable.class.getClassLoader());
        password = (String) in.readValue(CrewSessionFilterParcelable.class.getClassLoader());
    }

    public static final Creator<CrewSessionFilterParcelable> CREATOR = new Creator<CrewSessionFilterParcelable>() {
        @Override
        public CrewSessionFilterParcelable createFromParcel(Parcel in) {
            return new CrewSessionFilterParcelable(in);
        }

        @Override
        public CrewSessionFilterParcelable[] newArray(int size) {
            return new CrewSessionFilterParcelable[size];
        }
    };
}
