package com.quavalor.support.formvalidation;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import javax.inject.Inject;

/**
 * Turns field streams into Boolean validity streams. Each method only maps or combines streams and
 * never subscribes.
 */
public class FormValidator {

  @Inject
  public FormValidator() {
  }

  //Returns Observable<Boolean> that will determine if input has value
  public Observable<Boolean> hasValue(Observable<CharSequence> input) {
    // Whitespace-only text counts as empty, so "  " gives false.
    return input
        .map(charSequence -> charSequence.toString().trim().length() != 0);
  }

  public Observable<Boolean> isValid(Observable<Boolean> input) {
    return input.map(validated -> validated);
  }

  //Returns Observable<Boolean> that will determine if input length satisfies the minimum length requirement
  public Observable<Boolean> hasMinimumLengthValidator(Observable<CharSequence> input, final int minimumLength) {
    // Empty text passes so that a blank optional field is not flagged. With minimumLength 3, "ab"
    // gives false and " abc " gives true once trimmed.
    return input
        .map(CharSequence::toString)
        .map(String::trim)
        .map(trimmedInput -> trimmedInput.length() == 0 || trimmedInput.length() >= minimumLength);
  }

  /**
   * Both bounds are inclusive and apply to the trimmed length. Empty text passes whatever the
   * range.
   */
  public Observable<Boolean> hasValueLengthInRangeValidator(Observable<CharSequence> input, final int minLength, final int maxLength) {
    return input
            .map(CharSequence::toString)
            .map(String::trim)
            .map(trimmedInput -> trimmedInput.length() == 0 ||
                    (trimmedInput.length() >= minLength &&
                    trimmedInput.length() <= maxLength));
  }

  /**
   * Returns Observable<Boolean> gives a TRUE value only if given hasFocus Observable brings a FALSE value
   * AND
   * given input has no value.
   *
   * @return Observable<Boolean>
   */
  public Observable<Boolean> hasError(Observable<CharSequence> input, Observable<Boolean> hasFocus) {
    // Emits nothing until both hasFocus and input have emitted at least once.
    return Observable.combineLatest(hasFocus, hasValue(input), this::showError);

  }

  /**
   * Returns Observable<Boolean> gives a TRUE value if given hasFocus Observable brings a TRUE value
   * OR
   * given validation Observable brings a TRUE value.
   *
   * @return Observable<Boolean>
   */
  public Observable<Boolean> isValidWhenNotFocused(Observable<Boolean> validation, Observable<Boolean> hasFocus) {
    // A focused field counts as valid, so a failure only shows once the user leaves the field.
    return Observable.combineLatest(validation, hasFocus, this::whenNotFocused);
  }

  /**
   * Returns Observable<Boolean> that is true only when the validation is valid and hasFocus brings a FALSE value
   * @return Observable<Boolean>
   */
  public Observable<Boolean> isValidAndFocusChanges(Observable<Boolean> validation, Observable<Boolean> hasFocus){
    // True only when the value is valid and the field has lost focus, so a valid value typed while
    // focused still gives false.
    return Observable.combineLatest(validation, hasFocus, this::isValidAndFocused);
  }

  /**
   * Returns Observable<Boolean> gives a TRUE value if given isDisplayed Observable brings a TRUE value
   * OR
   * given validation Observable brings a TRUE value.
   */
  public Observable<Boolean> isValidWhenNotDisplayed(Observable<Boolean> validation, Observable<Boolean> isDisplayed) {
    return Observable.combineLatest(validation, isDisplayed, this::whenNotDisplayed);
  }

  //Returns Observable<Boolean> that will determine if input satisfies the format specified in pattern
  public Observable<Boolean> hasFormat(Observable<CharSequence> input, Function<CharSequence, Boolean> charSequenceMatchFunction) {
    // An exception thrown by the match function ends the stream with an error.
    return input.map(charSequenceMatchFunction);
  }


  /*non public functions*/
  private boolean whenNotFocused(boolean valid, boolean hasFocus) {
    return valid || hasFocus;
  }
  private boolean isValidAndFocused(boolean valid, boolean hasFocus) {
    return valid && !hasFocus;
  }

  /**
   * Argument order follows the combineLatest call in hasError: focus first, then value.
   */
  private boolean showError(boolean hasFocus, boolean hasValue) {
    return !hasFocus && !hasValue;
  }

  private boolean whenNotDisplayed(boolean valid, boolean isDisplayed) {
    return valid || isDisplayed;
  }



}
