/*
 * A baggage list row; the adapter uses getViewType to choose the layout and holder class.
 */
package com.quavalor.mytrips.baggagedetails;

public interface BaggageDetailsItemViewModel {
    int getViewType();
}
