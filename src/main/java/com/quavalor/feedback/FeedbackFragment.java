/*
 * Shows the feedback layout with the back button enabled and, on the send button, starts a mail
 * compose screen addressed and titled from string resources. The click listener is set in
 * onViewCreated, after the base class has built the view.
 */
package com.quavalor.feedback;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;

import com.quavalor.R;
import com.quavalor.baseui.BaseFragment;

/**
 * The feedback screen of the More menu: a short note and a button that opens the user's mail app
 * addressed to the feedback desk.
 */
public class FeedbackFragment extends BaseFragment {

    /**
     * Takes no arguments; the screen needs no state from its caller.
     */
    public static Fragment newInstance() {
        return new FeedbackFragment();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_feedback;
    }

    @Override
    protected int getToolbarTitle() {
        return R.string.feedback_page_title;
    }

    @Override
    protected boolean enableBackButton() {
        return true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        view.findViewById(R.id.feedback_send_button).setOnClickListener(v -> onSendFeedbackClicked());
    }

    private void onSendFeedbackClicked() {
        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email; the address
        // comes from resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email_address)));
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_email_subject));
        // Without this catch, a device with no mail app would crash on the tap; here the tap just
        // does nothing.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // No mail app: nothing opens.
        }
    }
}
