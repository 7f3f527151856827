/*
 * Makes the fragment injectable: its subcomponent builder is put into the class-keyed map of
 * AndroidInjector factories, so a lookup by the fragment class finds a builder that injects it.
 */
package com.quavalor.mytrips;

import com.quavalor.mytrips.contextualjourney.MyTripsContextualJourneyFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MyTripsModule_MyTripsContextualJourneyFragment.MyTripsContextualJourneyFragmentSubcomponent.class)
public abstract class MyTripsModule_MyTripsContextualJourneyFragment {
  private MyTripsModule_MyTripsContextualJourneyFragment() {}

  /**
   * The key is the fragment class, so only one binding for that exact class may exist in the map.
   */
  @Binds
  @IntoMap
  @ClassKey(MyTripsContextualJourneyFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MyTripsContextualJourneyFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MyTripsContextualJourneyFragmentSubcomponent extends AndroidInjector<MyTripsContextualJourneyFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MyTripsContextualJourneyFragment> {}
  }
}
