/*
 * Decides passenger limits from the cabin class and whether the flight is a redemption, then
 * pushes them to the view. setView must be called before updatePaxSelection or any cabin class
 * emission, because both dereference view. Subscriptions made by setCabinClassListener stay in the
 * injected CompositeDisposable until onViewPaused clears it, so each resume needs a new listener.
 */
package com.quavalor.booking.flightsearch.passengerselection;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

public class PassengerSelectionPresenter implements PassengerSelectionContract.Presenter {
    private final CompositeDisposable disposables;
    private PassengerSelectionContract.View view;

    @Inject
    public PassengerSelectionPresenter(CompositeDisposable disposables) {
        this.disposables = disposables;
    }

    @Override
    public void setView(PassengerSelectionContract.View view) {
        this.view = view;
    }

    @Override
    public void updatePaxSelection(boolean isRedeemFlight) {
        if (isRedeemFlight) {
            view.disableInfantSelection();
        }
    }

    @Override
    public void onViewPaused() {
        // clear disposes every current subscription but leaves the container usable, unlike
        // dispose, so later setCabinClassListener calls still take effect.
        disposables.clear();
    }

    @Override
    public void setCabinClassListener(boolean isRedeemFlight, Observable<String> cabinClassSelections) {
        Disposable disposable = cabinClassSelections
                .subscribe(cabinClassCode -> {
                    int maxNumber = getMaxNumberOfPassengers(cabinClassCode);
                    // Redemption replaces the normal limit. For example, "F" gives 4 normally but
                    // 6 when redeeming, and "Y" gives 9 versus 6. The normal lookup still runs
                    // first, so an unknown code throws even for redemptions.
                    if (isRedeemFlight) {
                        maxNumber = getMaxNumberOfPassengersRedeemOn(cabinClassCode);
                    }
                    view.setMaxNumberOfPassengers(maxNumber);
                    // Every emission sets the new limit first and then resets the counts.
                    view.resetPassengerCount();
                });

        disposables.add(disposable);
    }

    /**
     * All four known codes give 6 when redeeming; any other code, including a lowercase one,
     * throws IllegalArgumentException.
     */
    private int getMaxNumberOfPassengersRedeemOn(String cabinClassCode) {
        int maxNumber = 6;
        switch (cabinClassCode) {
            case "Y":
            case "S":
            case "J":
            case "F":
                maxNumber = 6;
                break;
            default:
                throw new IllegalArgumentException("Unknown cabin class code");
        }

        return maxNumber;
    }

    /**
     * Limits per cabin: Y allows 9, S and J allow 6, and F allows 4. Any other code throws
     * IllegalArgumentException.
     */
    private int getMaxNumberOfPassengers(String cabinClassCode) {
        int maxNumber;
        switch (cabinClassCode) {
            case "Y":
                maxNumber = 9;
                break;
            case "S":
            case "J":
                maxNumber = 6;
                break;
            case "F":
                maxNumber = 4;
                break;
            default:
                throw new IllegalArgumentException("Unknown cabin class code");
        }

        return maxNumber;
    }

}
