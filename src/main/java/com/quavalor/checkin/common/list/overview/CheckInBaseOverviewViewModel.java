/*
 * Abstract list entry that carries a header string, a string resource for the cabin class and a
 * drawable resource for the cabin color, all fixed at construction. It leaves getType to its
 * subclasses.
 */
package com.quavalor.checkin.common.list.overview;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.checkin.common.list.CheckInListViewModel;

public abstract class CheckInBaseOverviewViewModel extends CheckInListViewModel {

    private final String header;
    private final @StringRes int cabinClassStringRes;
    private final @DrawableRes int cabinColorDrawableRes;

    public CheckInBaseOverviewViewModel(String header, @StringRes int cabinClassStringRes, @DrawableRes int cabinColorDrawableRes) {
        this.header = header;
        this.cabinClassStringRes = cabinClassStringRes;
        this.cabinColorDrawableRes = cabinColorDrawableRes;
    }

    public String getHeader() {
        return header;
    }

    public @StringRes int getCabinClassStringRes() {
        return cabinClassStringRes;
    }

    /**
     * This getter is protected, yet the overview view holder can still call it because it sits in
     * the same package.
     */
    protected @DrawableRes int getCabinColorDrawable() {
        return cabinColorDrawableRes;
    }
}
