package com.quavalor.krisworld.thales.ife.thales;

import android.content.Context;

import com.thalesifec.commonapps.pedlib.android.PedListener;

/**
 * Listener for the seat's events; the Thales managers override the events they act on.
 */
public abstract class PedEventListener extends PedListener {

    protected final Context context;

    public PedEventListener(Context context) {
        this.context = context;
    }
}
