/*
 * Holds the raw return date and three ready display strings, all final, plus one mutable selected
 * flag. getType reports FlexibleDateViewType.RETURN_HEADER to the flexible-date list.
 */
package com.quavalor.booking.flightsearch.flexibledate.list.returnheader;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewType;

/**
 * A header cell of the flexible-date grid: the raw date it stands for, its texts, and whether it
 * is the selected one.
 */
public class ReturnDateHeaderViewModel implements FlexibleDateViewModel {

    /**
     * Kept apart from title, date and day, which the constructor takes as given and never derives
     * from this value.
     */
    private final String returnDate;
    private final String title;
    private final String date;
    private final String day;
    /**
     * The only mutable field: setSelected flips it in place, so the same instance can be marked or
     * unmarked without building a new one.
     */
    private boolean selected;

    public ReturnDateHeaderViewModel(String returnDate, String title, String date, String day, boolean selected) {
        this.returnDate = returnDate;
        this.title = title;
        this.date = date;
        this.day = day;
        this.selected = selected;
    }

    @Override
    public int getType() {
        return FlexibleDateViewType.RETURN_HEADER;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
