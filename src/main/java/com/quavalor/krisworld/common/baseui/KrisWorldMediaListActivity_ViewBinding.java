/*
 * Binds three views of KrisWorldMediaListActivity with ButterKnife: the constructor looks each id
 * up under a root view and stores it in the matching activity field. unbind then clears those
 * fields and can run only once per binding.
 */
package com.quavalor.krisworld.common.baseui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaListActivity_ViewBinding implements Unbinder {
    private KrisWorldMediaListActivity target;

    @UiThread
    public KrisWorldMediaListActivity_ViewBinding(KrisWorldMediaListActivity target) {
        // Defaults the search root to the window's decor view, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public KrisWorldMediaListActivity_ViewBinding(KrisWorldMediaListActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type. The
        // quoted field name is used in that error message.
        target.frameLayoutContents = Utils.findRequiredViewAsType(source,
                R.id.krisworld_content_framelayout, "field 'frameLayoutContents'", FrameLayout.class);
        target.krisworldLoadingIndicator = Utils.findRequiredViewAsType(source,
                R.id.krisworld_loading_container, "field 'krisworldLoadingIndicator'", RelativeLayout.class);
        target.krisWorldMediaRemoteView = Utils.findRequiredViewAsType(source, R.id.remote_control_view,
                "field 'krisWorldMediaRemoteView'", KrisWorldMediaRemoteView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KrisWorldMediaListActivity target = this.target;
        // A second unbind throws, because target was cleared to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.frameLayoutContents = null;
        target.krisworldLoadingIndicator = null;
        target.krisWorldMediaRemoteView = null;
    }
}
