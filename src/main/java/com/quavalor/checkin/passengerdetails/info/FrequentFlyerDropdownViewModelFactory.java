/*
 * Builds the frequent flyer programme dropdown. It always starts with a None entry, followed by
 * one entry per programme, with the airline code as the value and the programme name as the label.
 */
package com.quavalor.checkin.passengerdetails.info;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.saa.frequentflyer.SaaFrequentFlyerProgramme;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FrequentFlyerDropdownViewModelFactory {

    /**
     * Item value of the leading entry. A selection equal to this string means the None row was
     * picked rather than a programme.
     */
    public static final String NONE_ITEM_ID = "None";

    private Context context;

    @Inject
    public FrequentFlyerDropdownViewModelFactory(Context context) {
        this.context = context;
    }

    /**
     * The output has one more entry than the input, with None at index 0. An empty input gives
     * only the None entry. Programmes keep the order they were given in.
     */
    public List<DropdownViewModel<String>> getDropdownViewModels(@NonNull List<SaaFrequentFlyerProgramme> frequentFlyerProgrammes) {
        List<DropdownViewModel<String>> dropdownViewModels = new ArrayList<>(frequentFlyerProgrammes.size());

        dropdownViewModels.add(new DropdownViewModel<>(NONE_ITEM_ID, context.getString(R.string.passenger_details_frequent_flyer_programme_none_dropdown)));

        for (SaaFrequentFlyerProgramme frequentFlyerProgramme : frequentFlyerProgrammes) {
            String id = frequentFlyerProgramme.getAirlineCode();
            String name = frequentFlyerProgramme.getName();
            dropdownViewModels.add(new DropdownViewModel<>(id, name));
        }

        return dropdownViewModels;
    }

}
