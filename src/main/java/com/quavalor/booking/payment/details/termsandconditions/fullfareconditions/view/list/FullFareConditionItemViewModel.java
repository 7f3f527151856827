/*
 * Base type for every row model in the full fare conditions list.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list;

public abstract class FullFareConditionItemViewModel {
    public abstract
    @FullFareConditionItemViewType
    int getType();
}
