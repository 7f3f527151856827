// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds a language and a url, which writeToParcel writes with writeValue and the Parcel
 * constructor behind CREATOR reads back in that same order.
 */
public class ExConnectRequestParcelable implements Parcelable {

    private String language;
    private String url;

    public ExConnectRequestParcelable() {
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(language);
        dest.writeValue(url);
    }

    protected ExConnectRequestParcelable(Parcel in) {
        language = (String) in.readValue(ExConnectRequestParcelable.class.getClassLoader());
        url = (String) in.readValue(ExConnectRequestParcelable.class.getClassLoader());
    }

    public static final Creator<ExConnectRequestParcelable> CREATOR = new Creator<ExConnectRequestParcelable>() {
        @Override
        public ExConnectRequestParcelable createFromParcel(Parcel in) {
            return new ExConnectRequestParcelable(in);
        }

        @Override
        public ExConnectRequestParcelable[] newArray(int size) {
            return new ExConnectRequestParcelable[size];
        }
    };
}
