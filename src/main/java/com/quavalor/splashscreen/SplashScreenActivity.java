/*
 * Shows the splash layout while a presenter runs the startup work, then leaves for whichever
 * screen the presenter picks. onCreate injects the fields through the application's component and
 * hands the activity to the presenter as its view. onResume starts the presenter's work and
 * onPause cancels it. Each navigation method starts the next activity and finishes this one, so
 * the splash is not left on the back stack.
 */
package com.quavalor.splashscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.splashscreen.forceupdate.ForceUpdateActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasActivityInjector;

import javax.inject.Inject;

public class SplashScreenActivity extends BaseActivity implements SplashScreenContract.View, HasActivityInjector {
    @Inject
    DispatchingAndroidInjector<Activity> activityInjector;
    @Inject
    SplashScreenContract.Presenter presenter;
    @Inject
    AlertDialogFactory dialogFactory;

    /**
     * Starts a new splash activity from any context; no extras are put on the intent.
     */
    public static void startInstance(Context context) {
        context.startActivity(new Intent(context, SplashScreenActivity.class));
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return activityInjector;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((SqApplication) getApplication()).getAppComponent().inject(this);
        // presenter is only set by the inject call above, so setView must come after it, and the
        // view must be set before onResume starts the work.
        presenter.setView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the startup work on each return, as onPause cancels it.
        presenter.onViewCreated();
    }

    @Override
    protected void onPause() {
        super.onPause();
        presenter.onViewPaused();
    }

    @Override
    public void showFoundationScreen() {
        // Passes -1 where showMyTrips passes the my-trips action id.
        FoundationActivity.startInstance(this, -1);
        finish();
    }

    @Override
    public void showForcedUpdateScreen(String url) {
        ForceUpdateActivity.startInstance(this, url);
        finish();
    }

    @Override
    public void showMyTrips() {
        FoundationActivity.startInstance(this, R.id.action_my_trips);
        finish();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

}
