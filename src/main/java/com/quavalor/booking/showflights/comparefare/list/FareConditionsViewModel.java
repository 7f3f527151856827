/*
 * Common type for every row model; getType picks the row's holder and layout.
 */
package com.quavalor.booking.showflights.comparefare.list;

public interface FareConditionsViewModel {
    @FareConditionsViewType
    int getType();
}
