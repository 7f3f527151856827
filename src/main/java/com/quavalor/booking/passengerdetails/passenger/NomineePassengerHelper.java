/*
 * Turns the user's profile, fetched through KrisFlyerProvider as a Single, into passenger form
 * data. One group of methods looks up a nominee by id and wraps the transformed adult, child or
 * infant model in a NomineePassengerResult. When no nominee matches, that result holds false and
 * null. The other group builds dropdown entries for adult, child or infant travellers and drops
 * any entry whose id is in the exclusion list. Each public method calls getProfile anew and keeps
 * no state between calls.
 */
package com.quavalor.booking.passengerdetails.passenger;

import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.passengerdetails.passenger.child.ChildPassengerModel;
import com.quavalor.booking.passengerdetails.passenger.infant.InfantPassengerModel;
import com.quavalor.checkin.passengerdetails.info.TravellingPassengerViewModelFactory;
import com.quavalor.krisflyer.KrisFlyerProfile;
import com.quavalor.krisflyer.KrisFlyerProvider;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class NomineePassengerHelper {

    private final NomineePassengerTransformer nomineePassengerTransformer;
    private final KrisFlyerProvider krisFlyerProvider;
    private final TravellingPassengerViewModelFactory travellingPassengerViewModelFactory;

    @Inject
    public NomineePassengerHelper(KrisFlyerProvider krisFlyerProvider, NomineePassengerTransformer nomineePassengerTransformer,
                                  TravellingPassengerViewModelFactory travellingPassengerViewModelFactory) {
        this.krisFlyerProvider = krisFlyerProvider;
        this.nomineePassengerTransformer = nomineePassengerTransformer;
        this.travellingPassengerViewModelFactory = travellingPassengerViewModelFactory;
    }

    /**
     * numberOfInfants is passed straight to the transformer, which sets a flag in the adult model
     * from it. Unlike the dropdown methods, this one reads the profile without checking
     * isLoggedIn. Any exception thrown inside map, such as a non-numeric nomineeId failing to
     * parse, makes the Single emit an error instead of a false result.
     */
    public Single<NomineePassengerResult> getAdultPassengerModelFromKfProfile(String nomineeId, int numberOfInfants) {
        return krisFlyerProvider
                .getProfile()
                .map(krisFlyerProfileResult -> {
                    AdultPassengerModel passengerModel = nomineePassengerTransformer.transform(krisFlyerProfileResult.getKrisFlyerProfile().getNominees(), nomineeId, numberOfInfants);
                    // A null from the transformer means no nominee had this id.
                    if (passengerModel != null) {
                        return new NomineePassengerResult(true, passengerModel);
                    }
                    return new NomineePassengerResult(false, null);
                });
    }

    /**
     * Same flow as the adult lookup, but it builds a ChildPassengerModel and has no infant count.
     */
    public Single<NomineePassengerResult> getChildPassengerModelFromKfProfile(String nomineeId) {
        return krisFlyerProvider
                .getProfile()
                .map(krisFlyerProfileResult -> {
                    ChildPassengerModel passengerModel = nomineePassengerTransformer.transformToChild(krisFlyerProfileResult.getKrisFlyerProfile().getNominees(), nomineeId);
                    if (passengerModel != null) {
                        return new NomineePassengerResult(true, passengerModel);
                    }
                    return new NomineePassengerResult(false, null);
                });
    }

    /**
     * Same flow as the child lookup, but it builds an InfantPassengerModel.
     */
    public Single<NomineePassengerResult> getInfantPassengerModelFromKfProfile(String nomineeId) {
        return krisFlyerProvider
                .getProfile()
                .map(krisFlyerProfileResult -> {
                    InfantPassengerModel passengerModel = nomineePassengerTransformer.transformToInfant(krisFlyerProfileResult.getKrisFlyerProfile().getNominees(), nomineeId);
                    if (passengerModel != null) {
                        return new NomineePassengerResult(true, passengerModel);
                    }
                    return new NomineePassengerResult(false, null);
                });
    }

    /**
     * A signed-out user gets an empty list, so the dropdown has no entries. A signed-in user gets
     * the adult entries minus any whose id is excluded.
     */
    public Single<List<DropdownViewModel<String>>> getTravellingPassengerViewModels(ArrayList<String> excludedTravellingPassengers) {
        return krisFlyerProvider.getProfile()
                .map(krisFlyerProfileResult -> {
                    // The profile is read only after this check, so signed-out results never touch
                    // it.
                    if (krisFlyerProfileResult.isLoggedIn()) {
                        KrisFlyerProfile krisFlyerProfile = krisFlyerProfileResult.getKrisFlyerProfile();
                        List<DropdownViewModel<String>> adultPassengerViewModels = travellingPassengerViewModelFactory.getAdultPassengerViewModels(krisFlyerProfile);
                        return filterByTravellingPassengers(adultPassengerViewModels, excludedTravellingPassengers);
                    }
                    // Collections.emptyList is immutable, so callers must not add to the returned
                    // list.
                    return Collections.emptyList();
                });
    }

    /**
     * Same rule as the adult list, using the factory's child entries.
     */
    public Single<List<DropdownViewModel<String>>> getChildTravellingPassengerViewModels(ArrayList<String> excludedTravellingPassengers) {
        return krisFlyerProvider.getProfile()
                .map(krisFlyerProfileResult -> {
                    if (krisFlyerProfileResult.isLoggedIn()) {
                        KrisFlyerProfile krisFlyerProfile = krisFlyerProfileResult.getKrisFlyerProfile();
                        List<DropdownViewModel<String>> adultPassengerViewModels = travellingPassengerViewModelFactory.getChildPassengerViewModels(krisFlyerProfile);
                        return filterByTravellingPassengers(adultPassengerViewModels, excludedTravellingPassengers);
                    }
                    return Collections.emptyList();
                });

    }

    /**
     * Same rule as the adult list, using the factory's infant entries.
     */
    public Single<List<DropdownViewModel<String>>> getInfantTravellingPassengerViewModels(ArrayList<String> excludedTravellingPassengers) {
        return krisFlyerProvider.getProfile()
                .map(krisFlyerProfileResult -> {
                    if (krisFlyerProfileResult.isLoggedIn()) {
                        KrisFlyerProfile krisFlyerProfile = krisFlyerProfileResult.getKrisFlyerProfile();
                        List<DropdownViewModel<String>> adultPassengerViewModels = travellingPassengerViewModelFactory.getInfantPassengerViewModels(krisFlyerProfile);
                        return filterByTravellingPassengers(adultPassengerViewModels, excludedTravellingPassengers);
                    }
                    return Collections.emptyList();
                });

    }

    /**
     * Keeps entries whose item id is not in the exclusion list and preserves their order. For
     * example, ids "1", "2", "3" with exclusions ["2"] give "1", "3".
     */
    private List<DropdownViewModel<String>> filterByTravellingPassengers(List<DropdownViewModel<String>> adultPassengerViewModels, ArrayList<String> selectedTravellingPassenger) {
        // With no exclusions, the input list itself is returned rather than a new list.
        if (selectedTravellingPassenger == null || selectedTravellingPassenger.size() <= 0) {
            return adultPassengerViewModels;
        }

        List<DropdownViewModel<String>> newAdultPassengerViewModels = new ArrayList<>();
        for (DropdownViewModel<String> viewModel : adultPassengerViewModels) {
            // contains compares with String.equals, so ids must match exactly.
            if (!selectedTravellingPassenger.contains(viewModel.getItemId())) {
                newAdultPassengerViewModels.add(viewModel);
            }
        }
        return newAdultPassengerViewModels;
    }
}
