/*
 * A horizontal LinearLayout that inflates a warning layout into itself and shows one message in
 * the bound TextView. Both constructors go through setup, which inflates, binds the fields, and
 * then reads the warningMessage styled attribute only when XML attributes were given.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class SqWarningMessage extends LinearLayout {

    @BindView(R.id.warning_message)
    TextView textView;

    public SqWarningMessage(Context context) {
        super(context);
        setup(null);
    }

    public SqWarningMessage(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    private void setup(AttributeSet attrs) {
        Context context = getContext();
        setOrientation(HORIZONTAL);
        LayoutInflater.from(context).inflate(com.quavalor.baseui.R.layout.view_warning_message, this, true);

        // Binding must come after inflate, because the warning_message view exists only once the
        // layout has been attached to this view.
        ButterKnife.bind(this);
        // Instances built in code pass null attrs, so they start with no text until setWarning is
        // called.
        if (attrs == null) {
            return;
        }

        TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, com.quavalor.baseui.R.styleable.SqWarningMessage, 0, 0);
        try {
            // An absent attribute yields null, which is passed on to setText unchanged.
            String warningMessage = attributes.getString(com.quavalor.baseui.R.styleable.SqWarningMessage_warningMessage);
            setWarning(warningMessage);
        } finally {
            // Recycled in finally so the TypedArray is released even if reading or setting the
            // text throws.
            attributes.recycle();
        }
    }

    public void setWarning(String message) {
        textView.setText(message);
    }
}
