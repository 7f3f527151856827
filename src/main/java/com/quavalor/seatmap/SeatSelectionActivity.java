/*
 * Hosts the seat selection flow, one SeatSelectionFragment per flight segment, in a single
 * container. loadSelectionFragment moves forward a segment and onBackPressed moves back. The
 * static segmentPosition holds the current segment, and each fragment is tagged FRAGMENT_TAG plus
 * its position so that back can find the one on screen. The presenter processes the seat map data
 * on first creation and clears it only when the activity finishes. The activity also supplies the
 * injector its child fragments use.
 */
package com.quavalor.seatmap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.seatmap.emergencyexit.EmergencyExitWarningFragment;

import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.List;

import javax.inject.Inject;

public class SeatSelectionActivity extends BaseActivity implements HasSupportFragmentInjector {

    private static final String FRAGMENT_TAG = "Seat_";
    /**
     * Static, so it outlives an activity instance while the process lives and is shared by every
     * instance. It is not written to the saved-state bundle.
     */
    private static int segmentPosition;

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    @Inject
    SeatSelectionActivityContract.Presenter presenter;

    /**
     * The request code is sent both to startActivityForResult and as an extra, so the activity can
     * read it from its intent. The values are in RequestCodes.
     */
    public static void startInstance(Activity context, SeatMapData seatMapData, int segmentPosition, int requestCode) {
        Intent intent = new Intent(context, SeatSelectionActivity.class);
        intent.putExtra(IntentExtras.SEATMAP_DATA, seatMapData);
        intent.putExtra(IntentExtras.SEGMENT_POSITION, segmentPosition);
        intent.putExtra(IntentExtras.REQUEST_CODE, requestCode);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_seatmap;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // dagger-android requires injection before super.onCreate, because fragments restored
        // during super.onCreate may ask this activity for their injector.
        AndroidInjection.inject(this);

        super.onCreate(savedInstanceState);

        // On re-creation (rotation) the session and the restored fragments are kept.
        if (savedInstanceState == null) {
            SeatMapData seatMapData = getSeatMapData();
            presenter.processSeatMapData(seatMapData);
            loadSelectionFragment(seatMapData, getSegmentPosition());
        }
    }

    @Override
    protected void onDestroy() {
        // isFinishing is false on a configuration change, so the presenter's data survives
        // rotation and is cleared only on a real exit.
        if (isFinishing()) {
            presenter.clearData();
        }
        super.onDestroy();
    }

    public void loadSelectionFragment(SeatMapData seatMapData, int segmentPosition) {
        // The position is stored first because both the tag and the back-stack check below read
        // the static field.
        SeatSelectionActivity.segmentPosition = segmentPosition;
        String tag = FRAGMENT_TAG + SeatSelectionActivity.segmentPosition;

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        SeatSelectionFragment fragment = SeatSelectionFragment.newInstance(seatMapData, segmentPosition);

        transaction.replace(R.id.seat_selection_container, fragment, tag);
        // The segment the activity was started with is not added to the back stack, so back never
        // pops to an empty container. Later segments are, so back returns to the previous one.
        if (SeatSelectionActivity.segmentPosition > getSegmentPosition()) {
            transaction.addToBackStack(tag);
        }
        transaction.commit();
    }


    private int getSegmentPosition() {
        // Falls back to 0 when the intent has no position extra.
        return getIntent().getIntExtra(IntentExtras.SEGMENT_POSITION, 0);
    }
        @Override
    public void onBackPressed() {

        // When the warning page is on top, the default back handling pops it and the segment
        // position stays the same.
        if(isLastFragmentEmergencyExitWarningFragment()){
            super.onBackPressed();
            return;
        }

        Fragment currentFragment = getSupportFragmentManager().findFragmentByTag(FRAGMENT_TAG + segmentPosition);

        // Example traces. At position 0 with its fragment visible, back asks for leave
        // confirmation and pops nothing. At position 2, the fragment updates its home icon, the
        // stack pops and the position becomes 1. At -1, set by goToPreviousSegment, back falls to
        // default handling. If the tagged fragment is missing or hidden, nothing happens.
        if(segmentPosition >= 0) {
            if (segmentPosition == 0 && currentFragment != null && currentFragment.isVisible()) {
                SeatSelectionFragment seatSelectionFragment = (SeatSelectionFragment) currentFragment;
                seatSelectionFragment.showLeaveConfirmationDialog(segmentPosition);
            } else if (currentFragment != null && currentFragment.isVisible()) {
                SeatSelectionFragment seatSelectionFragment = (SeatSelectionFragment) currentFragment;
                seatSelectionFragment.setHomeIconOnBackPressed(segmentPosition);

                super.onBackPressed();
                segmentPosition--;
            }
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    private boolean isLastFragmentEmergencyExitWarningFragment(){

        List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
        // The last fragment the manager lists is treated as the top page. An empty list would
        // throw here.
        return fragmentList.get(fragmentList.size() - 1) instanceof EmergencyExitWarningFragment;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    /**
     * Its tag is not of the form FRAGMENT_TAG plus a position, so the segment lookup in
     * onBackPressed never finds it. It is added to the back stack so that back returns to the seat
     * selection page.
     */
    public void loadEmergencyExitWarningFragment() {
        String tag = FRAGMENT_TAG + EmergencyExitWarningFragment.class.getSimpleName();

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        EmergencyExitWarningFragment fragment = EmergencyExitWarningFragment.newInstance();


        transaction.replace(R.id.seat_selection_container, fragment, tag);
        transaction.addToBackStack(tag);
        transaction.commit();
    }

    public void goToPreviousSegment() {
        // From segment 0 the position becomes -1 and back takes its final branch; from a later
        // segment back looks up the fragment shown, tagged with the current position, and pops it.
        if (segmentPosition == 0) {
            segmentPosition--;
        }
        onBackPressed();
    }

    @Override
    protected void navigateUp() {
        // The toolbar's up arrow follows exactly the same rules as the system back button.
        onBackPressed();
    }

    private SeatMapData getSeatMapData() {
        return getIntent().getParcelableExtra(IntentExtras.SEATMAP_DATA);
    }

    /**
     * Codes callers can pass to startInstance to tell the flows apart in onActivityResult.
     */
    public static class RequestCodes {
        public static final int REVIEW_BOOKING_REQUEST_CODE_SEAT_MAP = 111;
        public static final int CHECKIN_SUMMARY_REQUEST_CODE_SEAT_MAP = 569;
    }

    /**
     * Keys shared by startInstance, which writes these extras, and the getters, which read them.
     */
    public static class IntentExtras {
        public static final String SEATMAP_DATA = "seatmap_data";
        public static final String SEGMENT_POSITION = "SEGMENT_POSITION";
        public static final String REQUEST_CODE = "REQUEST_CODE";
    }
}
