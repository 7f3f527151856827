/*
 * Binds the views of a ThalesMediaTabsFragment's layout to the fragment's fields and clears them
 * again. The constructor looks up seven views by id inside the given source view and stores each
 * one in its field. unbind nulls every one of those fields and then drops the fragment reference,
 * so the binding can be cleared only once.
 */
package com.quavalor.krisworld.thales.medialist.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaTabsFragment_ViewBinding implements Unbinder {
    private ThalesMediaTabsFragment target;

    @UiThread
    public ThalesMediaTabsFragment_ViewBinding(ThalesMediaTabsFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.thales_content_tablayout, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.thales_media_tabs_contents_view_pager, "field 'viewPager'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.unpairImageView = Utils.findRequiredViewAsType(source, R.id.thales_medialist_pairunpair, "field 'unpairImageView'", ImageView.class);
        target.loadingSpinner = Utils.findRequiredViewAsType(source, R.id.thales_loadingSpinner, "field 'loadingSpinner'", ConstraintLayout.class);
        target.offlineScreenContainer = Utils.findRequiredViewAsType(source, R.id.offline_screen_container, "field 'offlineScreenContainer'", RelativeLayout.class);
    }

    /**
     * The first call clears all seven view fields so the fragment no longer holds its destroyed
     * views. Clearing target makes any second call throw IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        ThalesMediaTabsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.tabLayout = null;
        target.viewPager = null;
        target.toolbar = null;
        target.title = null;
        target.unpairImageView = null;
        target.loadingSpinner = null;
        target.offlineScreenContainer = null;

        this.target = null;
    }
}
