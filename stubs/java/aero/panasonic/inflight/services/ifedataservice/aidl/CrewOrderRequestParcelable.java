// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import android.os.Parcel;
import android.os.Parcelable;

public class CrewOrderRequestParcelable implements Parcelable {

    private String orderId;
    private String amount;
    private String comment;
    private String crewId;
    private String items;
    private String language;
    private String orderStatus;
    private String seat;

    public CrewOrderRequestParcelable() {
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getCrewId() {
        return crewId;
    }

    public void setCrewId(String crewId) {
        this.crewId = crewId;
    }

    public String getItems() {
        return items;
    }

    public void setItems(String items) {
        this.items = items;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getSeat() {
        return seat;
    }

    public void setSeat(String seat) {
        this.seat = seat;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(orderId);
        dest.writeValue(amount);
        dest.writeValue(comment);
        dest.writeValue(crewId);
        dest.writeValue(items);
        dest.writeValue(language);
        dest.writeValue(orderStatus);
        dest.writeValue(seat);
    }

    protected CrewOrderRequestParcelable(Parcel in) {
        orderId = (String) in.readValue(CrewOrderRequestParcelable.class.getClassLoader());
        amount = (String) in.readValue(CrewOrderRequestParcelable.class.getClassLoader());
        comment = (String) in.readValue(CrewOrderRequestParcelable.class.getClassLoader());
        crewId = (String) in.readValue(CrewOrderRequestParcelable.class.getClassLoader());
        items = (String) in.readValue(CrewOrderRequestParcelable.class.getClassLoader());
        language = (String) in.readValue(CrewOrderRequestParcelable.class.getClassLoader());
        orderStatus = (String) in.readValue(CrewOrderRequestParcelable.class.getClassLoader());
        seat = (String) in.readValue(CrewOrderRequestParcelable.class.getClassLoader());
    }

    public static final Creator<CrewOrderRequestParcelable> CREATOR = new Creator<CrewOrderRequestParcelable>() {
        @Override
        public CrewOrderRequestParcelable createFromParcel(Parcel in) {
            return new CrewOrderRequestParcelable(in);
        }

        @Override
        public CrewOrderRequestParcelable[] newArray(int size) {
            return new CrewOrderRequestParcelable[size];
        }
    };
}
