// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.utils.RequestType;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class SeatPairingRequestParcelable implements Parcelable {

    private RequestType requestType;
    private String seatNumber;
    private String messageToDisplay;
    private String deviceName;
    private String passcode;
    private List<String> pairingCapability;
    private String authToken;
    private String pairMode;

    public SeatPairingRequestParcelable() {
    }

    public SeatPairingRequestParcelable(RequestType requestType, String pairMode) {
        this.requestType = requestType;
        this.pairMode = pairMode;
    }

    public SeatPairingRequestParcelable(RequestType requestType, String seatNumber, String messageToDisplay, String deviceName, String passcode, String authToken) {
        this.requestType = requestType;
        this.seatNumber = seatNumber;
        this.messageToDisplay = messageToDisplay;
        this.deviceName = deviceName;
        this.passcode = passcode;
        this.authToken = authToken;
    }

    public SeatPairingRequestParcelable(RequestType requestType, String seatNumber, String messageToDisplay, String deviceName, String passcode, List<String> pairingCapability, String authToken) {
        this.requestType = requestType;
        this.seatNumber = seatNumber;
        this.messageToDisplay = messageToDisplay;
        this.deviceName = deviceName;
        this.passcode = passcode;
        this.pairingCapability = pairingCapability;
        this.authToken = authToken;
    }

    public RequestType getRequestType() {
        return requestType;
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getMessageToDisplay() {
        return messageToDisplay;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getPasscode() {
        return passcode;
    }

    public List<String> getPairingCapability() {
        return pairingCapability;
    }

    public String getAuthToken() {
        return authToken;
    }

    public String getPairMode() {
        return pairMode;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(requestType);
        dest.writeValue(seatNumber);
        dest.writeValue(messageToDisplay);
        dest.writeValue(deviceName);
        dest.writeValue(passcode);
        dest.writeValue(pairingCapability);
        dest.writeValue(authToken);
        dest.writeValue(pairMode);
    }

    protected SeatPairingRequestParcelable(Parcel in) {
        requestType = (RequestType) in.readValue(SeatPairingRequestParcelable.class.getClassLoader());
        seatNumber = (String) in.readValue(SeatPairingRequestParcelable.class.getClassLoader());
        messageToDisplay = (String) in.readValue(SeatPairingRequestParcelable.class.getClassLoader());
        deviceName = (String) in.readValue(SeatPairingRequestParcelable.class.getClassLoader());
        passcode = (String) in.readValue(SeatPairingRequestParcelable.class.getClassLoader());
        pairingCapability = (List) in.readValue(SeatPairingRequestParcelable.class.getClassLoader());
        authToken = (String) in.readValue(SeatPairingRequestParcelable.class.getClassLoader());
        pairMode = (String) in.readValue(SeatPairingRequestParcelable.class.getClassLoader());
    }

    public static final Creator<SeatPairingRequestParcelable> CREATOR = new Creator<SeatPairingRequestParcelable>() {
        @Override
        public SeatPairingRequestParcelable createFromParcel(Parcel in) {
            return new SeatPairingRequestParcelable(in);
        }

        @Override
        public SeatPairingRequestParcelable[] newArray(int size) {
            return new SeatPairingRequestParcelable[size];
        }
    };
}
