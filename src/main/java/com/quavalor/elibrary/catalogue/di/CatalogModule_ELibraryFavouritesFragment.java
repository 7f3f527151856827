/*
 * Lets ELibraryFavouritesFragment be member-injected: a fragment-scoped subcomponent is declared
 * for it, and its builder is bound, as an AndroidInjector.Factory, into a map keyed by
 * ELibraryFavouritesFragment.class. The dispatching injector finds the builder through that class
 * key when the fragment asks to be injected.
 */
package com.quavalor.elibrary.catalogue.di;

import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CatalogModule_ELibraryFavouritesFragment.ELibraryFavouritesFragmentSubcomponent.class)
public abstract class CatalogModule_ELibraryFavouritesFragment {
    private CatalogModule_ELibraryFavouritesFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ELibraryFavouritesFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ELibraryFavouritesFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent
    public interface ELibraryFavouritesFragmentSubcomponent extends AndroidInjector<ELibraryFavouritesFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryFavouritesFragment> {
        }
    }
}
