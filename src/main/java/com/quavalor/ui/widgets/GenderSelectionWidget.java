/*
 * Two-option radio group widget that inflates its own layout, binds the two buttons and their
 * group with ButterKnife, and reads and writes the choice as the strings "MALE" and "FEMALE".
 * Every constructor runs setup, so the views are bound before any other method can be called.
 */
package com.quavalor.ui.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.content.res.ResourcesCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class GenderSelectionWidget extends LinearLayout {
    @BindView(R.id.gender_selection_male)
    RadioButton genderSelectionMale;
    @BindView(R.id.gender_selection_female)
    RadioButton genderSelectionFemale;
    @BindView(R.id.gender_selection_group)
    RadioGroup genderSelectionGroup;

    public GenderSelectionWidget(Context context) {
        super(context);
        setup(context);
    }

    public GenderSelectionWidget(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public GenderSelectionWidget(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public GenderSelectionWidget(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(context);
    }

    private void setup(Context context) {
        // Inflates into this view first, so that ButterKnife.bind(this) on the next line can find
        // the buttons among the inflated children.
        LayoutInflater.from(getContext()).inflate(R.layout.widget_gender_selection, this);
        ButterKnife.bind(this);

        Typeface typeface = ResourcesCompat.getFont(context, R.font.proxima_nova_regular);
        genderSelectionMale.setTypeface(typeface);
        genderSelectionFemale.setTypeface(typeface);
    }

    public String getSelected() {
        // Anything other than the female button counts as male, including no selection at all,
        // where getCheckedRadioButtonId returns -1.
        return genderSelectionGroup.getCheckedRadioButtonId() == R.id.gender_selection_female ? "FEMALE" : "MALE";
    }

    public void setGender(String gender) {
        // Exact, case-sensitive match: "FEMALE" picks female, while null, "female" or any other
        // string picks male.
        if (gender != null && gender.equals("FEMALE")) {
            genderSelectionGroup.check(R.id.gender_selection_female);
        } else {
            genderSelectionGroup.check(R.id.gender_selection_male);
        }
    }

    @Deprecated
    public void selectMale() {
        // Sets each button directly rather than going through the group's check call, unchecking
        // the other button by hand.
        genderSelectionMale.setChecked(true);
        genderSelectionFemale.setChecked(false);
    }

    @Deprecated
    public void selectFemale() {
        genderSelectionMale.setChecked(false);
        genderSelectionFemale.setChecked(true);
    }

}
