/*
 * Turns the material edit text into a read-only picker. Tapping the field opens a dialog built
 * from a DropdownAdapter, and picking an item writes its text into the field and its id into
 * selectedValue. Dialog shows and dismissals are pushed as true and false into a BehaviorSubject.
 * The selected-value stream is derived from that subject by emitting the current selectedValue on
 * each false while it is non-null. setDropdownAdapter must run before a tap can open anything, and
 * a later setOnEditTextClickListener replaces the dialog-opening listener.
 */
package com.quavalor.baseui.widgets;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import butterknife.OnClick;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class SqDropdownTextView<T> extends SqMaterialEditText {

    protected T selectedValue;

    private OnEditTextClickListener listener;
    private Dialog dropdownDialog;

    /**
     * Assigned in setup, which the parent constructor calls. These fields carry no initializer,
     * because one would run after setup and reset them to null.
     */
    private BehaviorSubject<Boolean> dialogDisplayChanges;
    private Observable<T> userSelectedValueChanges;

    public SqDropdownTextView(@NonNull Context context) {
        super(context);
    }

    public SqDropdownTextView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SqDropdownTextView(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @CallSuper
    @Override
    protected void setup(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super.setup(context, attrs, defStyle);

        getEditText().setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);

        // Not focusable and without a cursor, so a tap reaches the click handler instead of
        // bringing up the keyboard.
        getEditText().setFocusable(false);
        getEditText().setClickable(true);
        getEditText().setCursorVisible(false);

        dialogDisplayChanges = BehaviorSubject.create();
        // The map reads selectedValue when false arrives, not when the stream is built. Because a
        // BehaviorSubject replays its latest item, a late subscriber gets the current selection at
        // once if the last event was a dismissal.
        userSelectedValueChanges = dialogDisplayChanges.filter(displayed -> !displayed && selectedValue != null)
                                                        .map(displayed -> selectedValue);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // Dismissing here also fires the dismiss listener, which pushes false and so emits the
        // current selection.
        if (dropdownDialog != null && dropdownDialog.isShowing()) {
            dropdownDialog.dismiss();
        }
    }

    @OnClick(R2.id.sq_material_input_edit_text)
    public void onInputTextClicked() {
        if (listener != null) {
            listener.onEditTextClicked();
        }
    }

    public void setDropdownAdapter(final DropdownAdapter<T> adapter, AlertDialogFactory alertDialogFactory) {
        // Choosing an item only records its text and id; observers learn of it when the dialog is
        // dismissed and the dismiss listener pushes false.
        dropdownDialog = alertDialogFactory.getDialog(getContext(), adapter, (dialogInterface, position) -> {
            final DropdownViewModel<T> selectedItemViewModel = adapter.getItem(position);
            setText(selectedItemViewModel.getItemText());
            selectedValue = selectedItemViewModel.getItemId();
        });

        listener = () -> {
            dropdownDialog.show();
            dialogDisplayChanges.onNext(true);
        };

        dropdownDialog.setOnDismissListener(dialogInterface -> dialogDisplayChanges.onNext(false));
    }

    public void setOnEditTextClickListener(OnEditTextClickListener listener) {
        this.listener = listener;

        getEditText().setClickable(true);
        getEditText().setCursorVisible(false);
    }

    public void setSelectedValue(T selectedValue) {
        this.selectedValue = selectedValue;
    }

    public void setSelectedValue(T selectedValue, boolean postEventToObservers) {
        this.selectedValue = selectedValue;
        // Pushing false passes the filter and emits the value on onUserSelectedValueChanges when it
        // is non-null.
        if (postEventToObservers) {
            dialogDisplayChanges.onNext(false);
        }
    }

    @Nullable
    public T getSelectedValue() {
        return selectedValue;
    }

    public T getSelectedValue(T defaultValue) {
        // Example: with nothing selected, getSelectedValue(x) returns x; once an item id is set,
        // that id is returned instead.
        return selectedValue != null ? selectedValue : defaultValue;
    }

    public Observable<T> onUserSelectedValueChanges() { return userSelectedValueChanges; }

    public Observable<Boolean> onDisplayChanges() { return dialogDisplayChanges; }

    public interface OnEditTextClickListener {
        void onEditTextClicked();
    }
}
