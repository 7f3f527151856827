/*
 * Delays a Google Pay step. startTimer stores the issuer and fare and runs an Android
 * CountDownTimer; when the timer finishes, it hands those values to the registered callback. The
 * callback must be set before the timer ends, or the finish is dropped. cancelTimer stops a
 * pending finish.
 */
package com.quavalor.booking.payment.details;

import android.os.CountDownTimer;

import com.quavalor.baseui.TimerIntervalProvider;
import com.quavalor.msl.booking.payment.TotalFare;

import javax.inject.Inject;

public class GetPnrCountDownTimerForGooglePay {

    private final CountDownTimer countDownTimer;

    private OnGooglePayTimerFinishedCallback callback;
    private String issuer;
    private TotalFare totalFare;

    @Inject
    public GetPnrCountDownTimerForGooglePay(TimerIntervalProvider intervalProvider) {
        // The first argument is the total countdown in milliseconds and the second is the tick
        // spacing; ticks are ignored.
        countDownTimer = new CountDownTimer(intervalProvider.getInterval(), intervalProvider.getDelay()) {
            @Override
            public void onTick(long millisUntilFinished) {
                // only need onFinish
            }

            @Override
            public void onFinish() {
                // The fields are read at finish time, so a later startTimer call replaces the
                // values the callback receives.
                if (callback != null) {
                    callback.onTimerFinished(issuer, totalFare);
                }
            }
        };
    }

    public void setOnTimerFinishedCallback(OnGooglePayTimerFinishedCallback callback) {
        this.callback = callback;
    }

    public void startTimer(String issuer, TotalFare totalFare) {
        this.issuer = issuer;
        this.totalFare = totalFare;
        countDownTimer.start();
    }

    public void cancelTimer() {
        countDownTimer.cancel();
    }

    public interface OnGooglePayTimerFinishedCallback {
        void onTimerFinished(String issuer, TotalFare totalFare);
    }
}
