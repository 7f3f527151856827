/*
 * One entry of the full fare conditions list: a title, a subtitle and a description, each set once
 * and read back through getters.
 */
package com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.farecondition;

import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionItemViewModel;
import com.quavalor.booking.payment.details.termsandconditions.fullfareconditions.view.list.FullFareConditionItemViewType;

public class FareConditionsConditionViewModel extends FullFareConditionItemViewModel {

    private final String title;
    private final String subTitle;
    private final String description;

    /**
     * Nothing is checked here, so any argument may be null and comes back unchanged from its
     * getter.
     */
    public FareConditionsConditionViewModel(final String title, final String subTitle, final String description) {
        this.title = title;
        this.subTitle = subTitle;
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getDescription() {
        return description;
    }

    /**
     * getType ties this entry to FullFareConditionItemViewType.FARE_CONDITION, and the three
     * strings play no part in it.
     */
    @Override
    public int getType() {
        return FullFareConditionItemViewType.FARE_CONDITION;
    }
}
