/*
 * Holds a booking's passenger models in a sparse array keyed by passenger index, with index 1
 * treated as the leading adult. Each add first passes the model through the contact-details helper
 * along with whatever is currently stored at index 1. Passenger 1 must therefore be added before
 * the others for contact copying to take effect. The validator is used only by the completion
 * check.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.IntRange;
import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;

import com.quavalor.booking.passengerdetails.passenger.AdultPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;

import java.util.ArrayList;

import javax.inject.Inject;

public class PassengerModelManager {

    private SparseArrayCompat<BasePassengerModel> passengerModels;
    private final PassengerModelContactDetailsHelper passengerModelContactDetailsHelper;
    private final PassengerModelValidator passengerModelValidator;

    @Inject
    public PassengerModelManager(PassengerModelContactDetailsHelper passengerModelContactDetailsHelper,
                                 PassengerModelValidator passengerModelValidator) {
        passengerModels = new SparseArrayCompat<>();
        this.passengerModelContactDetailsHelper = passengerModelContactDetailsHelper;
        this.passengerModelValidator = passengerModelValidator;
    }

    public void add(BasePassengerModel passengerModel) {
        // Adding at an index that is already used replaces the earlier model. Adding index 1 uses
        // the previous entry at 1 as the leading passenger, or null the first time.
        passengerModels.put(
                passengerModel.getPassengerIndex(),
                passengerModelContactDetailsHelper.updateContactDetails(passengerModel, getLeadingPassenger()));
    }

    /**
     * Counts infants stored below currentInfantIndex and returns the adult at index 1 plus that
     * count. Example: with infants at 3 and 4, infant 3 maps to index 1 and infant 4 to index 2.
     * Every index from 1 to currentInfantIndex - 1 is expected to be filled, and the target entry
     * must be an adult.
     */
    public AdultPassengerModel getAdultForInfant(int currentInfantIndex) {
        int adultIndex = 1;

        for (int index = 1; index < currentInfantIndex; index++) {
            BasePassengerModel pax = passengerModels.get(index);

            if (pax.getPassengerType().equals("INFANT")) {
                adultIndex++;
            }
        }

        return (AdultPassengerModel) passengerModels.get(adultIndex);
    }

    /**
     * Returns the live array, so changes made by callers affect this manager.
     */
    public SparseArrayCompat<BasePassengerModel> getAll() {
        return passengerModels;
    }

    public BasePassengerModel get(@IntRange(from = 1, to = 9) int position) {
        return passengerModels.get(position);
    }

    public ArrayList<BasePassengerModel> getPassengerModels() {
        ArrayList<BasePassengerModel> basePassengerModels = new ArrayList<>();
        // SparseArrayCompat keeps its keys sorted, so the list is ordered by passenger index.
        for (int i = 0; i < passengerModels.size(); i++) {
            basePassengerModels.add(passengerModels.valueAt(i));
        }
        return basePassengerModels;
    }

    /**
     * Looks up indexes 1 through size, which assumes the indexes run without gaps from 1. Returns
     * true only if every model is complete and the count equals passengerCount. Example: two
     * complete models with passengerCount 3 gives false.
     */
    public boolean allPassengersCompleted(int passengerCount) {
        for (int i=1; i <= passengerModels.size(); i++) {
            if (!passengerModelValidator.isComplete(passengerModels.get(i))) {
                return false;
            }
        }

        return passengerModels.size() == passengerCount;
    }

    /**
     * Collects the travelling-passenger values of the stored models, skipping null values, "Not a
     * Nominee" and any value equal to the current model's own value. With no model at
     * currentPosition, or a null value there, nothing is excluded for equality. Duplicates are
     * kept.
     */
    public ArrayList<String> getTravellingPassengers(int currentPosition) {
        BasePassengerModel currentPassengerModel = get(currentPosition);
        ArrayList<String> passengerList = new ArrayList<>();
        for (int i = 0; i < passengerModels.size(); i++) {
            if ((currentPassengerModel == null)
                    || (currentPassengerModel.getTravellingPassenger() == null)
                    || (!currentPassengerModel.getTravellingPassenger().equals(passengerModels.valueAt(i).getTravellingPassenger()))) {
                if (passengerModels.valueAt(i).getTravellingPassenger() != null
                        && !passengerModels.valueAt(i).getTravellingPassenger().equals("Not a Nominee")) {
                    passengerList.add(passengerModels.valueAt(i).getTravellingPassenger());
                }
            }
        }
        return passengerList;
    }

    @Nullable
    private AdultPassengerModel getLeadingPassenger() {
        // Expects index 1 to hold an adult; returns null until one is added.
        return (AdultPassengerModel)passengerModels.get(1);
    }
}
