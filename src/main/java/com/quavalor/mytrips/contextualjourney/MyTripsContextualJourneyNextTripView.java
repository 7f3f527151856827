/*
 * Shows the next trip as a swipeable ViewPager of segment pages inside a vertical
 * NestedScrollView, with a row of page dots, the booking reference and a last-updated line. The
 * constructor inflates and fills the layout only when both view models are given. In that case it
 * registers itself as the presenter's view and as every click callback on the adapter, so page
 * taps flow from the adapter to this view and on to the presenter. The presenter answers through
 * the contract methods, which show spinners or dialogs or launch the check-in, boarding pass and
 * baggage screens with the hosting activity. currentPageIndex is shared by the constructor, the
 * page callbacks and getCurrentPageIndex; -1 asks for the first segment that has not arrived.
 */
package com.quavalor.mytrips.contextualjourney;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.SqLoadingDialog;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.mytrips.details.Segment;
import com.quavalor.msl.odmessages.OdMessagesResponse;
import com.quavalor.mytrips.MyTripsBoardingPassLauncher;
import com.quavalor.mytrips.MyTripsCheckInLauncher;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewHolder;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewModel;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import java.util.List;

public class MyTripsContextualJourneyNextTripView extends LinearLayout
        implements ViewPagerAdapter.PageContainer,
        ViewPager.OnPageChangeListener,
        MyTripsContextualJourneyNextTripContract.View,
        MyTripsTripDetailsPagerItemViewHolder.OnManageCheckInClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnCheckInClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnManageBookingClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnViewBoardingPassClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnRentCarClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnBookHotelClickedCallback,
        MyTripsPassengersWidget.OnTicketNumberIconClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnBaggageStatusLinkClickedCallback {
    /**
     * Minimum movement in raw pixels before a drag counts as horizontal or vertical; smaller moves
     * change nothing in the touch listener.
     */
    private final int dragThreshold = 30;
    private final String BOOK_HOTEL_URL = "https://hotels.example/partner?cid=PARTNER_ID";
    private final String RENT_CAR_URL = "https://cars.example/?adplat=mobile&adcamp=manage";

    @BindView(R.id.my_trips_view_trip_details_last_updated_time) TextView lastUpdatedTime;
    @BindView(R.id.my_trips_view_trip_details) ViewPager viewPager;
    @BindView(R.id.my_trips_view_trip_details_view_pager_count) LinearLayout pagerIndicator;
    @BindView(R.id.my_trips_view_trip_details_scrollview) NestedScrollView scrollView;
    @BindView(R.id.my_trips_view_trip_details_booking_reference_container)
    LinearLayout bookingReferenceContainer;
    @BindView(R.id.my_trips_view_trip_details_booking_reference_value) TextView bookingRefValue;
    @BindView(R.id.my_trips_view_trip_details_ccv_error_container) LinearLayout ccvErrorContainer;

    private final MyTripsContextualJourneyNextTripPageAdapter adapter;
    private final FragmentActivity activity;
    private final MyTripsCheckInLauncher checkInLauncher;
    private final MyTripsBoardingPassLauncher boardingPassLauncher;
    private final AlertDialogFactory alertDialogFactory;
    private final NetworkConnectivityUtil networkConnectivityUtil;
    private final MyTripsContextualJourneyNextTripContract.Presenter presenter;

    /**
     * Created on the first showLoadingSpinner call and reused for every later show and dismiss.
     */
    private SqLoadingDialog sqLoadingDialog;
    private int currentPageIndex;
    /**
     * Stays 0 until setupViewPager finds at least one page, and onPageSelected loops only this
     * many times.
     */
    private int dotsCount = 0;
    private ImageView[] dots;

    /**
     * Empty string when the constructor gets no trip details view model; it is passed as-is to the
     * presenter and launchers.
     */
    private String bookingReference;
    private String lastName;

    // Used to calculate if the user is swiping horizontally or vertically
    private int downX;
    private int downY;

    public MyTripsContextualJourneyNextTripView(FragmentActivity activity,
                                                MyTripsTripDetailsViewModel tripDetailsViewModel,
                                                List<MyTripsTripDetailsPagerItemViewModel> pagerItemViewModels,
                                                MyTripsContextualJourneyNextTripPageAdapter adapter,
                                                MyTripsCheckInLauncher checkInLauncher,
                                                MyTripsBoardingPassLauncher boardingPassLauncher,
                                                AlertDialogFactory alertDialogFactory,
                                                NetworkConnectivityUtil networkConnectivityUtil,
                                                MyTripsContextualJourneyNextTripContract.Presenter presenter,
                                                String lastName,
                                                int currentPageIndex) {
        // The View gets the application context, while inflation, dialogs and screen launches use
        // the activity field.
        super(activity.getApplicationContext());
        this.activity = activity;
        this.adapter = adapter;
        this.bookingReference = tripDetailsViewModel != null ? tripDetailsViewModel.getBookingReference() : "";
        this.checkInLauncher = checkInLauncher;
        this.boardingPassLauncher = boardingPassLauncher;
        this.alertDialogFactory = alertDialogFactory;
        this.networkConnectivityUtil = networkConnectivityUtil;
        this.presenter = presenter;
        this.lastName = lastName;
        this.currentPageIndex = currentPageIndex;

        // If either view model is null, nothing is inflated and the bound views stay null. The
        // presenter view and adapter callbacks are also never set, so no page clicks reach this
        // view.
        if (tripDetailsViewModel != null && pagerItemViewModels != null) {
            LayoutInflater.from(activity).inflate(com.quavalor.mytrips.R.layout.view_my_trips_contextual_journey_next_trip, this, true);
            ButterKnife.bind(this);

            initializeBookingReference(tripDetailsViewModel);
            showLastUpdatedTime(tripDetailsViewModel.getLastUpdatedTime());

            // The adapter must hold its view models before setupViewPager reads getCount to size
            // the offscreen limit and the dots.
            adapter.setViewModels(pagerItemViewModels);
            setupViewPager(viewPager);
            // Runs after the pager has its adapter, so the setCurrentItem call inside can move to
            // a real page.
            showUpcomingSegment(tripDetailsViewModel.getSegments());

            // Registered only after the layout is bound, so presenter callbacks find the views in
            // place.
            this.presenter.setView(this);
            adapter.setOnCheckInClickedCallback(this);
            adapter.setOnManageCheckInClickedCallback(this);
            adapter.setOnManageBookingClickedCallback(this);
            adapter.setOnViewBoardingPassClickedCallback(this);
            adapter.setOnRentCarClickedCallback(this);
            adapter.setOnBookHotelClickedCallback(this);
            adapter.setOnTicketNumberIconClickedCallback(this);
            adapter.setOnBaggageStatusLinkClickedCallback(this);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Here position is the leftmost visible page. The stored index therefore follows an
        // in-progress drag, not just settled selections.
        currentPageIndex = position;
    }

    @Override
    public void onPageSelected(int position) {
        // First resets every dot, then marks only the selected one, so exactly one dot shows as
        // selected after each change.
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(
                    getResources().getDrawable(com.quavalor.mytrips.R.drawable.ic_pagination_dot_unselected));
        }
        dots[position].setImageDrawable(
                getResources().getDrawable(com.quavalor.mytrips.R.drawable.ic_pagination_dot_selected));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // No action needed
    }

    @Override
    public void onCheckInClicked() {
        presenter.onCheckInClicked(bookingReference, lastName);
    }

    @Override
    public void showLoadingSpinner() {
        // Lazy creation means one dialog object serves repeated shows instead of stacking new
        // ones.
        if (sqLoadingDialog == null) {
            sqLoadingDialog = new SqLoadingDialog();
        }
        sqLoadingDialog.show(activity);
    }

    @Override
    public void hideLoadingSpinner() {
        // Safe to call before any spinner was shown; in that case nothing happens.
        if (sqLoadingDialog != null) {
            sqLoadingDialog.dismiss();
        }
    }

    @Override
    public void launchCheckIn(CheckInSegmentResponse checkInSegmentResponse, OdMessagesResponse odMessagesResponse) {
        checkInLauncher.launchCheckInFromMyTrips(activity, bookingReference, lastName, checkInSegmentResponse, odMessagesResponse);
    }

    @Override
    public void launchBoardingPass(List<BoardingPass> boardingPasses, String ciSegmentKey, int segmentSelectionNumber, boolean isMultiSegmentPass, List<Passenger> passengers) {
        boardingPassLauncher.launchBoardingPassFromMyTrips(activity, boardingPasses, ciSegmentKey, segmentSelectionNumber, isMultiSegmentPass, passengers);
    }

    @Override
    public void launchBaggageDetails(List<Passengers> passengers, List<BagStatus> bagStatus, String segmentId, String departure, String arrival, String segmentDate) {
        BaggageDetailsActivity.startInstance(activity, passengers, bagStatus, segmentId, departure, arrival, segmentDate);
    }

    @Override
    public void showBoardingPassError() {
        alertDialogFactory.getOkDialog(activity, com.quavalor.mytrips.R.string.trip_details_boarding_pass_error_popup_title, com.quavalor.mytrips.R.string.trip_details_boarding_pass_error_popup).show();
    }

    @Override
    public void showBoardingPassOperationAirlinesError() {
        alertDialogFactory.getOkDialog(activity, com.quavalor.mytrips.R.string.trip_details_boarding_pass_error_oal_popup_title, com.quavalor.mytrips.R.string.trip_details_boarding_pass_error_oal_popup).show();
    }

    @Override
    public void showBaggageOfflineError() {
        alertDialogFactory.getOkDialog(activity, com.quavalor.mytrips.R.string.trip_details_baggage_status_offline_popup_title, com.quavalor.mytrips.R.string.trip_details_baggage_status_offline_popup_message).show();
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(activity).show();
    }

    @Override
    public void showMslError(String titleId, String messageId) {
        alertDialogFactory.getOkDialog(activity, titleId, messageId).show();
    }

    @Override
    public String getTitle() {
        return getContext().getString(com.quavalor.mytrips.R.string.my_trips_contextual_journey_next_trip);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The presenter is told first, before the view finishes detaching.
        presenter.onViewDetachedFromWindow();
        super.onDetachedFromWindow();
    }

    @Override
    public void onManageBookingClicked(String manageBookingUrl, String title, String pageIdKey) {
        // Records the booking reference with the presenter before the web page opens.
        presenter.setRefreshFlag(bookingReference);
        WebViewProgressActivity.Companion.startInstance(activity, manageBookingUrl, title, "", pageIdKey, 3);
    }

    @Override
    public void onManageCheckInClicked() {
        // Same presenter call as onCheckInClicked, so both buttons start the same check-in flow.
        presenter.onCheckInClicked(bookingReference, lastName);
    }

    @Override
    public void onViewBoardingPassClicked(boolean isMultiSegmentPass, List<Passenger> passengers) {
        // Network availability and the pager's current item are read when the dialog listener
        // runs, not when the dialog opens. A page change while the dialog is up therefore changes
        // which segment is requested.
        alertDialogFactory.getAlertDialog(activity, com.quavalor.mytrips.R.string.trip_details_boarding_pass_popup_title,
                com.quavalor.mytrips.R.string.trip_details_boarding_pass_popup, com.quavalor.mytrips.R.string.okay, com.quavalor.mytrips.R.string.back,
                (dialog, which) -> presenter.onBoardingPassClicked(networkConnectivityUtil.isNetworkAvailable(getContext()), bookingReference, viewPager.getCurrentItem(), isMultiSegmentPass, passengers)).show();

    }

    @Override
    public void onBookHotelClicked() {
        // Both web links open in WebViewActivity with the two trailing arguments null; the only
        // difference is the constant URL.
        WebViewActivity.startInstance(activity, BOOK_HOTEL_URL, null, null);
    }

    @Override
    public void onRentCarClicked() {
        WebViewActivity.startInstance(activity, RENT_CAR_URL, null, null);
    }

    @Override
    public void onTicketNumberIconClicked(String ticketNumber) {
        // The ticket number is formatted into the message string resource, and the title comes
        // from its own resource.
        alertDialogFactory.getOkDialog(activity, activity.getString(com.quavalor.mytrips.R.string.trip_details_passengers_ticket_popup_title),
                activity.getString(com.quavalor.mytrips.R.string.trip_details_passengers_ticket_popup_message, ticketNumber)).show();
    }

    @Override
    public void onBaggageStatusLinkClicked(List<Passengers> passengers, String segmentId, String departure, String arrival, String segmentDate, String lastName) {
        // Uses the lastName parameter, which shadows the field. Arguments follow the presenter
        // method's order (lastName, arrival, segmentDate, segmentId, departure), which differs
        // from this callback's parameter order.
        presenter.onBaggageStatusLinkClicked(networkConnectivityUtil.isNetworkAvailable(activity), passengers, lastName, arrival, segmentDate, segmentId, departure);
    }

    /**
     * Returns the index as updated by onPageScrolled, so mid-drag it may be the leftmost visible
     * page rather than a settled selection.
     */
    public int getCurrentPageIndex() {
        return currentPageIndex;
    }

    private void initializeBookingReference(MyTripsTripDetailsViewModel tripDetailsViewModel) {
        // Animate layout changes of the booking reference container
        LayoutTransition layoutTransition = new LayoutTransition();
        // A null animator turns off the animation for siblings shifting when a child disappears;
        // appearing children still animate through the transition enabled below.
        layoutTransition.setAnimator(LayoutTransition.CHANGE_DISAPPEARING, null);
        bookingReferenceContainer.setLayoutTransition(layoutTransition);

        bookingReferenceContainer.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);

        // The CCV error row is only ever made visible here, never hidden, so it stays shown for
        // the life of this view once set.
        if (tripDetailsViewModel.isCcvError()) {
            ccvErrorContainer.setVisibility(View.VISIBLE);
        }
        bookingReferenceContainer.setVisibility(View.VISIBLE);
        bookingRefValue.setText(tripDetailsViewModel.getBookingReference());
    }

    private void showLastUpdatedTime(String lastUpdated) {
        // An empty string leaves the last-updated label with its layout visibility; any other
        // value is shown through a formatted string resource.
        if (!lastUpdated.isEmpty()) {
            lastUpdatedTime.setVisibility(View.VISIBLE);
            lastUpdatedTime.setText(getResources()
                    .getString(com.quavalor.mytrips.R.string.trip_listing_last_updated_time, lastUpdated));
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViewPager(ViewPager viewPager) {
        // Setting the offscreen limit to the page count keeps every page alive, so swiping never
        // rebuilds a page.
        viewPager.setOffscreenPageLimit(adapter.getCount());
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);
        // Tracks where the finger went down and, once movement passes the threshold, lets the
        // dominant direction's container keep the gesture while the other's parent is allowed to
        // intercept.
        viewPager.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN: {
                    downX = (int) event.getRawX();
                    downY = (int) event.getRawY();
                    break;
                }
                case MotionEvent.ACTION_UP: {
                    // Lifting the finger clears both disallow requests, so the next gesture starts
                    // with normal interception.
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    // Example: down at (100, 200), move to (110, 250) gives xDiff 10 and yDiff 50.
                    // Since 50 > 10 and 50 > 30, the vertical branch runs. Equal diffs, or both at
                    // or under 30, leave the previous requests in place.
                    int xDiff = Math.abs((int) event.getRawX() - downX);
                    int yDiff = Math.abs((int) event.getRawY() - downY);

                    if (yDiff > xDiff && yDiff > dragThreshold) {
                        viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                        scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (xDiff > yDiff && xDiff > dragThreshold) {
                        viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                        scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                }
            }

            // Returning false lets the ViewPager still handle every event itself; the listener
            // only adjusts parent interception.
            return false;
        });

        // With zero pages, no dots are built and dots stays null.
        if (adapter.getCount() >= 1) {
            dotsCount = adapter.getCount();
            dots = new ImageView[dotsCount];
            // Clears any earlier dots so repeated setup does not append a second row.
            pagerIndicator.removeAllViewsInLayout();
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(getContext());
                dots[i].setImageDrawable(
                        getResources().getDrawable(com.quavalor.mytrips.R.drawable.ic_pagination_dot_unselected));
                LinearLayout.LayoutParams layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // setMargins takes pixels, so the spacing is 10 px on each side whatever the
                // screen density.
                layoutParams.setMargins(10, 10, 10, 10);
                pagerIndicator.addView(dots[i], layoutParams);
            }
            // Marks page 0 as selected; the later setCurrentItem call may move the pager to
            // another page.
            dots[0].setImageDrawable(
                    getResources().getDrawable(com.quavalor.mytrips.R.drawable.ic_pagination_dot_selected));
        }
    }

    /**
     * Picks the starting page when no index was given, by skipping the leading run of arrived
     * segments.
     */
    private void showUpcomingSegment(List<Segment> segments) {
        int firstUpcomingSegmentPosition = 0;
        int numArrivedSegments = 0;

        // Counting stops at the first segment that has not arrived, including one with a null
        // status. For example, [ARRIVED, SCHEDULED, ARRIVED] counts 1, not 2.
        for (Segment segment : segments) {
            if (segment.getFlightStatus() != null && segment.getFlightStatus().equals("ARRIVED")) {
                numArrivedSegments++;
            } else {
                break;
            }
        }

        // If every segment arrived, such as [ARRIVED, ARRIVED], the count equals the size and the
        // start stays 0 instead of pointing past the last page. An empty list also gives 0.
        if (segments.size() != numArrivedSegments) {
            firstUpcomingSegmentPosition = numArrivedSegments;
        }

        // Only the -1 marker is replaced; any other index passed to the constructor is kept as-is.
        if (currentPageIndex == -1) {
            currentPageIndex = firstUpcomingSegmentPosition;
        }
        viewPager.setCurrentItem(currentPageIndex);
    }
}
