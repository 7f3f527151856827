/*
 * Shows the trips screen in one of two forms. When there are trips, it is a two-tab pager with the
 * next trip's details at tab 0 and the full trip list at tab 1. When there are none, it is an
 * empty state with an add-trip button. The presenter gets this view in onViewCreated and is asked
 * to load on every resume, on pull-to-refresh and after the fingerprint dialog, and it answers
 * through the show methods. Across pager rebuilds, defaultTab keeps the outer tab and
 * currentPageIndex keeps the inner next-trip page, and getCurrentPageIndex refreshes the latter
 * before a reload.
 */
package com.quavalor.mytrips.contextualjourney;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.DateFormatter;
import com.quavalor.baseui.ViewPagerAdapter;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.mytrips.MyTripsBoardingPassLauncher;
import com.quavalor.mytrips.MyTripsCheckInLauncher;
import com.quavalor.mytrips.R;
import com.quavalor.mytrips.R2;
import com.quavalor.mytrips.addtrip.MyTripsAddTripActivity;
import com.quavalor.mytrips.details.MyTripsTripDetailsPagerItemViewModel;
import com.quavalor.mytrips.details.MyTripsTripDetailsViewModel;
import com.quavalor.mytrips.listing.MyTripsListingItemViewHolder;
import com.quavalor.mytrips.listing.MyTripsListingViewModel;
import com.quavalor.network.interceptors.NetworkConnectivityUtil;

import dagger.android.support.AndroidSupportInjection;

import java.util.List;

import javax.inject.Inject;

public class MyTripsContextualJourneyFragment extends BaseLoginFragment implements MyTripsContextualJourneyContract.View, MyTripsListingItemViewHolder.OnMyTripsListingRemoveItemCallback {
    public static final String TAG = MyTripsContextualJourneyFragment.class.getName();
    /**
     * Argument key naming the tab to open. proceedToAddTrip sets it to the list tab, and onResume
     * reads it once and removes it.
     */
    public static final String DEFAULT_TAB_MY_TRIPS = "defaultTabMyTrips";
    /**
     * Pager positions of the two tabs. showMyTrips adds its pages at these slots, and the page
     * listener compares against NEXT_TRIP_POSITION.
     */
    public static final int TRIP_LIST_POSITION = 1;
    public static final int NEXT_TRIP_POSITION = 0;

    @BindView(R2.id.trip_layout_view_pager)
    ViewPager viewPager;

    @BindView(R2.id.trip_layout_tab_layout)
    TabLayout tabLayout;

    @BindView(R2.id.trip_listing_empty_layout) LinearLayout myTripsContextualJourneyEmptyLayout;
    @BindView(R2.id.trip_listing_last_updated) TextView emptyStateLastUpdated;
    @BindView(R2.id.trip_listing_layout) LinearLayout myTripsContextualJourneyListing;
    @BindView(R2.id.trip_listing_fab) FloatingActionButton myTripsContextualJourneyAddTripFloatingButton;

    @BindView(R2.id.trip_listing_swipe_refresh_layout) SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R2.id.trip_listing_no_trips_title) TextView myTripsEmptyStateTitle;
    @BindView(R2.id.trip_listing_no_trips_subtitle) TextView myTripsEmptyStateSubtitle;

    @Inject MyTripsContextualJourneyContract.Presenter presenter;
    @Inject NetworkConnectivityUtil networkConnectivityUtil;
    @Inject AlertDialogFactory alertDialogFactory;
    @Inject MyTripsContextualJourneyTripListAdapter tripListAdapter;
    @Inject MyTripsContextualJourneyNextTripPageAdapter tripDetailsPageAdapter;
    @Inject MyTripsCheckInLauncher checkInLauncher;
    @Inject MyTripsBoardingPassLauncher boardingPassLauncher;
    @Inject MyTripsContextualJourneyNextTripContract.Presenter nextTripPresenter;
    @Inject DateFormatter dateFormatter;

    /**
     * Pattern the last-update time is displayed in. DATE_FORMAT below is the input pattern handed
     * to the formatter, with milliseconds and no zone.
     */
    private final String OUTPUT_FORMAT = "HH:mm, d MMM yyyy";
    private final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS";

    // -1: next trip tab is shown, -2: trip list tab is shown
    private int currentPageIndex;
    /**
     * Tab that showMyTrips selects when it next builds the pager. The value 0 means keep whatever
     * item the pager already shows.
     */
    int defaultTab = 0;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_my_trips_contextual_journey;
    }

    public static MyTripsContextualJourneyFragment newInstance() {
        return new MyTripsContextualJourneyFragment();
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.main_tab_my_trips;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so every @Inject field, including the base class's
        // login presenter, is set before any later callback uses it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    protected int getIdMenu() {
        return R.menu.my_trips_listing_toolbar_menu;
    }

    @Override
    protected int getIdMenuItem() {
        return R.id.my_trips_toolbar_menu_avatar;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must hold this view before onResume asks it to load.
        presenter.setView(this);
        setHasOptionsMenu(true);
        // A fresh view starts on the next-trip marker, so getCurrentPageIndex will read the inner
        // page once a pager exists.
        currentPageIndex = -1;

        swipeRefreshLayout.setColorSchemeResources(R.color.sia_blue);
        swipeRefreshLayout.setProgressBackgroundColorSchemeResource(R.color.white);

        // The swipe indicator is cleared straight after the reload starts, and any further
        // progress appears only if the presenter calls showLoadingSpinner.
        swipeRefreshLayout.setOnRefreshListener(() -> {
            refresh();
            swipeRefreshLayout.setRefreshing(false);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Captures the inner next-trip page before the presenter may rebuild the pager, so that
        // showMyTrips can pass it to the new page.
        getCurrentPageIndex();

        if (getArguments() != null) {
            // A missing key reads as 0, which showMyTrips treats as keep the current tab.
            this.defaultTab = getArguments().getInt(DEFAULT_TAB_MY_TRIPS);
            // The key applies to one resume only, so later resumes keep the user's tab.
            getArguments().remove(DEFAULT_TAB_MY_TRIPS);
        }

        presenter.onViewResumed(networkConnectivityUtil.isNetworkAvailable(getContext()));
    }

    @Override
    public void onPause() {
        presenter.onViewPaused();
        super.onPause();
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
    public void showMyTrips(List<MyTripsListingViewModel> tripListing,
                            MyTripsTripDetailsViewModel nextTripDetails,
                            List<MyTripsTripDetailsPagerItemViewModel> nextTripDetailsTabItems,
                            String nextTripDepartureDate,
                            String tripListSubTitle) {

        myTripsContextualJourneyEmptyLayout.setVisibility(View.GONE);
        myTripsContextualJourneyListing.setVisibility(View.VISIBLE);
        myTripsContextualJourneyAddTripFloatingButton.setVisibility(View.GONE);

        // A new adapter and both pages are built on each call, so the pages always reflect the
        // latest data. currentPageIndex carries the inner next-trip page across the rebuild.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter();
        MyTripsContextualJourneyNextTripView nextTripView = new MyTripsContextualJourneyNextTripView(getActivity(), nextTripDetails,
                nextTripDetailsTabItems, tripDetailsPageAdapter, checkInLauncher,  boardingPassLauncher,  alertDialogFactory, networkConnectivityUtil,
                nextTripPresenter, nextTripDepartureDate, currentPageIndex);
        MyTripsContextualJourneyTripListView tripListView = new MyTripsContextualJourneyTripListView(getActivity(), tripListing, tripListAdapter, this,
                tripListSubTitle, dateFormatter);

        viewPagerAdapter.addView(nextTripView, NEXT_TRIP_POSITION);
        viewPagerAdapter.addView(tripListView, TRIP_LIST_POSITION);

        // 0 means no tab was requested, so the item of the outgoing pager is kept. For example,
        // with the list showing, getCurrentItem returns 1 and the rebuilt pager opens on the list.
        // A requested 1 from the arguments forces the list tab.
        if (defaultTab == NEXT_TRIP_POSITION) {
            defaultTab = viewPager.getCurrentItem();
        }

        viewPager.setAdapter(viewPagerAdapter);
        viewPager.setCurrentItem(defaultTab);

        // A listener is added on each call. Selecting a page records both the tab for the next
        // rebuild and the -1/-2 marker that getCurrentPageIndex reads.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                //Overridden method
            }

            @Override
            public void onPageSelected(int position) {
                if (position != NEXT_TRIP_POSITION) {
                    defaultTab = TRIP_LIST_POSITION;
                    setCurrentPageIndex(-2);
                } else {
                    defaultTab = NEXT_TRIP_POSITION;
                    setCurrentPageIndex(-1);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                //Overridden method
            }

        });
    }

    @Override
    public void showEmptyState(boolean isLoggedIn, String lastUpdateTime) {
        // Logged-in users get plain texts. Others get a subtitle whose link acts like the toolbar
        // avatar item.
        if (isLoggedIn) {
            myTripsEmptyStateTitle.setText(getResources().getString(R.string.trip_listing_no_trips_logged_in_title));
            myTripsEmptyStateSubtitle.setText(getResources().getString(R.string.trip_listing_no_trips_logged_in_subtitle));
        } else {
            myTripsEmptyStateTitle.setText(getResources().getString(R.string.trip_listing_no_trips_non_logged_in_title));
            addLinkToTextView(getResources().getString(R.string.trip_listing_no_trips_non_logged_in_subtitle),
                    getResources().getString(R.string.trip_listing_no_trips_non_logged_in_subtitle_website_link));
        }

        // lastUpdateTime must not be null. An empty string leaves the last-updated label as it
        // was.
        if (!lastUpdateTime.isEmpty()) {
            // Converts the value from DATE_FORMAT to OUTPUT_FORMAT through the injected formatter.
            String convertedLastUpdateTime = dateFormatter.formatUtcDateTimeToDeviceDateTime(lastUpdateTime, DATE_FORMAT, OUTPUT_FORMAT);
            emptyStateLastUpdated.setText(getString(R.string.trip_listing_last_updated_time, convertedLastUpdateTime));
        }

        // Dropping the adapter removes both pages, so getCurrentPageIndex finds no next-trip view
        // until showMyTrips runs again.
        viewPager.setAdapter(null);
        myTripsContextualJourneyEmptyLayout.setVisibility(View.VISIBLE);
        myTripsContextualJourneyListing.setVisibility(View.GONE);
        myTripsContextualJourneyAddTripFloatingButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(getActivity()).show();
    }

    @Override
    public void showMslError(String title, String description) {
        alertDialogFactory.getOkDialog(getActivity(), title, description).show();
    }

    @Override
    protected int getLoginCode() {
        // Handed to the base login fragment as its login request code.
        return RequestCodes.LOGIN;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any successful result, whatever its request code, recreates the options menu, avatar
        // item included.
        if (resultCode == Activity.RESULT_OK) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onDestroyView() {
        // The adapter is detached before the view goes away, so the pager lets go of its page
        // views.
        viewPager.setAdapter(null);
        super.onDestroyView();
    }

    @OnClick(R2.id.trip_listing_fab)
    public void proceedToAddTrip() {
        // The next onResume reads and removes this argument, so returning from the add-trip screen
        // opens the list tab once.
        Bundle bundle = new Bundle();
        bundle.putInt(DEFAULT_TAB_MY_TRIPS, TRIP_LIST_POSITION);
        this.setArguments(bundle);
        MyTripsAddTripActivity.startInstance(getActivity());
    }

    @Override
    public void onMyTripsRemoveItemClicked(int position, String calledByLabel, String email, String pnr) {
        // Runs only when the dialog button wired to this listener is pressed. The page index is
        // captured first, so the reload that follows the removal restores the same inner page.
        DialogInterface.OnClickListener trashCanAlertListener = (dialog, which) -> {
            getCurrentPageIndex();
            presenter.removeTripAtPosition(position, calledByLabel, email, pnr);
        };

        alertDialogFactory.getAlertDialog(getContext(), R.string.trip_listing_menu_dropdown_remove_trip_popup_title,
                R.string.trip_listing_menu_dropdown_remove_trip_popup_subtitle,
                R.string.remove, R.string.back, trashCanAlertListener).show();

    }

    @Override
    public void showDeleteTripError() {
        alertDialogFactory.getOkDialog(getContext(), R.string.trip_listing_remove_trip_failure_popup).show();
    }

    @Override
    public void refresh() {
        // The flag is set first so that it is already in place when onViewResumed runs the usual
        // load path.
        presenter.setForceRefreshFlag();
        presenter.onViewResumed(networkConnectivityUtil.isNetworkAvailable(getContext()));
    }

    /**
     * Returns nothing and updates currentPageIndex instead. When the list tab is marked (-2), the
     * marker is reset to -1 without reading anything. Otherwise the inner index is taken from the
     * next-trip page at position 0, and it stays unchanged when there is no adapter or no such
     * page.
     */
    private void getCurrentPageIndex() {
        if (currentPageIndex != -2) {
            PagerAdapter pagerAdapter = viewPager.getAdapter();
            if (pagerAdapter instanceof ViewPagerAdapter) {
                View nextTripView = ((ViewPagerAdapter) pagerAdapter).getViewPagerViewAtPos(NEXT_TRIP_POSITION);
                if (nextTripView instanceof MyTripsContextualJourneyNextTripView) {
                    currentPageIndex = ((MyTripsContextualJourneyNextTripView) nextTripView).getCurrentPageIndex();
                }
            }
        } else {
            currentPageIndex = -1;
        }
    }

    /**
     * Called by the page listener with -1 for the next-trip tab or -2 for the list tab.
     */
    public void setCurrentPageIndex(int currentPageIndex) {
        this.currentPageIndex = currentPageIndex;
    }

    @Override
    public void showFingerprintPrompt() {
        // When the fingerprint dialog calls back, the login menu is prepared and the trips are
        // reloaded with the current network state.
        FingerprintDialogFragment.Companion.show(getActivity(), dialog -> {
            baseLoginPresenter.onPrepareLoginMenu();
            presenter.onViewResumed(networkConnectivityUtil.isNetworkAvailable(getContext()));
        });
    }

    private void addLinkToTextView(String text, String keyWord) {
        // The keyword must occur in the text with at least six characters from its start.
        // Otherwise indexOf gives -1 or the end runs past the text, and setSpan receives an
        // out-of-range index.
        int index = text.indexOf(keyWord);
        Spannable spannableText = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Tapping the link triggers the same action as the toolbar avatar item.
                baseLoginPresenter.onOptionsMenuAvatarItemClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // Draws the link in the app blue rather than the default link colour.
                ds.setColor(getResources().getColor(R.color.sia_blue));
            }
        };

        // the link always spans six characters from the keyword's start
        spannableText.setSpan(clickableSpan, index, index + 6, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        myTripsEmptyStateSubtitle.setText(spannableText);
        // Without this movement method the clickable span would receive no taps.
        myTripsEmptyStateSubtitle.setMovementMethod(LinkMovementMethod.getInstance());
        // Suppresses the highlight drawn behind a pressed link.
        myTripsEmptyStateSubtitle.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Holds request codes. LOGIN is the value getLoginCode passes to the base class.
     */
    static class RequestCodes {
        static final int LOGIN = 301;
    }
}
