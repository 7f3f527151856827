/*
 * Builds the list-row model for the passenger at a given index of a passenger count. It looks up
 * the passenger type through PassengerTypeFinder and the display label through
 * PassengerTypeMapper.
 */
package com.quavalor.booking.passengerdetails;

import com.quavalor.booking.passengerdetails.list.passenger.PassengerListViewModel;
import com.quavalor.flightsearch.PassengerCountModel;

import javax.inject.Inject;

public class DefaultPassengerListViewModelFactory {

    private final PassengerTypeFinder passengerTypeFinder;
    private final PassengerTypeMapper passengerTypeMapper;

    @Inject
    public DefaultPassengerListViewModelFactory(PassengerTypeFinder passengerTypeFinder, PassengerTypeMapper passengerTypeMapper) {
        this.passengerTypeFinder = passengerTypeFinder;
        this.passengerTypeMapper = passengerTypeMapper;
    }

    /**
     * The type found for the index feeds the label lookup, so the finder and the mapper must agree
     * on type strings. Every row built here has a null third argument and false as its sixth.
     */
    public PassengerListViewModel create(PassengerCountModel model, int index, boolean isValid, boolean isLead) {
        String passengerType = passengerTypeFinder.find(model, index);
        String labelName = passengerTypeMapper.getLabel(passengerType);

        return new PassengerListViewModel(passengerType,
                labelName,
                null,
                index,
                isValid,
                false,
                isLead);
    }
}
