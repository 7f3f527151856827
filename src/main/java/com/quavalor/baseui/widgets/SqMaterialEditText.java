/*
 * Wraps one TextInputEditText, inflated from its own layout, inside a TextInputLayout. It maps XML
 * attributes onto that field: text, enabled, dropdown arrow, input type, max length and single
 * line. Enabling, focus, text access and error display all go through the inner edit text. The
 * outer layout's background switches between two bound colours to mark the disabled state.
 * Subclasses extend setup, which every constructor calls right after the parent constructor, and
 * must call the super version first so the views are bound.
 */
package com.quavalor.baseui.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.annotation.CallSuper;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.EditText;

import butterknife.BindColor;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;

public class SqMaterialEditText extends TextInputLayout {

    @BindView(R2.id.sq_material_input_edit_text)
    TextInputEditText editText;

    @BindColor(R2.color.pale_grey)
    @ColorInt
    int DISABLED_BACKGROUND;

    @BindColor(android.R.color.transparent)
    @ColorInt
    int ENABLED_BACKGROUND;

    public SqMaterialEditText(@NonNull Context context) {
        super(context);
        setup(context, null /*attrs*/, 0 /*defStyle*/);
    }

    public SqMaterialEditText(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context, attrs, 0 /*defStyle*/);
    }

    public SqMaterialEditText(@NonNull Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context, attrs, defStyle);
    }

    /**
     * Runs inside the constructors, before any subclass field initializers. With null attrs,
     * everything after binding is skipped, so code-built instances keep the layout's own settings.
     */
    @CallSuper
    protected void setup(final Context context, @Nullable AttributeSet attrs, int defStyle) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_sq_material_edit_text, this, true);
        ButterKnife.bind(this);

        if (attrs == null) {
            return;
        }

        final TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.SqMaterialEditText,
                        defStyle, 0 /*defStyleRes*/);
        try {

            // Overridden below by the singleLine attribute, which defaults to true.
            editText.setSingleLine();

            editText.setText(typedArray.getString(R.styleable.SqMaterialEditText_android_text));

            boolean enabled = typedArray.getBoolean(R.styleable.SqMaterialEditText_android_enabled, true);
            editText.setEnabled(enabled);
            if (!enabled) {
                // Show the disabled background from the start
                setBackgroundColor(DISABLED_BACKGROUND);
            }

            if (typedArray.getBoolean(R.styleable.SqMaterialEditText_hasDropdown, false)) {
                editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_grey, 0);
            }

            // -1 marks an absent attribute, leaving the layout's input type in place.
            int inputType = typedArray.getInt(R.styleable.SqMaterialEditText_android_inputType, -1);
            if (inputType != -1) {
                editText.setInputType(inputType);
            }

            int maxLength = typedArray.getInt(R.styleable.SqMaterialEditText_android_maxLength, -1);
            if (maxLength != -1) {
                // Replaces any existing filters. For example, maxLength 10 yields a single
                // LengthFilter(10) that stops input at 10 characters.
                editText.setFilters(new InputFilter[] {new InputFilter.LengthFilter(maxLength)});
            }

            boolean singleLine = typedArray.getBoolean(R.styleable.SqMaterialEditText_android_singleLine, true);
            editText.setSingleLine(singleLine);

            if (singleLine) {
                editText.setEllipsize(TextUtils.TruncateAt.END);
            }

        } finally {
            typedArray.recycle();
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        editText.setEnabled(enabled);
        // The cursor follows the enabled state, and the outer background switches between
        // transparent and pale grey to show it.
        editText.setCursorVisible(enabled);
        if (enabled) {
            setBackgroundColor(ENABLED_BACKGROUND);
        } else {
            setBackgroundColor(DISABLED_BACKGROUND);
        }
    }

    @Override
    public void setFocusable(boolean focusable) {
        super.setFocusable(focusable);

        editText.setFocusable(focusable);
        // Touch-mode focusability is set explicitly, because setFocusable(true) alone leaves it
        // unchanged and a tap would not focus the field.
        editText.setFocusableInTouchMode(focusable);
    }

    /**
     * Disables or enables a field in one call: enabled state, cursor, background and focusability
     * together.
     */
    public void setFieldEnabled(boolean isEnabled) {
        setEnabled(isEnabled);
        setFocusable(isEnabled);
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void clearText() {
        // Also drops any shown error, so a cleared field starts without a message.
        editText.setText("");
        hideError();
    }

    public void setText(@StringRes int resId) {
        editText.setText(resId);
    }

    @Override
    @NonNull
    public EditText getEditText() {
        return editText;
    }

    @NonNull
    public String getText() {
        // Trimmed, so "  abc " comes back as "abc" and whitespace-only input comes back as an
        // empty string.
        return editText.getText().toString().trim();
    }

    public void showError(String errorview) {
        // The error area is enabled before the message is set; hideError undoes this in reverse,
        // clearing the message and then the area.
        setErrorEnabled(true);
        setError(errorview);
    }

    public void hideError() {
        setError(null);
        setErrorEnabled(false);
    }
}
