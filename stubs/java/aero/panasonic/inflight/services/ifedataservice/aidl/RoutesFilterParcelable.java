// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class RoutesFilterParcelable implements Parcelable {

    private String arrivalIata;
    private String departureIata;
    private String flightNumber;
    private String language;

    public RoutesFilterParcelable() {
    }

    public String getArrivalIata() {
        return arrivalIata;
    }

    public void setArrivalIata(String arrivalIata) {
        this.arrivalIata = arrivalIata;
    }

    public String getDepartureIata() {
        return departureIata;
    }

    public void setDepartureIata(String departureIata) {
        this.departureIata = departureIata;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(arrivalIata);
        dest.writeValue(departureIata);
        dest.writeValue(flightNumber);
        dest.writeValue(language);
    }

    protected RoutesFilterParcelable(Parcel in) {
        arrivalIata = (String) in.readValue(RoutesFilterParcelable.class.getClassLoader());
        departureIata = (String) in.readValue(RoutesFilterParcelable.class.getClassLoader());
        flightNumber = (String) in.readValue(RoutesFilterParcelable.class.getClassLoader());
        language = (String) in.readValue(RoutesFilterParcelable.class.getClassLoader());
    }

    public static final Creator<RoutesFilterParcelable> CREATOR = new Creator<RoutesFilterParcelable>() {
        @Override
        public RoutesFilterParcelable createFromParcel(Parcel in) {
            return new RoutesFilterParcelable(in);
        }

        @Override
        public RoutesFilterParcelable[] newArray(int size) {
            return new RoutesFilterParcelable[size];
        }
    };
}
