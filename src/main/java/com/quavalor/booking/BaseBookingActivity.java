/*
 * Base for booking screens that build their UI only while a flight search scope exists. onCreate
 * asks the app-wide ScopeManager. When the flight search component and its session provider are
 * both present, it calls injectDependency and then onCreateView; otherwise it navigates home and
 * finishes.
 */
package com.quavalor.booking;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.common.ScopeManager;
import com.quavalor.foundation.FoundationActivity;
import com.quavalor.ui.BaseAppActivity;

public abstract class BaseBookingActivity extends BaseAppActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ScopeManager scopeManager = ((SqApplication) getApplication()).getAppComponent().scopeManager();
        if (scopeManager != null
                && scopeManager.getFlightSearchComponent() != null
                && scopeManager.getFlightSearchComponent().flightSearchSessionProvider() != null) {
            // Injection runs first so subclasses can use injected fields while building views.
            injectDependency();
            onCreateView(savedInstanceState);
        } else {
            // Neither abstract hook runs on this path, so subclasses never set up without the
            // flight search scope.
            FoundationActivity.navigateUpTo(this, R.id.action_home);
            finish();
        }
    }

    public abstract void injectDependency();

    public abstract void onCreateView(@Nullable Bundle savedInstanceState);
}
