package com.quavalor.moremenu.inbox.messagedetails;

import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

@SuppressWarnings("unchecked")
public final class InboxMessageDetailsActivity_ViewBinding implements Unbinder {
    private InboxMessageDetailsActivity target;

    @UiThread
    public InboxMessageDetailsActivity_ViewBinding(InboxMessageDetailsActivity target) {
        // Searches from the window's decor view, so the activity must have set its content view
        // before binding.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InboxMessageDetailsActivity_ViewBinding(InboxMessageDetailsActivity target, View source) {
        this.target = target;

        target.messageDetailsWebView = Utils.findRequiredViewAsType(source, R.id.messageDetailsWebView, "field 'messageDetailsWebView'", WebView.class);
    }

    @Override
    public void unbind() {
        InboxMessageDetailsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Once target is null, any later unbind call throws "Bindings already cleared."
        this.target = null;

        target.messageDetailsWebView = null;
    }
}
