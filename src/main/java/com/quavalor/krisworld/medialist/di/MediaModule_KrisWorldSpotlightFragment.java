/*
 * Lets Dagger's Android injection find an injector for KrisWorldSpotlightFragment. It declares a
 * FragmentScoped subcomponent and adds that subcomponent's builder to a map of injector factories
 * keyed by class.
 */
package com.quavalor.krisworld.medialist.di;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.spotlight.view.KrisWorldSpotlightFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MediaModule_KrisWorldSpotlightFragment.KrisWorldSpotlightFragmentSubcomponent.class)
public abstract class MediaModule_KrisWorldSpotlightFragment {
  private MediaModule_KrisWorldSpotlightFragment() {}

  /**
   * The Builder extends AndroidInjector.Builder, which is an AndroidInjector.Factory. Binding it
   * under the fragment's class key therefore lets a lookup by that class reach this subcomponent.
   */
  @Binds
  @IntoMap
  @ClassKey(KrisWorldSpotlightFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisWorldSpotlightFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface KrisWorldSpotlightFragmentSubcomponent
      extends AndroidInjector<KrisWorldSpotlightFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldSpotlightFragment> {}
  }
}
