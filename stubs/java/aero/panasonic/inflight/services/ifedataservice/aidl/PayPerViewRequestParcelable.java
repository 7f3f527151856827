// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class PayPerViewRequestParcelable implements Parcelable {

    private String formId;
    private String mediaId;
    private String paymentToken;
    private String ppvToken;

    public PayPerViewRequestParcelable() {
    }

    public String getFormId() {
        return formId;
    }

    public void setFormId(String formId) {
        this.formId = formId;
    }

    public String getMediaId() {
        return mediaId;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public String getPpvToken() {
        return ppvToken;
    }

    public void setPpvToken(String ppvToken) {
        this.ppvToken = ppvToken;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(formId);
        dest.writeValue(mediaId);
        dest.writeValue(paymentToken);
        dest.writeValue(ppvToken);
    }

    protected PayPerViewRequestParcelable(Parcel in) {
        formId = (String) in.readValue(PayPerViewRequestParcelable.class.getClassLoader());
        mediaId = (String) in.readValue(PayPerViewRequestParcelable.class.getClassLoader());
        paymentToken = (String) in.readValue(PayPerViewRequestParcelable.class.getClassLoader());
        ppvToken = (String) in.readValue(PayPerViewRequestParcelable.class.getClassLoader());
    }

    public static final Creator<PayPerViewRequestParcelable> CREATOR = new Creator<PayPerViewRequestParcelable>() {
        @Override
        public PayPerViewRequestParcelable createFromParcel(Parcel in) {
            return new PayPerViewRequestParcelable(in);
        }

        @Override
        public PayPerViewRequestParcelable[] newArray(int size) {
            return new PayPerViewRequestParcelable[size];
        }
    };
}
