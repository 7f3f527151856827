/*
 * A card-number text field that publishes its validity, detected card issuer and focus state as
 * subjects. setup() runs from the parent's setup. It injects dependencies, reads the styled
 * attributes for the empty check and the error messages, and builds shared text and focus streams.
 * The subscriptions are stored as a Runnable so they can be rerun after detach disposes them.
 * Validity combines an optional empty check with a card-number check. Error messages follow focus
 * changes, and currentErrorType records which message is showing so one check does not hide
 * another's message.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.IntDef;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.booking.payment.CreditCardIssuerHelper;
import com.quavalor.booking.payment.CreditCardNumberValidator;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.lang.annotation.Retention;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.inject.Inject;

import static java.lang.annotation.RetentionPolicy.SOURCE;

public class FormValidationCardEditText extends SqMaterialEditText {

    @Inject FormValidator formValidator;
    @Inject FormValidationMatcherFactory matcherFactory;
    @Inject CreditCardNumberValidator creditCardNumberValidator;
    @Inject CreditCardIssuerHelper cardIssuerHelper;

    protected CompositeDisposable disposables;
    protected BehaviorSubject<Boolean> validStatus;
    /**
     * Starts at the fixed code set in setup(), then takes cardIssuerHelper's result for each valid
     * number. Both this and focusStatus stay null when the view is created without attributes.
     */
    protected BehaviorSubject<String> issuer;
    protected BehaviorSubject<Boolean> focusStatus;
    /**
     * Holds one InputError constant for the error currently shown. updateError and the
     * unsupported-message methods compare against it before hiding.
     */
    protected int currentErrorType;
    /**
     * Stays null without attributes, so onAttachedToWindow has nothing to rerun in that case.
     */
    private Runnable validationSetup;

    public FormValidationCardEditText(Context context) {
        super(context);
    }

    public FormValidationCardEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormValidationCardEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the validation subscriptions disposed on detach.
        if (validationSetup != null && disposables.size() == 0) {
            validationSetup.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        disposables.clear();
    }

    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        ((SqApplication) ((Activity) context).getApplication())
                .getAppComponent()
                .inject(this);

        super.setup(context, attrs, defStyleAttr);
        disposables = new CompositeDisposable();
        // The initial value; with attributes it is replaced below, and without them it stays false
        // with nothing feeding it.
        validStatus = BehaviorSubject.createDefault(false);

        currentErrorType = 0;
        if (attrs == null) {
            return;
        }

        TypedArray styles = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.FormValidationCardEditText, defStyleAttr, 0);

        // The text and focus streams are created once and reused each time validationSetup runs,
        // so a rebuild subscribes to the same view listeners.
        Observable<CharSequence> textChanges = RxTextView.textChanges(getEditText())
                .share();

        Observable<Boolean> focusChanges = RxView.focusChanges(getEditText())
                .skipInitialValue()
                .share();

        try {
            boolean shouldValidateEmpty = shouldValidateEmpty(styles);
            // Starts true when no empty check is configured: validateEmpty left unset gives false,
            // so the field starts valid.
            validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty);
            String emptyErrorMessage = getEmptyErrorMessage(styles);
            String formatErrorMessage = getFormatErrorMessage(styles);

            issuer = BehaviorSubject.createDefault("VI");
            focusStatus = BehaviorSubject.createDefault(false);

            validationSetup = () -> {
                List<Observable<Boolean>> validationStatuses = new ArrayList<>();
                if (shouldValidateEmpty) {
                    validationStatuses.add(setupEmptyValidation(
                            textChanges, focusChanges, emptyErrorMessage));
                }

                validationStatuses.add(setupCardValidation(
                        textChanges, focusChanges, formatErrorMessage));

                setupCombinedValidStatus(validationStatuses);
                setupIssuerValidation(textChanges, focusChanges);
                setupFocusChanges(focusChanges);
            };
            // Runs once at once, and the attribute values it needs are already read into locals,
            // so recycling styles in finally does not affect later reruns.
            validationSetup.run();
        } finally {
            styles.recycle();
        }
    }

    /**
     * Gains and then drops focus so the focus-driven checks run and show any error.
     */
    public void validateField() {
        requestFocus();
        clearFocus();
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    public Observable<String> onIssuerChanges() {
        return issuer;
    }

    public Observable<Boolean> onFocusChanges() {
        return focusStatus;
    }

    /**
     * Records UNSUPPORTED so a later passing result of another check does not hide this message,
     * because its type will not match.
     */
    public void showUnsupportedMessage(String message) {
        if (currentErrorType != InputError.UNSUPPORTED) {
            showError(message);

            currentErrorType = InputError.UNSUPPORTED;
        }
    }

    /**
     * Leaves other errors alone and hides only the unsupported message.
     */
    public void hideUnsupportedMessage() {
        if (currentErrorType == InputError.UNSUPPORTED) {
            hideError();

            currentErrorType = InputError.NONE;
        }
    }

    private void setupIssuerValidation(Observable<CharSequence> textChanges, Observable<Boolean> focusChanges) {

        // This local validStatus shadows the field and is only an input to the issuer stream.
        Observable<Boolean> validStatus = formValidator.isValid(
                textChanges.flatMap(this::isValidCardNumber));

        // The focus value is ignored, but combineLatest needs at least one focus event before any
        // issuer is emitted. After that, each text or focus change while the number is valid and
        // the view is enabled reads the current text and publishes its issuer.
        Disposable detectedIssuer = Observable.combineLatest(validStatus, focusChanges, (IsValidCard, isNotFocused) ->
                IsValidCard)
                .filter((Boolean isValid) -> isValid)
                .filter((Boolean isValid) -> isEnabled())
                .map((Boolean isValid) -> cardIssuerHelper.getIssuer(getEditText().getText().toString()))
                .subscribe(issuer::onNext);
        disposables.add(detectedIssuer);
    }

    private void setupFocusChanges(Observable<Boolean> focusChanges) {
        Disposable focusChangeSubscriber = focusChanges.subscribe(focusStatus::onNext);
        disposables.add(focusChangeSubscriber);
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChanges, Observable<Boolean> focusChanges, String errorMessage) {
        Observable<Boolean> isNotEmpty = formValidator.hasValue(textChanges);

        updateErrorWhenFocusChange(isNotEmpty, focusChanges, errorMessage, InputError.EMPTY);
        return isNotEmpty;
    }

    private Observable<Boolean> setupCardValidation(Observable<CharSequence> textChanges, Observable<Boolean> focusChanges, String errorMessage) {
        Observable<Boolean> isValidCardNumber = formValidator.isValid(
                textChanges.flatMap(this::isValidCardNumber));

        updateErrorWhenFocusChange(isValidCardNumber, focusChanges, errorMessage, InputError.FORMAT);
        return isValidCardNumber;
    }

    /**
     * Any false input makes the result false, and nothing is published until every input has
     * emitted at least once.
     */
    protected void setupCombinedValidStatus(List<Observable<Boolean>> validationStatuses) {
        Disposable aggregateValidationStatus = Observable.combineLatest(validationStatuses, (Object[] isValidArray) -> {
            for (Object status : isValidArray) {
                if (!(Boolean) status) {
                    return false;
                }
            }
            return true;
        })
                .subscribe(validStatus::onNext);
        disposables.add(aggregateValidationStatus);
    }

    protected void updateErrorWhenFocusChange(Observable<Boolean> isCardNumberValid, Observable<Boolean> focusChanges,
                                              final String message, final int errorType) {
        Disposable isValidCardNumberSubscriber = formValidator.isValidWhenNotFocused(isCardNumberValid, focusChanges)
                .subscribe((isValid) -> updateErrorWhenEnabled(isValid, message, errorType));
        disposables.add(isValidCardNumberSubscriber);
    }

    /**
     * A disabled field always has its error hidden, whatever the check result.
     */
    private void updateErrorWhenEnabled(Boolean valid, String message, int errorType) {
        if (!isEnabled()) {
            hideError();
            return;
        }
        updateError(valid, message, errorType);
    }

    /**
     * A passing check hides the error only when it owns the current one. A failing check shows its
     * message and takes ownership.
     */
    private void updateError(boolean valid, String errorMessage, int errorType) {
        boolean isErrorWithCardNumber = errorType == currentErrorType;

        if (valid && isErrorWithCardNumber) {
            hideError();
        } else if (!valid) {
            showError(errorMessage);

            currentErrorType = errorType;
        }
    }

    // Only purely numeric input is checked here; anything else is reported as valid.
    private Observable<Boolean> isValidCardNumber(CharSequence cardNumber) {
        // The pattern also matches the empty string, so empty text is passed to isValidCard as "".
        if (Pattern.matches("^[0-9]*$", cardNumber)) {
            return Observable.just(creditCardNumberValidator.isValidCard(cardNumber.toString()));
        }
        return BehaviorSubject.createDefault(true);
    }

    protected String getFormatErrorMessage(TypedArray styles) {
        return styles.getString(R.styleable.FormValidationCardEditText_formatErrorMessage);
    }

    private boolean shouldValidateEmpty(TypedArray styles) {
        return styles.getBoolean(R.styleable.FormValidationCardEditText_validateEmpty, false);
    }

    private String getEmptyErrorMessage(TypedArray styles) {
        return styles.getString(R.styleable.FormValidationCardEditText_emptyErrorMessage);
    }

    /**
     * Lint restricts values marked with this annotation to these constants, and SOURCE retention
     * keeps the annotation out of the class files.
     */
    @Retention(SOURCE)
    @IntDef({InputError.NONE, InputError.EMPTY, InputError.FORMAT, InputError.UNSUPPORTED})
    public @interface InputError {
        int NONE = 0;
        int EMPTY = 1;
        int FORMAT = 3;
        int UNSUPPORTED = 4;
    }
}
