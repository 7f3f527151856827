package com.quavalor.foundation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.MenuItem;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.booking.flightsearch.FlightSearchFragment;
import com.quavalor.flightstatus.FlightStatusFragment;
import com.quavalor.foundation.home.HomeFragment;
import com.quavalor.moremenu.MoreMenuFragment;
import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;
import com.quavalor.parallel.LauncherActivityPushSubscriptionCallback;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

/**
 * The main screen: a bottom navigation with the tabs Home, Book, My Trips, Flight status and More,
 * each showing its part's fragment. The tab to open comes with the intent (-1 for Home). Coming to
 * the front, it sends a changed system notification setting to the push backend.
 */
public class FoundationActivity extends BaseActivity implements FoundationContract.View {

    static final String SELECTED_TAB = "selected_tab";

    @Inject
    FoundationContract.Presenter presenter;

    @Inject
    LauncherActivityPushSubscriptionCallback pushSubscriptionCallback;

    private SqBottomNavigationView bottomNavigationView;

    /**
     * @param tabId the menu id of the tab to open (R.id.action_home, action_search, action_my_trips…),
     *              or -1 for the default tab.
     */
    public static void startInstance(Context context, @IdRes int tabId) {
        Intent intent = new Intent(context, FoundationActivity.class);
        intent.putExtra(SELECTED_TAB, tabId);
        context.startActivity(intent);
    }

    /**
     * Goes back to the main screen already in the task (closing the screens above it) on the given
     * tab.
     */
    public static void navigateUpTo(Activity activity, @IdRes int tabId) {
        Intent intent = new Intent(activity, FoundationActivity.class);
        intent.putExtra(SELECTED_TAB, tabId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        activity.startActivity(intent);
    }

    public static void navigateUpToMyTrips(Activity activity, @IdRes int tabId) {
        navigateUpTo(activity, tabId);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        AndroidInjection.inject(this);
        super.onCreate(savedInstanceState);
        presenter.setView(this);

        bottomNavigationView = findViewById(R.id.foundation_bottom_navigation);
        bottomNavigationView.disableAnimations();
        bottomNavigationView.setOnNavigationItemSelectedListener(this::onTabSelected);
        if (savedInstanceState == null) {
            selectTab(getIntent());
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        selectTab(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.onViewResumed();
        pushSubscriptionCallback.onActivityResumed(this);
    }

    @Override
    protected void onPause() {
        presenter.onViewPaused();
        pushSubscriptionCallback.onActivityPaused();
        super.onPause();
    }

    @Override
    public void showUnreadCount(int unreadCount) {
        MenuItem more = bottomNavigationView.getMenu().findItem(R.id.action_more);
        if (more != null) {
            more.setTitle(unreadCount > 0
                    ? getString(R.string.foundation_tab_more_with_count, unreadCount)
                    : getString(R.string.foundation_tab_more));
        }
    }

    private void selectTab(Intent intent) {
        int tabId = intent.getIntExtra(SELECTED_TAB, -1);
        if (tabId == -1 || bottomNavigationView.getMenu().findItem(tabId) == null) {
            tabId = R.id.action_home;
        }
        // Selecting the item calls onTabSelected, also when it is already the selected one.
        if (bottomNavigationView.getSelectedItemId() == tabId) {
            showTab(tabId);
        } else {
            bottomNavigationView.setSelectedItemId(tabId);
        }
    }

    private boolean onTabSelected(MenuItem item) {
        showTab(item.getItemId());
        return true;
    }

    private void showTab(@IdRes int tabId) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = getTabTag(tabId);
        Fragment fragment = tag != null ? fragmentManager.findFragmentByTag(tag) : null;
        if (fragment == null && tag != null) {
            fragment = createTabFragment(tabId);
        }
        Fragment current = fragmentManager.findFragmentById(R.id.foundation_container);
        if (fragment == null) {
            // The tab's part is not in the app yet: the tab shows nothing.
            if (current != null) {
                fragmentManager.beginTransaction().remove(current).commitNowAllowingStateLoss();
            }
            return;
        }
        if (fragment != current) {
            fragmentManager.beginTransaction()
                    .replace(R.id.foundation_container, fragment, tag)
                    .commitNowAllowingStateLoss();
        }
    }

    /**
     * The tag under which the tab's fragment is added (its parts look it up by that tag), or null
     * for a tab whose part is not in the app.
     */
    @Nullable
    private String getTabTag(@IdRes int tabId) {
        if (tabId == R.id.action_home) {
            return HomeFragment.TAG;
        }
        if (tabId == R.id.action_search) {
            return FlightSearchFragment.TAG;
        }
        if (tabId == R.id.action_my_trips) {
            return MyTripsContextualJourneyFragment.TAG;
        }
        if (tabId == R.id.action_flight_status) {
            return FlightStatusFragment.TAG;
        }
        if (tabId == R.id.action_more) {
            return MoreMenuFragment.TAG;
        }
        return null;
    }

    @Nullable
    private Fragment createTabFragment(@IdRes int tabId) {
        if (tabId == R.id.action_home) {
            return HomeFragment.newInstance();
        }
        if (tabId == R.id.action_search) {
            return FlightSearchFragment.newInstance();
        }
        if (tabId == R.id.action_my_trips) {
            return MyTripsContextualJourneyFragment.newInstance();
        }
        if (tabId == R.id.action_flight_status) {
            return FlightStatusFragment.newInstance();
        }
        if (tabId == R.id.action_more) {
            return MoreMenuFragment.newInstance();
        }
        return null;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_foundation;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }
}
