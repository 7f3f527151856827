/*
 * Supplies GetPnrCountDownTimerV2 to Dagger. Every get resolves a TimerIntervalProvider and builds
 * a separate timer, so whether the callback setter and the starter share one timer depends on the
 * binding's scope.
 */
package com.quavalor.booking.payment.details;

import com.quavalor.baseui.TimerIntervalProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPnrCountDownTimerV2_Factory implements Factory<GetPnrCountDownTimerV2> {
  private final Provider<TimerIntervalProvider> timerProvider;

  public GetPnrCountDownTimerV2_Factory(Provider<TimerIntervalProvider> timerProvider) {
    this.timerProvider = timerProvider;
  }

  @Override
  public GetPnrCountDownTimerV2 get() {
    return provideInstance(timerProvider);
  }

  public static GetPnrCountDownTimerV2 provideInstance(
      Provider<TimerIntervalProvider> timerProvider) {
    return new GetPnrCountDownTimerV2(timerProvider.get());
  }

  public static GetPnrCountDownTimerV2_Factory create(
      Provider<TimerIntervalProvider> timerProvider) {
    return new GetPnrCountDownTimerV2_Factory(timerProvider);
  }

  public static GetPnrCountDownTimerV2 newGetPnrCountDownTimerV2(
      TimerIntervalProvider timerProvider) {
    // Builds a timer directly, bypassing the Provider lookup.
    return new GetPnrCountDownTimerV2(timerProvider);
  }
}
