/*
 * Supplies a fragment-scoped injector for ElibraryTabsFragment. The module and its method carry
 * the media tabs name, but the map key and subcomponent both use ElibraryTabsFragment. Its builder
 * goes into the class-keyed AndroidInjector.Factory map.
 */
package com.quavalor.elibrary.catalogue.di;

import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.di.FragmentScoped;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = CatalogModule_MediaTabsFragment.ElibraryTabsFragmentSubcomponent.class)
public abstract class CatalogModule_MediaTabsFragment {
    private CatalogModule_MediaTabsFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ElibraryTabsFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ElibraryTabsFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent
    public interface ElibraryTabsFragmentSubcomponent extends AndroidInjector<ElibraryTabsFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ElibraryTabsFragment> {
        }
    }
}
