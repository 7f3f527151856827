/*
 * Registers KrisWorldPlayListFragment for Dagger Android injection by binding a FragmentScoped
 * subcomponent builder into the injector-factory map under the fragment's class.
 */
package com.quavalor.krisworld.medialist.di;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.playlist.view.KrisWorldPlayListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module, so
 * it can use that component's bindings.
 */
@Module(subcomponents = MediaModule_PlayListFragment.KrisWorldPlayListFragmentSubcomponent.class)
public abstract class MediaModule_PlayListFragment {
  private MediaModule_PlayListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KrisWorldPlayListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisWorldPlayListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface KrisWorldPlayListFragmentSubcomponent
      extends AndroidInjector<KrisWorldPlayListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldPlayListFragment> {}
  }
}
