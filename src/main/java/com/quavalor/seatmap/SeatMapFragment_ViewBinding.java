/*
 * ButterKnife binding that finds the seat map RecyclerView in the inflated view and stores it in
 * the fragment's field, then sets that field back to null on unbind.
 */
package com.quavalor.seatmap;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SeatMapFragment_ViewBinding implements Unbinder {
    private SeatMapFragment target;

    @UiThread
    public SeatMapFragment_ViewBinding(SeatMapFragment target, View source) {
        this.target = target;

        // Throws when the view is missing or of another type, and names the field in the error
        // message.
        target.seatMapRecycle = Utils.findRequiredViewAsType(source, R.id.seat_map_recycle_view, "field 'seatMapRecycle'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SeatMapFragment target = this.target;
        // unbind works only once: a second call finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.seatMapRecycle = null;
    }
}
