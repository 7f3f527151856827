/*
 * Builds the travelling-passenger dropdown options from a KrisFlyerProfile as separate adult,
 * child and infant lists. Each option pairs an item id with a display name formatted by
 * NameFormatter. Nominees go into a list according to PassengerAgeHelper's check on their date of
 * birth, and each nominee's id is the nominee id as a string. The adult list always starts with
 * the profile holder and ends with the not-a-nominee entry. The child and infant lists get that
 * closing entry only when at least one nominee qualifies, so they can come back empty.
 */
package com.quavalor.checkin.passengerdetails.info;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.widgets.DropdownViewModel;
import com.quavalor.booking.passengerdetails.PassengerAgeHelper;
import com.quavalor.common.NameFormatter;
import com.quavalor.krisflyer.KrisFlyerProfile;
import com.quavalor.krisflyer.Nominee;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TravellingPassengerViewModelFactory {

  private final Context context;
  private final NameFormatter nameFormatter;
  private final PassengerAgeHelper passengerAgeHelper;

  /**
   * These values are item ids, not display text; display text for the closing entry comes from a
   * string resource.
   */
  public static final String LEAD_PASSENGER = "Lead Passenger";
  public static final String NOMINEE = "Nominee";
  public static final String NOT_A_NOMINEE = "Not a Nominee";

  @Inject
  public TravellingPassengerViewModelFactory(Context context, NameFormatter nameFormatter, PassengerAgeHelper passengerAgeHelper) {
    this.context = context;
    this.nameFormatter = nameFormatter;
    this.passengerAgeHelper = passengerAgeHelper;
  }

  /**
   * Entries follow a fixed order: lead passenger, then adult nominees in profile order, then
   * not-a-nominee. For example, a profile with two adult nominees and one child nominee yields
   * four entries here.
   */
  public List<DropdownViewModel<String>> getAdultPassengerViewModels(KrisFlyerProfile profile) {
    ArrayList<DropdownViewModel<String>> adultPassengersList = new ArrayList<>();
    String passengerName = getLeadPassengerName(profile);
    DropdownViewModel<String> leadPassenger = new DropdownViewModel<>(LEAD_PASSENGER, passengerName);
    adultPassengersList.add(leadPassenger);

    List<Nominee> nominees = profile.getNominees();
    // Appends to adultPassengersList in place; a null or empty nominee list adds nothing, which
    // leaves only the lead passenger and the closing entry.
    getRedemptionNomineesName(nominees, adultPassengersList);
    String option = context.getString(R.string.cib_passenger_details_form_travelling_passenger_not_nominee_dropdown);
    DropdownViewModel<String> notANominee = new DropdownViewModel<>(NOT_A_NOMINEE, option);
    adultPassengersList.add(notANominee);

    return adultPassengersList;
  }

  /**
   * Only nominees are included here, never the lead passenger. If no nominee passes
   * isChildPassenger, the result is an empty list without the closing entry.
   */
  public List<DropdownViewModel<String>> getChildPassengerViewModels(KrisFlyerProfile profile) {
    List<DropdownViewModel<String>> childPassengersList = new ArrayList<>();
    List<Nominee> nominees = profile.getNominees();
    // A null nominee list is treated the same as an empty one.
    if (nominees != null && !nominees.isEmpty()) {
      for (Nominee singleNominee : nominees) {
        if (passengerAgeHelper.isChildPassenger(singleNominee.getDateOfBirth())) {
          String passengerName = nameFormatter.getFullName(singleNominee.getTitle(), singleNominee.getFirstName(), singleNominee.getLastName());
          DropdownViewModel<String> nomineePassenger =
              new DropdownViewModel<>(String.valueOf(singleNominee.getNomineeId()), passengerName);
          childPassengersList.add(nomineePassenger);
        }
      }
    }
    // Adding the closing option only after at least one child keeps the list empty when no nominee
    // qualifies.
    if (!childPassengersList.isEmpty()) {
      String option = context.getString(R.string.cib_passenger_details_form_travelling_passenger_not_nominee_dropdown);
      DropdownViewModel<String> notANominee = new DropdownViewModel<>(NOT_A_NOMINEE, option);
      childPassengersList.add(notANominee);
    }

    return childPassengersList;
  }

  /**
   * Works the same way as the child list, but filters with isInfantPassenger instead.
   */
  public List<DropdownViewModel<String>> getInfantPassengerViewModels(KrisFlyerProfile profile) {
    List<DropdownViewModel<String>> infantPassengersList = new ArrayList<>();
    List<Nominee> nominees = profile.getNominees();
    if (nominees != null && !nominees.isEmpty()) {
      for (Nominee singleNominee : nominees) {
        if (passengerAgeHelper.isInfantPassenger(singleNominee.getDateOfBirth())) {
          String passengerName = nameFormatter.getFullName(singleNominee.getTitle(), singleNominee.getFirstName(), singleNominee.getLastName());
          DropdownViewModel<String> nomineePassenger =
              new DropdownViewModel<>(String.valueOf(singleNominee.getNomineeId()), passengerName);
          infantPassengersList.add(nomineePassenger);
        }
      }
    }
    if (!infantPassengersList.isEmpty()) {
      String option = context.getString(R.string.cib_passenger_details_form_travelling_passenger_not_nominee_dropdown);
      DropdownViewModel<String> notANominee = new DropdownViewModel<>(NOT_A_NOMINEE, option);
      infantPassengersList.add(notANominee);
    }

    return infantPassengersList;
  }

  /**
   * Returns nothing; it appends one entry for each adult nominee to nomineeNames, keeping nominee
   * order, and skips null or empty input.
   */
  private void getRedemptionNomineesName(List<Nominee> nominees, ArrayList<DropdownViewModel<String>> nomineeNames) {
    if (nominees != null && !nominees.isEmpty()) {
      for (Nominee singleNominee : nominees) {
        if (passengerAgeHelper.isAdultPassenger(singleNominee.getDateOfBirth())) {
          String passengerName = nameFormatter.getFullName(singleNominee.getTitle(), singleNominee.getFirstName(), singleNominee.getLastName());
          DropdownViewModel<String> nomineePassenger =
              new DropdownViewModel<>(String.valueOf(singleNominee.getNomineeId()), passengerName);
          nomineeNames.add(nomineePassenger);
        }
      }
    }
  }

  /**
   * The lead name comes from the profile's own title, first name and last name, formatted the same
   * way as the nominees' names.
   */
  private String getLeadPassengerName(KrisFlyerProfile profile) {
    return nameFormatter.getFullName(profile.getTitle(), profile.getFirstName(), profile.getLastName());
  }
}
