/*
 * Finds the fare conditions card whose fare family code equals the given code, scanning the list
 * in order and returning the first match, or null when none matches.
 */
package com.quavalor.booking.showflights.comparefare;

import android.support.annotation.Nullable;

import com.quavalor.booking.showflights.comparefare.list.FareConditionsCard;

import java.util.List;

import javax.inject.Inject;

public class FareConditionViewHelperV2 {

    @Inject
    public FareConditionViewHelperV2() {
    }

    @Nullable
    FareConditionsCard getFareConditionCardByFareFamilyCode(String selectedFareFamilyCode, List<FareConditionsCard> fareConditionsCardList) {
        // An empty list returns null; a null list throws NullPointerException here.
        for (FareConditionsCard card : fareConditionsCardList) {
            if (card.getFareFamilyCode().equals(selectedFareFamilyCode)) {
                return card;
            }
        }

        return null;
    }
}
