/*
 * Hosts the trip details screen for one booking, identified by the booking reference and last name
 * carried in the launching intent. Dependencies are injected in onCreate, after which the activity
 * registers itself as every click callback on the page adapter. On resume it attaches itself to
 * the presenter and asks it to load, and the presenter calls back through the View methods to fill
 * in the booking header, segment pages, errors and dialogs. Segment pages sit in a ViewPager with
 * a row of dot images as page indicator, and a touch listener decides whether a drag scrolls or
 * swipes. Pull-to-refresh and the manage-booking link both set the presenter's refresh flag first.
 */
package com.quavalor.mytrips.details;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.msl.checkin.boardingpass.BoardingPass;
import com.quavalor.msl.checkin.segment.CheckInSegmentResponse;
import com.quavalor.msl.mytrips.baggagedetails.BagStatus;
import com.quavalor.msl.mytrips.details.Passenger;
import com.quavalor.msl.mytrips.details.Passengers;
import com.quavalor.msl.odmessages.OdMessagesResponse;
import com.quavalor.mytrips.MyTripsBoardingPassLauncher;
import com.quavalor.mytrips.MyTripsCheckInLauncher;
import com.quavalor.mytrips.baggagedetails.BaggageDetailsActivity;
import com.quavalor.mytrips.details.widget.MyTripsPassengersWidget;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.android.AndroidInjection;

import java.util.List;

import javax.inject.Inject;

public class MyTripsViewTripDetailsActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        MyTripsViewTripDetailsContract.View,
        MyTripsTripDetailsPagerItemViewHolder.OnManageBookingClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnBookHotelClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnRentCarClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnCheckInClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnManageCheckInClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnViewBoardingPassClickedCallback,
        MyTripsPassengersWidget.OnTicketNumberIconClickedCallback,
        MyTripsTripDetailsPagerItemViewHolder.OnBaggageStatusLinkClickedCallback {

    /**
     * Extra keys written by startInstance and read back by getBookingReference and getLastName;
     * both sides must use these same constants.
     */
    public static class IntentExtras {
        static final String MY_TRIPS_DETAILS_BOOKING_REFERENCE = "bookingReference";
        static final String MY_TRIPS_DETAILS_LAST_NAME = "lastName";
    }

    @Inject
    MyTripsViewTripDetailsPageAdapter adapter;
    @Inject
    MyTripsCheckInLauncher checkInLauncher;
    @Inject
    MyTripsBoardingPassLauncher boardingPassLauncher;

    @Inject
    NetworkConnectivityUtil networkConnectivityUtil;

    @Inject
    AlertDialogFactory alertDialogFactory;

    @Inject
    MyTripsViewTripDetailsContract.Presenter presenter;

    @BindView(R.id.my_trips_view_trip_details_swipe_to_refresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.my_trips_view_trip_details)
    ViewPager viewPager;

    @BindView(R.id.my_trips_view_trip_details_view_pager_count)
    LinearLayout pagerIndicator;

    @BindView(R.id.my_trips_view_trip_details_booking_reference_value)
    TextView bookingRefValue;

    @BindView(R.id.my_trips_view_trip_details_last_updated_time)
    TextView lastUpdatedTime;

    @BindView(R.id.my_trips_view_trip_details_booking_reference_container)
    LinearLayout bookingReferenceContainer;

    @BindView(R.id.my_trips_view_trip_details_ccv_error_container)
    LinearLayout ccvErrorContainer;

    @BindView(R.id.my_trips_view_trip_details_scrollview)
    ScrollView scrollView;

    /**
     * One indicator image per page, rebuilt in setupViewPager; null until the first setupViewPager
     * call with at least one page.
     */
    private ImageView[] dots;
    private int dotsCount;
    /**
     * Page to restore when data is shown again; -1 means no page chosen yet, so showFlightDetails
     * falls back to the scroll index it is given.
     */
    private int currentPageIndex;
    /**
     * Raw screen coordinates of the last ACTION_DOWN, compared against later moves to decide the
     * drag direction.
     */
    private int downX;
    private int downY;
    /**
     * Minimum travel in pixels before a drag counts as vertical or horizontal; smaller moves leave
     * interception as it was.
     */
    private final int dragThreshold = 30;

    private static final String BOOK_HOTEL_URL = "https://hotels.example/booking?cid=AFFILIATE_ID";
    private static final String RENT_CAR_URL = "https://cars.example/?adplat=mobile&adcamp=manage";

    /**
     * Both extras are needed later: onResume, refresh and the click handlers read them back from
     * the intent each time.
     */
    public static void startInstance(Context context, String bookingReference, String familyName) {
        Intent intent = new Intent(context, MyTripsViewTripDetailsActivity.class);
        intent.putExtra(IntentExtras.MY_TRIPS_DETAILS_BOOKING_REFERENCE, bookingReference);
        intent.putExtra(IntentExtras.MY_TRIPS_DETAILS_LAST_NAME, familyName);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.mytrips.R.layout.activity_my_trips_view_details;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.mytrips.R.string.trip_details_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the adapter calls below, since the adapter field is only filled by
        // injection.
        AndroidInjection.inject(this);

        adapter.setOnManageBookingClickedCallback(this);
        adapter.setOnBookHotelClickedCallback(this);
        adapter.setOnRentCarClickedCallback(this);
        adapter.setOnCheckInClickedCallback(this);
        adapter.setOnManageCheckInClickedCallback(this);
        adapter.setOnViewBoardingPassClickedCallback(this);
        adapter.setOnTicketNumberIconClickedCallback(this);
        adapter.setOnBaggageStatusLinkClickedCallback(this);

        // Reset to the sentinel so the first showFlightDetails uses the presenter's scroll index.
        currentPageIndex = -1;
        swipeRefreshLayout.setColorSchemeResources(com.quavalor.mytrips.R.color.sia_blue);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(com.quavalor.mytrips.R.color.white);
        // Reloads through refresh, then hides the pull indicator at once, without waiting for the
        // reload to finish.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view is attached on every resume, before onViewResumed, so the presenter can call
        // back while loading; onPause pairs this with onViewPaused.
        presenter.setView(this);
        // Network availability is sampled at resume time and passed in as a flag.
        presenter.onViewResumed(networkConnectivityUtil.isNetworkAvailable(this),
                getBookingReference(), getLastName());
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the toolbar home button acts; every item, handled or not, is reported as consumed
        // by returning true.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Tracks the page as the user scrolls, so a later showFlightDetails restores this page
        // instead of the scroll index. During a drag, position is the page at the left edge of the
        // view.
        currentPageIndex = position;
    }

    @Override
    public void onPageSelected(int position) {
        // Resets every dot to unselected, then marks the new one; relies on dots having been built
        // for the current page count by setupViewPager.
        for (int i = 0; i < dotsCount; i++) {
            dots[i].setImageDrawable(getResources().getDrawable(com.quavalor.mytrips.R.drawable.ic_pagination_dot_unselected));
        }
        dots[position].setImageDrawable(getResources().getDrawable(com.quavalor.mytrips.R.drawable.ic_pagination_dot_selected));
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void showBookingDetails(final String bookingReference) {
        // Sets up the appear animation before the container is shown, so its first appearance is
        // animated.
        initializeBookingReference();
        bookingReferenceContainer.setVisibility(View.VISIBLE);
        bookingRefValue.setText(bookingReference);
    }

    @Override
    public void showFlightDetails(final List<MyTripsTripDetailsPagerItemViewModel> myTripsTripDetailsPagerItemViewModels,
                                  final int scrollToIndex) {
        // Order matters: the adapter gets its new models before setupViewPager reads its count for
        // the offscreen limit and the dots.
        adapter.setViewModels(myTripsTripDetailsPagerItemViewModels);
        setupViewPager(viewPager);

        // Example: a first load with scrollToIndex 2 opens page 2; if the user moves to page 0 and
        // the data is shown again, currentPageIndex is 0 and the new scroll index is ignored.
        if(currentPageIndex == -1) {
            currentPageIndex = scrollToIndex;
        }
        viewPager.setCurrentItem(currentPageIndex);
    }

    @Override
    public void showCcvError() {
        ccvErrorContainer.setVisibility(View.VISIBLE);
    }

    @Override
    public void launchCheckIn(final CheckInSegmentResponse checkInSegmentResponse,
                              final OdMessagesResponse odMessagesResponse) {
        // Booking reference and last name come from the launching intent, not from the presenter.
        checkInLauncher.launchCheckInFromMyTrips(this, getBookingReference(), getLastName(),
                checkInSegmentResponse, odMessagesResponse);
    }

    @Override
    public void launchBoardingPass(final List<BoardingPass> boardingPassResponse,
                                   final String odOfFlight,
                                   final int segmentId,
                                   final boolean alreadyCheckedIn,
                                   final List<Passenger> segmentPassengers) {
        boardingPassLauncher.launchBoardingPassFromMyTrips(this, boardingPassResponse,
                odOfFlight, segmentId, alreadyCheckedIn, segmentPassengers);
    }

    @Override
    public void launchBaggageDetails(final List<Passengers> passengers,
                                     final List<BagStatus> bagStatus,
                                     final String origin,
                                     final String destination,
                                     final String airlineCode,
                                     final String flightDate) {
        BaggageDetailsActivity.startInstance(this, passengers, bagStatus, origin, destination, airlineCode, flightDate);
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
    public void showBoardingPassError() {
        alertDialogFactory.getOkDialog(this,
                com.quavalor.mytrips.R.string.trip_details_boarding_pass_error_popup_title,
                com.quavalor.mytrips.R.string.trip_details_boarding_pass_error_popup)
                .show();
    }

    @Override
    public void showBoardingPassOperationAirlinesError() {
        alertDialogFactory.getOkDialog(this,
                com.quavalor.mytrips.R.string.trip_details_boarding_pass_error_oal_popup_title,
                com.quavalor.mytrips.R.string.trip_details_boarding_pass_error_oal_popup)
                .show();
    }

    @Override
    public void showBaggageOfflineError() {
        alertDialogFactory.getOkDialog(this, com.quavalor.mytrips.R.string.trip_details_baggage_status_offline_popup_title,
                com.quavalor.mytrips.R.string.trip_details_baggage_status_offline_popup_message).show();
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showMslError(final String title, final String message) {
        // Shows the title and message strings passed in as they are, unlike the other dialogs
        // here, which take string resources.
        alertDialogFactory.getOkDialog(this, title, message).show();
    }

    @Override
    public void showOfflineErrorMessage() {
        alertDialogFactory.getOkDialog(this, com.quavalor.mytrips.R.string.trip_details_offline_popup_title,
                com.quavalor.mytrips.R.string.trip_details_offline_popup_text).show();
    }

    @Override
    public void onCheckInClicked() {
        presenter.onCheckInClicked(getBookingReference(), getLastName());
    }

    @Override
    public void onBookHotelClicked() {
        // Opens the fixed hotel URL constant in the in-app web view; the two null arguments pass
        // no extra data.
        WebViewActivity.startInstance(this, BOOK_HOTEL_URL, null, null);
    }

    @Override
    public void onRentCarClicked() {
        WebViewActivity.startInstance(this, RENT_CAR_URL, null, null);
    }

    @Override
    public void onManageCheckInClicked() {
        // Manage check-in takes the same presenter path as check-in, passing only the intent's
        // booking reference and last name.
        presenter.onCheckInClicked(getBookingReference(), getLastName());
    }

    @Override
    public void onBaggageStatusLinkClicked(final List<Passengers> passengers,
                                           final String origin,
                                           final String destination,
                                           final String airlineCode,
                                           final String flightDate,
                                           final String operatingAirlineCode) {
        // Arguments are reordered for the presenter: operating airline code and airline code
        // first, then flight date, origin and destination; keep this in step with the presenter's
        // parameter order.
        presenter.onBaggageStatusLinkClicked(networkConnectivityUtil.isNetworkAvailable(this),
                passengers, operatingAirlineCode, airlineCode, flightDate, origin, destination);
    }

    @Override
    public void onViewBoardingPassClicked(final boolean alreadyCheckedIn, final List<Passenger> segmentPassengers) {
        // Shows a confirm dialog first; only the positive button asks the presenter for boarding
        // passes. The current pager page is read when the button is pressed and sent as the
        // segment position, and network state is also checked at that moment.
        alertDialogFactory.getAlertDialog(this,
                com.quavalor.mytrips.R.string.trip_details_boarding_pass_popup_title,
                com.quavalor.mytrips.R.string.trip_details_boarding_pass_popup,
                com.quavalor.mytrips.R.string.okay,
                com.quavalor.mytrips.R.string.back,
                (dialog, which) -> presenter.onBoardingPassClicked(networkConnectivityUtil.isNetworkAvailable(this),
                        getBookingReference(),
                        viewPager.getCurrentItem(),
                        alreadyCheckedIn,
                        segmentPassengers)).show();
    }

    @Override
    public void onManageBookingClicked(String webUrl, String params, String cookieType) {
        // Flags the booking before leaving; when the user returns from the web view, onResume
        // calls onViewResumed again.
        presenter.setRefreshFlag(getBookingReference());
        // 3 selects the manage-booking mode of the web view
        WebViewProgressActivity.Companion.startInstance(this, webUrl, params, "", cookieType, 3);
    }

    @Override
    public void showLastUpdatedTime(String time) {
        // An empty string, which the factory returns when no timestamp is stored, leaves the label
        // as it is; a null would throw here.
        if(!time.isEmpty()) {
            lastUpdatedTime.setVisibility(View.VISIBLE);
            lastUpdatedTime.setText(getResources().getString(com.quavalor.mytrips.R.string.trip_listing_last_updated_time, time));
        }
    }

    private void refresh() {
        // Same calls as onResume without setView, since the view is already attached, and with the
        // refresh flag set first.
        presenter.setRefreshFlag(getBookingReference());
        presenter.onViewResumed(networkConnectivityUtil.isNetworkAvailable(this),
                getBookingReference(), getLastName());
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupViewPager(ViewPager viewPager) {
        // Keeps every page alive off screen, so swiping never rebuilds page views; memory use
        // grows with the segment count.
        viewPager.setOffscreenPageLimit(adapter.getCount());

        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(this);

        // Splits drags by dominant axis. Example: down at (100, 200), move to (110, 260) gives
        // offsetX 10 and offsetY 60, so the vertical branch lets the pager's parent intercept and
        // stops the scroll view's parent. A move to (160, 205) takes the swipe branch instead.
        // Returning false leaves the events to the pager itself.
        viewPager.setOnTouchListener((v, ev) -> {
            switch(ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // save touch event
                    downX = (int) ev.getRawX();
                    downY = (int) ev.getRawY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // start dragging
                    int moveX = (int) ev.getRawX();
                    int moveY = (int) ev.getRawY();
                    int offsetX = Math.abs(moveX - downX);
                    int offsetY = Math.abs(moveY - downY);
                    if (offsetY > offsetX && offsetY > dragThreshold) {
                        viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                        scrollView.getParent().requestDisallowInterceptTouchEvent(true);
                    } else if (offsetX > offsetY && offsetX > dragThreshold) {
                        // notify it's swipe now
                        viewPager.getParent().requestDisallowInterceptTouchEvent(true);
                        scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // stop dragging
                    scrollView.getParent().requestDisallowInterceptTouchEvent(false);
                    viewPager.getParent().requestDisallowInterceptTouchEvent(false);
                    break;
                default:
                    break;
            }
            // don't consume
            return false;
        });

        // The indicator is only built when there is at least one page; with zero pages, dots and
        // dotsCount keep their earlier values.
        if (adapter.getCount() >= 1) {
            dotsCount = adapter.getCount();
            dots = new ImageView[dotsCount];
            // Clears dots from an earlier call so repeated showFlightDetails calls don't stack
            // indicators.
            pagerIndicator.removeAllViewsInLayout();
            for (int i = 0; i < dotsCount; i++) {
                dots[i] = new ImageView(this);
                dots[i].setImageDrawable(getResources().getDrawable(com.quavalor.mytrips.R.drawable.ic_pagination_dot_unselected));
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, not scaled for screen density.
                params.setMargins(10, 10, 10, 10);
                pagerIndicator.addView(dots[i], params);
            }

            // Highlights the first dot; onPageSelected moves the highlight when another page is
            // selected.
            dots[0].setImageDrawable(getResources().getDrawable(com.quavalor.mytrips.R.drawable.ic_pagination_dot_selected));
        }
    }

    private void initializeBookingReference() {
        LayoutTransition layoutTransitionIn = new LayoutTransition();

        // A null animator turns off the change animation for disappearing views, while APPEARING
        // stays enabled for the container showing up.
        layoutTransitionIn.setAnimator(LayoutTransition.CHANGE_DISAPPEARING,null);
        bookingReferenceContainer.setLayoutTransition(layoutTransitionIn);
        bookingReferenceContainer.getLayoutTransition().enableTransitionType(LayoutTransition.APPEARING);
        bookingReferenceContainer.setVisibility(View.VISIBLE);
    }

    /**
     * Returns null if the extra is absent, as when the activity is not started through
     * startInstance.
     */
    private String getBookingReference() {
        return getIntent().getStringExtra(IntentExtras.MY_TRIPS_DETAILS_BOOKING_REFERENCE);
    }

    private String getLastName() {
        return getIntent().getStringExtra(IntentExtras.MY_TRIPS_DETAILS_LAST_NAME);
    }

    @Override
    public void onTicketNumberIconClicked(final String ticketNumber) {
        // The ticket number is formatted into the message string resource.
        alertDialogFactory.getOkDialog(this,
                getString(com.quavalor.mytrips.R.string.trip_details_passengers_ticket_popup_title),
                getString(com.quavalor.mytrips.R.string.trip_details_passengers_ticket_popup_message, ticketNumber)).show();
    }
}
