/*
 * Expiry-date variant of the validating edit text: it has the same optional empty and
 * minimum-length checks, plus a format check that runs ExpiryDateValidator on five-character
 * input. Instead of storing streams, it captures the whole subscription wiring in the
 * validationSetup runnable. The runnable runs once in setup and again on a reattach after a detach
 * has cleared disposables. The latest check results are ANDed into validStatus, and callers can
 * also force or clear the format error through showFormatErrorMessage and hideFormatErrorMessage.
 * The context must be an Activity whose application is SqApplication.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.payment.details.ExpiryDateValidator;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormValidationExpiryDateEditText extends SqMaterialEditText {

  @Inject FormValidator formValidator;
  @Inject FormValidationMatcherFactory matcherFactory;
  @Inject ExpiryDateValidator expiryDateValidator;

  /**
   * Created once in setup, outside the runnable, so its value survives a detach and reattach.
   */
  public BehaviorSubject<Boolean> hasUserInteraction;

  protected BehaviorSubject<Boolean> validStatus;
  protected int currentErrorType;
  protected CompositeDisposable disposables;
  /**
   * Null when the view is built without attributes, in which case nothing is ever subscribed.
   */
  private Runnable validationSetup;

  public FormValidationExpiryDateEditText(Context context) {
    super(context);
  }

  public FormValidationExpiryDateEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FormValidationExpiryDateEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    // Restores the validation subscriptions disposed on detach.
    if (validationSetup != null && disposables.size() == 0) {
      // A size of 0 means the last detach emptied the set. On the first attach the set still holds
      // setup's subscriptions, so nothing is subscribed twice.
      validationSetup.run();
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // clear() disposes the subscriptions but keeps the container usable for the next run of
    // validationSetup.
    disposables.clear();
  }

  @Override
  protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);
    super.setup(context, attrs, defStyleAttr);

    disposables = new CompositeDisposable();
    validStatus = BehaviorSubject.createDefault(false);
    currentErrorType = 0;

    if (attrs == null) {
      return;
    }

    // This reads the FormValidationEditText styleable; the formatType attribute is not used here.
    TypedArray attributes = context.getTheme()
        .obtainStyledAttributes(attrs, R.styleable.FormValidationEditText, defStyleAttr, 0);

    Observable<CharSequence> textChanges = RxTextView.textChanges(getEditText()).share();
    Observable<Boolean> focusChanges = RxView.focusChanges(getEditText()).skipInitialValue().share();

    hasUserInteraction = BehaviorSubject.createDefault(false);

    try {
      boolean hasMinimumLengthValidation = getMinimumLength(attributes) > 0;

      boolean shouldValidateEmpty = shouldValidateEmpty(attributes);
      // Created once, so a reattach keeps the last published value rather than restarting from
      // this default.
      validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty);

      // All attribute values are copied into locals before the runnable is built, because the
      // TypedArray is recycled in finally while the runnable runs again later.
      String emptyErrorMessage = getEmptyErrorMessage(attributes);
      int minimumLength = getMinimumLength(attributes);
      String minimumLengthErrorMessage = getMininumLengthErrorMessage(attributes);
      String formatErrorMessage = getFormatErrorMessage(attributes);

      validationSetup = () -> {
        // Each run subscribes afresh to the same shared text and focus streams.
        setupUserInteractionListener(focusChanges);
        List<Observable<Boolean>> validations = new ArrayList<>();
        if (shouldValidateEmpty) {
          validations.add(setupEmptyValidation(textChanges, focusChanges, emptyErrorMessage));
        }

        if (hasMinimumLengthValidation) {
          validations.add(setupMinimumLengthValidation(textChanges, focusChanges, minimumLength, minimumLengthErrorMessage));
        }
        validations.add(setupFormatValidation(textChanges, focusChanges, formatErrorMessage));

        setupCombinedValidStatus(validations);
      };
      // First run; any later run comes from onAttachedToWindow.
      validationSetup.run();
    } finally {
      attributes.recycle();
    }
  }

  public Observable<Boolean> onValidChanges() {
    return validStatus;
  }

  public void validateField() {
    requestFocus();
    clearFocus();
  }

  /**
   * Forces a format error from outside by publishing false, showing the message and recording type
   * 3. A later valid format result or hideFormatErrorMessage can then clear it.
   */
  public void showFormatErrorMessage(String message) {
    validStatus.onNext(false);
    showError(message);
    currentErrorType = 3;
  }

  /**
   * Clears only an error recorded as a format error, and unlike updateError it resets
   * currentErrorType to 0. validStatus is not set back to true here.
   */
  public void hideFormatErrorMessage() {
    if (currentErrorType == 3) {
      hideError();
      currentErrorType = 0;
    }
  }

  private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChanges,
                                           Observable<Boolean> focusChanges,
                                           String emptyErrorMessage) {
    Observable<Boolean> isValid = formValidator.hasValue(textChanges);

    updateErrorWhenFocusChange(isValid, focusChanges, emptyErrorMessage, 1);

    return isValid;
  }

  private Observable<Boolean> setupMinimumLengthValidation(Observable<CharSequence> textChanges,
      Observable<Boolean> focusChanges, int minimumLength, String minimumLengthErrorMessage) {

    Observable<Boolean> isValid = formValidator.hasMinimumLengthValidator(textChanges, minimumLength);

    updateErrorWhenFocusChange(isValid, focusChanges, minimumLengthErrorMessage, 2);

    return isValid;
  }

  // Only complete dates (five characters) are checked
  private Observable<Boolean> setupFormatValidation(Observable<CharSequence> textChanges,
                                            Observable<Boolean> focusChanges,
                                            String formatErrorMessage) {
    // Any other length emits nothing, so the last result stands. Typing the fifth character emits
    // the validator's answer, and deleting one emits nothing. Until five characters are first
    // reached, this check has not emitted, so combineLatest produces no combined value.
    Observable<Boolean> isValid = textChanges
        .filter(s -> s.length() == 5)
        .map(s -> expiryDateValidator.validate(s.toString()));

    updateErrorWhenFocusChange(isValid, focusChanges, formatErrorMessage, 3);

    return isValid;
  }

  protected void setupCombinedValidStatus(List<Observable<Boolean>> validations) {
    // The result is true only if every check's latest value is true. The subscription goes into
    // disposables, so a detach ends it.
    Disposable disposable = Observable.combineLatest(
        validations,
        (result) -> {
          for (Object isValid : result) {
            if (!((boolean) isValid)) return false;
          }
          return true;
        })
        .subscribe(validStatus::onNext);

    disposables.add(disposable);
  }

  private void setupUserInteractionListener(Observable<Boolean> focusChanges) {
    // hasUserInteraction is not recreated on reattach, so once it is true it stays true.
    Disposable interaction = focusChanges.subscribe(focus -> hasUserInteraction.onNext(true));

    disposables.add(interaction);
  }

  protected void updateErrorWhenFocusChange(Observable<Boolean> isValid,
                                  Observable<Boolean> focusChanges,
                                  String emptyErrorMessage,
                                  int errorType) {
    Disposable disposable =
        formValidator.isValidWhenNotFocused(isValid, focusChanges)
        .subscribe(valid -> updateErrorWhenEnabled(valid, emptyErrorMessage, errorType));

    disposables.add(disposable);
  }

  private void updateErrorWhenEnabled(Boolean valid, String emptyErrorMessage, int errorType) {
    // A disabled field hides any error without touching currentErrorType.
    if (!isEnabled()) {
      hideError();
    } else {
      updateError(valid, emptyErrorMessage, errorType);
    }
  }

  // Only the validation that raised the current error may clear it
  private void updateError(boolean valid, String emptyErrorMessage, int errorType) {
    // Example: after showFormatErrorMessage the type is 3. A valid empty-check result (type 1)
    // leaves that error, while an invalid one replaces it and sets the type to 1.
    boolean hasError = errorType == currentErrorType;
    if (valid && hasError) {
      hideError();
    } else if (!valid) {
      showError(emptyErrorMessage);
      currentErrorType = errorType;
    }
  }

  /**
   * Attributes are read from R.styleable.FormValidationEditText; unset strings return null, unset
   * numbers default to 0.
   */
  protected String getFormatErrorMessage(TypedArray attributes) {
    return attributes.getString(R.styleable.FormValidationEditText_formatErrorMessage);
  }

  private boolean shouldValidateEmpty(TypedArray attributes) {
    return attributes.getBoolean(R.styleable.FormValidationEditText_validateEmpty, false);
  }

  private int getMinimumLength(TypedArray attributes) {
    return attributes.getInt(R.styleable.FormValidationEditText_minimumLength, 0);
  }

  private String getEmptyErrorMessage(TypedArray attributes) {
    return attributes.getString(R.styleable.FormValidationEditText_emptyErrorMessage);
  }

  private String getMininumLengthErrorMessage(TypedArray attributes) {
    return attributes.getString(R.styleable.FormValidationEditText_minimumLengthErrorMessage);
  }
}
