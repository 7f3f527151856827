package com.quavalor.moremenu.list;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

@SuppressWarnings("unchecked")
public class MoreMenuItemViewHolder_ViewBinding implements Unbinder {
    private MoreMenuItemViewHolder target;

    private View moreMenuItemRootView;

    @UiThread
    public MoreMenuItemViewHolder_ViewBinding(MoreMenuItemViewHolder target, View view) {
        this.target = target;

        target.menuItemText = Utils.findRequiredViewAsType(view, R.id.more_menu_item_text, "field 'menuItemText'", TextView.class);
        target.messageUnreadCountBadge = Utils.findRequiredViewAsType(view, R.id.message_unread_count_badge, "field 'messageUnreadCountBadge'", TextView.class);
        // The description names the click method, so a missing root view is reported against
        // onMoreDetailsClicked.
        moreMenuItemRootView = Utils.findRequiredView(view, R.id.more_menu_item_root, "method 'onMoreDetailsClicked'");
        // The debouncing listener collapses rapid repeated taps, so the holder sees one click per
        // burst.
        moreMenuItemRootView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onMoreDetailsClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MoreMenuItemViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.menuItemText = null;
        target.messageUnreadCountBadge = null;

        // Removing the listener stops the root view from keeping the holder reachable after
        // unbind.
        moreMenuItemRootView.setOnClickListener(null);
        moreMenuItemRootView = null;
    }
}
