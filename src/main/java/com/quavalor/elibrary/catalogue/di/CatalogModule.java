/*
 * Maps each catalogue contract interface (presenters and repositories for the book list,
 * favourites, item details, filter and search) to its concrete class for an activity-scoped graph.
 * It also lists four fragments that dagger.android should give their own fragment-scoped
 * injectors. Every @Binds entry carries @ActivityScoped, so a component of that scope hands out
 * one shared instance per key. The fragment injectors work as subcomponents of the component that
 * installs this module, which lets them reach these bindings.
 */
package com.quavalor.elibrary.catalogue.di;

import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.details.ELibraryCatalogueItemDetailsContract;
import com.quavalor.elibrary.catalogue.details.model.ELibraryDetailRepository;
import com.quavalor.elibrary.catalogue.details.presenter.ELibraryDetailPresenter;
import com.quavalor.elibrary.catalogue.model.ELibraryBookListRepository;
import com.quavalor.elibrary.catalogue.presenter.ELibraryBookListPresenter;
import com.quavalor.elibrary.catalogue.view.allbook.ELibraryAllBooksFragment;
import com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.ELibraryFavouritesListPresenter;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.ELibraryFavouritesListViewContract;
import com.quavalor.elibrary.catalogue.view.favourites.presenter.ELibraryFavouritesPresenter;
import com.quavalor.elibrary.catalogue.view.favourites.view.ELibraryFavouritesFragment;
import com.quavalor.elibrary.common.ElibraryTabsFragment;
import com.quavalor.elibrary.di.ActivityScoped;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.di.FragmentScoped;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterCatalogueContract;
import com.quavalor.elibrary.filter.presenter.ELibraryFilterCataloguePresenter;
import com.quavalor.elibrary.search.presenter.ELibraryCatalogueSearchPresenter;
import com.quavalor.elibrary.search.presenter.ElibraryCatalogueSearchContract;

import dagger.Binds;
import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class CatalogModule {
    @ActivityScoped
    @Binds
    abstract ELibraryBookListContract.FavouritesPresenter favouritesPresenter(ELibraryFavouritesPresenter presenter);

    /**
     * The favourites list presenter is a key separate from the favourites presenter above, so both
     * can be injected within one scope; the favourites see-all activity asks for this one.
     */
    @ActivityScoped
    @Binds
    abstract ELibraryFavouritesListViewContract.Presenter FavouritesListPresenter(ELibraryFavouritesListPresenter presenter);

    @ActivityScoped
    @Binds
    abstract ELibraryBookListContract.Repository provideRepository(ELibraryBookListRepository repository);

    @ActivityScoped
    @Binds
    abstract ELibraryBookListContract.Presenter providePresenter(ELibraryBookListPresenter presenter);

    @ActivityScoped
    @Binds
    abstract ELibraryCatalogueItemDetailsContract.Repository repository(
            ELibraryDetailRepository eLibraryDetailRepository);

    @ActivityScoped
    @Binds
    abstract ELibraryCatalogueItemDetailsContract.Presenter presenter(ELibraryDetailPresenter eLibraryDetailPresenter);

    @ActivityScoped
    @Binds
    abstract ELibraryFilterCatalogueContract.Presenter provideELibraryFilterSelectionPresenter(ELibraryFilterCataloguePresenter
                    presenter);

    @ActivityScoped
    @Binds
    abstract ElibraryCatalogueSearchContract.Presenter provideELibraryCatalogueSearchPresenter(ELibraryCatalogueSearchPresenter
                    presenter);

    @ActivityScoped
    abstract DisposableManager disposableManager();


    @FragmentScoped
    @ContributesAndroidInjector
    abstract ELibraryDownloadFragment eLibraryDownloadFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ELibraryAllBooksFragment eLibraryAllBooksFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ELibraryFavouritesFragment eLibraryFavouritesFragment();

    @FragmentScoped
    @ContributesAndroidInjector
    abstract ElibraryTabsFragment mediaTabsFragment();
}
