/*
 * Registers KrisWorldMovieListFragment for Dagger Android injection by binding a FragmentScoped
 * subcomponent builder into the injector-factory map under the fragment's class.
 */
package com.quavalor.krisworld.medialist.di;

import com.quavalor.krisworld.di.FragmentScoped;
import com.quavalor.krisworld.medialist.view.movie.KrisWorldMovieListFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = MediaModule_MovieListFragment.KrisWorldMovieListFragmentSubcomponent.class)
public abstract class MediaModule_MovieListFragment {
  private MediaModule_MovieListFragment() {}

  /**
   * A map lookup by KrisWorldMovieListFragment.class returns this builder. A second binding under
   * the same class key would be a duplicate map key, which Dagger rejects.
   */
  @Binds
  @IntoMap
  @ClassKey(KrisWorldMovieListFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      KrisWorldMovieListFragmentSubcomponent.Builder builder);

  @Subcomponent
  @FragmentScoped
  public interface KrisWorldMovieListFragmentSubcomponent
      extends AndroidInjector<KrisWorldMovieListFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<KrisWorldMovieListFragment> {}
  }
}
