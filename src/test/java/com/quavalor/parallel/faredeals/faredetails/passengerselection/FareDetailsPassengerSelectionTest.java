package com.quavalor.parallel.faredeals.faredetails.passengerselection;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Passengers of a fare deal: the search goes on when the party, infants included, is at least
 * the deal's minimum and at most the cabin's maximum; otherwise the traveller is asked first.
 */
public class FareDetailsPassengerSelectionTest {

    @Test
    public void thePartyMustFitTheDealsMinimumAndTheCabinsMaximum() {
        List<String> seen = new ArrayList<>();
        FareDetailsPassengerSelectionPresenter presenter = new FareDetailsPassengerSelectionPresenter();
        presenter.setView(new FareDetailsPassengerSelectionContract.View() {
            @Override
            public void proceed() {
                seen.add("proceed");
            }

            @Override
            public void showError() {
                seen.add("ask");
            }
        });

        presenter.setCabinClassCode("Y");
        presenter.setMinimumPassenger(2);
        presenter.clicksOnNext(1, 0, 0);
        presenter.clicksOnNext(2, 0, 0);
        presenter.clicksOnNext(1, 0, 1);
        presenter.clicksOnNext(9, 1, 0);

        presenter.setCabinClassCode("F");
        presenter.setMinimumPassenger(1);
        presenter.clicksOnNext(2, 1, 1);
        presenter.clicksOnNext(3, 1, 1);

        assertEquals("[ask, proceed, proceed, ask, proceed, ask]", seen.toString());
    }
}
