package com.quavalor.moremenu.list;

import android.annotation.SuppressLint;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.R;

public class MoreMenuItemViewHolder {

    @BindView(R.id.more_menu_item_text)
    TextView menuItemText;

    @BindView(R.id.message_unread_count_badge)
    TextView messageUnreadCountBadge;

    private MoreMenuItem menuItem;

    private final OnMoreMenuItemClickedCallback callback;

    public interface OnMoreMenuItemClickedCallback {
        void onListItemClicked(@NonNull @MoreMenuItemType String menuItemType);
    }

    public MoreMenuItemViewHolder(View view, OnMoreMenuItemClickedCallback callback) {
        this.callback = callback;
        ButterKnife.bind(this, view);
    }

    /**
     * Counts up to 99 show as digits, and anything larger shows " 99+ " with padding spaces.
     * Example: 150 shows " 99+ ". At zero or below the badge is hidden, so the text set for those
     * counts is never visible.
     */
    @SuppressLint("SetTextI18n")
    public void bindView(MoreMenuItem menuItem) {
        this.menuItem = menuItem;
        menuItemText.setText(menuItem.getCaption());
        menuItemText.setCompoundDrawablesWithIntrinsicBounds(menuItem.getIcon(), 0, 0, 0);
        if (menuItem.getUnreadCount() <= 99) {
            messageUnreadCountBadge.setText(String.valueOf(menuItem.getUnreadCount()));
        } else {
            messageUnreadCountBadge.setText(" 99+ ");
        }

        if (this.menuItem.getUnreadCount() > 0) {
            messageUnreadCountBadge.setVisibility(View.VISIBLE);
        } else {
            messageUnreadCountBadge.setVisibility(View.GONE);
        }

    }

    @OnClick(R.id.more_menu_item_root)
    void onMoreDetailsClicked() {
        callback.onListItemClicked(menuItem.getItemType());
    }
}
