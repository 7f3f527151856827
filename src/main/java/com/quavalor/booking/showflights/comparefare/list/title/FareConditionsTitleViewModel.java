/*
 * List item marking the fare conditions title row; it carries no data, only the TITLE type that
 * getType returns.
 */
package com.quavalor.booking.showflights.comparefare.list.title;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModel;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewType;

public class FareConditionsTitleViewModel implements FareConditionsViewModel {
    @Override
    public int getType() {
        return FareConditionsViewType.TITLE;
    }
}
