/*
 * A titled row holding a SwitchCompat and an optional subtitle, which toggles when its background
 * container is clicked and reports checked changes to a single callback. Each constructor builds
 * the same forwarding checked-change listener, then runs setup. setup inflates the layout, binds
 * the views and reads the title and message attributes. The forwarding listener is attached to the
 * switch only once setOnSwitchStatusChangedCallback is called, and from then on it reads the
 * current callback on every change.
 */
package com.quavalor.baseui.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quavalor.baseui.R;
import com.quavalor.baseui.R2;

public class SqMaterialSwitch extends LinearLayout {

    @BindView(R2.id.sq_material_switch_title)
    TextView titleText;
    @BindView(R2.id.sq_material_switch_subtitle)
    TextView subTitleText;
    @BindView(R2.id.sq_material_switch)
    SwitchCompat switchCompat;

    private OnSwitchStatusChangedCallback onSwitchStatusChangedCallback;

    public SqMaterialSwitch(Context context) {
        super(context);

        // Reads the callback field at call time, so swapping the callback needs no new listener; a
        // null callback makes changes silent.
        checkedChangeListener = (buttonView, isChecked) -> {
            if (onSwitchStatusChangedCallback != null) {
                onSwitchStatusChangedCallback.onSwitchStatusChanged(isChecked);
            }
        };

        setup(context, null);
    }

    public SqMaterialSwitch(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        checkedChangeListener = (buttonView, isChecked) -> {
            if (onSwitchStatusChangedCallback != null) {
                onSwitchStatusChangedCallback.onSwitchStatusChanged(isChecked);
            }
        };

        setup(context, attrs);
    }

    public SqMaterialSwitch(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        checkedChangeListener = (buttonView, isChecked) -> {
            if (onSwitchStatusChangedCallback != null) {
                onSwitchStatusChangedCallback.onSwitchStatusChanged(isChecked);
            }
        };

        setup(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SqMaterialSwitch(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        checkedChangeListener = (buttonView, isChecked) -> {
            if (onSwitchStatusChangedCallback != null) {
                onSwitchStatusChangedCallback.onSwitchStatusChanged(isChecked);
            }
        };

        setup(context, attrs);
    }

    public void setup(@NonNull Context context, AttributeSet attrs) {
        final LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.widget_sq_material_switch, this, true);
        ButterKnife.bind(this);

        // When attrs is null or has no message entry, getString gives null and setSubTitle hides
        // the subtitle.
        final TypedArray typedArray = context.getTheme()
                .obtainStyledAttributes(attrs, R.styleable.SqMaterialSwitch, 0 /*defStyleAttr*/, 0 /*defStyleRes*/);
        try {
            setTitle(typedArray.getString(R.styleable.SqMaterialSwitch_android_text));
            setSubTitle(typedArray.getString(R.styleable.SqMaterialSwitch_message));
        } finally {
            typedArray.recycle();
        }
    }

    @OnClick(R2.id.sq_material_switch_background_container)
    public void onBackgroundClick() {
        // setChecked fires the switch's checked-change listener when one is attached, so
        // background clicks reach the callback just as direct switch taps do.
        switchCompat.setChecked(!switchCompat.isChecked());
    }

    public void setSwitchState(boolean switchState) {
        // The callback fires only when the state actually changes, since CompoundButton notifies
        // listeners only on a change.
        switchCompat.setChecked(switchState);
    }

    /**
     * Exposes the switch itself; setting another checked-change listener on it replaces the
     * forwarding one.
     */
    public SwitchCompat getSwitchCompat() {
        return switchCompat;
    }

    public void setTitle(String title) {
        titleText.setText(title);
    }

    public void setSubTitle(@Nullable String subTitle) {
        // Null hides the subtitle with GONE; a later non-null value sets the text and shows it
        // again.
        if (subTitle == null) {
            subTitleText.setVisibility(GONE);
        } else {
            subTitleText.setText(subTitle);
            subTitleText.setVisibility(VISIBLE);
        }
    }

    /**
     * Created in each constructor, so it exists before setOnSwitchStatusChangedCallback registers
     * it.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public void setOnSwitchStatusChangedCallback(@Nullable final OnSwitchStatusChangedCallback onSwitchStatusChangedCallback) {
        this.onSwitchStatusChangedCallback = onSwitchStatusChangedCallback;
        // Registered here rather than in setup, so checked changes made before the first call
        // reach no one.
        switchCompat.setOnCheckedChangeListener(checkedChangeListener);
    }

    public interface OnSwitchStatusChangedCallback {
        void onSwitchStatusChanged(boolean isChecked);
    }
}
