/*
 * Shows the ESTA error result of check-in and hands user actions to a presenter, which answers
 * through the View methods. The subtitle gets a clickable span over the link phrase, and tapping
 * it opens the ESTA web page in a browser. The summary button and the back button both make the
 * presenter reload segments before the summary opens. Pausing the screen cancels that load. The
 * presenter receives this view in onCreateView, before any callback can reach it.
 */
package com.quavalor.checkin.checkinresult;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.checkin.BaseCheckInActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInESTAErrorActivity extends BaseCheckInActivity implements CheckInESTAErrorContract.View {

    @Inject CheckInESTAErrorContract.Presenter presenter;
    @Inject AlertDialogFactory alertDialogFactory;

    @BindView(R.id.notcheckin_esta_error_subtitle) TextView usEstaMessage;

    /**
     * Target of the subtitle link; it is parsed only when the link is tapped.
     */
    private final String ESTA_INFO_URL = "https://esta.cbp.dhs.gov/esta/";

    public static void startInstance(Activity activity) {
        Intent intent = new Intent(activity, CheckInESTAErrorActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_esta_error;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        presenter.setView(this);
        // If the link phrase does not occur inside the message, the message still shows but
        // carries no link.
        addLinkToTextView(getString(R.string.checkin_esta_fail_message), getString(R.string.checkin_esta_fail_us_customs_website_link));
    }

    @Override
    public void injectDependency() {
        AndroidInjection.inject(this);

    }

    @Override
    protected void onPause() {
        super.onPause();

        presenter.onViewPaused();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close this screen; it reloads segments and opens
        // the summary once they arrive.
        presenter.onBackButtonPressed();
    }

    @Override
    public void showCheckInSummary() {
        CheckInSummaryActivity.startInstance(this, true);
    }

    @Override
    public void showEstaWebInfo() {
        Uri webpage = Uri.parse(ESTA_INFO_URL);

        Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
        // The browser starts only when some app can handle the view intent; otherwise the tap does
        // nothing.
        if (intent.resolveActivity(getPackageManager()) != null) {
            startActivity(intent);
        }
    }

    @Override
    public void showGenericError() {
        alertDialogFactory.getGenericErrorDialog(this).show();
    }

    @Override
    public void showMslError(String title, String message) {
        alertDialogFactory.getOkDialog(this, title, message).show();
    }

    @Override
    public void showLoadingSpinner() {
        showSqLoadingDialog();
    }

    @Override
    public void hideLoadingSpinner() {
        hideSqLoadingDialog();
    }

    @OnClick(R.id.checkin_completed_view_summary_esta_error_button)
    public void onViewSummaryButtonClick() {
        presenter.onViewCheckInSummaryClicked();
    }


    /**
     * Worked example: for the message "See the site here" and link "site", start is 8 and end is
     * 12, so the span covers exactly the link. If indexOf returns -1, start stays negative and no
     * span is set.
     */
    private void addLinkToTextView(String text, String linkText) {
        //Total length follows the link text
        int totalLength = linkText.length(), start = text.indexOf(linkText), end = start + totalLength;

        SpannableString spannableString = new SpannableString(text);
        ClickableSpan spanLink = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showEstaWebInfo();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Keeps the superclass's default link drawing and only changes the colour to blue.
                ds.setColor(getResources().getColor(R.color.sia_blue));
            }
        };
        if (start >= 0) {
            spannableString.setSpan(spanLink, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // Attach to TextView
        usEstaMessage.setText(spannableString);
        // Without this movement method the span would draw but taps would not reach onClick. The
        // transparent highlight hides the press colour.
        usEstaMessage.setMovementMethod(LinkMovementMethod.getInstance());
        usEstaMessage.setHighlightColor(Color.TRANSPARENT);

    }
}
