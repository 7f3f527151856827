/*
 * Turns state and city records into dropdown entries sorted by name, with each record's code as
 * the item value and its name as the label.
 */
package com.quavalor.checkin.passengerdetails;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.usstatecity.SaaUsCity;
import com.quavalor.saa.usstatecity.SaaUsStateCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class UsStateCityViewModelFactory {

    @Inject
    public UsStateCityViewModelFactory() {
    }

    /**
     * Sorts the caller's list in place by state name before copying it, so the argument is
     * reordered as a side effect and must allow modification. String.compareTo is case-sensitive,
     * so "alabama" sorts after "Wyoming" because lowercase letters have higher char values. A null
     * state name throws during the sort.
     */
    public List<DropdownViewModel<String>> getStatesViewModel(List<SaaUsStateCity> saaUsStateCities) {
        Collections.sort(saaUsStateCities, (o1, o2) -> o1.getStateName().compareTo(o2.getStateName()));
        List<DropdownViewModel<String>> result = new ArrayList<>();

        for (SaaUsStateCity saaUsStateCity : saaUsStateCities) {
            result.add(new DropdownViewModel<>(saaUsStateCity.getStateCode(), saaUsStateCity.getStateName()));
        }

        return result;
    }

    /**
     * Works the same way as getStatesViewModel but for cities: it sorts the given list in place by
     * city name, then maps each city code to a value and each name to a label. An empty list gives
     * an empty result.
     */
    public List<DropdownViewModel<String>> getCitiesViewModel(List<SaaUsCity> saaUsCities) {
        Collections.sort(saaUsCities, (o1, o2) -> o1.getCityName().compareTo(o2.getCityName()));
        List<DropdownViewModel<String>> result = new ArrayList<>();

        for (SaaUsCity saaUsCity : saaUsCities) {
            result.add(new DropdownViewModel<>(saaUsCity.getCityCode(), saaUsCity.getCityName()));
        }

        return result;
    }
}
