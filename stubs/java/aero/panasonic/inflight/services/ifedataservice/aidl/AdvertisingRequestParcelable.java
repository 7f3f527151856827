// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AdvertisingRequestParcelable implements Parcelable {

    private int height;
    private int width;
    private String languageCode;
    private String path;

    public AdvertisingRequestParcelable() {
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public String getLanguageCode() {
        return languageCode;
    }

    public void setLanguageCode(String languageCode) {
        this.languageCode = languageCode;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(height);
        dest.writeValue(width);
        dest.writeValue(languageCode);
        dest.writeValue(path);
    }

    protected AdvertisingRequestParcelable(Parcel in) {
        height = (Integer) in.readValue(AdvertisingRequestParcelable.class.getClassLoader());
        width = (Integer) in.readValue(AdvertisingRequestParcelable.class.getClassLoader());
        languageCode = (String) in.readValue(AdvertisingRequestParcelable.class.getClassLoader());
        path = (String) in.readValue(AdvertisingRequestParcelable.class.getClassLoader());
    }

    public static final Creator<AdvertisingRequestParcelable> CREATOR = new Creator<AdvertisingRequestParcelable>() {
        @Override
        public AdvertisingRequestParcelable createFromParcel(Parcel in) {
            return new AdvertisingRequestParcelable(in);
        }

        @Override
        public AdvertisingRequestParcelable[] newArray(int size) {
            return new AdvertisingRequestParcelable[size];
        }
    };
}
