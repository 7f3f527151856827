/*
 * Fragment that shows the user's favourite library items in a tile view, or a no-items view when
 * there are none. Dependencies arrive by field injection and views by Butter Knife binding. Once
 * the view exists, the fragment reads the theme handler and then registers itself with the
 * presenter, which reports back through onFavouritesAvailable or onFavouritesNotAvailable.
 * Favourites are requested again on every resume and whenever the fragment becomes visible while
 * resumed. Both callbacks hand the theme handler to the tile view, so the handler must be read
 * before the presenter answers.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.favouritesseeall.view.ELibraryFavouritesSeeAllActivity;
import com.quavalor.elibrary.common.ELibraryBaseFragment;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;

import io.reactivex.subjects.PublishSubject;

import java.lang.ref.WeakReference;
import java.util.List;

import javax.inject.Inject;

public class ELibraryFavouritesFragment extends ELibraryBaseFragment implements ELibraryBookListContract.FavouritesView {

    public static final String TAG = ELibraryFavouritesFragment.class.getCanonicalName();

    @Inject
    ELibraryThemeManager eLibraryThemeManager;

    @Inject
    DisposableManager disposableManager;

    @Inject
    BaseSchedulerProvider baseSchedulerProvider;

    @Inject
    ELibraryBookListContract.FavouritesPresenter favouritesPresenter;

    @Inject
    ELibraryFavouritesManager eLibraryFavouritesManager;

    @BindView(R.id.additems_button)
    Button eLibraryAddItemsButton;

    @BindView(R.id.elibrary_noitem_container)
    View eLibraryNoItemContainer;

    @BindView(R.id.elibrary_container_mediaview)
    ElibraryFavouritesTileView elibraryFavouritesTileView;

    private Context context;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;

    @Inject
    public ELibraryFavouritesFragment() {
    }

    public static ELibraryFavouritesFragment newInstance() {
        return new ELibraryFavouritesFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = new WeakReference<>(getActivity()).get();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The theme is read before takeFavouritesView, so the handler is already set if the
        // presenter calls back at once.
        setUpUiFromTheme();
        setUpListener();
        // Registers this fragment as the presenter's view; results then come back through the two
        // favourites callbacks below.
        favouritesPresenter.takeFavouritesView(this);
    }

    private void subscribeObservable() {
        PublishSubject subject = eLibraryFavouritesManager.eLibraryFavouritesPublishSubject();
        disposableManager.add(subject
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(changedItem -> favouritesPresenter.getFavoritesData()));
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.elibrary.R.layout.fragment_elibrary_favourites;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.elibrary.R.string.more_menu_elibrary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        eLibraryThemeHandlerInterface = eLibraryThemeManager.geteLibraryThemeHandlerInterface();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so the shown favourites reflect changes made while the fragment
        // was paused.
        favouritesPresenter.getFavoritesData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // destroyObj runs after super.onDestroy. It releases Glide's in-memory images for the stored
        // context and disposes everything in disposableManager.
        destroyObj();
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();
        // Uses the context stored in onCreate, which is the activity that was hosting the fragment
        // at that time.
        clearGlideMemoryCache(context);
        disposableManager.dispose();
    }

    @Override
    public void onFavouritesNotAvailable() {
        // Passes along the theme handler read in setUpUiFromTheme, so the empty view is coloured
        // by the current theme.
        elibraryFavouritesTileView.loadNoItemView(eLibraryThemeHandlerInterface);
    }

    @Override
    public void onFavouritesAvailable(List<Item> favouritesList) {
        elibraryFavouritesTileView.loadViews(favouritesList, eLibraryThemeHandlerInterface);
        // The listener is set again on each load and replaces the previous one, so a tap on the
        // tile view starts the see-all activity exactly once.
        elibraryFavouritesTileView.setOnClickListener(v -> startActivity(new Intent(getActivity(), ELibraryFavouritesSeeAllActivity.class)));
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility can change without a new resume. Requiring isResumed avoids loading before
        // onResume, which loads anyway.
        if (isVisibleToUser && isResumed()) {
            favouritesPresenter.getFavoritesData();
        }
    }

}
