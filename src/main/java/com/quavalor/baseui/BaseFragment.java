package com.quavalor.baseui;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base of the app's fragments: subclasses supply the layout and the toolbar title. The layout is
 * inflated and bound here; a view with id toolbar in it becomes the hosting activity's action bar.
 */
public abstract class BaseFragment extends Fragment {

    private final SqLoadingDialog sqLoadingDialog = SqLoadingDialog.newInstance();
    private Unbinder unbinder;
    private boolean closeButton;

    @LayoutRes
    protected abstract int getLayoutResId();

    @StringRes
    protected abstract int getToolbarTitle();

    /**
     * 0 means no logo.
     */
    @DrawableRes
    protected int getToolbarLogo() {
        return 0;
    }

    protected boolean enableBackButton() {
        return false;
    }

    /**
     * Shows the close icon as the action bar's home button, as BaseActivity's enableCloseButton
     * does. Call it before the view is created.
     */
    protected void setupCloseButton(boolean enable) {
        closeButton = enable;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupToolbar(view);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    protected void showSqLoadingDialog() {
        if (!sqLoadingDialog.isVisible() && getActivity() != null) {
            sqLoadingDialog.show(getActivity());
        }
    }

    protected void hideSqLoadingDialog() {
        // A dialog just shown is added by a pending transaction (not isAdded yet); it has its
        // fragment manager, which its dismissal needs, from show on.
        if (sqLoadingDialog.getFragmentManager() != null) {
            sqLoadingDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * A title of 0 means no change, as in BaseActivity.
     */
    protected void setupToolbarTitle(@StringRes int title) {
        if (getActivity() instanceof AppCompatActivity) {
            ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (actionBar != null && title != 0) {
                actionBar.setTitle(title);
            }
        }
    }

    private void setupToolbar(View view) {
        if (!(getActivity() instanceof AppCompatActivity)) {
            return;
        }
        AppCompatActivity activity = (AppCompatActivity) getActivity();
        Toolbar toolbar = view.findViewById(R.id.toolbar);
        if (toolbar != null) {
            activity.setSupportActionBar(toolbar);
        }
        ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar == null) {
            return;
        }
        actionBar.setDisplayHomeAsUpEnabled(enableBackButton() || closeButton);
        if (closeButton) {
            actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
        }
        // A title of 0 leaves the host's title alone (a seat map's route, a screen's own title).
        if (getToolbarTitle() != 0) {
            actionBar.setTitle(getString(getToolbarTitle()));
        }
        if (getToolbarLogo() != 0) {
            actionBar.setDisplayUseLogoEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setLogo(getToolbarLogo());
        } else {
            actionBar.setLogo(null);
        }
    }
}
