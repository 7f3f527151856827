/*
 * Immutable data for the overview row: a header string plus resource ids for the cabin class label
 * and the cabin colour drawable, all fixed at construction; getType tags the row as OVERVIEW.
 */
package com.quavalor.checkin.cancel.list.overview;

import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;

import com.quavalor.checkin.cancel.CheckInCancelListViewType;
import com.quavalor.checkin.cancel.CheckInCancelViewModel;

public class CheckInCancelOverviewViewModel implements CheckInCancelViewModel {

    private final String header;

    @StringRes
    private final int cabinClassStringRes;

    @DrawableRes
    private final int cabinColorDrawableRes;

    /**
     * The parameter cabinColorRes is stored as cabinColorDrawableRes; the resource annotations let
     * lint reject ids of the wrong resource kind.
     */
    public CheckInCancelOverviewViewModel(String header, @StringRes int cabinClassStringRes, @DrawableRes int cabinColorRes) {
        this.header = header;
        this.cabinClassStringRes = cabinClassStringRes;
        this.cabinColorDrawableRes = cabinColorRes;
    }

    public String getHeader() {
        return header;
    }

    @StringRes
    public int getCabinClassStringRes() {
        return cabinClassStringRes;
    }

    @DrawableRes
    public int getCabinColorDrawableRes() {
        return cabinColorDrawableRes;
    }

    @Override
    public int getType() {
        return CheckInCancelListViewType.OVERVIEW;
    }
}
