/*
 * Runs the same countdown pattern for card authorization. startTimer keeps the authorize request
 * and details, and the timer's finish hands them to OnTimerFinishedCallbackV2. The setter, start
 * and cancel methods are package-private, so only this package can drive the timer.
 */
package com.quavalor.booking.payment.details;

import android.os.CountDownTimer;

import com.quavalor.baseui.TimerIntervalProvider;
import com.quavalor.msl.booking.fdspayment.AuthorizeDetails;
import com.quavalor.msl.booking.fdspayment.BaseBookingPaymentFdsAuthorizeRequest;

import javax.inject.Inject;

public class GetPnrCountDownTimerV2 {
    private final CountDownTimer countDownTimer;

    private OnTimerFinishedCallbackV2 callback;
    private BaseBookingPaymentFdsAuthorizeRequest authorizeTokenRequest;
    private AuthorizeDetails details;

    @Inject
    public GetPnrCountDownTimerV2(TimerIntervalProvider intervalProvider) {
        // The total duration comes from getInterval and the tick spacing from getDelay, both in
        // milliseconds as CountDownTimer expects.
        countDownTimer = new CountDownTimer(intervalProvider.getInterval(), intervalProvider.getDelay()) {
            @Override
            public void onTick(long millisUntilFinished) {
                // only need onFinish
            }

            @Override
            public void onFinish() {
                // With no callback set, the finish is lost. The values passed are whatever the
                // latest startTimer stored.
                if (callback != null) {
                    callback.onTimerFinishedV2(authorizeTokenRequest, details);
                }
            }
        };
    }

    void setOnTimerFinishedCallback(OnTimerFinishedCallbackV2 callback) {
        this.callback = callback;
    }

    void startTimer(BaseBookingPaymentFdsAuthorizeRequest authorizeTokenRequest, AuthorizeDetails details) {
        this.authorizeTokenRequest = authorizeTokenRequest;
        this.details = details;
        countDownTimer.start();
    }

    void cancelTimer() {
        // Cancelling before the finish means onTimerFinishedV2 is never called for that run.
        countDownTimer.cancel();
    }

    public interface OnTimerFinishedCallbackV2 {
        void onTimerFinishedV2(BaseBookingPaymentFdsAuthorizeRequest authorizeTokenRequest, AuthorizeDetails details);
    }
}
