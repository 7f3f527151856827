/*
 * Immutable item for the fare conditions list that carries the string resource id of a fare family
 * name, not the text itself. getType returns FARE_FAMILY_NAME to mark which kind of row it is.
 */
package com.quavalor.booking.showflights.comparefare.list.farefamilyname;

import android.support.annotation.StringRes;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModel;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewType;

public class FareConditionsFareFamilyNameViewModel implements FareConditionsViewModel {

    @StringRes
    private final int fareFamilyName;

    public FareConditionsFareFamilyNameViewModel(@StringRes int fareFamilyName) {
        this.fareFamilyName = fareFamilyName;
    }


    @StringRes
    public int getFareFamilyName() {
        return fareFamilyName;
    }

    @Override
    public int getType() {
        return FareConditionsViewType.FARE_FAMILY_NAME;
    }
}
