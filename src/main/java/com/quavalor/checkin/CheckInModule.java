/*
 * Tells Dagger which concrete presenter to supply when a passenger-details or check-in-completed
 * presenter contract is requested. Views can then depend on the contract interfaces alone.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.completed.CheckInCompletedContract;
import com.quavalor.checkin.completed.CheckInCompletedPresenter;
import com.quavalor.checkin.passengerdetails.PassengerDetailsContract;
import com.quavalor.checkin.passengerdetails.PassengerDetailsPresenter;

import dagger.Binds;

@dagger.Module
public abstract class CheckInModule {

    @Binds
    abstract PassengerDetailsContract.Presenter providesPassengerDetailsPresenter(PassengerDetailsPresenter presenter);

    @Binds
    abstract CheckInCompletedContract.Presenter providesCheckInSummaryCompletePresenter(CheckInCompletedPresenter presenter);

}
