/*
 * Supplies GetPnrCountDownTimerForGooglePay to Dagger, pulling a TimerIntervalProvider from the
 * injected Provider each time a timer is built.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.baseui.TimerIntervalProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPnrCountDownTimerForGooglePay_Factory implements Factory<GetPnrCountDownTimerForGooglePay> {
  private final Provider<TimerIntervalProvider> timerProvider;

  public GetPnrCountDownTimerForGooglePay_Factory(Provider<TimerIntervalProvider> timerProvider) {
    this.timerProvider = timerProvider;
  }

  @Override
  public GetPnrCountDownTimerForGooglePay get() {
    // Each get builds a new timer with its own CountDownTimer and callback slot. The code that
    // sets the callback and the code that starts the timer must therefore share one injected
    // instance.
    return provideInstance(timerProvider);
  }

  public static GetPnrCountDownTimerForGooglePay provideInstance(
      Provider<TimerIntervalProvider> timerProvider) {
    return new GetPnrCountDownTimerForGooglePay(timerProvider.get());
  }

  public static GetPnrCountDownTimerForGooglePay_Factory create(
      Provider<TimerIntervalProvider> timerProvider) {
    return new GetPnrCountDownTimerForGooglePay_Factory(timerProvider);
  }

  public static GetPnrCountDownTimerForGooglePay newGetPnrCountDownTimerForGooglePay(
      TimerIntervalProvider timerProvider) {
    // Builds a timer directly from an interval provider that is already resolved.
    return new GetPnrCountDownTimerForGooglePay(timerProvider);
  }
}
