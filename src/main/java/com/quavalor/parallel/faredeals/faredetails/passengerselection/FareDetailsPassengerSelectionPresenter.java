/*
 * Checks the chosen passenger total against a minimum and a maximum that depends on the cabin,
 * then tells the view to proceed or show an error. The view, the cabin code and the minimum are
 * set through setters and must all be in place before clicksOnNext runs.
 */
package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import javax.inject.Inject;

public class FareDetailsPassengerSelectionPresenter implements FareDetailsPassengerSelectionContract.Presenter {

    private FareDetailsPassengerSelectionContract.View view;

    private String currentCabinClass;
    private int minimumPassenger;

    @Inject
    public FareDetailsPassengerSelectionPresenter() {
    }


    @Override
    public void setView(FareDetailsPassengerSelectionContract.View view) {
        this.view = view;
    }

    @Override
    public void setCabinClassCode(String cabinClassCode) {
        currentCabinClass = cabinClassCode;
    }

    @Override
    public void setMinimumPassenger(int numberOfMinimumPassenger) {
        minimumPassenger = numberOfMinimumPassenger;
    }

    @Override
    public void clicksOnNext(int numberOfAdult, int numberOfChild, int numberOfInfant) {
        // Infants count toward the total just like adults and children.
        int totalPax = numberOfAdult + numberOfChild + numberOfInfant;

        if (validate(totalPax)) {
            view.proceed();
        } else {
            view.showError();
        }
    }

    private int getMaxNumberOfPassengers(String cabinClassCode) {
        // A null code throws NullPointerException from the string switch, and an unrecognised code
        // throws IllegalArgumentException.
        switch (cabinClassCode) {
            case "Y":
                return 9;
            case "S":
            case "J":
                return 6;
            case "F":
                return 4;
            default:
                throw new IllegalArgumentException("Unknown cabin class code");
        }
    }

    private boolean validate(int totalPax) {
        int maxNumberOfPax = getMaxNumberOfPassengers(currentCabinClass);
        // Both bounds are inclusive. With code "J" and a minimum of 2, totals from 2 to 6 pass, so
        // 1+1+0 proceeds and 4+2+1=7 shows the error.
        return totalPax >= minimumPassenger && totalPax <= maxNumberOfPax;
    }
}
