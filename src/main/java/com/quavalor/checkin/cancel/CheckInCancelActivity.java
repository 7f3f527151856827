/*
 * Screen where the user chooses which passengers to cancel check-in for. Its RecyclerView adapter
 * holds the current list of CheckInCancelViewModel rows. Each row event (passenger tick,
 * confirmation tick or cancel button) is passed to the presenter along with that list. The
 * presenter answers through the View methods: it replaces the list, scrolls, shows spinners or
 * errors, or calls proceed to move on to the confirmation screen. The presenter is also told when
 * the screen resumes and pauses.
 */
package com.quavalor.checkin.cancel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.BaseCheckInActivity;
import com.quavalor.checkin.cancel.list.button.CheckInCancelButtonViewHolder;
import com.quavalor.checkin.cancel.list.confirmation.CheckInCancelConfirmationViewHolder;
import com.quavalor.checkin.cancel.list.passenger.CheckInCancelPassengerViewHolder;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class CheckInCancelActivity extends BaseCheckInActivity implements
        CheckInCancelContract.View,
        CheckInCancelPassengerViewHolder.OnPassengerCheckChangedCallback,
        CheckInCancelButtonViewHolder.OnCancelButtonClickedCallback,
        CheckInCancelConfirmationViewHolder.OnConfirmationCheckChangedCallback {

    @Inject
    CheckInCancelContract.Presenter presenter;
    @Inject
    CheckInCancelListAdapter adapter;

    @BindView(R.id.checkin_cancel_list)
    RecyclerView cancelList;

    @Inject
    AlertDialogFactory alertDialogFactory;

    /**
     * Launches with an Intent that has no extras, so the screen takes no arguments from its
     * caller.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, CheckInCancelActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // Puts a close icon in place of the default up arrow.
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);

        // The presenter gets its view before the adapter is wired, so the row callbacks below,
        // which call into the presenter, never run before it has a view.
        presenter.setView(this);

        // The activity registers itself for all three row kinds, and each view holder type reports
        // back through its own callback.
        adapter.setPassengerCheckChangedCallback(this);
        adapter.setCancelButtonClickedCallback(this);
        adapter.setConfirmationCheckChangedCallback(this);
        cancelList.setLayoutManager(new LinearLayoutManager(this));
        cancelList.setAdapter(adapter);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void injectDependency() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_cancel;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.checkin_cancel_page_title;
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    protected void onPause() {
        // The presenter is paused before the superclass pause runs, which mirrors onResume, where
        // super runs first.
        presenter.onViewPaused();
        super.onPause();
    }

    @Override
    public void showPassengerList(List<CheckInCancelViewModel> viewModels) {
        // The adapter keeps this list, and later row events hand that same adapter list back to
        // the presenter.
        adapter.setViewModels(viewModels);
    }

    @Override
    public void proceed() {
        CheckInCancelConfirmActivity.startInstance(this);
        // Finishing here means that going back from the confirmation screen does not return to the
        // selection list.
        finish();
    }

    @Override
    public void scrollTo(int index) {
        cancelList.scrollToPosition(index);
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showMslError(String title, String message) {
        alertDialogFactory.getOkDialog(this, title, message).show();
    }

    @Override
    public void onPassengerCheckChanged(int index, boolean isChecked) {
        // Passenger ticks and confirmation ticks both go to the same presenter method, along with
        // the adapter's full current list and the index that changed.
        presenter.onCheckChanged(adapter.getViewModels(), index, isChecked);
    }

    @Override
    public void onConfirmationCheckChanged(int index, boolean isChecked) {
        presenter.onCheckChanged(adapter.getViewModels(), index, isChecked);
    }

    @Override
    public void onCancelButtonClicked() {
        // The presenter receives the whole current list, not just the selected rows.
        presenter.onCancelButtonClicked(adapter.getViewModels());
    }
}
