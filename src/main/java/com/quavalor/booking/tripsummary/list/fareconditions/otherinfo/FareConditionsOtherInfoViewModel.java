/*
 * Carries one string resource id for an other-information row and reports
 * FARE_CONDITION_OTHER_INFO as its view type. The id is set in the constructor, has no setter, and
 * is read back by the holder's bindView.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.otherinfo;

import android.support.annotation.StringRes;

import com.quavalor.booking.tripsummary.list.TripSummaryListViewModel;
import com.quavalor.booking.tripsummary.list.TripSummaryListViewType;

public class FareConditionsOtherInfoViewModel extends TripSummaryListViewModel {

  @StringRes private int otherInformation;

  public FareConditionsOtherInfoViewModel(@StringRes int otherInformation) {
    this.otherInformation = otherInformation;
  }

  @Override
  public int getType() {
    return TripSummaryListViewType.FARE_CONDITION_OTHER_INFO;
  }

  @StringRes
  public int getOtherInformation() {
    return otherInformation;
  }
}
