/*
 * Fills the spotlight holder's five view fields by looking up each id in the source view, and
 * clears them again on unbind. Each lookup requires a view with that id and the expected type, and
 * the quoted field name is used in the error it reports. Because target is nulled on the first
 * unbind, a second call throws IllegalStateException.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisworld.thales.R;

public class ThalesMediaListSpotlightViewHolder_ViewBinding implements Unbinder {
    private ThalesMediaListSpotlightViewHolder target;

    @UiThread
    public ThalesMediaListSpotlightViewHolder_ViewBinding(ThalesMediaListSpotlightViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.thales_media_row_title, "field 'title'", TextView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.thales_media_imageView, "field 'imageView'", ImageView.class);
        target.favouriteImageView = Utils.findRequiredViewAsType(source, R.id.thales_favourite_icon_imageview, "field 'favouriteImageView'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.thales_row_progressbar, "field 'progressBar'", ProgressBar.class);
        target.cardView = Utils.findRequiredViewAsType(source, R.id.thales_media_card_view, "field 'cardView'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ThalesMediaListSpotlightViewHolder target = this.target;
        // Guards against a double unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so the holder no longer references this binding.
        this.target = null;

        target.title = null;
        target.imageView = null;
        target.favouriteImageView = null;
        target.progressBar = null;
        target.cardView = null;
    }
}
