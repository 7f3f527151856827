/*
 * List item marking the fare conditions footer row; it carries no data, only the FOOTER type that
 * getType returns.
 */
package com.quavalor.booking.showflights.comparefare.list.footer;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModel;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewType;

public class FareConditionsFooterViewModel implements FareConditionsViewModel {
    @Override
    public int getType() {
        return FareConditionsViewType.FOOTER;
    }

}
