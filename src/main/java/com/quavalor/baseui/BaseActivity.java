/*
 * Base class for the app's activities. onCreate inflates the subclass's layout from
 * getLayoutResId, binds views with ButterKnife, then installs the R.id.toolbar view as the action
 * bar, using getToolbarTitle and the enableBackButton/enableCloseButton hooks. Each resume is
 * logged to Crashlytics and reported to the injected ActivityStateHandler when one is set.
 * Subclasses also get one loading dialog they can reuse, with show, non-cancellable show and hide
 * helpers.
 */
package com.quavalor.baseui;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.NavUtils;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.quavalor.baseui.helper.ActivityStateHandler;

import javax.inject.Inject;

public abstract class BaseActivity extends AppCompatActivity {

    @Inject
    protected ActivityStateHandler activityStateHandler;

    /**
     * A single dialog instance is created with the activity and reused for every show and hide
     * call.
     */
    private SqLoadingDialog sqLoadingDialog = SqLoadingDialog.newInstance();
    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding and toolbar setup, because both look up
        // views in the inflated layout.
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        Crashlytics.log("onResume of " + this.getClass().getName());
        // The handler is only present if the activity was injected, so activities that were not
        // injected can still resume.
        if (activityStateHandler != null) {
            activityStateHandler.startedActivity(this);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Crashlytics.log("backPressed in " + this.getClass().getName());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The home (up) item goes to navigateUp, which subclasses may override. Any other item
            // falls through to the default handling.
            case android.R.id.home:
                navigateUp();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    protected void navigateUp() {
        NavUtils.navigateUpFromSameTask(this);
    }

    @LayoutRes
    protected abstract int getLayoutResId();

    @StringRes
    protected abstract int getToolbarTitle();

    protected void showSqLoadingDialog() {
        // Skips the show while the dialog is already visible, so repeated calls don't show it
        // twice.
        if (!sqLoadingDialog.isVisible()) {
            sqLoadingDialog.setCancelable(true);
            sqLoadingDialog.show(this);
        }
    }

    protected void showNonCancellableSqLoadingDialog() {
        if (!sqLoadingDialog.isVisible()) {
            sqLoadingDialog.show(this);
            // Cancelability is set after show on the same instance. A later showSqLoadingDialog
            // makes it cancellable again.
            sqLoadingDialog.setCancelable(false);
        }
    }

    protected void hideSqLoadingDialog() {
        sqLoadingDialog.dismissAllowingStateLoss();
    }

    protected void setupToolbarTitle(@StringRes int title) {
        ActionBar actionBar = getSupportActionBar();
        // A title of 0 means no resource, and in that case the current title is kept.
        if (actionBar != null && title != 0) {
            actionBar.setTitle(title);
        }
    }

    private void setupToolbar() {
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The close button reuses the up affordance and swaps its icon at the check below, so
            // both buttons go through the home item to navigateUp.
            actionBar.setDisplayHomeAsUpEnabled(enableBackButton() || enableCloseButton());
            // A title of 0 clears the title to null instead of leaving the activity's default
            // title.
            if (getToolbarTitle() != 0) {
                actionBar.setTitle(getString(getToolbarTitle()));
            } else {
                actionBar.setTitle(null);
            }
            if (enableCloseButton()) {
                actionBar.setHomeAsUpIndicator(R.drawable.ic_close);
            }
        }
    }

    protected boolean enableBackButton() {
        return false;
    }

    protected boolean enableCloseButton() {
        return false;
    }
}
