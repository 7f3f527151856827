/*
 * Registers an injector for ELibraryDownloadFragment by giving it its own @FragmentScoped
 * subcomponent and binding that subcomponent's builder into the AndroidInjector.Factory map under
 * the fragment's class key. Fragment injection looks up the builder by class, so without this
 * entry the fragment could not be injected.
 */
package com.quavalor.elibrary.catalogue.di;

import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CatalogModule_ELibraryDownloadFragment.ELibraryDownloadFragmentSubcomponent.class)
public abstract class CatalogModule_ELibraryDownloadFragment {
    private CatalogModule_ELibraryDownloadFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ELibraryDownloadFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ELibraryDownloadFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent
    public interface ELibraryDownloadFragmentSubcomponent extends AndroidInjector<ELibraryDownloadFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ELibraryDownloadFragment> {
        }
    }
}
