package aero.panasonic.inflight.services.seatpairing;

public class SeatRemoteControlSeatPreferences {

    private String personalizedDisplayMessage;

    /**
     * Package-private read used by the remote-control client. It returns null until the setter has
     * been called.
     */
    final String getPersonalizedDisplayMessage() {
        return personalizedDisplayMessage;
    }

    /**
     * Sets the personalized message to be displayed on the seat.
     *
     * @param personalizedDisplayMessage message to display.
     */
    public void setPersonalizedDisplayMessage(String personalizedDisplayMessage) {
        this.personalizedDisplayMessage = personalizedDisplayMessage;
    }
}
