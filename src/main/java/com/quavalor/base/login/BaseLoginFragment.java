/*
 * Base fragment that connects an options-menu avatar item, and an optional profile bar view, to
 * the login presenter, and implements the view side of the contract. onViewCreated registers the
 * fragment with the presenter. onCreateOptionsMenu inflates the subclass's menu and keeps the
 * avatar item. onResume and onPrepareOptionsMenu ask the presenter to refresh the icon. Subclasses
 * supply the menu id, the avatar item id and the login request code, and onDestroyView lets the
 * presenter clear its subscriptions.
 */
package com.quavalor.base.login;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.krisflyer.ui.login.KrisFlyerLoginActivity;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;

import javax.inject.Inject;

public abstract class BaseLoginFragment extends BaseFragment implements BaseLoginContract.View {
    @Inject
    protected BaseLoginContract.Presenter baseLoginPresenter;

    /**
     * Stays null until onCreateOptionsMenu has run. updateLoginAvatar skips updates until then, so
     * a login state that arrives before the menu exists is dropped.
     */
    private MenuItem loginStatusMenuItem;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must come before the click listener below and before any presenter refresh, because the
        // presenter calls back into this view.
        baseLoginPresenter.setView(this);

        // -1 is the default meaning no profile bar. A subclass that returns a view id gets a
        // second way to trigger the avatar action.
        if (getHomeProfileBar() != -1) {
            view.findViewById(getHomeProfileBar()).setOnClickListener(v -> baseLoginPresenter.onOptionsMenuAvatarItemClicked());
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(getIdMenu(), menu);
        // Looked up in the menu just inflated. If getIdMenuItem is not in that menu, the field
        // stays null and icon updates are skipped.
        loginStatusMenuItem = menu.findItem(getIdMenuItem());
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void updateLoginAvatar(boolean isLoggedIn) {
        if (loginStatusMenuItem != null) {
            if (isLoggedIn) {
                loginStatusMenuItem.setIcon(com.quavalor.krisflyer.ui.R.drawable.ic_login_loggedin);
            } else {
                loginStatusMenuItem.setIcon(com.quavalor.krisflyer.ui.R.drawable.ic_login_loggedout);
            }
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        // Asks for the login state each time the menu is prepared, and each call adds one more
        // subscription in the presenter.
        baseLoginPresenter.onPrepareLoginMenu();
        super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the icon when the fragment resumes, so a login state that changed while
        // another screen was shown is displayed.
        baseLoginPresenter.onPrepareLoginMenu();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the presenter's subscriptions after the view is gone, so pending results stop
        // calling back into this fragment.
        baseLoginPresenter.onViewDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == getIdMenuItem()) {
            // The presenter handles the avatar item, but the event still goes on to super, and
            // super's return value is what this method returns.
            baseLoginPresenter.onOptionsMenuAvatarItemClicked();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void proceedToLoginScreen() {
        // The login activity's result comes back to this fragment under the subclass's request
        // code.
        KrisFlyerLoginActivity.startInstanceForResult(this, getLoginCode());
    }

    @Override
    public void proceedToKFDashBoard(String postParams, String kfDashboardUrl, String cookieType) {
        WebViewProgressActivity.Companion.startInstance(requireActivity(), kfDashboardUrl, postParams, "", cookieType, 3);
    }

    @Override
    public void showFingerprintPrompt() {
        // When the dialog reports back, the menu refresh runs again so the icon matches the new
        // login state.
        FingerprintDialogFragment.Companion.show(getActivity(), dialog -> baseLoginPresenter.onPrepareLoginMenu());
    }

    @Override
    public void openKrisFlyerDashboard() {
        baseLoginPresenter.onClickKrisFlyerDashboard(getActivity());
    }

    protected abstract int getIdMenu();

    protected abstract int getIdMenuItem();

    protected abstract int getLoginCode();

    protected int getHomeProfileBar() {
        return -1;
    }
}
