// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl.recommendation.requestparcelable;

import aero.panasonic.inflight.services.utils.RequestType;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class RecommendationRequestParcelable implements Parcelable {

    private RequestType requestType;
    private String contentType;
    private List<String> categories;
    private String pairedSeatNumber;
    private List<String> mediaUris;
    private int responseLimit;
    private List<String> blackListedMediaUris;
    private int popularMediaResponseLimit;

    public RecommendationRequestParcelable() {
    }

    public RecommendationRequestParcelable(RequestType requestType, String contentType) {
        this.requestType = requestType;
        this.contentType = contentType;
    }

    public RecommendationRequestParcelable(RequestType requestType, String contentType, List<String> categories, String pairedSeatNumber, List<String> mediaUris, int responseLimit) {
        this.requestType = requestType;
        this.contentType = contentType;
        this.categories = categories;
        this.pairedSeatNumber = pairedSeatNumber;
        this.mediaUris = mediaUris;
        this.responseLimit = responseLimit;
    }

    public RecommendationRequestParcelable(RequestType requestType, String contentType, List<String> categories, String pairedSeatNumber, int responseLimit, List<String> blackListedMediaUris) {
        this.requestType = requestType;
        this.contentType = contentType;
        this.categories = categories;
        this.pairedSeatNumber = pairedSeatNumber;
        this.responseLimit = responseLimit;
        this.blackListedMediaUris = blackListedMediaUris;
    }

    public RecommendationRequestParcelable(RequestType requestType, String contentType, List<String> categories, String pairedSeatNumber, List<String> blackListedMediaUris, int popularMediaResponseLimit, int responseLimit) {
        this.requestType = requestType;
        this.contentType = contentType;
        this.categories = categories;
        this.pairedSeatNumber = pairedSeatNumber;
        this.blackListedMediaUris = blackListedMediaUris;
        this.popularMediaResponseLimit = popularMediaResponseLimit;
        this.responseLimit = responseLimit;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getContentType() {
        return contentType;
    }

    public List<String> getCategories() {
        return categories;
    }

    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    public List<String> getMediaUris() {
        return mediaUris;
    }

    public int getResponseLimit() {
        return responseLimit;
    }

    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    public int getPopularMediaResponseLimit() {
        return popularMediaResponseLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestType);
        dest.writeValue(contentType);
        dest.writeValue(categories);
        dest.writeValue(pairedSeatNumber);
        dest.writeValue(mediaUris);
        dest.writeValue(responseLimit);
        dest.writeValue(blackListedMediaUris);
        dest.writeValue(popularMediaResponseLimit);
    }

    protected RecommendationRequestParcelable(Parcel in) {
        requestType = (RequestType) in.readValue(RecommendationRequestParcelable.class.getClassLoader());
        contentType = (String) in.readValue(RecommendationRequestParcelable.class.getClassLoader());
        categories = (List) in.readValue(RecommendationRequestParcelable.class.getClassLoader());
        pairedSeatNumber = (String) in.readValue(RecommendationRequestParcelable.class.getClassLoader());
        mediaUris = (List) in.readValue(RecommendationRequestParcelable.class.getClassLoader());
        responseLimit = (Integer) in.readValue(RecommendationRequestParcelable.class.getClassLoader());
        blackListedMediaUris = (List) in.readValue(RecommendationRequestParcelable.class.getClassLoader());
        popularMediaResponseLimit = (Integer) in.readValue(RecommendationRequestParcelable.class.getClassLoader());
    }

    public static final Creator<RecommendationRequestParcelable> CREATOR = new Creator<RecommendationRequestParcelable>() {
        @Override
        public RecommendationRequestParcelable createFromParcel(Parcel in) {
            return new RecommendationRequestParcelable(in);
        }

        @Override
        public RecommendationRequestParcelable[] newArray(int size) {
            return new RecommendationRequestParcelable[size];
        }
    };
}
