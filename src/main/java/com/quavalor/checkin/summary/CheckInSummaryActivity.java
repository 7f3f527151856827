/*
 * Hosts the check-in summary screen: a two-tab pager of not-checked-in and checked-in passengers,
 * run by an injected presenter that this activity registers as its view. Callers open it through
 * startInstance overloads, which may add a target tab or an ESTA_ERROR_FLAG extra. Resume and
 * pause are reported to the presenter. When the presenter hands back segments and counts, the
 * activity refreshes the pager and picks a tab. OK results from the check-in completed screen and
 * from the seat map go back to the presenter.
 */
package com.quavalor.checkin.summary;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.BaseCheckInActivity;
import com.quavalor.checkin.completed.CheckInCompletedActivity;
import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;
import com.quavalor.msl.checkin.segment.FlightSegment;
import com.quavalor.seatmap.SeatSelectedData;
import com.quavalor.seatmap.SeatSelectionActivity;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

/**
 * Also supplies the Dagger fragment injector, so the fragments created by the pager adapter can be
 * injected.
 */
public class CheckInSummaryActivity extends BaseCheckInActivity implements CheckInSummaryContract.View,
                                                                           CheckInSummaryNotCheckedInFragment.OnCheckInSuccessfulCallback, HasSupportFragmentInjector {

    public static void startInstance(Context context) {
        Intent intent = new Intent(context, CheckInSummaryActivity.class);
        context.startActivity(intent);
    }

    /**
     * Intent extra keys shared with callers. CHECKED_IN_TAB and NOT_CHECKED_IN_TAB are the
     * intended values for GO_TO_TAB, but any value other than CHECKED_IN_TAB selects the first
     * tab.
     */
    public static class IntentExtras {
        static final String GO_TO_TAB = "GOTOTAB";
        public static final String CHECKED_IN_TAB = "CHECKEDIN";
        public static final String NOT_CHECKED_IN_TAB = "NOTCHECKEDIN";
        static final String ESTA_ERROR_FLAG = "ESTAERRORFLAG";
    }

    public static void startInstance(Context context, String goToTab) {
        Intent intent = new Intent(context, CheckInSummaryActivity.class);
        intent.putExtra(IntentExtras.GO_TO_TAB, goToTab);
        context.startActivity(intent);
    }

    public static void startInstance(Context context, boolean estaError) {
        Intent intent = new Intent(context, CheckInSummaryActivity.class);
        intent.putExtra(IntentExtras.ESTA_ERROR_FLAG, estaError);
        context.startActivity(intent);
    }

    /**
     * Request code used when starting CheckInCompletedActivity, and checked again in
     * onActivityResult.
     */
    static class RequestCodes {
        static final int CHECK_IN_COMPLETED = 301;
    }

    @Inject
    CheckInSummaryContract.Presenter presenter;

    @BindView(R.id.checkin_summary_view_pager)
    ViewPager viewPager;
    @BindView(R.id.checkin_summary_tab_view)
    TabLayout tabLayout;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;

    @Inject
    AlertDialogFactory alertDialogFactory;

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    public void onCreateView(@Nullable Bundle savedInstanceState) {
        // The adapter is installed before the presenter receives the view, because
        // showFlightSegments casts and uses the pager's adapter.
        CheckInSummaryPagerAdapter pagerAdapter = new CheckInSummaryPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        presenter.setView(this);
    }

    @Override
    public void injectDependency() {
        // Fills the @Inject fields through Dagger's AndroidInjection, so presenter,
        // fragmentInjector and alertDialogFactory are set only after this runs.
        AndroidInjection.inject(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The presenter's resume and pause hooks run after the matching superclass lifecycle
        // calls.
        presenter.onViewResumed();
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    /**
     * An explicit GO_TO_TAB extra wins, but only once: CHECKED_IN_TAB selects tab 1, any other
     * value tab 0. Without the extra, tab 1 is chosen when nobody is left to check in, or when the
     * ESTA flag is set and someone is checked in. For example, counts of 2 checked in and 0 not
     * checked in give tab 1, while counts of 1 and 3 without the flag leave the current tab alone.
     */
    @Override
    public void showFlightSegments(List<FlightSegment> flightSegments, int checkedInPassengerCount, int notCheckedInPassengerCount) {
        //calling notify on data changed for the pager to refresh
        ((CheckInSummaryPagerAdapter) viewPager.getAdapter()).notifyDataSetChanged();

        if (getGoToTab() != null) {
            if (getGoToTab().equals(IntentExtras.CHECKED_IN_TAB)) {
                viewPager.setCurrentItem(1);
            } else {
                viewPager.setCurrentItem(0);
            }
            // The extra is removed so later refreshes, such as after a resume, no longer force
            // this tab.
            getIntent().removeExtra(IntentExtras.GO_TO_TAB);
        } else if (notCheckedInPassengerCount == 0 || (getEstaErrorFlag() && checkedInPassengerCount > 0)) {
            viewPager.setCurrentItem(1);
        }
    }

    @Override
    public void showCheckInCompleted() {
        // Index 1 is the checked-in tab in CheckInSummaryPagerAdapter.
        viewPager.setCurrentItem(1);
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
    public void showMslError(String errorTitle, String errorDescription) {
        alertDialogFactory.getOkDialog(this, errorTitle, errorDescription).show();
    }

    @Override
    public void onCheckInSuccessful() {
        // The outcome comes back through onActivityResult under CHECK_IN_COMPLETED.
        CheckInCompletedActivity.startInstanceForResult(this, RequestCodes.CHECK_IN_COMPLETED);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are acted on. CHECK_IN_COMPLETED reports success to the
        // presenter, and the seat map's request code passes the returned seat selection on. Every other
        // result, cancellations included, is ignored.
        if (requestCode == RequestCodes.CHECK_IN_COMPLETED && resultCode == Activity.RESULT_OK) {
            presenter.onCheckedInSuccessfulResult();
        } else if (requestCode == SeatSelectionActivity.RequestCodes.CHECKIN_SUMMARY_REQUEST_CODE_SEAT_MAP && resultCode == Activity.RESULT_OK) {
            // data is read without a null check, so a seat map result must carry an Intent.
            SeatSelectedData seatSelectedData = data.getParcelableExtra("SEAT_SELECTED_DATA");
            presenter.updateSelectedSeat(seatSelectedData);
        }
    }

    private boolean getEstaErrorFlag() {
        // Returns false when the activity was started without the flag.
        return getIntent().getBooleanExtra(IntentExtras.ESTA_ERROR_FLAG, false);
    }

    private String getGoToTab() {
        return getIntent().getStringExtra(IntentExtras.GO_TO_TAB);
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, NavUtils navigates up to the parent activity declared
        // for this one.
        super.onBackPressed();
        NavUtils.navigateUpFromSameTask(this);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_check_in_summary;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.checkin_summary_page_title;
    }
}
