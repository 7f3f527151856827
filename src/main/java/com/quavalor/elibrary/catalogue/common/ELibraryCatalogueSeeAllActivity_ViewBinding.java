/*
 * Looks up the see-all activity's recycler view, container view and toolbar by resource id and
 * assigns them to its fields, then clears them again in unbind. The one-argument constructor
 * searches the window's decor view. findRequiredView fails as soon as an id is missing, and the
 * field name string is used in that error.
 */
package com.quavalor.elibrary.catalogue.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.elibrary.R;

public class ELibraryCatalogueSeeAllActivity_ViewBinding implements Unbinder {
    private ELibraryCatalogueSeeAllActivity target;

    @UiThread
    public ELibraryCatalogueSeeAllActivity_ViewBinding(ELibraryCatalogueSeeAllActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ELibraryCatalogueSeeAllActivity_ViewBinding(ELibraryCatalogueSeeAllActivity target, View source) {
        this.target = target;

        // The recycler view and the toolbar are cast to their expected classes, while the
        // container is kept as a plain View.
        target.catalogueSeeAllRecyclerView = Utils.findRequiredViewAsType(source, R.id.elibrary_seeall_recyclerview, "field 'catalogueSeeAllRecyclerView'", RecyclerView.class);
        target.elibrarySeeallContainer = Utils.findRequiredView(source, R.id.elibrary_seeall_container, "field 'elibrarySeeallContainer'");
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ELibraryCatalogueSeeAllActivity target = this.target;
        // unbind works once per binding; a second call finds target already null and throws
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.catalogueSeeAllRecyclerView = null;
        target.elibrarySeeallContainer = null;
        target.toolbar = null;
    }
}
