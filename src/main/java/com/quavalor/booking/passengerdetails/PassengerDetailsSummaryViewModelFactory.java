/*
 * Builds the ordered row list for the passenger details summary screen from the passenger count,
 * the passenger models saved so far and two confirmation flags. generateViewModels emits a header,
 * then one row per passenger slot, then a passport row, then a confirmation block, then footer and
 * submit rows. Each passenger row is either a default placeholder or a transform of the saved
 * model. The confirmation block's checkbox text and the extra mandatory document row depend on the
 * trip's country checks and on whether any passenger is under 18.
 */
package com.quavalor.booking.passengerdetails;

import android.support.annotation.Nullable;
import android.support.v4.util.SparseArrayCompat;

import com.quavalor.R;
import com.quavalor.booking.passengerdetails.list.PassengerDetailsSummaryViewModel;
import com.quavalor.booking.passengerdetails.list.confirmation.ConfirmationViewModel;
import com.quavalor.booking.passengerdetails.list.footer.FooterViewModel;
import com.quavalor.booking.passengerdetails.list.header.HeaderViewModel;
import com.quavalor.booking.passengerdetails.list.mandatorydocument.MandatoryDocumentViewModel;
import com.quavalor.booking.passengerdetails.list.passenger.PassengerListViewModel;
import com.quavalor.booking.passengerdetails.list.privacypolicy.PrivacyPolicyViewModel;
import com.quavalor.booking.passengerdetails.list.submit.SubmitViewModel;
import com.quavalor.booking.passengerdetails.list.validpassport.PassengerValidPassportViewModel;
import com.quavalor.booking.passengerdetails.passenger.BasePassengerModel;
import com.quavalor.booking.passengerdetails.passenger.PassengerListViewModelTransformer;
import com.quavalor.flightsearch.PassengerCountModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PassengerDetailsSummaryViewModelFactory {
  private final DefaultPassengerListViewModelFactory defaultPassengerListViewModelFactory;
  private final PassengerListViewModelTransformer passengerListViewModelTransformer;
  private final PassengerEdgeCasesHelper passengerEdgeCasesHelper;
  private final PassengerAgeHelper passengerAgeHelper;
  private final PassengerModelValidator passengerModelValidator;

  @Inject
  public PassengerDetailsSummaryViewModelFactory(
      DefaultPassengerListViewModelFactory defaultPassengerListViewModelFactory,
      PassengerListViewModelTransformer passengerListViewModelTransformer,
      PassengerEdgeCasesHelper passengerEdgeCasesHelper,
      PassengerAgeHelper passengerAgeHelper,
      PassengerModelValidator passengerModelValidator) {
    this.defaultPassengerListViewModelFactory = defaultPassengerListViewModelFactory;
    this.passengerListViewModelTransformer = passengerListViewModelTransformer;
    this.passengerEdgeCasesHelper = passengerEdgeCasesHelper;
    this.passengerAgeHelper = passengerAgeHelper;
    this.passengerModelValidator = passengerModelValidator;
  }

  /**
   * passengerModels is keyed by 1-based passenger position. For example, with a total count of 2
   * and no country match, the result has 8 entries: header, passenger 1, passenger 2, passport,
   * confirmation, privacy policy, footer, submit. With a total of 0 there are 6 entries.
   */
  public List<PassengerDetailsSummaryViewModel> generateViewModels(PassengerCountModel passengerCountModel,
                                                                   SparseArrayCompat<BasePassengerModel> passengerModels,
                                                                   boolean isConfirmationChecked,
                                                                   boolean isConfirmationEnabled) {
    List<PassengerDetailsSummaryViewModel> viewModels = new ArrayList<>();

    viewModels.add(new HeaderViewModel());

    // The total count alone bounds the loop, so models stored under keys above it are never shown.
    int totalPassengers = passengerCountModel.getTotalCount();

    for (int i = 1 ; i <= totalPassengers ; i++) {
      // SparseArrayCompat.get returns null for a missing key, which leads to a default row for
      // that slot.
      BasePassengerModel passengerModel = passengerModels.get(i);
      PassengerListViewModel viewModel =
          generatePassengerListViewModel(
              passengerCountModel,
              passengerModel,
              i > 1 ? passengerModels.get(i - 1) : null,
              i,
              isConfirmationEnabled);
      viewModels.add(viewModel);
    }

    viewModels.add(new PassengerValidPassportViewModel());
    addConfirmationViewModels(
        viewModels,
        passengerModels,
        totalPassengers,
        isConfirmationChecked,
        isConfirmationEnabled);
    viewModels.add(new FooterViewModel());
    viewModels.add(new SubmitViewModel());

    return viewModels;
  }

  /**
   * Returns the transformed saved model when one exists. Otherwise it returns a default row whose
   * editable flag comes from the slot's position and the previous passenger's state.
   */
  private PassengerListViewModel generatePassengerListViewModel(PassengerCountModel passengerCountModel,
                                                                @Nullable BasePassengerModel passengerModel,
                                                                @Nullable BasePassengerModel previousPassenger,
                                                                int index,
                                                                boolean isConfirmationEnabled) {
    // For example, index 3 with passenger 2 saved and complete is editable. Index 3 with passenger
    // 2 missing, or saved but incomplete, is not. Index 1 is always editable.
    if (passengerModel == null) {
      // The first passenger, or one after a completed passenger, is editable
      return defaultPassengerListViewModelFactory.create(
          passengerCountModel,
          index,
          index == 1 || (previousPassenger != null && passengerModelValidator.isComplete(previousPassenger)),
          !isConfirmationEnabled
      );
    } else {
      // A saved model goes through the transformer whether or not it is complete.
      return passengerListViewModelTransformer.transform(passengerModel);
    }
  }

  /**
   * The last parameter receives the caller's isConfirmationEnabled value unchanged.
   */
  private void addConfirmationViewModels(List<PassengerDetailsSummaryViewModel> viewModels,
                                         SparseArrayCompat<BasePassengerModel> passengerModels,
                                         int totalPassengerCount,
                                         boolean isConfirmationChecked,
                                         boolean isAllPassengerConfirmed) {
    // South Africa is checked before Brazil, so a trip matching both with a minor gets the South
    // Africa text. The minor scan runs only after a country check passes.
    if (passengerEdgeCasesHelper.checkOdInfoIsSouthAfrica()
        && includesUnder18Passenger(passengerModels, totalPassengerCount)) {
      viewModels.add(
          new ConfirmationViewModel(
              isConfirmationChecked, isAllPassengerConfirmed,
              R.string.cib_passenger_details_summary_south_africa_combined_checkbox));
      viewModels.add(new PrivacyPolicyViewModel());
      viewModels.add(new MandatoryDocumentViewModel());
    } else if (passengerEdgeCasesHelper.checkOdInfoIsBrazil()
        && includesUnder18Passenger(passengerModels, totalPassengerCount)) {
      viewModels.add(
          new ConfirmationViewModel(
              isConfirmationChecked, isAllPassengerConfirmed,
              R.string.cib_passenger_details_summary_brazil_combined_checkbox));
      viewModels.add(new PrivacyPolicyViewModel());
      viewModels.add(new MandatoryDocumentViewModel());
    } else {
      viewModels.add(
          new ConfirmationViewModel(
              isConfirmationChecked, isAllPassengerConfirmed,
              R.string.cib_passenger_details_summary_combined_checkbox));
      viewModels.add(new PrivacyPolicyViewModel());
    }
  }

  /**
   * Scans positions 1 through the total count and stops at the first passenger under 18. Missing
   * slots are passed to the age helper as null, so how they count depends on that helper.
   */
  private boolean includesUnder18Passenger(SparseArrayCompat<BasePassengerModel> passengerModels, int totalPassengerCount) {
    for (int i = 1 ; i <= totalPassengerCount ; i++) {
      BasePassengerModel passengerModel = passengerModels.get(i);
      if (passengerAgeHelper.isPassengerUnder18(passengerModel)) {
        return true;
      }
    }
    return false;
  }
}
