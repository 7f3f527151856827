/*
 * Screen built from the booking-confirmation layout where the summary button and the Back key both
 * open the booking summary screen.
 */
package com.quavalor.booking.payment.confirm;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.quavalor.R;
import com.quavalor.baseui.BaseActivity;
import com.quavalor.booking.payment.summary.BookingSummaryActivity;

public class BookingConfirmationActivity extends BaseActivity {

    /**
     * Starts from any Context and puts no extras in the intent, so this screen needs no input
     * data.
     */
    public static void startInstance(Context context) {
        Intent intent = new Intent(context, BookingConfirmationActivity.class);
        context.startActivity(intent);
    }

    @OnClick(R.id.booking_confirmation_booking_summary_button)
    protected void onBookingSummaryClicked() {
        BookingSummaryActivity.startInstance(this);
    }

    @Override
    public void onBackPressed() {
        // super is not called, so Back never finishes this screen. The summary screen opens on top
        // of it instead.
        BookingSummaryActivity.startInstance(this);
    }

    @Override
    protected int getToolbarTitle() {
        return 0;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_booking_confirmation;
    }

}
