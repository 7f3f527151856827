/*
 * Finds each of the holder's annotated views by id inside the row view and stores it in the
 * matching field, then clears those fields again on unbind. The constructor runs on the UI thread
 * with a view that must contain every id, and unbind may be called only once per binding object.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.R;

public class KrisWorldMediaItemTVListingViewHolder_ViewBinding implements Unbinder {
    private KrisWorldMediaItemTVListingViewHolder target;

    @UiThread
    public KrisWorldMediaItemTVListingViewHolder_ViewBinding(KrisWorldMediaItemTVListingViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if the id is absent or the view has another type; the
        // quoted field name is what its error message reports.
        target.krisWorldmediaDetailsSubitemTitle = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_title, "field 'krisWorldmediaDetailsSubitemTitle'", AppCompatTextView.class);
        target.krisWorldmediaDetailsSubitemRuntime = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_runtime, "field 'krisWorldmediaDetailsSubitemRuntime'", AppCompatTextView.class);
        target.krisWorldmediaDetailsSubitemDescription = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_subitem_description, "field 'krisWorldmediaDetailsSubitemDescription'", AppCompatTextView.class);
        target.krisWorldmediaDetailsSubitemFavouriteIcon = Utils.findRequiredViewAsType(source, R.id.krisworldmediadetails_favouriteicon_imageview, "field 'krisWorldmediaDetailsSubitemFavouriteIcon'", ImageView.class);
        target.krisWorldPlayEpisodeIcon = Utils.findRequiredViewAsType(source, R.id.play_episode, "field 'krisWorldPlayEpisodeIcon'", ImageView.class);
        // The target field is a plain View, so no type check is applied to this lookup.
        target.dividerViewTitle = Utils.findRequiredView(source, R.id.divider_view_title, "field 'dividerViewTitle'");
        target.mediaProgressBar = Utils.findRequiredViewAsType(source, R.id.media_progressbar, "field 'mediaProgressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        KrisWorldMediaItemTVListingViewHolder target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder's view fields are null, so any later use of them in the holder
        // fails.
        target.krisWorldmediaDetailsSubitemTitle = null;
        target.krisWorldmediaDetailsSubitemRuntime = null;
        target.krisWorldmediaDetailsSubitemDescription = null;
        target.krisWorldmediaDetailsSubitemFavouriteIcon = null;
        target.krisWorldPlayEpisodeIcon = null;
        target.dividerViewTitle = null;
        target.mediaProgressBar = null;
    }
}
