/*
 * Turns one passenger model into the row model the passenger list shows, choosing a branch by the
 * passenger's type string rather than by its Java class. Each branch casts the model, formats the
 * name through NameFormatter and asks PassengerModelValidator whether the entry is complete. Both
 * collaborators are injected once and reused for every call.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.booking.passengerdetails.PassengerModelValidator;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerListViewModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.common.NameFormatter;

import javax.inject.Inject;

public class PassengerListViewModelTransformer {

    private final NameFormatter nameFormatter;
    private final PassengerModelValidator passengerModelValidator;

    @Inject
    public PassengerListViewModelTransformer(NameFormatter nameFormatter,
                                             PassengerModelValidator passengerModelValidator) {
        this.nameFormatter = nameFormatter;
        this.passengerModelValidator = passengerModelValidator;
    }

    /**
     * Type strings must match exactly: "adult" in lower case falls to the default branch and
     * throws. A model whose type string does not match its class fails with ClassCastException at
     * the cast.
     */
    public PassengerListViewModel transform(BasePassengerModel basePassengerModel) {
        switch (basePassengerModel.getPassengerType()) {
            case "ADULT":
                return transformAdult((AdultPassengerModel) basePassengerModel);
            case "CHILD":
                return transformChild((ChildPassengerModel) basePassengerModel);
            case "INFANT":
                return transformInfant((InfantPassengerModel) basePassengerModel);
            default:
                throw new IllegalArgumentException("Invalid passenger type");
        }
    }

    private PassengerListViewModel transformAdult(AdultPassengerModel adultPassengerModel) {
        // Both boolean arguments are constant true for every type; only the completeness flag
        // varies per passenger.
        return new PassengerListViewModel(adultPassengerModel.getPassengerType(),
                getFullName(adultPassengerModel), adultPassengerModel.getEmailAddress(), adultPassengerModel.getPassengerIndex(),
                true, true, passengerModelValidator.isComplete(adultPassengerModel));
    }

    private PassengerListViewModel transformChild(ChildPassengerModel childPassengerModel) {
        return new PassengerListViewModel(childPassengerModel.getPassengerType(),
                getFullName(childPassengerModel), childPassengerModel.getEmailAddress(),
                childPassengerModel.getPassengerIndex(), true, true, passengerModelValidator.isComplete(childPassengerModel));
    }

    /**
     * Infants pass null for the email instead of reading one from the model.
     */
    private PassengerListViewModel transformInfant(InfantPassengerModel infantPassengerModel) {
        return new PassengerListViewModel(infantPassengerModel.getPassengerType(),
                getFullName(infantPassengerModel), null, infantPassengerModel.getPassengerIndex(),
                true, true, passengerModelValidator.isComplete(infantPassengerModel));
    }

    /**
     * Title, first name and last name are passed separately, so NameFormatter decides ordering and
     * spacing.
     */
    private String getFullName(BasePassengerModel basePassengerModel) {
        return nameFormatter.getFullName(basePassengerModel.getTitle(),
                basePassengerModel.getFirstName(), basePassengerModel.getLastName());
    }

}
