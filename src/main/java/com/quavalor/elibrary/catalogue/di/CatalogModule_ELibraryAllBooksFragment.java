/*
 * Gives ELibraryAllBooksFragment a fragment-scoped subcomponent and places its builder in a map
 * keyed by the fragment class. A dispatching injector can then look up the fragment's class, build
 * the subcomponent and fill the fragment's @Inject members from it.
 */
package com.quavalor.elibrary.catalogue.di;

import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CatalogModule_ELibraryAllBooksFragment.ELibraryAllBooksFragmentSubcomponent.class)
public abstract class CatalogModule_ELibraryAllBooksFragment {
    /**
     * Private constructor: the class exists only to hold binding declarations and is never
     * instantiated.
     */
    private CatalogModule_ELibraryAllBooksFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ELibraryAllBooksFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ELibraryAllBooksFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent
    public interface ELibraryAllBooksFragmentSubcomponent extends AndroidInjector<ELibraryAllBooksFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryAllBooksFragment> {
        }
    }
}
