/*
 * Pairs a first-name text field with a "no first name" check box and publishes whether the entry
 * is valid. setup() injects dependencies, inflates the layout, binds the two views and then wires
 * reactive streams. The box state, a value check and a format check on the field's text feed one
 * combined validity subject. Focus events drive the error messages and the interaction flag.
 * Checking the box clears and disables the field and makes the widget valid whatever the text.
 * Subscriptions are disposed on detach and rebuilt on attach.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding2.view.RxView;
import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.support.formvalidation.FormValidationMatcherFactory;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import javax.inject.Inject;

public class FirstNameWidget extends LinearLayout {

    /**
     * Filled by the app component's inject(this) at the start of setup(), so the fields are null
     * before that call.
     */
    @Inject FormValidator formValidator;
    @Inject FormValidationMatcherFactory matcherProvider;

    /**
     * Assigned by ButterKnife.bind in setup(), which only works after the layout has been inflated
     * into this view.
     */
    @BindView(R.id.firstname_name_field) SqMaterialEditText firstNameField;
    @BindView(R.id.firstname_no_first_name_checkbox) CheckBox noFirstNameCheckbox;

    /**
     * Created in setup(), so it is null until the constructor has run setup(). Any focus gain or
     * loss sets it to true, and nothing resets it to false.
     */
    public BehaviorSubject<Boolean> hasUserInteraction;

    /**
     * Holds every subscription made by setupValidation and its helpers. A size of zero is how
     * onAttachedToWindow tells that the streams need rebuilding.
     */
    private CompositeDisposable disposables;
    /**
     * Starts false. Because it is a BehaviorSubject, a new subscriber of onValidChanges gets the
     * latest result at once.
     */
    private BehaviorSubject<Boolean> isFirstNameValid;

    /**
     * Both constructors run setup(), which casts the context to Activity, so the widget must be
     * created with an Activity context.
     */
    public FirstNameWidget(Context context) {
        super(context);
        setup();
    }

    public FirstNameWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restores the subscriptions disposed on detach. The box's current state is taken without
        // running its callback again, which would re-enable a field that setEnabled(false) locked.
        if (disposables.size() == 0) {
            setupValidation(setupNoFirstNameCheckboxCallback(RxCompoundButton.checkedChanges(noFirstNameCheckbox)
                    .skipInitialValue()).startWith(noFirstNameCheckbox.isChecked()));
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Disposes the subscriptions of setupValidation(); onAttachedToWindow makes them again.
        disposables.clear();
    }

    /**
     * Only null checks the box. If the box was unchecked, checking it runs the box callback, which
     * clears and disables the field before the text is set. setFirstName("Ana") unchecks the box,
     * which re-enables the field, and then fills in the text.
     */
    public void setFirstName(String firstName) {
        noFirstNameCheckbox.setChecked(firstName == null);
        firstNameField.setText(firstName);
    }

    /**
     * Same as setFirstName, except that an empty string also checks the box: "" gives a checked
     * box and an empty field.
     */
    public void setFirstNameContainEmpty(String firstName) {
        noFirstNameCheckbox.setChecked(firstName == null || firstName.isEmpty());
        firstNameField.setText(firstName);
    }

    /**
     * Unchecking re-enables the field through the box callback. The field is then empty, so the
     * widget reads as invalid.
     */
    public void resetFirstName() {
        noFirstNameCheckbox.setChecked(false);
        firstNameField.setText("");
    }

    /**
     * A checked box wins over any text left in the field and yields null.
     */
    public String getFirstName() {
        if (noFirstNameCheckbox.isChecked()) {
            return null;
        }
        return firstNameField.getText();
    }

    /**
     * Passes the flag to the two child views only; the layout's own enabled state is not changed.
     */
    @Override
    public void setEnabled(boolean enabled) {
        firstNameField.setEnabled(enabled);
        noFirstNameCheckbox.setEnabled(enabled);
    }

    /**
     * Exposed as an Observable, so callers can subscribe but cannot push values.
     */
    public Observable<Boolean> onValidChanges() {
        return isFirstNameValid;
    }

    /**
     * A focus gain followed by a loss emits two focus events. These mark user interaction and run
     * the focus-driven error checks without the user touching the field.
     */
    public void validateFirstNameWidget() {
        firstNameField.requestFocus();
        firstNameField.clearFocus();
    }

    /**
     * Dependencies are injected and views bound before any stream is built, and the subjects are
     * created before setupValidation pushes into them.
     */
    private void setup() {
        Context context = getContext();
        ((SqApplication) ((Activity) context).getApplication())
                .getAppComponent()
                .inject(this);

        LayoutInflater.from(context).inflate(R.layout.widget_first_name, this, true);
        setOrientation(LinearLayout.VERTICAL);
        ButterKnife.bind(this);

        disposables = new CompositeDisposable();
        isFirstNameValid = BehaviorSubject.createDefault(false);
        hasUserInteraction = BehaviorSubject.createDefault(false);

        // At this point checkedChanges emits the box's current state on subscribe, so the box
        // callback runs once during construction.
        setupValidation(setupNoFirstNameCheckboxCallback(RxCompoundButton.checkedChanges(noFirstNameCheckbox)));
    }

    private void setupValidation(Observable<Boolean> isNoFirstNameWhenChecked) {
        Observable<CharSequence> textChanges = RxTextView.textChanges(firstNameField.getEditText())
                .share();
        // skipInitialValue drops the focus state reported on subscribe, so only real focus changes
        // count as interaction or trigger errors.
        Observable<Boolean> focusChanges = RxView.focusChanges(firstNameField.getEditText())
                .skipInitialValue()
                .share();
        Observable<Boolean> isFirstNameEmpty = setupFirstNameEmptyValidation(textChanges, focusChanges);
        Observable<Boolean> isFirstNameFormatValid = setupFirstNameFormatValidation(textChanges, focusChanges);
        setupUserInteractionListener(focusChanges);

        // combineLatest emits only after all three inputs have produced a value. isFirstNameEmpty
        // actually carries the hasValue result, so true means the field has text. With the box
        // unchecked and text that passes both checks the result is true, and a checked box alone
        // also gives true.
        Disposable isValid = Observable.combineLatest(isNoFirstNameWhenChecked, isFirstNameEmpty, isFirstNameFormatValid, (isNoFirstNameCheck, isFirstNameEmptyCheck, isFirstNameFormatCheck) ->
                isNoFirstNameCheck || (isFirstNameEmptyCheck && isFirstNameFormatCheck))
                .subscribe(isFirstNameValid::onNext);
        disposables.add(isValid);
    }

    private Observable<Boolean> setupFirstNameFormatValidation(Observable<CharSequence> text, Observable<Boolean> focusChanges) {
        // The raw format result is returned for the validity combination, while only the
        // focus-gated copy drives the error text.
        Observable<Boolean> isFirstNameFormatCorrect = formValidator.hasFormat(text, matcherProvider.matchOnlyEnglishAlphabet());
        Disposable isFirstNameFormatValid = formValidator.isValidWhenNotFocused(isFirstNameFormatCorrect, focusChanges)
                .subscribe((valid) -> updateErrorMessage(valid,
                        getContext().getString(R.string.passenger_details_name_first_textfield_format_error)));

        disposables.add(isFirstNameFormatValid);
        return isFirstNameFormatCorrect;
    }

    private Observable<Boolean> setupFirstNameEmptyValidation(Observable<CharSequence> text, Observable<Boolean> focusChanges) {
        Observable<Boolean> isFirstNameNotEmpty = formValidator.hasValue(text);
        Disposable passwordValid = formValidator.isValidWhenNotFocused(isFirstNameNotEmpty, focusChanges)
                .subscribe((valid) -> updateErrorMessage(valid,
                        getContext().getString(R.string.passenger_details_name_first_textfield_empty_error)));
        disposables.add(passwordValid);
        return isFirstNameNotEmpty;
    }

    /**
     * The side effect runs only while the returned stream is subscribed in setupValidation.
     * Unchecking re-enables the field but leaves it empty.
     */
    private Observable<Boolean> setupNoFirstNameCheckboxCallback(Observable<Boolean> isNoFirstNameChecked) {
        return isNoFirstNameChecked.doOnNext((isChecked) -> {
            if (isChecked) {
                firstNameField.setText("");
                disableFirstName();
            } else {
                firstNameField.setFieldEnabled(true);
            }
        });
    }

    private void setupUserInteractionListener(Observable<Boolean> focusChanges) {
        // Any focus event, gain or loss, sets the flag to true.
        Disposable triggerUserInteraction = focusChanges.subscribe((value) -> hasUserInteraction.onNext(true));
        disposables.add(triggerUserInteraction);
    }

    /**
     * A passing check hides the error only when the shown error is its own message. If the format
     * error is showing and the value check passes, the format error stays.
     */
    private void updateErrorMessage(Boolean valid, String errorMessage) {
        if (valid && errorMessage.equals(firstNameField.getError())) {
            firstNameField.hideError();
        } else if (!valid) {
            firstNameField.showError(errorMessage);
        }
    }

    /**
     * setError(null) also clears any message left from an earlier failed check.
     */
    private void disableFirstName() {
        firstNameField.setFieldEnabled(false);
        firstNameField.setError(null);
    }
}
