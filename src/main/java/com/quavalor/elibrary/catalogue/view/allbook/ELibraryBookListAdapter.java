/*
 * Outer RecyclerView adapter that shows one row per Category. Each row holder is bound with its
 * category, the item click listener, the theme, favourites and download handlers, the disposable
 * manager and the scheduler provider. setUpData must supply the list before rows are bound, and it
 * does not notify the RecyclerView itself. Each row's see-all button asks the hosting context,
 * cast to FragmentCommunicationInterface, to open the see-all view for that category's id.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.common.ELibraryCatalogueSeeAllActivity;
import com.quavalor.elibrary.common.baseui.FragmentCommunicationInterface;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Adapter class for the E-Library all books landing page
 */
public class ELibraryBookListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read once from the weak reference in the constructor and kept in this field from then on. It
     * is null if the reference was already cleared.
     */
    private Context context;
    private ELibraryBookListChildAdapter.ItemClickListener itemClickListener;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;
    private ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;
    private List<Category> categoriesList;
    private FragmentCommunicationInterface fragmentCommunicationInterface;
    /**
     * Holds only the most recently inflated row view; each onCreateViewHolder overwrites it.
     */
    private View view;
    private DisposableManager disposableManager;
    private BaseSchedulerProvider baseSchedulerProvider;

    @SuppressWarnings({"IllegalCatch", "PMD.AvoidCatchingGenericException"})
    public ELibraryBookListAdapter(WeakReference<Context> contextWeakReference,
                                   ELibraryBookListChildAdapter.ItemClickListener handler,
                                   ELibraryThemeHandlerInterface eLibraryThemeHandlerInterfaces,
                                   ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface,
                                   ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface,
                                   DisposableManager disposableManager,
                                   BaseSchedulerProvider baseSchedulerProvider) {
        context = contextWeakReference.get();
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterfaces;
        this.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
        this.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
        this.itemClickListener = handler;
        this.disposableManager = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;

    }

    //This is for inflating the view for E-Library All Books Recycler View
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.elibrarybook_catalogue_layout, parent, false);
        return new ELibraryBookListViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ELibraryBookListViewHolder) holder).bindView(context, categoriesList.get(position),
                itemClickListener, eLibraryThemeHandlerInterface, eLibraryFavouritesManagerInterface, eLibraryDownloadManagerInterface, disposableManager, baseSchedulerProvider);
        // The context must implement FragmentCommunicationInterface; otherwise this cast throws
        // ClassCastException on the first bind.
        fragmentCommunicationInterface = (FragmentCommunicationInterface) context;
        ((ELibraryBookListViewHolder) holder).seeAll.setOnClickListener(view -> fragmentCommunicationInterface.displaySeeAllView(ELibraryCatalogueSeeAllActivity.TAG, categoriesList.get(position).getId()));

    }

    /**
     * Returns the number of categories, or 0 when no list has been set.
     * @return int
     */
    @Override
    public int getItemCount() {
        // A null or empty list gives 0, and a list of 3 categories gives 3.
        return categoriesList != null && categoriesList.size() > 0 ? categoriesList.size() : 0;
    }


    /**
     * Stores the caller's list reference without copying it or calling any notify method. Later
     * changes to that list appear on the next bind.
     */
    public void setUpData(List<Category> categoriesList) {
        this.categoriesList = categoriesList;
    }

}
