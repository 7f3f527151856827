/*
 * Fills and clears the warning widget's textView field. The constructor looks up warning_message
 * under a source view and stores it on the target, and unbind nulls that field and drops the
 * target.
 */
package com.quavalor.baseui.widgets;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.quavalor.baseui.R;

public class SqWarningMessage_ViewBinding implements Unbinder {
    private SqWarningMessage target;

    @UiThread
    public SqWarningMessage_ViewBinding(SqWarningMessage target) {
        // The target is also the view searched, as when a custom view binds its own children.
        this(target, target);
    }

    @UiThread
    public SqWarningMessage_ViewBinding(SqWarningMessage target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.warning_message, "field 'textView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SqWarningMessage target = this.target;
        // A second unbind throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}
