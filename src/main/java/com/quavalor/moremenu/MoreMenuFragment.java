/*
 * Shows the More tab's list and turns the presenter's decisions into navigation. Dagger fills the
 * presenter, adapter and item factory in onAttach. onViewCreated attaches this view to the
 * presenter and sends adapter clicks to it, and onResume and onPause start and stop the
 * presenter's work. The presenter calls back showMenuItems to rebuild the rows, or one of the
 * navigation methods, and a login started here comes back through onActivityResult.
 */
package com.quavalor.moremenu;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.BrowserHelper;
import com.quavalor.elibrary.ELibraryMainActivity;
import com.quavalor.foundation.FoundationOverflowActivity;
import com.quavalor.foundation.OverflowMenu;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;
import com.quavalor.krisflyerdashboard.membershipcard.MembershipCardActivity;
import com.quavalor.moremenu.list.MoreMenuItemFactory;
import com.quavalor.moremenu.list.MoreMenuItemType;
import com.quavalor.moremenu.list.MoreMenuListAdapter;
import com.quavalor.translator.assistant.main.LanguageAssistantActivity;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

/**
 * The More tab: the rows MoreMenuItemFactory lists, each opening its screen. Fragment rows open in
 * FoundationOverflowActivity.
 */
public class MoreMenuFragment extends BaseFragment implements MoreMenuContract.View {

    public static final String TAG = MoreMenuFragment.class.getCanonicalName();

    /**
     * Request code handed to the login screen; onActivityResult reacts only to this code.
     */
    private static final int LOGIN_REQUEST = 0;

    @Inject
    MoreMenuContract.Presenter presenter;

    @Inject
    MoreMenuListAdapter adapter;

    @Inject
    MoreMenuItemFactory moreMenuItemFactory;

    public static MoreMenuFragment newInstance() {
        return new MoreMenuFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_more_menu;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.more_menu_page_title;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the injected fields are set before any later
        // lifecycle method reads them.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view must be set here, before onResume, because presenter.onViewResumed calls
        // view.showMenuItems straight away and would fail with no view.
        presenter.setView(this);
        // The method reference is bound to the injected presenter now, so each row click goes to
        // that instance's onMenuItemClicked.
        adapter.setOnMoreMenuItemClickedCallback(presenter::onMenuItemClicked);
        ListView moreMenuList = view.findViewById(R.id.more_menu_list);
        moreMenuList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    public void onPause() {
        // The presenter is paused before super.onPause, clearing its subscriptions so an unread
        // count arriving later cannot redraw a paused screen.
        presenter.onViewPaused();
        super.onPause();
    }

    @Override
    public void showMenuItems(int unreadMessageCount) {
        // Each call replaces the adapter's whole data set with a list freshly built for this
        // count. For example, a count of 3 rebuilds every row, not only the inbox row.
        adapter.setData(moreMenuItemFactory.generateMoreMenuItemsWithUnreadMessageCount(unreadMessageCount));
    }

    @Override
    public void openMenuItem(String menuItemType) {
        // A Java switch on a null string throws NullPointerException. MEMBERSHIP_CARD has no case
        // because the presenter handles that row itself; it and any unknown type fall to default
        // and do nothing.
        switch (menuItemType) {
            case MoreMenuItemType.FARE_DEALS:
                openOverflowMenu(OverflowMenu.FARE_DEALS);
                break;
            case MoreMenuItemType.FLIGHT_SCHEDULES:
                openOverflowMenu(OverflowMenu.FLIGHT_SCHEDULES);
                break;
            case MoreMenuItemType.KRISWORLD:
                openOverflowMenu(OverflowMenu.KRISWORLD);
                break;
            case MoreMenuItemType.INBOX:
                openOverflowMenu(OverflowMenu.INBOX);
                break;
            case MoreMenuItemType.HELP:
                openOverflowMenu(OverflowMenu.HELP);
                break;
            case MoreMenuItemType.FEEDBACK:
                openOverflowMenu(OverflowMenu.FEEDBACK);
                break;
            case MoreMenuItemType.SETTINGS:
                openOverflowMenu(OverflowMenu.SETTINGS);
                break;
            case MoreMenuItemType.ELIBRARY:
                ELibraryMainActivity.startInstance(getActivity());
                break;
            case MoreMenuItemType.KRISSHOP:
                // The shop opens in a browser at a URL read from a string resource, not in an app
                // screen.
                BrowserHelper.openUrl(getActivity(), getString(R.string.more_menu_krisshop_url));
                break;
            case MoreMenuItemType.LANGUAGE_ASSISTANT:
                LanguageAssistantActivity.startInstance(getActivity());
                break;
            default:
                break;
        }
    }

    @Override
    public void showMembershipCard() {
        MembershipCardActivity.Companion.startInstance(getActivity());
    }

    @Override
    public void showLoginScreen() {
        // Passes this fragment and LOGIN_REQUEST, the pair onActivityResult matches to open the
        // card after login.
        KrisFlyerLoginActivity.startInstanceForMembershipCard(this, LOGIN_REQUEST);
    }

    @Override
    public void showFingerprintPrompt() {
        FingerprintDialogFragment.Companion.show(getActivity());
    }

    /**
     * A successful login opens the card the member asked for.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled login, or a result for any other request code, leaves the screen as it is.
        if (requestCode == LOGIN_REQUEST && resultCode == Activity.RESULT_OK) {
            showMembershipCard();
        }
    }

    /**
     * The overflow activity receives the chosen OverflowMenu as an extra under MENU_TO_LAUNCH and
     * starts from the current activity.
     */
    private void openOverflowMenu(OverflowMenu menu) {
        Intent intent = new Intent(getActivity(), FoundationOverflowActivity.class);
        intent.putExtra(FoundationOverflowActivity.MENU_TO_LAUNCH, menu);
        startActivity(intent);
    }
}
