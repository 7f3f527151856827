/*
 * Shows the partial check-in error screen and passes its events to a presenter, which calls back
 * through the View methods. The summary button, the back button and pausing the screen all go to
 * the presenter. The presenter receives this view in onCreateView. Unlike on the ESTA screen, the
 * summary opens through startInstance(this) with no extra flag.
 */
package com.quavalor.checkin.checkinresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.BaseCheckInActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInPartialErrorActivity extends BaseCheckInActivity implements CheckInPartialErrorContract.View {

    @Inject CheckInPartialErrorContract.Presenter presenter;
    @Inject AlertDialogFactory alertDialogFactory;

    public static void startInstance(Activity activity) {
        Intent intent = new Intent(activity, CheckInPartialErrorActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_partial_error;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Links this screen to the presenter so that its callbacks have a view to reach.
        presenter.setView(this);
    }

    @Override
    public void injectDependency() {
        AndroidInjection.inject(this);

    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onViewPaused();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close this screen; the presenter decides what
        // happens.
        presenter.onBackButtonPressed();
    }

    @Override
    public void showCheckInSummary() {
        CheckInSummaryActivity.startInstance(this);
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
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @OnClick(R.id.checkin_completed_view_summary_partial_error_button)
    public void onViewSummaryButtonClick() {
        presenter.onViewCheckInSummaryClicked();
    }
}
