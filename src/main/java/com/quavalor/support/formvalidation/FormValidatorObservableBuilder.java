/*
 * Collects per-field Boolean validation streams and merges them into one stream that is true only
 * while the latest value of every collected stream is true. Each fluent method wraps a text,
 * selection or flag stream, often through FormValidator and FormValidationMatcherFactory, and
 * appends the result to a list. build joins that list with combineLatest. hasValue also records
 * its stream by source, so removeHasValueValidator can take it out again; that removal must happen
 * before build to change the merged stream.
 */
package com.quavalor.support.formvalidation;

import android.support.annotation.CheckResult;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FormValidatorObservableBuilder {

  private final FormValidator validator;
  private final FormValidationMatcherFactory matcherProvider;
  /**
   * Duplicates are kept, and order does not affect build's AND result.
   */
  private final List<Observable<Boolean>> validationObservables;
  /**
   * Calling hasValue twice with the same source keeps only the later stream here, while both
   * remain in validationObservables.
   */
  private final Map<Observable<CharSequence>, Observable<Boolean>> hasValueObservables = new HashMap<>();

  public FormValidatorObservableBuilder(FormValidator validator, FormValidationMatcherFactory matcherProvider) {
    this.validationObservables = new ArrayList<>();
    this.validator = validator;
    this.matcherProvider = matcherProvider;
  }

  @CheckResult
  public FormValidatorObservableBuilder hasValue(Observable<CharSequence> valueObservable) {
    Observable<Boolean> hasValueObservable = validator.hasValue(valueObservable);
    hasValueObservables.put(valueObservable, hasValueObservable);
    validationObservables.add(hasValueObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder hasOnlyEnglishAlphabet(Observable<CharSequence> valueObservable) {
    validationObservables.add(validator.hasFormat(valueObservable, matcherProvider.matchOnlyEnglishAlphabet()));
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder hasOnlySpecifiedSpecialCharacters(Observable<CharSequence> valueObservable) {
    validationObservables.add(validator.hasFormat(valueObservable, matcherProvider.matchOnlySpecifiedSpecialCharacters()));
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder hasSelection(Observable<Integer> valueObservable) {
    // Only -1 fails. For example, -1 gives false, while 0 and -2 give true.
    Observable<Boolean> validateSelectionObservable = valueObservable.map(position -> position != -1);
    validationObservables.add(validateSelectionObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder hasValueIfNotSelected(Observable<CharSequence> valueObservable, Observable<Boolean> isSelected) {
    // Passes whenever isSelected is true, whatever the text. With isSelected false and blank text
    // the result is false. Nothing is emitted until both streams have emitted.
    Observable<Boolean> validateSelectedAndValueObservable = Observable.
        combineLatest(validator.hasValue(valueObservable),
            isSelected,
            validIfSelectedValidator());
    validationObservables.add(validateSelectedAndValueObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder hasValueIfSelected(Observable<CharSequence> valueObservable, Observable<Boolean> isSelected) {
    // The reverse rule: text is required only while isSelected is true. For example, selected with
    // blank text gives false.
    Observable<Boolean> validateSelectedAndValueObservable = Observable.
        combineLatest(validator.hasValue(valueObservable),
            isSelected,
            hasValueIfSelectedValidator());
    validationObservables.add(validateSelectedAndValueObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder hasValueAndFormatIfNotSelected(Observable<CharSequence> valueObservable, Observable<Boolean> isSelected, Function<CharSequence, Boolean> charSequenceMatchFunction) {
    // All three streams must emit before the first result. A true isSelected skips both the value
    // check and the format check.
    Observable<Boolean> validateSelectedAndValueObservable = Observable.
            combineLatest(isSelected,
                    validator.hasValue(valueObservable),
                    validator.hasFormat(valueObservable, charSequenceMatchFunction),
                    (selected, hasValue, hasFormat) -> selected || (hasValue && hasFormat));
    validationObservables.add(validateSelectedAndValueObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder isChecked(Observable<Boolean> valueObservable) {
    validationObservables.add(valueObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder hasMinimumLength(Observable<CharSequence> valueObservable, int minimumLength) {
    // Blank input passes. With minimumLength 3, "  ab " trims to "ab" and fails, while "" passes.
    validationObservables.add(validator.hasMinimumLengthValidator(valueObservable, minimumLength));
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder hasValueLengthInRange(Observable<CharSequence> valueObservable, int minimumLength, int maxLength) {
    // Blank input passes; otherwise the trimmed length must lie within minimumLength..maxLength
    // inclusive.
    validationObservables.add(validator.hasValueLengthInRangeValidator(valueObservable, minimumLength, maxLength));
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder withValid(Observable<Boolean> validationObservable) {
    validationObservables.add(validationObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder withValidList(List<Observable<Boolean>> validationObservableList) {
    validationObservables.addAll(validationObservableList);
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder withValidIfNotSelected(Observable<Boolean> validationObservable, Observable<Boolean> isSelected) {
    Observable<Boolean> validateSelectedAndValidObservable = Observable.
            combineLatest(validationObservable,
                    isSelected,
                    validIfSelectedValidator());
    validationObservables.add(validateSelectedAndValidObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableBuilder withValidIfNotPrefilled(Observable<Boolean> validationObservable, Observable<Boolean> isPrefilled) {
    // Reuses validIfSelectedValidator, so a true isPrefilled makes this check pass regardless of
    // validationObservable.
    Observable<Boolean> validateSelectedAndValidObservable = Observable.
            combineLatest(validationObservable,
                    isPrefilled,
                    validIfSelectedValidator());
    validationObservables.add(validateSelectedAndValidObservable);
    return this;
  }

  @CheckResult
  public Observable<Boolean> build() {
    // Stops at the first false value. The cast requires every source to emit Boolean.
    Function<Object[], Boolean> combiner = values -> {
      for (Object value : values) {
        Boolean boolVal = (Boolean) value;
        if (!boolVal) {
          return false;
        }
      }
      return true;
    };
    // combineLatest waits until every source has emitted once. distinctUntilChanged passes on only
    // changes between true and false.
    return Observable.combineLatest(validationObservables, combiner).distinctUntilChanged();
  }

  public FormValidatorObservableBuilder removeHasValueValidator(Observable<CharSequence> valueObservable) {
    // With no hasValue entry for this source, the map returns null and the list stays unchanged;
    // otherwise the first matching stream is removed.
    validationObservables.remove(hasValueObservables.remove(valueObservable));
    return this;
  }

  /**
   * Counts every stream added so far, duplicates included.
   */
  public int getNumberOfValidator(){
    return validationObservables.size();
  }

  /**
   * Arguments arrive as (valid, selected), matching the combineLatest order used by the callers.
   */
  private BiFunction<Boolean, Boolean, Boolean> validIfSelectedValidator() {
    return (valid, selected) -> selected || valid;
  }

  private BiFunction<Boolean, Boolean, Boolean> hasValueIfSelectedValidator() {
    return (hasValue, selected) -> !selected || hasValue;
  }
}
