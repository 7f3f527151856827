package com.quavalor.moremenu.inbox.list;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.R;

/**
 * Binds the holder's fields from the given item view. A missing id or a view of the wrong type
 * fails here, at bind time, rather than on first use.
 */
@SuppressWarnings("unchecked")
public final class InboxViewHolder_ViewBinding implements Unbinder {
    private InboxViewHolder target;

    @UiThread
    public InboxViewHolder_ViewBinding(InboxViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.description, "field 'description'", TextView.class);
        target.divider = Utils.findRequiredView(source, R.id.divider, "field 'divider'");
        target.unreadCircle = Utils.findRequiredViewAsType(source, R.id.unread_circle, "field 'unreadCircle'", ImageView.class);
    }

    @Override
    public void unbind() {
        InboxViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind throws instead of quietly nulling the fields
        // again.
        this.target = null;

        target.title = null;
        target.date = null;
        target.description = null;
        target.divider = null;
        target.unreadCircle = null;
    }
}
