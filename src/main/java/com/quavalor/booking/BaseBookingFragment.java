/*
 * Base for booking fragments. It finishes the host activity and returns home when no flight search
 * component is active, and otherwise passes the host activity to onAttachView.
 */
package com.quavalor.booking;

import android.app.Activity;
import android.content.Context;

import com.quavalor.R;
import com.quavalor.SqApplication;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.common.ScopeManager;
import com.quavalor.foundation.FoundationActivity;

public abstract class BaseBookingFragment extends BaseFragment {

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast requires the fragment to be attached to an Activity context.
        Activity activity = (Activity) context;
        ScopeManager scopeManager = ((SqApplication) activity.getApplication()).getAppComponent().scopeManager();
        // Only the component is checked here; its session provider is not.
        if (scopeManager.getFlightSearchComponent() == null) {
            FoundationActivity.navigateUpTo(activity, R.id.action_home);
            activity.finish();
            // Returning early skips onAttachView.
            return;
        }

        onAttachView(activity);
    }

    public abstract void onAttachView(Activity activity);
}
