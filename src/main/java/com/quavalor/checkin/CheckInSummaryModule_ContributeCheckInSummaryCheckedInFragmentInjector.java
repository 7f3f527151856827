/*
 * Registers an injector for CheckInSummaryCheckedInFragment. It declares a subcomponent dedicated
 * to that fragment and adds a map entry, keyed by the fragment class, that points to the
 * subcomponent's builder. Dagger's Android injection looks up that entry when the fragment
 * requests injection.
 */
package com.quavalor.checkin;

import com.quavalor.checkin.summary.checkedin.CheckInSummaryCheckedInFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(
  subcomponents =
      CheckInSummaryModule_ContributeCheckInSummaryCheckedInFragmentInjector
          .CheckInSummaryCheckedInFragmentSubcomponent.class
)
public abstract class CheckInSummaryModule_ContributeCheckInSummaryCheckedInFragmentInjector {
  /**
   * The private constructor keeps this abstract module from being instantiated, because Dagger
   * only reads its annotations.
   */
  private CheckInSummaryModule_ContributeCheckInSummaryCheckedInFragmentInjector() {}

  @Subcomponent
  public interface CheckInSummaryCheckedInFragmentSubcomponent
      extends AndroidInjector<CheckInSummaryCheckedInFragment> {
    @Subcomponent.Builder
    abstract class Builder
        extends AndroidInjector.Builder<CheckInSummaryCheckedInFragment> {}
  }

  /**
   * The builder is bound into the map as an AndroidInjector.Factory. Two entries with the same
   * class key in one graph would make Dagger reject the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(CheckInSummaryCheckedInFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CheckInSummaryCheckedInFragmentSubcomponent.Builder builder);
}
