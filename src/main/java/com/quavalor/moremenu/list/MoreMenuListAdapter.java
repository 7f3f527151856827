package com.quavalor.moremenu.list;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.quavalor.R;

import java.util.List;

import javax.inject.Inject;

public class MoreMenuListAdapter extends ArrayAdapter<MoreMenuItem> {

    private MoreMenuItemViewHolder.OnMoreMenuItemClickedCallback moreMenuItemClickedCallback;

    @Inject
    public MoreMenuListAdapter(@NonNull Context context) {
        // Resource id 0 is passed because getView inflates its own layout; the base class's
        // default row creation is never used.
        super(context, 0);
    }

    @Override
    @NonNull
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        MoreMenuItem moreMenuItem = getItem(position);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.view_more_menu_item, parent, false);

        MoreMenuItemViewHolder viewHolder = new MoreMenuItemViewHolder(view, moreMenuItemClickedCallback);
        viewHolder.bindView(moreMenuItem);
        view.setTag(viewHolder);

        return view;
    }

    /**
     * Replaces every item. clear and addAll each notify observers when the adapter's default
     * notify setting is on.
     */
    public void setData(List<MoreMenuItem> moreMenuItems) {
        clear();
        addAll(moreMenuItems);
    }

    /**
     * Set this before rows are built, because each holder captures the callback when it is
     * created.
     */
    public void setOnMoreMenuItemClickedCallback(MoreMenuItemViewHolder.OnMoreMenuItemClickedCallback moreMenuItemClickedCallback) {
        this.moreMenuItemClickedCallback = moreMenuItemClickedCallback;
    }
}
