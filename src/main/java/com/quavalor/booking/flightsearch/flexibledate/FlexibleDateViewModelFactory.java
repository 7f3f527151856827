/*
 * Builds the flat lists of list-item view models for the round-trip flexible-date screen from a
 * FlexibleDatesTripSegment. generateDeparture reads only the first FlexibleDate and yields a blank
 * leading item followed by one depart-date header per column. generateReturn walks every later
 * FlexibleDate and emits a return-date header, then one price or not-available cell per column.
 * The two methods share only the injected context and formatters, so they can be called in either
 * order. Every item is created unselected, which leaves FlexibleDatesViewModelManager to mark
 * selections afterwards.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import android.content.Context;

import com.quavalor.R;
import com.quavalor.baseui.CurrencyFormatter;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.emptyheader.EmptyHeaderViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.notavailable.NotAvailableViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.returnheader.ReturnDateHeaderViewModel;
import com.quavalor.flightsearchresults.Column;
import com.quavalor.flightsearchresults.Currency;
import com.quavalor.flightsearchresults.FlexibleDate;
import com.quavalor.flightsearchresults.FlexibleDatesTripSegment;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FlexibleDateViewModelFactory {

    /**
     * DAY and DATE are display patterns in the usual date-format syntax: DAY gives the short
     * weekday name and DATE gives the day plus short month, such as "5 Mar". DATE_FORMAT describes
     * the yyyy-MM-dd shape of the raw date strings handed to the formatter.
     */
    private static final String DAY = "E";
    private static final String DATE = "d MMM";
    private static final String DATE_FORMAT = "yyyy-MM-dd";

    private final Context context;
    private final DateFormatter dateFormatter;
    private final CurrencyFormatter currencyFormatter;

    /**
     * The constructor is package-private, so outside this package instances come from injection or
     * from the factory class in the same package.
     */
    @Inject
    FlexibleDateViewModelFactory(Context context, DateFormatter dateFormatter, CurrencyFormatter currencyFormatter) {
        this.context = context;
        this.dateFormatter = dateFormatter;
        this.currencyFormatter = currencyFormatter;
    }

    public List<FlexibleDateViewModel> generateDeparture(FlexibleDatesTripSegment flexibleDatesTripSegment) {
        List<FlexibleDateViewModel> viewModels = new ArrayList<>();

        // The blank first item makes the departure list one longer than its column count. With
        // three columns it holds four items, the same length as each return row of one header plus
        // three cells, provided every FlexibleDate has the same column count.
        viewModels.add(new EmptyHeaderViewModel());

        // Only the first entry's columns define the departure dates, so the segment must hold at
        // least one FlexibleDate.
        FlexibleDate flexibleDate = flexibleDatesTripSegment.getFlexibleDates().get(0);

        for (Column column : flexibleDate.getColumns()) {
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

        // The loop starts at 1 because entry 0 supplies the departure headers, so a segment with a
        // single entry yields an empty list.
        for (int i = 1; i < flexibleDatesTripSegment.getFlexibleDates().size(); i++) {
            FlexibleDate flexibleDate = flexibleDatesTripSegment.getFlexibleDates().get(i);

            String formattedDate = dateFormatter.formatDateWithDefaultLocale(
                    flexibleDate.getReturnDate(),
                    DATE_FORMAT,
                    DATE);

            viewModels.add(new ReturnDateHeaderViewModel(flexibleDate.getReturnDate(),
                    context.getString(R.string.select_alt_dates_return),
                    context.getString(R.string.select_alt_dates_date_format, formattedDate),
                    dateFormatter.formatDateWithDefaultLocale(flexibleDate.getReturnDate(), DATE_FORMAT, DAY),
                    false));

            for (Column column : flexibleDate.getColumns()) {
                // A not-available column still adds one item, so each row keeps one cell per
                // column and stays aligned with the headers by position.
                if (column.getNotAvailable()) {
                    viewModels.add(new NotAvailableViewModel());
                } else {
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
        }

        return viewModels;
    }
}
