/*
 * Shows an emergency exit row warning with a tappable terms-and-conditions link in its message,
 * and lets the user continue through a proceed button tied to a checkbox. A proceed click goes to
 * the injected presenter. The view callback onProceedClicked(SeatSelectedData) then returns that
 * seat data to the calling activity as its result and closes it. The presenter is injected in
 * onAttach and gets this view in onViewCreated, before any click can reach it.
 */
package com.quavalor.seatmap.emergencyexit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.Toolbar;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.baseui.BaseActivity;
import com.quavalor.baseui.BaseFragment;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.seatmap.R;
import com.quavalor.seatmap.R2;
import com.quavalor.seatmap.SeatSelectedData;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

public class EmergencyExitWarningFragment extends BaseFragment implements EmergencyExitWarningContract.View {

    @BindView(R2.id.seat_selection_emergency_exit_warning_text)
    TextView emergencyExitWarningTextView;
    @BindView(R2.id.seat_selection_emergency_exit_warning_checkBox)
    CheckBox checkBox;
    @BindView(R2.id.seat_selection_emergency_exit_warning_proceed)
    Button proceedButton;
    @Inject
    EmergencyExitWarningContract.Presenter presenter;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_emergency_exit_warning;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so the presenter field is already set when later
        // lifecycle callbacks of this fragment use it.
        AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((BaseActivity) getActivity()).setSupportActionBar((Toolbar) view.findViewById(R.id.toolbar));
        ((BaseActivity) getActivity()).getSupportActionBar().setTitle(R.string.emergency_exit_row_seat_page_title);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(enableBackButton());

        presenter.setView(this);

        // Every tick or untick sets the proceed button's enabled state to match the checkbox.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> proceedButton.setEnabled(isChecked));
        setLink();
    }

    @OnClick(R2.id.seat_selection_emergency_exit_warning_proceed)
    void onProceedClicked() {
        presenter.onProceedClicked();
    }

    @Override
    public void onProceedClicked(SeatSelectedData seatSelectedData) {
        Intent intent = new Intent();
        intent.putExtra("SEAT_SELECTED_DATA", seatSelectedData);
        // Returns RESULT_OK with the seat data under the key "SEAT_SELECTED_DATA", so the caller
        // must read it with that same key.
        getActivity().setResult(Activity.RESULT_OK, intent);

        getActivity().finish();
    }

    private void setLink() {
        Typeface semiBoldTypeFace =
                ResourcesCompat.getFont(getContext(), (R.font.proxima_nova_semibold));

        String linkText = getString(R.string.emergency_exit_row_seat_terms_and_conditions_link);
        // The link text is formatted into the full message, so the message resource must contain
        // it for the span lookup below to find it.
        String wholeTextMessage = getString(R.string.emergency_exit_row_seat_message, linkText);
        SpannableString spannableString = new SpannableString(wholeTextMessage);

        // Tapping the span opens the terms URL in WebViewActivity; updateDrawState draws the link
        // underlined, in sia_blue and in the semibold font loaded above.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                WebViewActivity.startInstance(
                        getContext(),
                        getString(R.string.seat_selection_view_terms_and_conditions_url),
                        null,
                        null,
                        null,
                        false
                );
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ContextCompat.getColor(getContext(), R.color.sia_blue));
                ds.setTypeface(semiBoldTypeFace);
            }
        };

        // Uses the first occurrence of the link text in the same formatted message; for example,
        // link text of 5 characters starting at index 12 gives a span from 12 to 17.
        int index = getString(R.string.emergency_exit_row_seat_message, linkText).indexOf(linkText);
        spannableString.setSpan(clickableSpan, index, index + linkText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        emergencyExitWarningTextView.setText(spannableString);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan; the
        // transparent highlight hides the background otherwise drawn on the tapped link.
        emergencyExitWarningTextView.setMovementMethod(LinkMovementMethod.getInstance());
        emergencyExitWarningTextView.setHighlightColor(Color.TRANSPARENT);

    }

    public static EmergencyExitWarningFragment newInstance() {
        return new EmergencyExitWarningFragment();
    }
}
