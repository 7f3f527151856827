/*
 * A dropdown text view with an optional empty check that publishes its validity through a subject.
 * Errors are updated from the dropdown's display changes rather than from focus, and a click on
 * the input sets a user-interaction flag. The subscriptions are stored as a Runnable and rerun
 * after detach clears them. Callers can also push a validity value directly through
 * updateValidation.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqDropdownTextView;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FormValidationDropdownField extends SqDropdownTextView<String> {

    @Inject FormValidator formValidator;

    private BehaviorSubject<Boolean> validStatus;
    private Observable<CharSequence> textChanges;
    private CompositeDisposable disposables;
    private String emptyErrorMessage;
    private Runnable validationSetup;

    /**
     * Starts false and is set true on each click of the input text; nothing resets it.
     */
    public BehaviorSubject<Boolean> hasUserInteraction;

    public FormValidationDropdownField(Context context) {
        super(context);
    }

    public FormValidationDropdownField(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FormValidationDropdownField(Context context, AttributeSet attrs, int defStyleAttr) {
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
        // Set before the attrs check, but everything after that check is skipped without attrs.
        // There is then no empty check, so the field starts out valid.
        textChanges = RxTextView.textChanges(getEditText()).share();
        hasUserInteraction = BehaviorSubject.createDefault(false);

        if (attrs == null) {
            // Without attributes the field is always valid: no subscriptions are made and
            // validationSetup stays null.
            validStatus = BehaviorSubject.createDefault(true);
            return;
        }

        TypedArray styles = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.FormValidationDropdownField, defStyleAttr, 0);

        try {
            boolean shouldValidateEmpty = shouldValidateEmpty(styles);
            validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty);

            // When the empty check is off, emptyErrorMessage stays null, so validateDropdownField
            // then passes a null message.
            if (shouldValidateEmpty) {
                emptyErrorMessage = getEmptyErrorMessage(styles);
            }

            validationSetup = () -> {
                List<Observable<Boolean>> validationStatuses = new ArrayList<>();
                if (shouldValidateEmpty) {
                    validationStatuses.add(setupEmptyValidation(
                            textChanges, onDisplayChanges(), emptyErrorMessage));
                }

                // With the check off the list is empty, and combineLatest over no sources
                // completes without emitting, so validStatus keeps its starting true.
                setupCombinedValidStatus(validationStatuses);
            };
            validationSetup.run();
        } finally {
            styles.recycle();
        }
    }

    @Override
    public void onInputTextClicked() {
        super.onInputTextClicked();
        hasUserInteraction.onNext(true);
    }

    /**
     * Sets the shown text and the inherited selectedValue directly, without going through a
     * selection.
     */
    public void setValue(String text, String value) {
        setText(text);
        selectedValue = value;
    }

    /**
     * Checks the current text at once, outside the streams; empty text shows the error.
     */
    public void validateDropdownField() {
        updateError(!getText().isEmpty(), emptyErrorMessage);
    }

    @Override
    public Observable<Boolean> onDisplayChanges() {
        return super.onDisplayChanges();
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    /**
     * The value holds only until the combined stream emits again and overwrites it.
     */
    public void updateValidation(Boolean isValid) {
        validStatus.onNext(isValid);
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> textChanges, Observable<Boolean> displayChanges, String errorMessage) {
        Observable<Boolean> isNotEmpty = formValidator.hasValue(textChanges);

        updateErrorOnDisplayChange(isNotEmpty, displayChanges, errorMessage);
        return isNotEmpty;
    }

    private void setupCombinedValidStatus(List<Observable<Boolean>> validationStatuses) {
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

    private void updateErrorOnDisplayChange(Observable<Boolean> isValid, Observable<Boolean> onDisplayChanges,
                                            final String message) {
        Disposable isValidSubscriber = formValidator.isValidWhenNotDisplayed(isValid, onDisplayChanges)
                .subscribe((Boolean valid) -> updateError(valid, message));
        disposables.add(isValidSubscriber);
    }

    /**
     * A passing result hides the error only if the shown error text equals this message, so errors
     * set elsewhere survive.
     */
    private void updateError(Boolean valid, String errorMessage) {
        boolean errorWithDisplay = getError() != null && getError().toString().equals(errorMessage);

        if (valid && errorWithDisplay) {
            hideError();
        } else if (!valid) {
            showError(errorMessage);
        }
    }

    private boolean shouldValidateEmpty(TypedArray styles) {
        return styles.getBoolean(R.styleable.FormValidationDropdownField_validateEmpty, false);
    }

    private String getEmptyErrorMessage(TypedArray styles) {
        return styles.getString(R.styleable.FormValidationDropdownField_emptyErrorMessage);
    }
}
