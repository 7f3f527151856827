/*
 * Connects the see-all activity's toolbar, media list, loading spinner and remote-control view
 * fields to the views with matching ids, and later releases them. The one-argument constructor
 * searches the activity window's decor view, and the two-argument constructor searches the view it
 * is given. A missing view or a view of the wrong type fails at bind time. unbind nulls those
 * fields and can only succeed once per binding.
 */
package com.quavalor.krisworld.thales.medialist.view.seeall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.common.baseui.ThalesMediaRemote;

public class ThalesMediaListSeeAllActivity_ViewBinding implements Unbinder {
    private ThalesMediaListSeeAllActivity target;

    @UiThread
    public ThalesMediaListSeeAllActivity_ViewBinding(ThalesMediaListSeeAllActivity thalesMediaListSeeAllActivity) {
        // The decor view is the root of the window, so the lookups cover the whole layout. The
        // content view therefore has to be set before this constructor runs.
        this(thalesMediaListSeeAllActivity, thalesMediaListSeeAllActivity.getWindow().getDecorView());
    }

    @UiThread
    public ThalesMediaListSeeAllActivity_ViewBinding(ThalesMediaListSeeAllActivity thalesMediaListSeeAllActivity, View view) {
        this.target = thalesMediaListSeeAllActivity;
        // Butter Knife's findRequiredViewAsType throws if the id is absent or the view is of
        // another class. The quoted field name appears in that error message.
        thalesMediaListSeeAllActivity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        thalesMediaListSeeAllActivity.mediaRecylerView = Utils.findRequiredViewAsType(view, R.id.thales_seeall_media_recycler_view, "field 'mediaRecylerView'", RecyclerView.class);
        thalesMediaListSeeAllActivity.loadingSpinner = Utils.findRequiredViewAsType(view, R.id.thales_seeall_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
        thalesMediaListSeeAllActivity.thalesMediaRemote = Utils.findRequiredViewAsType(view, R.id.remote_control_view, "field 'thalesMediaRemote'", ThalesMediaRemote.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThalesMediaListSeeAllActivity thalesMediaListSeeAllActivity = this.target;
        // target doubles as the "still bound" flag. A second unbind finds it null and throws
        // instead of silently doing nothing.
        if (thalesMediaListSeeAllActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared before the view fields, so the binding no longer refers to the activity once
            // unbind returns.
            this.target = null;
            thalesMediaListSeeAllActivity.toolbar = null;
            thalesMediaListSeeAllActivity.mediaRecylerView = null;
            thalesMediaListSeeAllActivity.loadingSpinner = null;
            thalesMediaListSeeAllActivity.thalesMediaRemote = null;
        }
    }
}
