/*
 * Connects the three view fields of KrisWorldMediaListViewHolder to views in a row layout, and
 * later clears them. The constructor looks up each id in the source view and assigns it after a
 * type check. unbind nulls those fields and the stored target, so a second unbind throws
 * IllegalStateException.
 */
package com.quavalor.krisworld.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaListViewHolder_ViewBinding implements Unbinder {
    private KrisWorldMediaListViewHolder target;

    @UiThread
    public KrisWorldMediaListViewHolder_ViewBinding(KrisWorldMediaListViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is missing or the view has another type; the
        // quoted field name goes into that failure's message.
        target.mediaCategory = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_categoryname, "field 'mediaCategory'", AppCompatTextView.class);
        target.mediaContentChildRecyclerView = Utils.findRequiredViewAsType(source, R.id.krisworldmedia_child_recyclerview, "field 'mediaContentChildRecyclerView'", RecyclerView.class);
        target.seeAll = Utils.findRequiredViewAsType(source, R.id.see_all, "field 'seeAll'", AppCompatTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KrisWorldMediaListViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mediaCategory = null;
        target.mediaContentChildRecyclerView = null;
        target.seeAll = null;
    }
}
