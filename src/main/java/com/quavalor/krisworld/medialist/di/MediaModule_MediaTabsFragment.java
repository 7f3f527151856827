/*
 * Adds MediaTabsFragment to Dagger's class-keyed map of Android injector factories. The entry is
 * backed by a FragmentScoped subcomponent whose builder creates the injector.
 */
package com.quavalor.krisworld.medialist.di;

import com.quavalor.krisworld.common.baseui.MediaTabsFragment;
import com.quavalor.krisworld.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MediaModule_MediaTabsFragment.MediaTabsFragmentSubcomponent.class)
public abstract class MediaModule_MediaTabsFragment {
  /**
   * The private constructor stops anyone from creating this class, which exists only for its
   * abstract binding and its subcomponent declaration.
   */
  private MediaModule_MediaTabsFragment() {}

  @Binds
  @IntoMap
  @ClassKey(MediaTabsFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MediaTabsFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface MediaTabsFragmentSubcomponent extends AndroidInjector<MediaTabsFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MediaTabsFragment> {}
  }
}
