/*
 * Shows a travel document notice whose text holds a link to a web page, plus a button leading to
 * the check-in summary. The activity is the view for CheckInTravelDocumentContract: it hands
 * itself to the injected presenter in onCreateView, forwards summary clicks, back presses and
 * pauses, and turns the presenter's callbacks into dialogs, a loading spinner or navigation. The
 * link is made by marking one string resource inside another as a clickable span.
 */
package com.quavalor.checkin.checkinresult;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.AlertDialogFactory;
import com.quavalor.baseui.webview.WebViewActivity;
import com.quavalor.checkin.BaseCheckInActivity;
import com.quavalor.checkin.summary.CheckInSummaryActivity;

import dagger.android.AndroidInjection;

import javax.inject.Inject;

public class CheckInTravelDocumentActivity extends BaseCheckInActivity implements CheckInTravelDocumentContract.View {

    @Inject
    CheckInTravelDocumentContract.Presenter presenter;
    @Inject
    AlertDialogFactory alertDialogFactory;

    @BindView(R.id.notcheckin_travel_document_subtitle)
    TextView travelDocumentMessage;

    /**
     * Starts the screen with an intent that carries no extras, so the caller supplies nothing but
     * the launching activity.
     */
    public static void startInstance(Activity activity) {
        Intent intent = new Intent(activity, CheckInTravelDocumentActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void onCreateView(Bundle savedState) {
        // The view has to be registered first, because the presenter's callbacks call into it.
        presenter.setView(this);

        addLinkToTextView(getString(R.string.checkin_summary_not_checkedin_show_travel_document_page_message),
                getString(R.string.checkin_summary_not_checkedin_show_travel_document_page_message_website_link));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_check_in_travel_document;
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    public void injectDependency() {
        AndroidInjection.inject(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded after the base pause so the presenter can stop work tied to this screen.
        presenter.onViewPaused();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back does not close the screen by itself. The presenter decides
        // what happens instead, such as loading the segments and opening the summary.
        presenter.onBackButtonPressed();
    }

    @Override
    public void showCheckInSummary() {
        CheckInSummaryActivity.startInstance(this);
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

    @OnClick(R.id.checkin_completed_view_summary_travel_document_button)
    public void onViewSummaryButtonClick() {
        presenter.onViewCheckInSummaryClicked();
    }

    private void addLinkToTextView(String mainMessage, String linkMessage) {
        // linkMessage must occur inside mainMessage; if it does not, indexOf returns -1 and
        // setSpan rejects the range. Example: in a 40-character message where a 12-character link
        // text starts at 28, the span covers 28 to 40, exclusive at the end.
        int spanStartIndex = mainMessage.indexOf(linkMessage);
        SpannableString spannableString = new SpannableString(mainMessage);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                showTravelDocumentWebInfo();
            }

            @Override
            public void updateDrawState(@NonNull TextPaint textPaint) {
                super.updateDrawState(textPaint);
                // Only the color is overridden; the super call keeps the default link underline.
                textPaint.setColor(getResources().getColor(R.color.sia_blue));
            }
        };
        spannableString.setSpan(clickableSpan, spanStartIndex, spanStartIndex + linkMessage.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        travelDocumentMessage.setText(spannableString);
        // Without LinkMovementMethod the span would be drawn but taps would never reach onClick.
        // The transparent highlight color hides the highlight shown when the link is tapped.
        travelDocumentMessage.setMovementMethod(LinkMovementMethod.getInstance());
        travelDocumentMessage.setHighlightColor(Color.TRANSPARENT);
    }

    private void showTravelDocumentWebInfo() {
        String url = getString(R.string.checkin_summary_not_checkedin_show_travel_document_URL);
        // The two nulls fill WebViewActivity parameters that this screen leaves unset.
        WebViewActivity.startInstance(this, url, null, null);
    }
}
