/*
 * Shows a privacy policy screen whose header text contains a tappable phrase; tapping it opens the
 * policy web page in a separate web-view activity. onCreate swaps the action bar's up icon for a
 * close icon and then turns the phrase into a link. The overridden hooks supply the layout, the
 * toolbar title and the back-button choice.
 */
package com.quavalor.privacypolicy;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.base.webview.WebViewProgressActivity;
import com.quavalor.baseui.BaseActivity;

public class PrivacyPolicyActivity extends BaseActivity {

    /**
     * Header text that receives the clickable span in addLinkToTextView.
     */
    @BindView(R.id.privacy_policy_header_more_details) TextView privacyPolicyMoreDetails;

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        // Runs first so the base activity's setup is done before the action bar and the bound text
        // view are used below.
        super.onCreate(savedInstanceState);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_close);
        addLinkToTextView(getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more));
    }

    /**
     * Starts this screen with a plain explicit intent that carries no extras.
     */
    public static void startInstance(final Context context) {
        context.startActivity(new Intent(context, PrivacyPolicyActivity.class));
    }

    private void showPrivacyPolicy() {
        String privacyUrl = getResources().getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more_website_url);
        // The policy URL comes from string resources; the other arguments are fixed values passed
        // through unchanged to the web-view activity.
        WebViewProgressActivity.Companion.startInstance(this, privacyUrl, null, "", "SQAPPTYPE=mobile", 3);
    }

    /**
     * Spans only the first occurrence of the link phrase: for text "Read more on our website" and
     * phrase "our website", indexOf gives 13 and the span covers 13 up to 24.
     */
    private void addLinkToTextView(final String text) {
        String website = getResources().getString(R.string.checkin_summary_confirmation_view_privacy_policy_message_more_website_link);
        final int startIndexWebsite = text.indexOf(website);
        SpannableString str = new SpannableString(text);
        str.setSpan(new ClickableSpan() {
            public void onClick(View v) {
                showPrivacyPolicy();
            }

            @Override
            public void updateDrawState(final TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the default link styling, including the underline, so only the
                // color is replaced here.
                ds.setColor(getResources().getColor(R.color.sia_blue));
            }
        }, startIndexWebsite, startIndexWebsite + (website.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        privacyPolicyMoreDetails.setText(str);
        // Without LinkMovementMethod the TextView would not pass touches to the ClickableSpan, and
        // tapping would do nothing.
        privacyPolicyMoreDetails.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the background highlight that would otherwise flash over the phrase while it is
        // pressed.
        privacyPolicyMoreDetails.setHighlightColor(Color.TRANSPARENT);
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_privacy_policy;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.checkin_summary_confirmation_view_privacy_policy_page_title;
    }
}
