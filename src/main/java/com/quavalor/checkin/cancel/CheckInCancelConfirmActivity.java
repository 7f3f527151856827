/*
 * Confirmation screen opened after the cancel screen proceeds. It has one button leading to the
 * check-in summary. That button and the back key both ask the presenter to reload the booking's
 * segments. On success the presenter calls launchCheckInSummaryActivity, which opens the summary
 * and finishes this screen. The spinner and error methods report the request's progress or
 * failure.
 */
package com.quavalor.checkin.cancel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.BaseCheckInActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInCancelConfirmActivity extends BaseCheckInActivity implements CheckInCancelConfirmContract.View {

    @Inject
    CheckInCancelConfirmContract.Presenter presenter;

    @Inject
    AlertDialogFactory alertDialogFactory;

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, CheckInCancelConfirmActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        presenter.setView(this);
    }

    @Override
    public void injectDependency() {
        AndroidInjection.inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_cancel_confirmation;
    }

    @Override
    protected int getToolbarTitle() {
        // No title string resource is supplied for this screen.
        return 0;
    }

    @Override
    protected void onPause() {
        // Pausing the presenter clears its pending subscriptions, so a reload still in flight when
        // the screen leaves the foreground is dropped and never launches the summary.
        super.onPause();
        presenter.onViewPaused();
    }

    @OnClick(R.id.checkin_cancel_view_check_in_summary_button)
    public void onViewCheckInSummaryButtonClicked() {
        presenter.onViewCheckInSummaryClicked();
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
    public void launchCheckInSummaryActivity() {
        // Passes the fixed value "NOTCHECKEDIN" to the summary screen, then finishes so that going
        // back from the summary does not return here.
        CheckInSummaryActivity.startInstance(this, "NOTCHECKEDIN");
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never just closes the screen: it starts the same reload as
        // the summary button, and the screen leaves only once that reload succeeds; on an error it
        // stays open.
        presenter.onViewCheckInSummaryClicked();
    }
}
