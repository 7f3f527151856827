/*
 * Turns card number field events into a stream of SurchargeCardNumberResult values, checking the
 * number only when the field is neither prefilled nor focused. Valid numbers become
 * SurchargeCardNumber and an invalid number becomes NoCardNumber.
 */
package com.quavalor.booking.payment.details.surcharge;

import com.quavalor.booking.payment.details.CardNumberValidator;

import io.reactivex.Observable;
import io.reactivex.observables.GroupedObservable;

import javax.inject.Inject;

public class BookingSurchargeCardNumberValidationProvider {

  private final CardNumberValidator cardNumberValidator;

  @Inject
  public BookingSurchargeCardNumberValidationProvider(CardNumberValidator cardNumberValidator) {
    this.cardNumberValidator = cardNumberValidator;
  }

  /**
   * Results are grouped by validity. The true group passes through getSurchargeCardNumberResult,
   * while the false group maps to one NoCardNumber when it is first created, so later invalid
   * numbers emit nothing more. Example: valid A, then invalid B, then valid A again emits
   * SurchargeCardNumber(A) and NoCardNumber. The second A is dropped because the true group's last
   * value is still A.
   */
  public Observable<SurchargeCardNumberResult> getCardNumberResult(Observable<Boolean> prefilledUpdate,
                                                                   Observable<Boolean> focusUpdate,
                                                                   Observable<CharSequence> textUpdates) {
    // combineLatest emits nothing until all three sources have emitted once, then re-emits on any
    // change. A focus change alone therefore re-checks the current text.
    return Observable
        .combineLatest(prefilledUpdate, focusUpdate, textUpdates,
            (isPrefilled, focused, cardNumber) -> new CardNumberFieldState(isPrefilled, focused, cardNumber.toString()))
        .filter(state -> !state.isPrefilled())
        .filter(state -> !state.isFocused())
        .map(CardNumberFieldState::getCardNumber)
        .groupBy(cardNumberValidator::validate)
        .flatMap(booleanObs -> booleanObs.getKey() ? getSurchargeCardNumberResult(booleanObs) : Observable.just(new SurchargeCardNumberResult.NoCardNumber()));
  }

  private Observable<SurchargeCardNumberResult> getSurchargeCardNumberResult(
      GroupedObservable<Boolean, String> booleanObs) {
    return booleanObs
        .distinctUntilChanged()
        .<SurchargeCardNumberResult>map(SurchargeCardNumberResult.SurchargeCardNumber::new)
        .onErrorReturnItem(new SurchargeCardNumberResult.NoCardNumber());
  }

  /**
   * Holds the three latest field values for one combineLatest emission.
   */
  static class CardNumberFieldState {
    private boolean isPrefilled;
    private boolean isFocused;
    private String cardNumber;

    public CardNumberFieldState(boolean isPrefilled, boolean isFocused, String cardNumber) {
      this.isPrefilled = isPrefilled;
      this.isFocused = isFocused;
      this.cardNumber = cardNumber;
    }

    public boolean isPrefilled() {
      return isPrefilled;
    }

    public boolean isFocused() {
      return isFocused;
    }

    public String getCardNumber() {
      return cardNumber;
    }
  }
}
