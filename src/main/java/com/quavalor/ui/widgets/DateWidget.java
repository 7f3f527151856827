/*
 * Text field that takes its date from a picker dialog instead of typing and can flag an empty
 * value as an error. setup injects dependencies and makes the edit text clickable but not
 * focusable. When XML enables empty validation, setup also wires text changes and dialog display
 * state into the error and validStatus. validationSetup keeps that wiring so it can be rebuilt
 * after detach clears the subscriptions. Confirming the dialog writes the picked date as text.
 */
package com.quavalor.ui.widgets;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.util.AttributeSet;
import android.widget.DatePicker;

import com.jakewharton.rxbinding2.widget.RxTextView;
import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.DatePickerDialogFactory;
import com.quavalor.baseui.widgets.SqMaterialEditText;
import com.quavalor.support.formvalidation.FormValidator;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.threeten.bp.LocalDate;

public class DateWidget extends SqMaterialEditText {

    private static final String VIEW_DATE_FORMAT = "dd / MM / yyyy";

    @Inject DatePickerDialogFactory datePickerDialogFactory;
    @Inject DateFormatter dateFormatter;
    @Inject FormValidator formValidator;

    private LocalDate minDate;
    private LocalDate maxDate;

    /**
     * Starts false. The click handler in this class only ever emits true to it.
     */
    public BehaviorSubject<Boolean> hasUserInteraction;
    private BehaviorSubject<Boolean> datePickerDialogDisplayChanges;
    private BehaviorSubject<Boolean> validStatus;
    private String emptyErrorMessage;
    private CompositeDisposable disposables;
    /**
     * Null when no attributes were given, in which case attach rebuilds nothing.
     */
    private Runnable validationSetup;

    public DateWidget(Context context) {
        super(context);
    }

    public DateWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DateWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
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
        // clear disposes the subscriptions but keeps the container usable, so onAttachedToWindow
        // can add new ones.
        disposables.clear();
    }

    public void validateDateWidget() {
        // Shows emptyErrorMessage when the text is empty. Hides it when text exists and that same
        // message is showing.
        updateError(!getText().isEmpty(), emptyErrorMessage);
    }

    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // The context must be an Activity whose application is SqApplication, or the casts fail.
        SqApplication application = ((SqApplication) ((Activity) context).getApplication());
        application.getAppComponent().inject(this);
        super.setup(context, attrs, defStyleAttr);
        disposables = new CompositeDisposable();

        // Being unfocusable keeps typing out of the field, while clicks still reach the listener
        // below.
        getEditText().setFocusable(false);
        getEditText().setClickable(true);
        getEditText().setCursorVisible(false);

        getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);

        datePickerDialogDisplayChanges = BehaviorSubject.create();
        hasUserInteraction = BehaviorSubject.createDefault(false);

        getEditText().setOnClickListener(view -> {
            onDateFieldClicked();
            hasUserInteraction.onNext(true);
        });

        // share lets one text-change source feed every validation stream. RxTextView emits the
        // current text on subscribe.
        Observable<CharSequence> inputChanges = RxTextView.textChanges(getEditText()).share();
        // Without XML attributes no validation is wired, and validStatus stays valid.
        if (attrs == null) {
            validStatus = BehaviorSubject.createDefault(true);
            return;
        }
        TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.DateWidget, defStyleAttr, 0);

        try {
            boolean shouldValidateEmpty = shouldValidateEmpty(array);
            // Starts valid when empty validation is off. When it is on, the widget starts invalid
            // until the combined streams emit.
            validStatus = BehaviorSubject.createDefault(!shouldValidateEmpty);

            if (shouldValidateEmpty) {
                emptyErrorMessage = getEmptyErrorMessage(array);
            }

            validationSetup = () -> {
                List<Observable<Boolean>> allStatuses = new ArrayList<>();
                if (shouldValidateEmpty) {
                    allStatuses.add(setupEmptyValidation(inputChanges, onDisplayChanges(), emptyErrorMessage));
                }

                // With validation off the list is empty, so combineLatest emits nothing and
                // validStatus keeps its initial true.
                setupCombinedValidStatus(allStatuses);
            };
            validationSetup.run();
        } finally {
            array.recycle();
        }
    }

    public Observable<Boolean> onDisplayChanges() {
        return datePickerDialogDisplayChanges;
    }

    public Observable<Boolean> onValidChanges() {
        return validStatus;
    }

    public void setMinDate(LocalDate date) {
        minDate = date;
    }

    public void setMaxDate(LocalDate date) {
        maxDate = date;
    }

    private void onDateFieldClicked() {
        AlertDialog datePickerDialog = datePickerDialogFactory.getDatePickerDialog(getContext(), minDate, maxDate,
                null, (dialog, which) -> {
                    // Runs on the dialog's positive button. DatePicker months are zero-based and
                    // are passed to formatDate unchanged.
                    DatePicker datePicker = (DatePicker) ((AlertDialog) dialog).findViewById(R.id.date_picker);
                    setDate(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                });
        datePickerDialog.show();
        // Subscribers see true after show and false from the dismiss listener.
        datePickerDialogDisplayChanges.onNext(true);
        datePickerDialog.setOnDismissListener(dialog -> datePickerDialogDisplayChanges.onNext(false));
    }

    private void setDate(int year, int monthOfYear, int dayOfMonth) {
        String date = dateFormatter.formatDate(year, monthOfYear, dayOfMonth, VIEW_DATE_FORMAT);
        getEditText().setText(date);
    }

    private Observable<Boolean> setupEmptyValidation(Observable<CharSequence> inputChanges, Observable<Boolean> isDisplayedChanges,
                                                         String emptyErrorMessage) {
        // The same hasValue stream drives both the field's error display and the combined valid
        // status.
        Observable<Boolean> hasValue = formValidator.hasValue(inputChanges);
        updateErrorOnDisplayChange(hasValue, isDisplayedChanges, emptyErrorMessage);
        return hasValue;
    }

    private void setupCombinedValidStatus(List<Observable<Boolean>> allStatuses) {
        // Combines the latest value of each stream with AND, so [true, false] yields false and
        // [true, true] yields true. Nothing is emitted until every stream has emitted once.
        Disposable validStatusChangeDisposable = Observable.combineLatest(allStatuses, isValidArgs -> {
            for (Object isValid: isValidArgs) {
                if (!((Boolean) isValid)) {
                    return false;
                }
            }
            return true;
        }).subscribe(isValidDate -> validStatus.onNext(isValidDate));

        disposables.add(validStatusChangeDisposable);
    }

    private void updateErrorOnDisplayChange(Observable<Boolean> isValid, Observable<Boolean> isDisplayed, String errorMessage) {
        Disposable disposable = formValidator.isValidWhenNotDisplayed(isValid, isDisplayed)
                .subscribe(aBoolean -> updateError(aBoolean, errorMessage));
        disposables.add(disposable);
    }

    private void updateError(Boolean isValid, String errorMessage) {
        // Only this widget's own message counts, so an error set elsewhere with different text is
        // left alone when the value is valid.
        boolean isShowingThisError = getError() != null && getError().toString().equals(errorMessage);
        // If valid and this message is showing, it is hidden. If valid otherwise, nothing changes.
        // If invalid, the message is always shown.
        if (isValid && isShowingThisError) {
            hideError();
        } else if (!isValid) {
            showError(errorMessage);
        }
    }

    private boolean shouldValidateEmpty(TypedArray array) {
        return array.getBoolean(R.styleable.DateWidget_validateEmpty, false);
    }

    private String getEmptyErrorMessage(TypedArray array) {
        return array.getString(R.styleable.DateWidget_emptyErrorMessage);
    }

}
