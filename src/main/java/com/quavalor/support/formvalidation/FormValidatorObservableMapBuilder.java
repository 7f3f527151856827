/*
 * Works like FormValidatorObservableBuilder, but stores each validation stream under a string key
 * in insertion order. buildMap emits the keys whose latest value is false. An empty list means
 * every check currently passes.
 */
package com.quavalor.support.formvalidation;

import android.support.annotation.CheckResult;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FormValidatorObservableMapBuilder {

  private final FormValidator validator;
  /**
   * Insertion order lets the position of each value in combineLatest's array match the key at the
   * same position in keySet. Putting an existing key again replaces its stream but keeps its
   * original position.
   */
  private final LinkedHashMap<String, Observable<Boolean>> validationObservablesMap;

  public FormValidatorObservableMapBuilder(FormValidator validator) {
    this.validationObservablesMap = new LinkedHashMap<>();
    this.validator = validator;
  }

  @CheckResult
  public FormValidatorObservableMapBuilder hasValue(String key, Observable<CharSequence> valueObservable) {
    validationObservablesMap.put(key, validator.hasValue(valueObservable));
    return this;
  }

  @CheckResult
  public FormValidatorObservableMapBuilder hasSelection(String key, Observable<Integer> valueObservable) {
    Observable<Boolean> validateSelectionObservable = valueObservable.map(position -> position != -1);
    validationObservablesMap.put(key, validateSelectionObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableMapBuilder isChecked(String key, Observable<Boolean> valueObservable) {
    validationObservablesMap.put(key, valueObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableMapBuilder withValid(String key, Observable<Boolean> validationObservable) {
    validationObservablesMap.put(key, validationObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableMapBuilder withValidIfNotSelected(String key, Observable<Boolean> validationObservable, Observable<Boolean> isSelected) {
    Observable<Boolean> validateSelectedAndValidObservable = Observable.
            combineLatest(validationObservable,
                    isSelected,
                    validIfSelectedValidator());
    validationObservablesMap.put(key, validateSelectedAndValidObservable);
    return this;
  }

  @CheckResult
  public FormValidatorObservableMapBuilder withValidMap(Map<String, Observable<Boolean>> validationObservableMap) {
    validationObservablesMap.putAll(validationObservableMap);
    return this;
  }

  @CheckResult
  public Observable<List<ValidationResult>> buildMap() {
    Function<Object[], List<ValidationResult>> combiner = values -> {
      int idx = 0;
      List<ValidationResult> validationMapList = new ArrayList<>();
      for (Object value : values) {
        Boolean boolVal = (Boolean) value;
        if (!boolVal) {
          // The key set is copied for each failing value. For example, keys [name, email, terms]
          // with values [true, false, false] produce results for email and terms.
          String key = new ArrayList<>(validationObservablesMap.keySet()).get(idx);
          ValidationResult validationResult = new ValidationResult(key, false);
          validationMapList.add(validationResult);
        }
        idx++;
      }
      return validationMapList;
    };

    // The list comparison uses ValidationResult's inherited identity equals, so
    // distinctUntilChanged drops a repeat only when both lists are empty.
    return Observable.combineLatest(validationObservablesMap.values(), combiner).distinctUntilChanged();
  }


  private BiFunction<Boolean, Boolean, Boolean> validIfSelectedValidator() {
    return (valid, selected) -> selected || valid;
  }

  /**
   * Created only for failing keys, so isValid is false in every instance buildMap emits.
   */
  public static class ValidationResult {
    String identifier;
    boolean isValid;

    public ValidationResult(String identifier, boolean isValid) {
      this.identifier = identifier;
      this.isValid = isValid;
    }

    public String getIdentifier() {
      return identifier;
    }

    public boolean isValid() {
      return isValid;
    }
  }

}
