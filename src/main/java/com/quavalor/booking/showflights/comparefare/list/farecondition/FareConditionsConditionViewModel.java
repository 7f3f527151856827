/*
 * Holds one condition row's data: an icon drawable id, a title string id and a plain text value,
 * all fixed at construction.
 */
package com.quavalor.booking.showflights.comparefare.list.farecondition;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewModel;
import com.quavalor.booking.showflights.comparefare.list.FareConditionsViewType;

public class FareConditionsConditionViewModel implements FareConditionsViewModel {
    /**
     * Icon and title are Android resource ids that the view holder resolves; they are not display
     * text themselves.
     */
    @DrawableRes
    private int icon;
    @StringRes
    private int title;
    private String value;

    public FareConditionsConditionViewModel(@DrawableRes int icon, @StringRes int title, String value) {
        this.icon = icon;
        this.title = title;
        this.value = value;
    }

    @DrawableRes
    public int getIcon() {
        return icon;
    }

    @StringRes
    public int getTitle() {
        return title;
    }

    public String getValue() {
        return value;
    }

    @Override
    @FareConditionsViewType
    public int getType() {
        // This fixed type tells the adapter to pair the model with the condition row holder and
        // layout.
        return FareConditionsViewType.FARE_CONDITION;
    }
}
