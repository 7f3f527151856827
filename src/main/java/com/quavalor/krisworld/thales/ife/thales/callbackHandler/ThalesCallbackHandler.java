/*
 * Turns callbacks from the pairing library's event listener into integer codes on one
 * PublishSubject that other parts of the app subscribe to, and passes preference payloads on to
 * the preference data manager. The constructor builds the listener, and onResume registers it with
 * the shared PedController. An isUnpairing flag is set when the paired state changes and cleared
 * when pairing succeeds; while it is set, prompt codes and payload handling are suppressed. A
 * received payload waits about one second in an Rx countdown and is passed on only if the seat is
 * still paired.
 */
package com.quavalor.krisworld.thales.ife.thales.callbackHandler;

import android.content.Context;

import com.quavalor.krisworld.thales.common.scheduler.ThalesSchedulerProviderInterface;
import com.quavalor.krisworld.thales.common.util.ThalesUtils;
import com.quavalor.krisworld.thales.common.util.helper.TLog;
import com.quavalor.krisworld.thales.di.CompositeDisposableManager;
import com.quavalor.krisworld.thales.ife.thales.PedEventListener;
import com.quavalor.krisworld.thales.ife.thales.preference.ThalesPreferenceDataManagerInterface;
import com.thalesifec.commonapps.pedlib.android.PedController;
import com.thalesifec.commonapps.pedlib.android.socket.PedActivityUtil;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class ThalesCallbackHandler implements ThalesCallbackHandlerInterface {
    private String TAG = getClass().getSimpleName();
    @Inject
    CompositeDisposableManager mDisposable;

    @Inject
    ThalesPreferenceDataManagerInterface thalesPreferenceDataManagerInterface;
    @Inject
    ThalesSchedulerProviderInterface thalesSchedulerProviderInterface;

    private PedController pedController;
    private PedEventListener pedEventListener;
    private boolean isUnpairing = false;
    /**
     * PublishSubject delivers only codes emitted after a subscriber attaches; earlier codes are
     * not replayed.
     */
    private PublishSubject<Integer> callbackHandlerPublishSubject = PublishSubject.create();

    /**
     * Runs before field injection, so the listener's callbacks rely on mDisposable and the other
     * injected fields being set by the time any callback arrives.
     */
    @Inject
    ThalesCallbackHandler(Context context) {
        pedController = PedController.getInstance(context);

        pedEventListener = new PedEventListener(context) {
            @Override
            public void onGetPrefDataComplete(String payload, String token) {
                try {
                    // Continues only for a non-empty payload whose token equals "none" ignoring
                    // case. An unparseable payload throws from the JSONObject constructor below,
                    // so no code is emitted and no countdown starts.
                    if (payload.isEmpty() || !token.equalsIgnoreCase("none")) {
                        return;
                    } else {
                        TLog.wtf(" payload json : " + new JSONObject(payload).toString(4));
                        TLog.wtf(" timestamp when receive manifrst json from IFE: " + ThalesUtils.getCurrentTimeInUTCTimeStamp());
                        callbackHandlerPublishSubject.onNext(9229);
                    }

                    // Reached only after the code is emitted; while unpairing, the payload is
                    // dropped.
                    if (!isUnpairing)
                        countDownBeforeHandlePrefData(payload);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onPersLoginStatusReceived(boolean isLoggedIn) {
                TLog.wtf("onPersLoginStatusReceived : " + isLoggedIn);
                if(isLoggedIn) {
                    callbackHandlerPublishSubject.onNext(2929);

                }
            }

            @Override
            public void onSendPersDataComplete(String responseCodes) {
                TLog.wtf("onSendPersDataComplete : " + responseCodes);
            }

            @Override
            public void onPedPromptRequest(String pedPromptJson) {
                TLog.wtf("onPedPromptRequest : " + pedPromptJson);
                if (!isUnpairing){
                    // Prompt codes are withheld while unpairing.
                    callbackHandlerPublishSubject.onNext(9922);
                }
            }

            @Override
            public void onPairedWithSeat(String seatData, Object signalCookie) {
                // Clears the unpairing flag so prompts and payloads are handled again.
                isUnpairing = false;
                callbackHandlerPublishSubject.onNext(2992);
            }

            @Override
            public void onPairedNotConnected(String seatData, Object signalCookie, String deviceConfigJSON) {
                TLog.wtf("PairedNotConnected: " + seatData + ":" + deviceConfigJSON);
                PedActivityUtil.saveCookie(signalCookie, context);
                callbackHandlerPublishSubject.onNext(9292);
            }

            @Override
            public void onPairedStateChanged(String seatData) {
                TLog.wtf("onPairedStateChanged : " + seatData);
                PedActivityUtil.clearCookie(context);

                // The code is emitted before isUnpairing is set, so a subscriber that reacts
                // synchronously still sees the flag as false.
                callbackHandlerPublishSubject.onNext(2299);
                isUnpairing = true;

            }
        };
    }

    @Override
    public PublishSubject<Integer> callbackPublishSubject() {
        return callbackHandlerPublishSubject;
    }

    @Override
    public void onResume() {
        // Removing before adding registers the same listener afresh on each resume, instead of
        // adding it again beside an earlier registration.
        if (pedController != null && pedEventListener != null) {
            pedController.removeEventListener(pedEventListener);
            pedController.addEventListener(pedEventListener);
        }
    }

    /**
     * Leaves the listener registered; nothing is undone on pause.
     */
    @Override
    public void onPause() {

    }

    // Ticks once a second until two ticks have passed or the seat is unpaired,
    // then hands the payload over only if still paired.
    private void countDownBeforeHandlePrefData(String payload) {
        // Each countdown keeps its own counter, so overlapping countdowns do not affect each other.
        final AtomicInteger localCount = new AtomicInteger();
        // Trace: just emits at subscription and the count becomes 1, so the filter drops the
        // payload unless the seat is already unpaired. repeatWhen resubscribes after one second,
        // the count becomes 2 and the payload passes, and firstElement then ends the repeat. The
        // subscription is kept in mDisposable.
        mDisposable.add(Observable.just(payload)
                .repeatWhen(observable -> observable.delay(1L, TimeUnit.SECONDS))
                .filter(emittedPayload -> {
                    TLog.wtf("count down before countDownBeforeHandlePrefData : " + localCount.get());
                    return localCount.incrementAndGet() >= 2 || !pedController.isPaired();
                })
                .subscribeOn(thalesSchedulerProviderInterface.computation())
                .observeOn(thalesSchedulerProviderInterface.mainThread())
                .firstElement()
                .subscribe(emittedPayload -> {
                    // Checked again because the filter also passes when the seat becomes unpaired;
                    // in that case the payload is dropped.
                    if (pedController.isPaired()) {
                        thalesPreferenceDataManagerInterface.readStringJsonFromIFE(payload);
                    }
                })
        );
    }

}
