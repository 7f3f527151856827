// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CatalogManagementRequestParcelable implements Parcelable {

    private String seatClass;
    private String language;
    private List<SeatIdPair> seatIdPairs;

    public CatalogManagementRequestParcelable() {
    }

    public CatalogManagementRequestParcelable(String seatClass, String language, List<SeatIdPair> seatIdPairs) {
        this.seatClass = seatClass;
        this.language = language;
        this.seatIdPairs = seatIdPairs;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public String getLanguage() {
        return language;
    }

    public List<SeatIdPair> getSeatIdPairs() {
        return seatIdPairs;
    }

    /** A catalog (by id) for one seat class. */
    public static class SeatIdPair {
        private final String seatClass;
        private final String catalogId;

        public SeatIdPair(String seatClass, String catalogId) {
            this.seatClass = seatClass;
            this.catalogId = catalogId;
        }

        public JSONObject toJson() {
            JSONObject json = new JSONObject();
            try {
                json.put("seat_class", seatClass);
                json.put("catalog_id", catalogId);
            } catch (JSONException e) {
                // both values are plain strings
            }
            return json;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seatClass);
        dest.writeString(language);
        int n = seatIdPairs == null ? -1 : seatIdPairs.size();
        dest.writeInt(n);
        for (int i = 0; i < n; i++) {
            dest.writeString(seatIdPairs.get(i).seatClass);
            dest.writeString(seatIdPairs.get(i).catalogId);
        }
    }

    protected CatalogManagementRequestParcelable(Parcel in) {
        seatClass = in.readString();
        language = in.readString();
        int n = in.readInt();
        if (n >= 0) {
            seatIdPairs = new ArrayList<>();
            for (int i = 0; i < n; i++) {
                seatIdPairs.add(new SeatIdPair(in.readString(), in.readString()));
            }
        }
    }

    public static final Creator<CatalogManagementRequestParcelable> CREATOR = new Creator<CatalogManagementRequestParcelable>() {
        @Override
        public CatalogManagementRequestParcelable createFromParcel(Parcel in) {
            return new CatalogManagementRequestParcelable(in);
        }

        @Override
        public CatalogManagementRequestParcelable[] newArray(int size) {
            return new CatalogManagementRequestParcelable[size];
        }
    };
}
