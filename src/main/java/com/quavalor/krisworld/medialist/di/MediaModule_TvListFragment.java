/*
 * Registers KrisWorldTvListFragment for Dagger Android injection by binding a FragmentScoped
 * subcomponent builder into the injector-factory map under the fragment's class.
 */
package com.quavalor.krisworld.medialist.di;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.tv.KrisWorldTvListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MediaModule_TvListFragment.KrisWorldTvListFragmentSubcomponent.class)
public abstract class MediaModule_TvListFragment {
  private MediaModule_TvListFragment() {}

  @Binds
  @IntoMap
  @ClassKey(KrisWorldTvListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisWorldTvListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface KrisWorldTvListFragmentSubcomponent
      extends AndroidInjector<KrisWorldTvListFragment> {
    /**
     * Extending AndroidInjector.Builder supplies the seedInstance step, which receives the
     * fragment before build is called.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldTvListFragment> {}
  }
}
