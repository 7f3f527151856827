/*
 * Attaches the fingerprint dialog's hint TextView to its loginHint field when built, and detaches
 * it in unbind.
 */
package com.quavalor.krisflyer.ui.login.fingerprint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.krisflyer.ui.R;

/**
 * Resolves the fingerprint prompt's hint text. unbind nulls it again.
 */
public class FingerprintDialogFragment_ViewBinding implements Unbinder {
    private FingerprintDialogFragment target;

    @UiThread
    public FingerprintDialogFragment_ViewBinding(FingerprintDialogFragment target, View source) {
        this.target = target;

        // Throws at once if the layout lacks fingerprint_login_hint or it is not a TextView,
        // instead of leaving a null field.
        target.loginHint = Utils.findRequiredViewAsType(source, R.id.fingerprint_login_hint, "field 'loginHint'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FingerprintDialogFragment target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loginHint = null;
    }
}
