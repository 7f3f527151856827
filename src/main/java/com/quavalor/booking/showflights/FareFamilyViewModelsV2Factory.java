/*
 * Builds the view model for one fare family card: its code, localized name, background drawable,
 * selected flag, and a price label that shows the difference from a base minimum fare. The minimum
 * fare comes straight from the fare family, or, when recommendation ids are given, from
 * FareFamilyMinimumFareFinder over the family's allowed flights. Every collaborator is injected
 * once and reused for each card.
 */
package com.quavalor.booking.showflights;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.booking.flightselection.FareFamilyMinimumFareFinder;
import com.quavalor.flights.support.FareFamilyCode;
import com.quavalor.flights.support.FareFamilyCodeConverter;
import com.quavalor.flightsearch.flightselection.list.farefamily.FareFamilyBackgroundConverter;
import com.quavalor.flightsearch.v1.searchresults.list.farefamily.FareFamilyViewModelV2;
import com.quavalor.flightsearchresults.TripSegment;

import java.math.BigDecimal;
import java.util.List;

import javax.inject.Inject;

public class FareFamilyViewModelsV2Factory {

  private final Context context;
  private final FareFamilyBackgroundConverter backgroundConverter;
  private final CurrencyFormatter currencyFormatter;
  private final FareFamilyMinimumFareFinder fareFamilyMinimumFareFinder;
  private final FareFamilyCodeConverter fareFamilyCodeConverter;

  @Inject
  public FareFamilyViewModelsV2Factory(Context context,
      FareFamilyBackgroundConverter backgroundConverter, CurrencyFormatter currencyFormatter,
      FareFamilyMinimumFareFinder fareFamilyMinimumFareFinder,
      FareFamilyCodeConverter fareFamilyCodeConverter) {

    this.context = context;
    this.backgroundConverter = backgroundConverter;
    this.currencyFormatter = currencyFormatter;
    this.fareFamilyMinimumFareFinder = fareFamilyMinimumFareFinder;
    this.fareFamilyCodeConverter = fareFamilyCodeConverter;
  }

  @NonNull
  public FareFamilyViewModelV2 getFareFamilyViewModelV2(@FareFamilyCode String currentFareFamilyCode,
      int currencyExponent, TripSegment.FareFamily fareFamily, BigDecimal baseMinimumFare, List<Integer> recommendationIds) {

    // The background is chosen by cabin class, not by fare family code, so families in the same
    // cabin share a drawable.
    int background = backgroundConverter.getDrawable(fareFamily.getCabinClassCode());
    String fareFamilyCode = fareFamily.getFareFamilyCode();
    // The display name is a string resource looked up through the code converter and resolved with
    // the injected Context.
    String fareFamilyName =
        context.getString(fareFamilyCodeConverter.getFareFamilyStringRes(fareFamilyCode));
    // A null current code means that no card is selected.
    boolean selected = currentFareFamilyCode != null && currentFareFamilyCode.equals(fareFamilyCode);
    // Null or empty ids fall back to the family's own minimum fare. Otherwise only the fares of
    // the listed recommendations count.
    BigDecimal minimumFare =
        (recommendationIds == null) || (recommendationIds.size() == 0)
            ? fareFamily.getMinimumFare()
            : fareFamilyMinimumFareFinder.getMinimumFare(fareFamily.getAllowedFlights(), recommendationIds);
    // For example, a minimum of 120 against a base of 100 gives a gross of 20. With a base of
    // ZERO, the gross is the full minimum fare.
    BigDecimal fareGross = minimumFare.subtract(baseMinimumFare);

    // A zero base shows the plain price with no sign. Any other base puts "+" in front, marking
    // the amount as added to the base.
    String prefix = (baseMinimumFare.equals(BigDecimal.ZERO))
        ? "" : "+";

    // The label is the prefix followed by the formatted gross, so the example above gives "+"
    // before the formatted 20. The unformatted BigDecimal is stored next to it.
    return new FareFamilyViewModelV2(fareFamilyCode, fareFamilyName, background, selected,
        prefix + currencyFormatter.format(fareGross, currencyExponent), fareGross);
  }
}
