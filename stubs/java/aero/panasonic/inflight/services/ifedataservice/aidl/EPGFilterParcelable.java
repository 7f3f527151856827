// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds twelve filter values, ten strings plus the ints rangeDuration and startOffset, each with a
 * getter and setter. writeToParcel writes all twelve with writeValue in declaration order. The
 * Parcel constructor behind CREATOR reads them back in that same order, casting the two ints back
 * from Integer, so both lists must change together.
 */
public class EPGFilterParcelable implements Parcelable {

    private String category;
    private String channelCallSign;
    private String channelTitle;
    private String channelUris;
    private String startDateTime;
    private String endDateTime;
    private String imageUrls;
    private String programTitle;
    private int rangeDuration;
    private String requestedFields;
    private String searchText;
    private int startOffset;

    public EPGFilterParcelable() {
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getChannelCallSign() {
        return channelCallSign;
    }

    public void setChannelCallSign(String channelCallSign) {
        this.channelCallSign = channelCallSign;
    }

    public String getChannelTitle() {
        return channelTitle;
    }

    public void setChannelTitle(String channelTitle) {
        this.channelTitle = channelTitle;
    }

    public String getChannelUris() {
        return channelUris;
    }

    public void setChannelUris(String channelUris) {
        this.channelUris = channelUris;
    }

    public String getStartDateTime() {
        return startDateTime;
    }

    public void setStartDateTime(String startDateTime) {
        this.startDateTime = startDateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public void setEndDateTime(String endDateTime) {
        this.endDateTime = endDateTime;
    }

    public String getImageUrls() {
        return imageUrls;
    }

    public void setImageUrls(String imageUrls) {
        this.imageUrls = imageUrls;
    }

    public String getProgramTitle() {
        return programTitle;
    }

    public void setProgramTitle(String programTitle) {
        this.programTitle = programTitle;
    }

    public int getRangeDuration() {
        return rangeDuration;
    }

    public void setRangeDuration(int rangeDuration) {
        this.rangeDuration = rangeDuration;
    }

    public String getRequestedFields() {
        return requestedFields;
    }

    public void setRequestedFields(String requestedFields) {
        this.requestedFields = requestedFields;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(category);
        dest.writeValue(channelCallSign);
        dest.writeValue(channelTitle);
        dest.writeValue(channelUris);
        dest.writeValue(startDateTime);
        dest.writeValue(endDateTime);
        dest.writeValue(imageUrls);
        dest.writeValue(programTitle);
        dest.writeValue(rangeDuration);
        dest.writeValue(requestedFields);
        dest.writeValue(searchText);
        dest.writeValue(startOffset);
    }

    protected EPGFilterParcelable(Parcel in) {
        category = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        channelCallSign = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        channelTitle = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        channelUris = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        startDateTime = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        endDateTime = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        imageUrls = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        programTitle = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        rangeDuration = (Integer) in.readValue(EPGFilterParcelable.class.getClassLoader());
        requestedFields = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        searchText = (String) in.readValue(EPGFilterParcelable.class.getClassLoader());
        startOffset = (Integer) in.readValue(EPGFilterParcelable.class.getClassLoader());
    }

    public static final Creator<EPGFilterParcelable> CREATOR = new Creator<EPGFilterParcelable>() {
        @Override
        public EPGFilterParcelable createFromParcel(Parcel in) {
            return new EPGFilterParcelable(in);
        }

        @Override
        public EPGFilterParcelable[] newArray(int size) {
            return new EPGFilterParcelable[size];
        }
    };
}
