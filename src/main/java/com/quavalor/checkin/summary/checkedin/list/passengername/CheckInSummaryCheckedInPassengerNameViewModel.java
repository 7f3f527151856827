/*
 * Value-style row model that holds only a full name. Equality, hashing and toString all depend on
 * that single field.
 */
package com.quavalor.checkin.summary.checkedin.list.passengername;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType;

public class CheckInSummaryCheckedInPassengerNameViewModel extends CheckInListViewModel {

    private String fullName;

    public CheckInSummaryCheckedInPassengerNameViewModel(String fullName) {
        this.fullName = fullName;
    }

    @Override
    public boolean equals(Object o) {
        // The same instance is equal to itself without comparing fields.
        if (this == o)
            return true;

        // Comparing exact classes means a subclass instance is never equal to this class.
        if (o == null || getClass() != o.getClass())
            return false;

        CheckInSummaryCheckedInPassengerNameViewModel that = (CheckInSummaryCheckedInPassengerNameViewModel) o;

        // Two instances with null names are equal; for example new(null) equals new(null), but
        // new(null) does not equal new("X").
        return fullName != null ? fullName.equals(that.fullName) : that.fullName == null;
    }

    @Override
    public int hashCode() {
        // Null maps to 0, which keeps hashCode consistent with equals for null names.
        return fullName != null ? fullName.hashCode() : 0;
    }

    @Override
    public String toString() {
        // For example, fullName "X Y" produces
        // CheckInSummaryCheckedInPassengerNameViewModel{fullName='X Y'}.
        return "CheckInSummaryCheckedInPassengerNameViewModel{"
                + "fullName='" + fullName + '\''
                + '}';
    }

    public String getFullName() {
        return fullName;
    }

    @Override
    public int getType() {
        return CheckInSummaryCheckedInListViewType.PASSENGER_NAME;
    }
}
