/*
 * Immutable list row that carries a string resource id and the nationality used to format it,
 * tagged as the additional-info row type.
 */
package com.quavalor.checkin.summary.checkedin.list.additionalinfo;

import android.support.annotation.StringRes;

import com.quavalor.checkin.common.list.CheckInListViewModel;
import com.quavalor.checkin.summary.checkedin.list.CheckInSummaryCheckedInListViewType;

public class CheckInSummaryCheckedInAdditionalInfoViewModel extends CheckInListViewModel {

    /**
     * Resource id of a message that is formatted with nationality when the holder binds it.
     */
    @StringRes private final int info;
    private final String nationality;

    public CheckInSummaryCheckedInAdditionalInfoViewModel(int info, String nationality) {
        this.info = info;
        this.nationality = nationality;
    }

    public int getInfo() {
        return info;
    }

    public String getNationality() {
        return nationality;
    }

    @Override
    public int getType() {
        // Marks the row as the ADDITIONAL_INFO kind of CheckInSummaryCheckedInListViewType.
        return CheckInSummaryCheckedInListViewType.ADDITIONAL_INFO;
    }
}
