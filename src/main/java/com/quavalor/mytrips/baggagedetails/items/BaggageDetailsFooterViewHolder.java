/*
 * Renders the footer disclaimer and makes one phrase inside it tappable, forwarding taps to the
 * callback supplied at construction. bindView reads both strings from resources and passes them to
 * addLinkToTextView. That method spans the phrase, colours it, and turns on link handling for the
 * TextView.
 */
package com.quavalor.mytrips.baggagedetails.items;

import android.content.res.Resources;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;

public class BaggageDetailsFooterViewHolder extends RecyclerView.ViewHolder {

    @BindView(R.id.baggage_details_footer_disclaimer) TextView baggageDetailsDisclaimer;

    private final OnContactUsClickedCallback onContactUsClickedCallback;

    public BaggageDetailsFooterViewHolder(View view, OnContactUsClickedCallback contactUsClickedCallback) {
        super(view);
        onContactUsClickedCallback = contactUsClickedCallback;
        ButterKnife.bind(this, itemView);
    }

    public void bindView() {
        Resources appResources = itemView.getResources();
        String baggageDisclaimer = appResources.getString(com.quavalor.mytrips.R.string.trip_details_baggage_status_disclaimer);
        String link = appResources.getString(com.quavalor.mytrips.R.string.trip_details_baggage_status_disclaimer_link);

        addLinkToTextView(baggageDisclaimer, link);
    }

    private void addLinkToTextView(String text, String link) {
        // The link text is expected inside the disclaimer, and the span covers only its first
        // occurrence. For example, start 20 with a 10-character link spans characters 20 to 30.
        int start = text.indexOf(link);

        SpannableString spannableString = new SpannableString(text);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                onContactUsClickedCallback.onContactUsClicked();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // The base call applies the default link styling, including the underline, before
                // the colour is replaced.
                super.updateDrawState(ds);
                ds.setColor(itemView.getResources().getColor(com.quavalor.mytrips.R.color.sia_blue));
            }
        }, start, start + link.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        baggageDetailsDisclaimer.setText(spannableString);
        // Without LinkMovementMethod the span would be drawn but would never receive taps. The
        // transparent highlight hides the press tint.
        baggageDetailsDisclaimer.setMovementMethod(LinkMovementMethod.getInstance());
        baggageDetailsDisclaimer.setHighlightColor(Color.TRANSPARENT);
    }

    public interface OnContactUsClickedCallback {
        void onContactUsClicked();
    }
}
