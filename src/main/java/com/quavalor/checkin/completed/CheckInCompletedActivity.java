/*
 * Screen shown after check-in that passes the summary click, the back press and pause to its
 * injected presenter. It then shows what the presenter asks for: a loading dialog, an error
 * dialog, or finishing with RESULT_OK.
 */
package com.quavalor.checkin.completed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.BaseCheckInActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInCompletedActivity extends BaseCheckInActivity implements CheckInCompletedContract.View {

    @Inject AlertDialogFactory alertDialogFactory;
    @Inject CheckInCompletedContract.Presenter presenter;

    /**
     * The result comes back to the caller's onActivityResult under requestCode, as RESULT_OK once
     * proceed runs.
     */
    public static void startInstanceForResult(Activity activity, int requestCode) {
        Intent intentCheckinInstruction = new Intent(activity, CheckInCompletedActivity.class);
        activity.startActivityForResult(intentCheckinInstruction, requestCode);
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
        return R.layout.activity_check_in_completed;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Lets the presenter cancel its pending request so that no callback reaches a paused
        // screen.
        presenter.onViewPaused();
    }

    @Override
    public void onBackPressed() {
        // Skips super, so back does not close the screen at once. The screen closes only after the
        // presenter's request succeeds and proceed runs.
        this.presenter.onBackButtonPressed();
    }

    @OnClick(R.id.checkin_completed_view_summary_button)
    public void onViewSummaryButtonClick() {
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
    public void proceed() {
        // Sends an empty Intent, so the result code alone signals success.
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showMslError(String title, String message) {
        alertDialogFactory.getOkDialog(this, title, message).show();
    }
}
