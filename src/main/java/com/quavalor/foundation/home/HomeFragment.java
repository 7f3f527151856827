/*
 * Home screen fragment that shows the frequent-flyer profile bar, acting as the passive view for
 * HomeFragmentContract.Presenter. It injects its dependencies in onCreateView and registers itself
 * with the presenter once the view exists. It starts a profile fetch on resume and cancels it on
 * pause. The presenter pushes name, number, tier, miles and colours back through the update
 * methods, which switch the bar between its logged-in and logged-out containers. A successful
 * activity result or the fingerprint prompt's callback triggers a fresh fetch.
 */
package com.quavalor.foundation.home;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.base.login.BaseLoginFragment;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.krisflyer.ui.login.fingerprint.FingerprintDialogFragment;

import javax.inject.Inject;

public class HomeFragment extends BaseLoginFragment implements HomeFragmentContract.View {
    public static final String TAG = HomeFragment.class.getCanonicalName();
    /**
     * Made visible by every profile field update and hidden by the logged-out update; each
     * visibility change sets the not-logged-in container below to the opposite state.
     */
    @BindView(R.id.home_profile_bar_logged_in_container)
    LinearLayout profileBarLoggedInView;
    @BindView(R.id.home_profile_bar_not_logged_in_container)
    LinearLayout profileBarNotLoggedInView;

    @Inject
    AlertDialogFactory dialogFactory;

    @Inject
    HomeFragmentContract.Presenter presenter;

    @BindView(R.id.home_profile_bar_kf_number)
    TextView profileBarKfNumber;

    @BindView(R.id.home_profile_bar_kf_tier)
    TextView profileBarKfTier;

    @BindView(R.id.home_profile_bar_kf_miles)
    TextView profileBarKfMiles;

    @BindView(R.id.home_profile_bar_name)
    TextView profileBarName;

    @BindView(R.id.home_profile_bar_layout)
    LinearLayout profileBarParent;

    /**
     * 201 is returned from getLoginCode for the base login fragment to use.
     */
    static class RequestCodes {
        static final int LOGIN = 201;
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    @Override
    public int getLoginCode() {
        return RequestCodes.LOGIN;
    }

    @Override
    public int getIdMenu() {
        return R.menu.toolbar_home_menu;
    }

    @Override
    public int getIdMenuItem() {
        return R.id.home_menu_login_loggedout;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ((SqApplication) getActivity().getApplication()).getAppComponent().inject(this);

        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must happen before onResume, because the presenter's fetch callbacks call into this
        // view.
        presenter.setView(this);
        setHasOptionsMenu(true);
    }

    @Override
    protected int getToolbarLogo() {
        return R.drawable.ic_home_toolbar_logo;
    }

    @Override
    public int getToolbarTitle() {
        return R.string.empty_string;
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onViewResumed();
    }

    @Override
    public void onPause() {
        // Clears the presenter's subscriptions, which cancels any in-flight profile fetch; the
        // fetch's doFinally still hides the spinner.
        presenter.onViewPaused();
        super.onPause();
    }

    @Override
    public void updateProfileBarName(String title, String firstName, String lastName) {
        profileBarNotLoggedInView.setVisibility(View.GONE);
        profileBarLoggedInView.setVisibility(View.VISIBLE);

        // Fills the welcome string with three format arguments in this order: title, first name,
        // last name.
        profileBarName.setText(getString(R.string.homepage_krisflyer_bar_welcome_logged_in, title, firstName, lastName));
    }

    @Override
    public void updateProfileBarKfNumber(String kfNumber) {
        profileBarNotLoggedInView.setVisibility(View.GONE);
        profileBarLoggedInView.setVisibility(View.VISIBLE);

        profileBarKfNumber.setText(getString(R.string.homepage_krisflyer_bar_krisflyer_number, kfNumber));
    }

    @Override
    public void updateProfileBarKfMiles(String miles) {
        profileBarNotLoggedInView.setVisibility(View.GONE);
        profileBarLoggedInView.setVisibility(View.VISIBLE);

        profileBarKfMiles.setText(getString(R.string.homepage_krisflyer_bar_kf_miles, miles));
    }

    @Override
    public void updateProfileBarKfTier(String tier) {
        profileBarNotLoggedInView.setVisibility(View.GONE);
        profileBarLoggedInView.setVisibility(View.VISIBLE);

        // Unlike the other fields, the tier arrives already converted by the presenter and is set
        // without a format string.
        profileBarKfTier.setText(tier);
    }

    @Override
    public void updateProfileBarOnLoggedOut() {
        // Shows the logged-out container and blanks all four text fields, so no earlier member
        // details remain in the hidden container.
        profileBarNotLoggedInView.setVisibility(View.VISIBLE);
        profileBarLoggedInView.setVisibility(View.GONE);

        profileBarName.setText("");
        profileBarNotLoggedInView.setVisibility(View.VISIBLE);
        profileBarLoggedInView.setVisibility(View.GONE);

        profileBarKfNumber.setText("");
        profileBarNotLoggedInView.setVisibility(View.VISIBLE);
        profileBarLoggedInView.setVisibility(View.GONE);

        profileBarKfMiles.setText("");
        profileBarNotLoggedInView.setVisibility(View.VISIBLE);
        profileBarLoggedInView.setVisibility(View.GONE);

        profileBarKfTier.setText("");
    }

    @Override
    public void updateProfileBarColor(int colorId) {
        // colorId is read as a drawable resource, not a colour value, and only the logged-in
        // container receives it.
        profileBarLoggedInView.setBackground(getContext().getDrawable(colorId));
    }

    @Override
    public void updateProfileBarTextColor(@ColorRes int colorId) {
        // The same colour resource is applied to all four text views.
        profileBarKfMiles.setTextColor(getResources().getColor(colorId));
        profileBarKfNumber.setTextColor(getResources().getColor(colorId));
        profileBarName.setTextColor(getResources().getColor(colorId));
        profileBarKfTier.setTextColor(getResources().getColor(colorId));
    }

    @Override
    public void showError(String message) {
        dialogFactory.getOkDialog(getActivity(), message).show();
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reacts to RESULT_OK for any request code. onLoginSuccess starts a network fetch, while
        // updateProfileBar redraws at once from any profile already held.
        if (resultCode == Activity.RESULT_OK && presenter != null) {
            presenter.onLoginSuccess();
            presenter.updateProfileBar();
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Redraws the bar from the held profile each time the options menu is built; nothing is
        // drawn when no profile is present.
        presenter.updateProfileBar();
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void showFingerprintPrompt() {
        // When the prompt's callback fires, it re-runs onViewResumed, so a fresh profile fetch
        // follows.
        FingerprintDialogFragment.Companion.show(getActivity(), it -> presenter.onViewResumed());
    }

    @Override
    public void updateAvatarIcon() {
        baseLoginPresenter.onPrepareLoginMenu();
    }

    @Override
    public int getHomeProfileBar() {
        // With the native dashboard flag on, the whole bar layout id is returned; otherwise only
        // the not-logged-in container's id is returned.
        return (presenter.isNativeDashBoardEnabled()) ? R.id.home_profile_bar_layout : R.id.home_profile_bar_not_logged_in_container;
    }
}
