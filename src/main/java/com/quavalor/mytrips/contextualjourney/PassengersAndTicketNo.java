/*
 * Immutable pair of a passenger name and a ticket number that can be written to and rebuilt from
 * an Android Parcel. writeToParcel and the Parcel constructor must use the same field order, name
 * first and then ticket, or the values swap on the way back.
 */
package com.quavalor.mytrips.contextualjourney;

import android.os.Parcel;
import android.os.Parcelable;

public class PassengersAndTicketNo implements Parcelable {

    /**
     * Android looks up this static CREATOR to rebuild instances from a parcel and to make typed
     * arrays of them.
     */
    public static final Parcelable.Creator<PassengersAndTicketNo> CREATOR = new Parcelable.Creator<PassengersAndTicketNo>() {
        @Override
        public PassengersAndTicketNo createFromParcel(Parcel source) {
            return new PassengersAndTicketNo(source);
        }

        @Override
        public PassengersAndTicketNo[] newArray(int size) {
            return new PassengersAndTicketNo[size];
        }
    };

    private final String name;
    private final String ticket;

    public PassengersAndTicketNo(String name, String ticketNumber) {
        this.name = name;
        this.ticket = ticketNumber;
    }

    /**
     * Reads in exactly the order writeToParcel writes. Either string may come back null, because
     * writeString accepts null values.
     */
    public PassengersAndTicketNo(Parcel source) {
        this.name = source.readString();
        this.ticket = source.readString();
    }

    public String getName() {
        return name;
    }

    public String getTicket() {
        return ticket;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(ticket);
    }
}
