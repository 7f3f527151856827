/*
 * Turns text-change streams from search fields into enabled states for a search button and pushes
 * each state to a callback. One overload needs both city fields to be non-blank, and the other
 * needs only a non-blank flight number.
 */
package com.quavalor.flightstatus;

import io.reactivex.Observable;

import javax.inject.Inject;

public class SearchButtonValidator {

    @Inject
    public SearchButtonValidator() {

    }

    public void validateSearchButton(SearchButtonEnableCallback callback, Observable<CharSequence> destinationCityTextChanges,
                                     Observable<CharSequence> originCityTextChanges) {
        // combineLatest emits nothing until both fields have emitted at least once, and after that
        // any change in either field re-evaluates both.
        final Observable<Boolean> buttonEnabled = Observable.combineLatest(
                isNotEmpty(destinationCityTextChanges),
                isNotEmpty(originCityTextChanges),
                (isDestinationCityFilled, isOriginCityFilled) -> (isDestinationCityFilled && isOriginCityFilled));

        buttonEnabled.subscribe(callback::setButtonEnabled);
    }

    public void validateSearchButton(SearchButtonEnableCallback callback, Observable<CharSequence> etFlightNumberTextChanges) {
        isNotEmpty(etFlightNumberTextChanges)
                .subscribe(callback::setButtonEnabled);
    }

    private Observable<Boolean> isNotEmpty(Observable<CharSequence> charSequenceObservable) {
        // Whitespace-only input, such as three spaces, trims to length 0 and counts as empty.
        return charSequenceObservable
                .map(input -> input.toString().trim().length() != 0);
    }
}
