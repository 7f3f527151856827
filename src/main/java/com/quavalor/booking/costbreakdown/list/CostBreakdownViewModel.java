/*
 * Contract for every breakdown row: getType picks its layout and holder in the adapter.
 */
package com.quavalor.booking.costbreakdown.list;

public interface CostBreakdownViewModel {

    int getType();

}
