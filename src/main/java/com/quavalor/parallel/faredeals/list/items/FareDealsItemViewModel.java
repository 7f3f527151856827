/*
 * Holds the display data for one fare deal row and can be written to and rebuilt from a Parcel.
 * The Parcel constructor reads the fields in exactly the order writeToParcel writes them, and
 * Android rebuilds instances through CREATOR. getType returns 1, the type that the adapter and the
 * factory treat as a fare deal item.
 */
package com.quavalor.parallel.faredeals.list.items;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.StringRes;

import com.quavalor.faredeals.FareDeals;
import com.quavalor.parallel.faredeals.list.FareDealsListViewModel;

import java.util.List;

public class FareDealsItemViewModel extends FareDealsListViewModel implements Parcelable {

    private final String cityName;
    /**
     * A string resource id, not text, so setText on it shows the resolved label.
     */
    @StringRes
    private final int cabinClass;
    private final boolean isAppExclusive;
    private final boolean isFeatured;
    private final String currencyCode;
    private final int price;
    private final String imageUrl;
    private final List<FareDeals> fareDeals;

    /**
     * Price is the last argument here, but in the parcel it is written before imageUrl.
     */
    public FareDealsItemViewModel(String cityName, @StringRes int cabinClass, boolean isAppExclusive, boolean isFeatured, String currencyCode, String imageUrl, List<FareDeals> fareDeals, int price) {
        this.cityName = cityName;
        this.cabinClass = cabinClass;
        this.isAppExclusive = isAppExclusive;
        this.isFeatured = isFeatured;
        this.currencyCode = currencyCode;
        this.price = price;
        this.imageUrl = imageUrl;
        this.fareDeals = fareDeals;

    }

    /**
     * Must mirror writeToParcel field for field; if price and imageUrl were read in a different
     * order, every later read would shift.
     */
    protected FareDealsItemViewModel(Parcel in) {
        cityName = in.readString();
        cabinClass = in.readInt();
        // Booleans are stored as one byte each, 1 for true and 0 for false; any nonzero byte reads
        // back as true.
        isAppExclusive = in.readByte() != 0;
        isFeatured = in.readByte() != 0;
        currencyCode = in.readString();
        price = in.readInt();
        imageUrl = in.readString();
        fareDeals = in.createTypedArrayList(FareDeals.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cityName);
        dest.writeInt(cabinClass);
        dest.writeByte((byte) (isAppExclusive ? 1 : 0));
        dest.writeByte((byte) (isFeatured ? 1 : 0));
        dest.writeString(currencyCode);
        dest.writeInt(price);
        dest.writeString(imageUrl);
        // Each element is written through its own writeToParcel and rebuilt on reading with
        // FareDeals.CREATOR.
        dest.writeTypedList(fareDeals);
    }

    public static final Creator<FareDealsItemViewModel> CREATOR = new Creator<FareDealsItemViewModel>() {
        @Override
        public FareDealsItemViewModel createFromParcel(Parcel in) {
            return new FareDealsItemViewModel(in);
        }

        @Override
        public FareDealsItemViewModel[] newArray(int size) {
            return new FareDealsItemViewModel[size];
        }
    };

    public String getCityName() {
        return cityName;
    }

    @StringRes
    public int getCabinClass() {
        return cabinClass;
    }

    public boolean isAppExclusive() {
        return isAppExclusive;
    }

    public boolean isFeatured() {
        return isFeatured;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getPrice() {
        return price;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public List<FareDeals> getFareDeals() {
        return fareDeals;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    // Type 1 is a fare deal item
    @Override
    public int getType() {
        return 1;
    }
}
