/*
 * Connects the link holder to its view. The constructor finds the link by id, casts it to TextView
 * for the field, keeps the raw view and installs a click listener that calls the holder's
 * onFareConditionsLinkClicked. unbind undoes all of this, once.
 */
package com.quavalor.booking.tripsummary.list.fareconditions.link;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.quavalor.R;

public class FareConditionsLinkViewHolder_ViewBinding implements Unbinder {
    private FareConditionsLinkViewHolder target;

    private View fareConditionsLinkView;

    @UiThread
    public FareConditionsLinkViewHolder_ViewBinding(FareConditionsLinkViewHolder target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.fare_conditions_link, "field 'fareConditionsLink' and method 'onFareConditionsLinkClicked'");
        target.fareConditionsLink = Utils.castView(view, R.id.fare_conditions_link, "field 'fareConditionsLink'", TextView.class);
        // Kept separately because unbind still needs this view to remove the listener after the
        // holder's field has been set to null.
        fareConditionsLinkView = view;
        // DebouncingOnClickListener ignores further clicks until a reset posted after the previous
        // click has run, so a double tap within one frame reaches the callback only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onFareConditionsLinkClicked();
            }
        });
    }

    @Override
    @CallSuper public void unbind() {
        FareConditionsLinkViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fareConditionsLink = null;

        // Removing the listener stops a later click from calling into a holder that has already
        // been unbound.
        fareConditionsLinkView.setOnClickListener(null);
        fareConditionsLinkView = null;
    }
}
