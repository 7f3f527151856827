// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class AnalyticsFilterParcelable implements Parcelable {

    private String type;
    private int time;
    private String destinationScreen;
    private String para1;
    private String para2;
    private int requestScreenDuration;
    private String requestedScreen;
    private String screenCategory;
    private String screenContent;
    private String screenLanguageCode;

    public AnalyticsFilterParcelable() {
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }

    public String getDestinationScreen() {
        return destinationScreen;
    }

    public void setDestinationScreen(String destinationScreen) {
        this.destinationScreen = destinationScreen;
    }

    public String getPara1() {
        return para1;
    }

    public void setPara1(String para1) {
        this.para1 = para1;
    }

    public String getPara2() {
        return para2;
    }

    public void setPara2(String para2) {
        this.para2 = para2;
    }

    public int getRequestScreenDuration() {
        return requestScreenDuration;
    }

    public void setRequestScreenDuration(int requestScreenDuration) {
        this.requestScreenDuration = requestScreenDuration;
    }

    public String getRequestedScreen() {
        return requestedScreen;
    }

    public void setRequestedScreen(String requestedScreen) {
        this.requestedScreen = requestedScreen;
    }

    public String getScreenCategory() {
        return screenCategory;
    }

    public void setScreenCategory(String screenCategory) {
        this.screenCategory = screenCategory;
    }

    public String getScreenContent() {
        return screenContent;
    }

    public void setScreenContent(String screenContent) {
        this.screenContent = screenContent;
    }

    public String getScreenLanguageCode() {
        return screenLanguageCode;
    }

    public void setScreenLanguageCode(String screenLanguageCode) {
        this.screenLanguageCode = screenLanguageCode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(type);
        dest.writeValue(time);
        dest.writeValue(destinationScreen);
        dest.writeValue(para1);
        dest.writeValue(para2);
        dest.writeValue(requestScreenDuration);
        dest.writeValue(requestedScreen);
        dest.writeValue(screenCategory);
        dest.writeValue(screenContent);
        dest.writeValue(screenLanguageCode);
    }

    protected AnalyticsFilterParcelable(Parcel in) {
        type = (String) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
        time = (Integer) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
        destinationScreen = (String) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
        para1 = (String) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
        para2 = (String) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
        requestScreenDuration = (Integer) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
        requestedScreen = (String) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
        screenCategory = (String) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
        screenContent = (String) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
        screenLanguageCode = (String) in.readValue(AnalyticsFilterParcelable.class.getClassLoader());
    }

    public static final Creator<AnalyticsFilterParcelable> CREATOR = new Creator<AnalyticsFilterParcelable>() {
        @Override
        public AnalyticsFilterParcelable createFromParcel(Parcel in) {
            return new AnalyticsFilterParcelable(in);
        }

        @Override
        public AnalyticsFilterParcelable[] newArray(int size) {
            return new AnalyticsFilterParcelable[size];
        }
    };
}
