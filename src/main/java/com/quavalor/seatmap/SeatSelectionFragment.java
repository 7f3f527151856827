/*
 * Shows the seat map for one flight segment, taken from the SeatMapData and segment index stored
 * in the fragment's arguments. The screen has a banner, one tab per passenger above a pager of
 * seat map pages, and a bottom button. onViewCreated gives the segment to the presenter's
 * initData, which calls back setupViewPager. That method builds the pager and tabs, then asks the
 * presenter to fill the banner, toolbar, button, tabs, title and tab height through this class's
 * setters. Seat taps come in through onSeatSelected. Moving to another segment, the emergency exit
 * warning and finishing with a result are handled by the host SeatSelectionActivity.
 */
package com.quavalor.seatmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.seatmap.support.SeatMapTabViewHelper;
import com.quavalor.seatmap.widgets.EllipsizeTextView;
import com.quavalor.seatmap.widgets.SeatMapTabView;
import com.quavalor.seatmap.widgets.SeatMapViewPager;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class SeatSelectionFragment extends BaseFragment implements SeatSelectionContract.View, OnSeatSelectedListener {
    private SeatMapData seatMapData;
    /**
     * Index into seatMapData.getSegments(); segment below is the element at this index, both set
     * once in onViewCreated.
     */
    private int segmentPosition;
    private SeatMapData.Segment segment;

    /**
     * Argument keys for newInstance, plus the key under which onDoneClicked puts the result in the
     * activity's result Intent.
     */
    public static class IntentExtras {
        static final String SEGMENT_POSITION = "segment_position";
        public static final String SEAT_SELECTED_DATA = "SEAT_SELECTED_DATA";
        static final String SEATMAP_DATA = "seatmap_data";
    }

    @BindView(com.quavalor.R.id.seatmap_banner_container)
    LinearLayout bannerLayout;
    @BindView(com.quavalor.R.id.seatmap_view_pager)
    SeatMapViewPager viewPager;
    @BindView(com.quavalor.R.id.seatmap_cabin_class)
    TextView bannerCabinClass;
    @BindView(com.quavalor.R.id.seatmap_operating_carrier_name)
    TextView bannerOperatingCarrierName;
    @BindView(com.quavalor.R.id.seatmap_banner_flight_info_dot)
    TextView bannerFlightInfoDot;
    @BindView(com.quavalor.R.id.seatmap_marketing_carrier_number)
    TextView bannerMarketingCarrierNumber;
    @BindView(com.quavalor.R.id.seatmap_flight_logo)
    AppCompatImageView bannerOperatingCarrierLogo;
    @BindView(com.quavalor.R.id.seatmap_aircraft_type)
    TextView bannerOperatingAircraftType;
    @BindView(com.quavalor.R.id.seatmap_bottom_button)
    AppCompatButton bottomButton;
    @BindView(com.quavalor.R.id.seatmap_tab_view)
    SeatMapTabView sqTabLayout;

    @Inject
    SeatSelectionContract.Presenter presenter;
    @Inject
    SeatMapTabViewHelper seatMapTabViewHelper;
    @Inject
    AlertDialogFactory dialogFactory;

    /**
     * Both values go into the arguments Bundle rather than fields, so they are still there when
     * the fragment is recreated and are read back by getSeatMapData and getSegmentPosition.
     */
    public static SeatSelectionFragment newInstance(SeatMapData seatMapData, int segmentPosition) {
        SeatSelectionFragment seatSelectionFragment = new SeatSelectionFragment();

        Bundle args = new Bundle();
        args.putParcelable(IntentExtras.SEATMAP_DATA, seatMapData);
        args.putInt(IntentExtras.SEGMENT_POSITION, segmentPosition);
        seatSelectionFragment.setArguments(args);

        return seatSelectionFragment;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter, seatMapTabViewHelper and
        // dialogFactory are non-null by the time onViewCreated uses them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a BaseActivity. Installing the toolbar here gives a support action bar,
        // which showToolbarCloseButton and setToolbarTitle later dereference.
        BaseActivity baseActivity = (BaseActivity) getActivity();
        baseActivity.setSupportActionBar((Toolbar) view.findViewById(R.id.toolbar));
        // Must precede initData, which calls view.setupViewPager synchronously.
        presenter.setView(this);
        seatMapData = getSeatMapData();
        segmentPosition = getSegmentPosition();
        // segmentPosition must be a valid index into the segment list, or this throws.
        segment = seatMapData.getSegments().get(segmentPosition);
        presenter.initData(segment, isCheckInSummaryFlow());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_seat_selection;
    }

    @OnClick(com.quavalor.R.id.seatmap_bottom_button)
    public void onBottomButtonClicked() {
        // The presenter either advances to the next segment or, if some passenger has no seat yet,
        // shows the skip confirmation dialog.
        presenter.onBottomButtonClicked(seatMapData, segmentPosition);
    }

    @Override
    public void setBannerCabinClass(int cabinClassResId) {
        bannerCabinClass.setText(cabinClassResId);
    }

    @Override
    public void setBannerBackground(int color) {
        // The argument is a color resource id, resolved to an actual color here.
        bannerLayout.setBackgroundColor(ContextCompat.getColor(getActivity(), color));
    }

    @Override
    public void setOperatingCarrierName(String carrierName) {
        // A null or empty name also hides the separator dot next to the carrier name.
        if (TextUtils.isEmpty(carrierName)) {
            bannerFlightInfoDot.setVisibility(View.GONE);
        }
        bannerOperatingCarrierName.setText(carrierName);
    }

    @Override
    public void setMarketingCarrierNumber(String marketingCarrierNumber) {
        bannerMarketingCarrierNumber.setText(marketingCarrierNumber);
    }

    @Override
    public void setOperatingCarrierLogo(int resId) {
        // -1 means there is no logo for the carrier, so the image view is hidden instead of
        // keeping an old image.
        if (resId != -1) {
            bannerOperatingCarrierLogo.setVisibility(View.VISIBLE);
            bannerOperatingCarrierLogo.setImageResource(resId);
        } else {
            bannerOperatingCarrierLogo.setVisibility(View.GONE);
        }
    }

    @Override
    public void setAircraftType(String aircraftType) {
        bannerOperatingAircraftType.setText(aircraftType);
    }

    @Override
    public void onNextFlightClicked(int nextSegmentPosition) {
        ((SeatSelectionActivity) getActivity()).loadSelectionFragment(seatMapData, nextSegmentPosition);
    }

    @Override
    public void showToolbarCloseButton(boolean show) {
        // The presenter passes true only for the first segment; null puts back the action bar's
        // default up indicator.
        if (show) {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        } else {
            ((AppCompatActivity) getActivity()).getSupportActionBar().setHomeAsUpIndicator(null);
        }
    }

    @Override
    public void showDoneButton() {
        // Only the label changes; clicks still reach onBottomButtonClicked.
        bottomButton.setText(R.string.done);
    }

    @Override
    public void onDoneClicked(SeatSelectedData seatSelectedData) {
        Intent intent = new Intent();
        intent.putExtra(IntentExtras.SEAT_SELECTED_DATA, seatSelectedData);
        // The result must be set before finish() so that it is delivered with RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }

    @Override
    public void showSeatNumberAtPosition(int position, String seatNumber) {
        // position is the passenger index, which matches the tab index because setUpTabs creates
        // one tab per passenger of this segment.
        View parentView = sqTabLayout.getTabAt(position).getCustomView();
        TextView seatNumberTextView = (TextView) parentView.findViewById(R.id.seatmap_seat_number);
        // seatNumber must be non-null. An empty value shows the dash placeholder instead of a
        // seat.
        if (!seatNumber.isEmpty()) {
            seatNumberTextView.setText(seatNumber);
        } else {
            seatNumberTextView.setText(R.string.seat_selection_seat_map_dash);
        }
    }

    @Override
    public void showPassengerNameAtPosition(int position, String passengerName, boolean isPassengerWithInfant) {
        View parentView = sqTabLayout.getTabAt(position).getCustomView();
        TextView passengerNameView = (TextView) parentView.findViewById(R.id.seatmap_passenger_name);
        // For a passenger with an infant, the view must be an EllipsizeTextView, which gets the
        // infant label together with the name; otherwise the name is simply truncated at the end.
        if (isPassengerWithInfant) {
            ((EllipsizeTextView) passengerNameView).setData(getString(R.string.seat_selection_passenger_tab_with_infant), passengerName);
        } else {
            passengerNameView.setEllipsize(TextUtils.TruncateAt.END);
        }

        passengerNameView.setText(passengerName);
    }

    @Override
    public void showSeatPrice(String price, int position) {
        View parentView = sqTabLayout.getTabAt(position).getCustomView();
        TextView seatPriceView = (TextView) parentView.findViewById(R.id.seatmap_seat_price);
        seatPriceView.setText(price);
        // Non-empty prices make the view visible; the check-in test runs afterwards, so in that
        // flow the price stays hidden even when present.
        if (!TextUtils.isEmpty(price)) {
            seatPriceView.setVisibility(View.VISIBLE);
        }
        if (isCheckInSummaryFlow()) {
            seatPriceView.setVisibility(View.GONE);
        }
    }

    @Override
    public void setToolbarTitle(String origin, String destination) {
        ((AppCompatActivity) getActivity()).getSupportActionBar()
                .setTitle(getString(R.string.seat_selection_seat_map_title, origin, destination));
    }

    @Override
    public void onSeatSelected(String seatNumber, int selectedSeatPassengerPosition, String seatPrice) {
        presenter.setSelectedSeatNumberAndPrice(segment, selectedSeatPassengerPosition, seatNumber, seatPrice);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void showConfirmationDialog() {
        // Skip confirms moving on via presenter.nextFlight, bypassing the all-seats-selected check
        // in onBottomButtonClicked; cancel just closes the dialog.
        dialogFactory.getAlertDialog(getContext(),
                com.quavalor.baseui.R.string.seat_selection_skip_seat_selection_popup_title,
                com.quavalor.baseui.R.string.seat_selection_skip_seat_selection_popup_message,
                com.quavalor.baseui.R.string.skip,
                com.quavalor.baseui.R.string.cancel,
                (dialog, which) -> presenter.nextFlight(seatMapData, segmentPosition)).show();
    }

    @Override
    public void resetDefaultHeightTabLayout() {
        // The dimension is truncated to whole pixels by the int cast.
        sqTabLayout.resetDefaultHeight((int) getContext().getResources().getDimension(R.dimen.seatmap_small_tab_height));
    }

    @Override
    public void showEmergencyExitWarningPage() {
        ((SeatSelectionActivity) getActivity()).loadEmergencyExitWarningFragment();
    }

    @Override
    public void setupViewPager(int numberOfColumns) {
        // One adapter per segment, built with this fragment as the seat selection listener and the
        // column count from the presenter.
        SeatMapPagerAdapter adapter = new SeatMapPagerAdapter(getChildFragmentManager(),
                seatMapData.getSegments().get(getSegmentPosition()), this, numberOfColumns, isCheckInSummaryFlow());
        viewPager.setAdapter(adapter);
        // Tabs are linked only after the adapter is attached, and the presenter calls below fill
        // tabs by index, so they need the tabs to exist already.
        setUpTabs();
        presenter.setBanner(segment);
        presenter.setToolbarButton(segmentPosition);
        presenter.setBottomButton(segmentPosition, seatMapData);
        presenter.setTabInfo(segment, getString(R.string.seat_selection_seat_map_dash));
        presenter.setTitle(segment);
        presenter.setTabHeight(segment);
    }

    @Override
    public void showLeaveConfirmationDialog() {
        // Leave asks the host to return to the previous segment; stay just closes the dialog.
        dialogFactory.getAlertDialog(getContext(),
                com.quavalor.baseui.R.string.seat_selection_leave_this_page_popup_title,
                com.quavalor.baseui.R.string.seat_selection_leave_this_page_popup_message,
                com.quavalor.baseui.R.string.leave,
                com.quavalor.baseui.R.string.stay,
                (dialog, which) -> ((SeatSelectionActivity) getActivity()).goToPreviousSegment()).show();
    }

    @Override
    public boolean isCheckInSummaryFlow() {
        // The check-in summary flow starts this screen with request code 569
        return getActivity().getIntent().getIntExtra("REQUEST_CODE", SeatSelectionActivity.RequestCodes.REVIEW_BOOKING_REQUEST_CODE_SEAT_MAP)
                == SeatSelectionActivity.RequestCodes.CHECKIN_SUMMARY_REQUEST_CODE_SEAT_MAP;
    }

    /**
     * Reapplies the toolbar rule for the given index: close icon only at index 0.
     */
    public void setHomeIconOnBackPressed(int segmentPosition) {
        presenter.setToolbarButton(segmentPosition);
    }

    /**
     * Goes through the presenter, whose terminateSeatSelection ends by calling the no-argument
     * showLeaveConfirmationDialog.
     */
    public void showLeaveConfirmationDialog(int segmentPosition) {
        presenter.terminateSeatSelection(seatMapData.getSegments().get(segmentPosition));
    }

    private void setUpTabs() {
        // The tab count equals the passenger count of this segment, the same bound setTabInfo
        // loops over.
        sqTabLayout.initTabView(seatMapTabViewHelper,
                seatMapData.getSegments().get(getSegmentPosition()).getPassengers().size());
        sqTabLayout.setupWithViewPager(viewPager);
    }

    private int getSegmentPosition() {
        // Bundle.getInt returns 0 when the key is absent, so a missing position means the first
        // segment.
        return getArguments().getInt(IntentExtras.SEGMENT_POSITION);
    }

    private SeatMapData getSeatMapData() {
        // Arguments must have been set through newInstance; otherwise getArguments() is null here.
        return getArguments().getParcelable(IntentExtras.SEATMAP_DATA);
    }
}
