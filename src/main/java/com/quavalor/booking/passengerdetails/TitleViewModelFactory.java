/*
 * Builds title dropdown entries from string-array resources, passing each title as both
 * constructor arguments of DropdownViewModel.
 */
package com.quavalor.booking.passengerdetails;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class TitleViewModelFactory {

    private final Context context;

    @Inject
    public TitleViewModelFactory(Context context) {
        this.context = context;
    }

    /**
     * Entries keep the array's order, and a new list is built on each call.
     */
    public List<DropdownViewModel<String>> generateViewModels() {
        List<String> titles = Arrays.asList(context.getResources().getStringArray(R.array.titles));

        List<DropdownViewModel<String>> viewModels = new ArrayList<>();

        for (String title : titles) {
            viewModels.add(new DropdownViewModel<>(title, title));
        }

        return viewModels;
    }

    /**
     * A non-empty passengerTitle not found in the child and infant array is appended last, so a
     * title the passenger already holds still appears. For example, with two array titles and a
     * third one given, the list has three entries. A null or empty title adds nothing, and neither
     * does a title already in the array.
     */
    public List<DropdownViewModel<String>> generateChildInfantViewModels(String passengerTitle) {
        List<String> childInfantTitles = Arrays.asList(context.getResources().getStringArray(R.array.child_infant_titles));

        List<DropdownViewModel<String>> viewModels = new ArrayList<>();

        for (String title : childInfantTitles) {
            viewModels.add(new DropdownViewModel<>(title, title));
        }

        if(passengerTitle != null && !passengerTitle.isEmpty() && !childInfantTitles.contains(passengerTitle))
            viewModels.add(new DropdownViewModel<>(passengerTitle, passengerTitle));

        return viewModels;
    }

}
