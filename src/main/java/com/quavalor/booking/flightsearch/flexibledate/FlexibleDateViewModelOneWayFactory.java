/*
 * Builds list-item view models for the one-way flexible-date screen from a
 * FlexibleDatesTripSegment. generateDeparture turns each column of the first FlexibleDate into a
 * depart-date header, with no blank leading item. generateReturn turns each column of the second
 * FlexibleDate into a price cell or a not-available cell, with no return-date header. Both methods
 * only read the segment and the injected formatters, so they can run in any order, and every item
 * is created unselected.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.notavailable.NotAvailableViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceViewModel;
import com.quavalor.flightsearchresults.Column;
import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.FlexibleDate;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlexibleDateViewModelOneWayFactory {

    private static final String DAY = "E";
    private static final String DATE = "d MMM";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private final Context context;
    private final DateFormatter dateFormatter;
    private final CurrencyFormatter currencyFormatter;

    @Inject
    public FlexibleDateViewModelOneWayFactory(Context context, DateFormatter dateFormatter, CurrencyFormatter currencyFormatter) {
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.currencyFormatter = currencyFormatter;
    }

    public List<FlexibleDateViewModel> generateDeparture(FlexibleDatesTripSegment flexibleDatesTripSegment) {


        List<FlexibleDateViewModel> viewModels = new ArrayList<>();


        FlexibleDate flexibleDate = flexibleDatesTripSegment.getFlexibleDates().get(0);


        // This loop produces exactly one header per column, so two columns give a two-item list.
        for(int i = 0; i < flexibleDate.getColumns().size(); i++) {
            Column column = flexibleDate.getColumns().get(i);
            String formattedDate = dateFormatter.formatDateWithDefaultLocale(
                    column.getDepartureDate(),
                    DATE_FORMAT,
                    DATE);
            viewModels.add(new DepartDateHeaderViewModel(column.getDepartureDate(),
                    context.getString(R.string.select_alt_dates_depart),
                    context.getString(R.string.select_alt_dates_date_format, formattedDate),
                    dateFormatter.formatDateWithDefaultLocale(column.getDepartureDate(), DATE_FORMAT, DAY),
                    false));
        }

        return viewModels;
    }

    public List<FlexibleDateViewModel> generateReturn(FlexibleDatesTripSegment flexibleDatesTripSegment,
                                                      Currency currency) {
        List<FlexibleDateViewModel> viewModels = new ArrayList<>();

        // This reads index 1 directly, so the segment must hold at least two FlexibleDate entries;
        // any entries after the second are ignored.
        FlexibleDate flexibleDate = flexibleDatesTripSegment.getFlexibleDates().get(1);

        for (Column column : flexibleDate.getColumns()) {
            // A not-available column still adds one item, keeping the cell count equal to the
            // column count. Cells therefore line up with the depart headers by position when both
            // entries have the same number of columns.
            if (column.getNotAvailable()) {
                viewModels.add(new NotAvailableViewModel());
            } else {
                // Each price cell pairs its own column's departure date with the second entry's
                // return date. For one-way selection, FlexibleDatesViewModelManager compares only
                // the departure date.
                viewModels.add(new PriceViewModel(
                        column.getDepartureDate(),
                        flexibleDate.getReturnDate(),
                        currency.getCurrencyCode(),
                        currencyFormatter.format(column.getPrice(), currency.getPrecision()),
                        currency.getPrecision(),
                        column.getLowestPrice(),
                        false));
            }
        }

        return viewModels;
    }
}
