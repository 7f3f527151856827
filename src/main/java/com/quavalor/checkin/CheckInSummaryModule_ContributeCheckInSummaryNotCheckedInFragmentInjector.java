/*
 * Registers an injector for CheckInSummaryNotCheckedInFragment. It declares a subcomponent
 * dedicated to that fragment and adds a class-keyed map entry that points to the subcomponent's
 * builder. Dagger's Android injection uses that builder to inject the fragment's dependencies when
 * it asks to be injected.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.summary.notcheckedin.CheckInSummaryNotCheckedInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CheckInSummaryModule_ContributeCheckInSummaryNotCheckedInFragmentInjector
          .CheckInSummaryNotCheckedInFragmentSubcomponent.class
)
public abstract class CheckInSummaryModule_ContributeCheckInSummaryNotCheckedInFragmentInjector {
  private CheckInSummaryModule_ContributeCheckInSummaryNotCheckedInFragmentInjector() {}

  @Subcomponent
  public interface CheckInSummaryNotCheckedInFragmentSubcomponent
      extends AndroidInjector<CheckInSummaryNotCheckedInFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<CheckInSummaryNotCheckedInFragment> {}
  }

  /**
   * The key is the fragment class itself, so injection is found only for that exact type and not
   * for subclasses that lack their own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckInSummaryNotCheckedInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckInSummaryNotCheckedInFragmentSubcomponent.Builder builder);
}
