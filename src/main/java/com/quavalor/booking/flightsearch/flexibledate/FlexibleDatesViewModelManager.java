/*
 * Marks which flexible-date list items are selected by comparing each item's date strings with the
 * chosen dates, and remembers whether any price cell was ever selected. Both select methods update
 * the items in place and return the same list they received. The remembered flag is set only by
 * selectReturnFlexibleDates and, once true, stays true for the life of the instance.
 */
package com.quavalor.booking.flightsearch.flexibledate;

import com.quavalor.booking.flightsearch.flexibledate.list.FlexibleDateViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.departheader.DepartDateHeaderViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.price.PriceViewModel;
import com.quavalor.booking.flightsearch.flexibledate.list.returnheader.ReturnDateHeaderViewModel;

import java.util.List;

import javax.inject.Inject;

public class FlexibleDatesViewModelManager {

    private boolean areFlightsSelected = false;

    @Inject
    public FlexibleDatesViewModelManager() {
    }

    public List<FlexibleDateViewModel> selectReturnFlexibleDates(List<FlexibleDateViewModel> allViewModels, String departureStartItem, String returnStartItem, String tripTypeCode) {
        for (FlexibleDateViewModel viewModels : allViewModels) {
            if (viewModels instanceof ReturnDateHeaderViewModel) {
                ReturnDateHeaderViewModel returnDateHeaderViewModel = ((ReturnDateHeaderViewModel) viewModels);
                returnDateHeaderViewModel.setSelected(returnDateHeaderViewModel.getReturnDate().equals(returnStartItem));
            }
            if (viewModels instanceof PriceViewModel) {

                PriceViewModel priceViewModel = (PriceViewModel) viewModels;



                // For round trip "R", a cell is selected only when both dates match. For one way
                // "O", only the departure date must match, so every cell with that departure date
                // is selected whatever its return date. Any other code leaves price cells
                // untouched, and tripTypeCode must not be null.
                if(tripTypeCode.equals("R")) {
                    boolean selected = priceViewModel.getDepartureDate().equals(departureStartItem)
                            && priceViewModel.getReturnDate().equals(returnStartItem);
                    ((PriceViewModel) viewModels).setSelected(selected);

                    setAreFlightsSelected(selected);

                } else if(tripTypeCode.equals("O")) {
                    ((PriceViewModel) viewModels).setSelected(priceViewModel.getDepartureDate().equals(departureStartItem));

                    setAreFlightsSelected(priceViewModel.getDepartureDate().equals(departureStartItem));

                }
            }
        }
        return allViewModels;
    }

    public List<FlexibleDateViewModel> selectDepartureFlexibleDates(List<FlexibleDateViewModel> allViewModels, String departureStartItem) {
        for (int i = 0; i <= allViewModels.size() - 1; i++) {
            // Only depart headers change here; price cells and return headers keep their current
            // selection.
            if(allViewModels.get(i) instanceof DepartDateHeaderViewModel) {
                DepartDateHeaderViewModel departDateHeaderViewModel = ((DepartDateHeaderViewModel) (allViewModels).get(i));
                departDateHeaderViewModel.setSelected(departDateHeaderViewModel.getDepartureDate().equals(departureStartItem));
            }
        }

        return allViewModels;
    }

    /**
     * The flag only latches upward: a false argument never clears it, so a later call that selects
     * nothing still leaves areFlightsSelected true.
     */
    private void setAreFlightsSelected(boolean flightsSelected) {
        if(flightsSelected) {
            areFlightsSelected = true;
        }
    }

    public boolean areFlightsSelected() {
        return areFlightsSelected;
    }
}
