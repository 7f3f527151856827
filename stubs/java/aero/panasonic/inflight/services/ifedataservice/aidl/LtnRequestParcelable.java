// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds four request strings (articleId, icaoCode, providerId, url), each with a setter.
 * writeToParcel writes them with writeValue, and the Parcel constructor behind CREATOR reads them
 * back in the same order, so both lists must change together.
 */
public class LtnRequestParcelable implements Parcelable {

    private String articleId;
    private String icaoCode;
    private String providerId;
    private String url;

    public LtnRequestParcelable() {
    }

    public String getArticleId() {
        return articleId;
    }

    public void setArticleId(String articleId) {
        this.articleId = articleId;
    }

    public String getIcaoCode() {
        return icaoCode;
    }

    public void setIcaoCode(String icaoCode) {
        this.icaoCode = icaoCode;
    }

    public String getProviderId() {
        return providerId;
    }

    public void setProviderId(String providerId) {
        this.providerId = providerId;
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
        dest.writeValue(articleId);
        dest.writeValue(icaoCode);
        dest.writeValue(providerId);
        dest.writeValue(url);
    }

    protected LtnRequestParcelable(Parcel in) {
        articleId = (String) in.readValue(LtnRequestParcelable.class.getClassLoader());
        icaoCode = (String) in.readValue(LtnRequestParcelable.class.getClassLoader());
        providerId = (String) in.readValue(LtnRequestParcelable.class.getClassLoader());
        url = (String) in.readValue(LtnRequestParcelable.class.getClassLoader());
    }

    public static final Creator<LtnRequestParcelable> CREATOR = new Creator<LtnRequestParcelable>() {
        @Override
        public LtnRequestParcelable createFromParcel(Parcel in) {
            return new LtnRequestParcelable(in);
        }

        @Override
        public LtnRequestParcelable[] newArray(int size) {
            return new LtnRequestParcelable[size];
        }
    };
}
