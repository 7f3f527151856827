/*
 * Parcelable record of a booked passenger. Seat, name, ticket number and bag tags go into a Parcel
 * in that order. The protected constructor reads them back in the same order, and CREATOR is
 * Android's entry point for that.
 */
package com.quavalor.msl.mytrips.details;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * A booked passenger of a segment with seat, ticket and checked bags; bagTags may be null.
 */
public class Passengers implements Parcelable {
    private final String seatNumber;
    private final String name;
    private final String ticketNumber;
    /**
     * Held as passed, without copying, so the caller's list and this object share it.
     */
    private final List<String> bagTags;

    public Passengers(String seatNumber, String name, String ticketNumber, List<String> bagTags) {
        this.seatNumber = seatNumber;
        this.name = name;
        this.ticketNumber = ticketNumber;
        this.bagTags = bagTags;
    }

    protected Passengers(Parcel in) {
        seatNumber = in.readString();
        name = in.readString();
        ticketNumber = in.readString();
        // Pairs with writeStringList. A null list comes back as null and an empty list as empty,
        // so a missing bagTags stays null after unparcelling.
        bagTags = in.createStringArrayList();
    }

    public String getSeatNumber() {
        return seatNumber;
    }

    public String getName() {
        return name;
    }

    public String getTicketNumber() {
        return ticketNumber;
    }

    public List<String> getBagTags() {
        return bagTags;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(seatNumber);
        dest.writeString(name);
        dest.writeString(ticketNumber);
        // Writes the list size and then each tag; for example, two tags give a count of 2 and then
        // both strings.
        dest.writeStringList(bagTags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Passengers> CREATOR = new Creator<Passengers>() {
        @Override
        public Passengers createFromParcel(Parcel in) {
            return new Passengers(in);
        }

        @Override
        public Passengers[] newArray(int size) {
            return new Passengers[size];
        }
    };
}
