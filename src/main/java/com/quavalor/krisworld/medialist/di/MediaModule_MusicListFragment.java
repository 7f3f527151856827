/*
 * Registers KrisWorldMusicListFragment for Dagger Android injection by binding a FragmentScoped
 * subcomponent builder into the injector-factory map under the fragment's class.
 */
package com.quavalor.krisworld.medialist.di;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.music.KrisWorldMusicListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MediaModule_MusicListFragment.KrisWorldMusicListFragmentSubcomponent.class)
public abstract class MediaModule_MusicListFragment {
  private MediaModule_MusicListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KrisWorldMusicListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisWorldMusicListFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent extends AndroidInjector for the music list fragment, so the injector its
   * builder produces fills that fragment's injected members. FragmentScoped gives scoped bindings
   * one instance per built subcomponent.
   */
  @Subcomponent
  @FragmentScoped
  public interface KrisWorldMusicListFragmentSubcomponent
      extends AndroidInjector<KrisWorldMusicListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldMusicListFragment> {}
  }
}
