/*
 * Builds an edit text that checks its own content according to XML attributes: an optional
 * non-empty check, an optional minimum length and a format check chosen by an integer type. Each
 * check is a stream over shared text and focus changes, and each one also drives the error shown
 * on the field. The latest results of all checks are ANDed into validStatus, which onValidChanges
 * exposes. Every subscription goes through subscribeWhileAttached, which records the stream so
 * that onAttachedToWindow can subscribe it again after onDetachedFromWindow has disposed
 * everything. The context must be an Activity whose application is SqApplication, because setup
 * casts both to inject dependencies.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormValidationEditText extends SqMaterialEditText {

  @Inject FormValidator formValidator;
  @Inject FormValidationMatcherFactory matcherFactory;

  /**
   * Becomes true on the first focus change after subscription. It stays null when the view is
   * built without attributes, because only setupUserInteractionListener creates it.
   */
  public BehaviorSubject<Boolean> hasUserInteraction;

  /**
   * Holds the latest combined result and replays it to each new subscriber of onValidChanges.
   */
  protected BehaviorSubject<Boolean> validStatus;
  /**
   * Code of the check whose error is on screen: 0 means none, 1 empty, 2 minimum length, 3 format.
   */
  protected int currentErrorType;
  protected CompositeDisposable disposables;
  /**
   * Cold streams kept so they can be subscribed again after a detach; disposables holds only their
   * current subscriptions.
   */
  private List<Observable<?>> subscriptions;
  /**
   * Stays false until the first detach, so the first attach does not subscribe a second time to
   * streams that setup already subscribed.
   */
  private boolean detached;

  public FormValidationEditText(Context context) {
    super(context);
  }

  public FormValidationEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public FormValidationEditText(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (detached) {
      detached = false;
      // Each stored stream carries its side effects in doOnNext, so a plain subscribe() restores
      // its behaviour.
      for (Observable<?> subscription : subscriptions) {
        disposables.add(subscription.subscribe());
      }
    }
  }

  @Override
  protected void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // clear() disposes the subscriptions but, unlike dispose(), leaves the container usable, so
    // onAttachedToWindow can add to it again.
    disposables.clear();
    detached = true;
  }

  /**
   * Subscribes now and remembers the stream for later resubscription. Callers put their work in
   * doOnNext because subscribe() here passes no consumer.
   */
  private void subscribeWhileAttached(Observable<?> subscription) {
    subscriptions.add(subscription);
    disposables.add(subscription.subscribe());
  }

  @Override
  protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    ((SqApplication) ((Activity) context).getApplication()).getAppComponent().inject(this);
    super.setup(context, attrs, defStyleAttr);

    // With no attributes the method returns right after these lines, leaving validStatus false,
    // hasUserInteraction null and no checks subscribed.
    disposables = new CompositeDisposable();
    subscriptions = new ArrayList<>();
    validStatus = BehaviorSubject.createDefault(false);
    currentErrorType = 0;

    if (attrs == null) {
      return;
    }

    TypedArray attributes = context.getTheme()
        .obtainStyledAttributes(attrs, R.styleable.FormValidationEditText, defStyleAttr, 0);

    // share() lets all checks use one listener. textChanges emits the current text on subscribe,
    // so each check starts with a result, while skipInitialValue limits the focus stream to real
    // changes.
    Observable<CharSequence> textChanges = RxTextView.textChanges(getEditText()).share();
    Observable<Boolean> focusChanges = RxView.focusChanges(getEditText()).skipInitialValue().share();

    setupUserInteractionListener(focusChanges);

    try {
      List<Observable<Boolean>> validations = new ArrayList<>();

      // Zero or a negative value turns the minimum-length check off.
      boolean hasMinimumLengthValidation = getMinimumLength(attributes) > 0;

      boolean shouldValidateEmpty = shouldValidateEmpty(attributes);
      // Without the empty check the field starts valid; with it, the field stays invalid until the
      // combined result says otherwise.
      validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty);

      if (shouldValidateEmpty) {
        validations.add(setupEmptyValidation(textChanges, focusChanges, getEmptyErrorMessage(attributes)));
      }

      if (hasMinimumLengthValidation) {
        validations.add(setupMinimumLengthValidation(textChanges, focusChanges, getMinimumLength(attributes), getMininumLengthErrorMessage(attributes)));
      }
      // The format check is always added, and type 0 accepts any text, so the list handed to
      // combineLatest is never empty.
      validations.add(setupFormatValidation(textChanges, focusChanges, getFormatType(attributes), getFormatSpecialCharacters(attributes), getFormatErrorMessage(attributes)));

      setupCombinedValidStatus(validations);
    } finally {
      // recycle sits in finally so the array is returned even when an unknown format type throws.
      attributes.recycle();
    }
  }

  public Observable<Boolean> onValidChanges() {
    return validStatus;
  }

  /**
   * Requests and then clears focus. Where this reaches the inner edit text, the focus-based error
   * checks and hasUserInteraction run as if the user had left the field.
   */
  public void validateField() {
    requestFocus();
    clearFocus();
  }

  private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChanges,
                                           Observable<Boolean> focusChanges,
                                           String emptyErrorMessage) {
    Observable<Boolean> isValid = formValidator.hasValue(textChanges);

    // Type 1 tags errors from this check for updateError.
    updateErrorWhenFocusChange(isValid, focusChanges, emptyErrorMessage, 1);

    return isValid;
  }

  private Observable<Boolean> setupMinimumLengthValidation(Observable<CharSequence> textChanges,
      Observable<Boolean> focusChanges, int minimumLength, String minimumLengthErrorMessage) {

    Observable<Boolean> isValid = formValidator.hasMinimumLengthValidator(textChanges, minimumLength);

    updateErrorWhenFocusChange(isValid, focusChanges, minimumLengthErrorMessage, 2);

    return isValid;
  }

  private Observable<Boolean> setupFormatValidation(Observable<CharSequence> textChanges,
                                            Observable<Boolean> focusChanges,
                                            int formatType,
                                            String specialCharacters,
                                            String formatErrorMessage) {
    Function<CharSequence, Boolean> matcher = findMatcherByFormatType(formatType, specialCharacters);

    Observable<Boolean> isValid = formValidator.hasFormat(textChanges, matcher);

    updateErrorWhenFocusChange(isValid, focusChanges, formatErrorMessage, 3);

    return isValid;
  }

  /**
   * combineLatest emits only after every check has emitted. For example, latest results true,
   * false, true give false, and any later change recomputes the result.
   */
  protected void setupCombinedValidStatus(List<Observable<Boolean>> validations) {
    subscribeWhileAttached(Observable.combineLatest(
        validations,
        (result) -> {
          for (Object isValid : result) {
            if (!((boolean) isValid)) return false;
          }
          return true;
        })
        .doOnNext(validStatus::onNext));
  }

  private void setupUserInteractionListener(Observable<Boolean> focusChanges) {
    hasUserInteraction = BehaviorSubject.createDefault(false);

    // Any focus value, gained or lost, counts as interaction.
    subscribeWhileAttached(focusChanges.doOnNext(focus -> hasUserInteraction.onNext(true)));
  }

  /**
   * Despite the parameter's name, the message is the one shown for whichever check errorType
   * identifies.
   */
  protected void updateErrorWhenFocusChange(Observable<Boolean> isValid,
                                  Observable<Boolean> focusChanges,
                                  String emptyErrorMessage,
                                  int errorType) {
    subscribeWhileAttached(
        formValidator.isValidWhenNotFocused(isValid, focusChanges)
        .doOnNext(valid -> updateErrorWhenEnabled(valid, emptyErrorMessage, errorType)));
  }

  /**
   * A disabled field never shows an error: the error is hidden and currentErrorType is left as it
   * was.
   */
  private void updateErrorWhenEnabled(Boolean valid, String emptyErrorMessage, int errorType) {
    if (!isEnabled()) {
      hideError();
    } else {
      updateError(valid, emptyErrorMessage, errorType);
    }
  }

  // Only the validation that raised the current error may clear it
  private void updateError(boolean valid, String emptyErrorMessage, int errorType) {
    // Example: the empty check (1) raised the error, so currentErrorType is 1. A valid result from
    // the format check (3) leaves that error shown, while a later valid result from check 1 hides
    // it. An invalid result from any check replaces both the message and the type.
    boolean hasError = errorType == currentErrorType;
    if (valid && hasError) {
      hideError();
    } else if (!valid) {
      showError(emptyErrorMessage);
      currentErrorType = errorType;
    }
  }

  /**
   * Type 2 with null or empty special characters falls back to the factory's no-argument variant.
   * Any type outside 0 to 4 throws while setup runs.
   */
  private Function<CharSequence, Boolean> findMatcherByFormatType(int formatType, String specialCharacters) {
    switch (formatType) {
      case 0:
        return x -> true;
      case 1:
        return matcherFactory.matchOnlyEnglishAlphabet();
      case 2:
        return TextUtils.isEmpty(specialCharacters) ? matcherFactory.matchOnlySpecifiedSpecialCharacters() : matcherFactory.matchOnlySpecifiedSpecialCharacters(specialCharacters);
      case 3:
        return matcherFactory.matchEmailForRtc5322();
      case 4:
        return matcherFactory.matchAlphaNumericOnly();
      default:
        throw new IllegalArgumentException("Format validation type " + formatType + " is not allowed");
    }
  }

  /**
   * Attributes are read from R.styleable.FormValidationEditText; unset strings come back null.
   */
  protected String getFormatErrorMessage(TypedArray attributes) {
    return attributes.getString(R.styleable.FormValidationEditText_formatErrorMessage);
  }

  private int getFormatType(TypedArray attributes) {
    // Defaults to 0, the format that accepts anything.
    return attributes.getInt(R.styleable.FormValidationEditText_formatType, 0);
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

  private String getFormatSpecialCharacters(TypedArray attributes) { return attributes.getString(R.styleable.FormValidationEditText_formatSpecialCharacters); }
}
