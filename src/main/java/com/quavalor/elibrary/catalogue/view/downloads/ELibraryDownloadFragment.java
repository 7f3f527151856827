/*
 * Shows the downloaded eLibrary books in a two-column grid and keeps that grid in step with
 * download and delete events. onViewCreated reads the theme, wires the delete-all listener and
 * builds the adapter. It then registers this view with the presenter, asks for the stored
 * downloads, and subscribes to two download-manager streams whose items are delivered on the UI
 * scheduler. The presenter answers through the DownloadView callbacks, which switch between the
 * grid, the stored-media-size header and the empty container. downloadableItemList is shared by
 * the load callback, both stream consumers and the delete-all dialog, and after each change the
 * adapter is handed the list again.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.quavalor.R;
import com.quavalor.elibrary.catalogue.ELibraryBookListContract;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.catalogue.details.view.ELibraryDetailsPageActivity;
import com.quavalor.elibrary.common.ELibraryBaseFragment;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.Utils;

import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ELibraryDownloadFragment extends ELibraryBaseFragment implements ELibraryBookListContract.DownloadView {

    /**
     * Tag string equal to the fully qualified class name.
     */
    public static final String TAG = "com.quavalor.elibrary.catalogue.view.downloads.ELibraryDownloadFragment";

    /**
     * ButterKnife fills these five views through ELibraryDownloadFragment_ViewBinding, and its
     * unbind sets them back to null, so they may only be touched while the view is bound.
     */
    @BindView(R.id.elibrary_list_recyclerview) RecyclerView eLibraryRecyclerView;
    @BindView(R.id.elibrary_no_downloads_container) RelativeLayout elibraryNoDownloadsContainer;
    @BindView(R.id.elibrary_download_header_container) RelativeLayout elibraryDownloadHeaderContainer;
    @BindView(R.id.elibrary_stored_media_text) AppCompatTextView elibraryStoredmediaText;
    @BindView(R.id.elibrary_delete_all) AppCompatTextView elibraryDeleteAll;

    /**
     * Set by ELibraryDownloadFragment_MembersInjector, either directly or from the factory. All
     * six must be set before onViewCreated, because that method uses the theme manager, presenter,
     * download manager and schedulers at once.
     */
    @Inject ELibraryThemeManager eLibraryThemeManager;
    @Inject DisposableManager disposableManager;
    @Inject ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;
    @Inject ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;
    @Inject ELibraryBookListContract.Presenter presenter;
    @Inject BaseSchedulerProvider baseSchedulerProvider;

    /**
     * Created in setUpAdapter. The stream consumers and onDownloadedItemsListAvailable call
     * setUpData on it, so onViewCreated builds it before asking the presenter for data or
     * subscribing.
     */
    ELibraryDownloadedAdapter eLibraryDownloadedAdapter;
    /**
     * Taken from the host activity in onCreate. It is then passed to the grid layout manager, the
     * adapter, the details intent, the presenter's size calls and the delete dialog.
     */
    private Context context;
    /**
     * Backing list for the grid. New downloads go in at index 0, so the newest appears first.
     * onDownloadedItemsListAvailable replaces it with the presenter's list (an empty list for null), and later inserts and
     * removals change that same list.
     */
    private List<Item> downloadableItemList = new ArrayList<>();
    /**
     * Filled by setUpUiFromTheme. onViewCreated calls that method before setUpAdapter, so the
     * adapter gets the theme manager's handler rather than the field's initial null.
     */
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;

    // The favourite icon toggles the favourite state; any other click opens the details page
    ELibraryDownloadedAdapter.ItemClickListener itemClickListener = (view, item) -> {
        if (view.getId() == com.quavalor.elibrary.R.id.elibrary_favouriteicon_imageview) {
            presenter.toggleFavouriteItemState(item);
        } else {
            // The uuid is nested: the intent extra "INTENT_DETAILS_PAGE_ITEM_UUID" holds a Bundle,
            // and inside that Bundle the key is the item_uuid string resource.
            Intent intent = new Intent(context, ELibraryDetailsPageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putString(getResources().getString(com.quavalor.elibrary.R.string.item_uuid), item.getUuid());
            intent.putExtra("INTENT_DETAILS_PAGE_ITEM_UUID", bundle);
            startActivity(intent);
        }
    };

    /**
     * Only opens the confirmation dialog. Nothing is deleted until its delete button is pressed.
     */
    View.OnClickListener onDeleteClickListener = v -> showDialog();

    @Inject
    public ELibraryDownloadFragment() {
    }

    public static ELibraryDownloadFragment newInstance() {
        return new ELibraryDownloadFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The activity is captured once here, before onViewCreated needs the context.
        context = new WeakReference<>(getActivity()).get();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Order matters here. The theme handler must be read before the adapter is built, and the
        // adapter must exist before the presenter's list callback calls setUpData on it.
        setUpUiFromTheme();
        setUpListener();
        setUpAdapter();
        presenter.takeDownloadsView(this);
        invokeAllBooksApi();
        setUpConsumer();
        setUpDeleteConsumer();

    }

    /**
     * A uuid already in the list, compared ignoring case, drops the event, so repeated events for
     * one book add nothing. Otherwise the item goes in first, the grid and header are shown, and
     * the size header and adapter are refreshed. Example: the list [B, C] receiving A becomes [A,
     * B, C], and a later A or a lower-case a changes nothing.
     */
    private Consumer<Item> newDownloadedConsumer = item -> {
        for (Item downloadedItem : downloadableItemList) {
            if (downloadedItem.getUuid().equalsIgnoreCase(item.getUuid())) return;
        }
        downloadableItemList.add(0, item);
        eLibraryRecyclerView.setVisibility(View.VISIBLE);
        elibraryNoDownloadsContainer.setVisibility(View.GONE);
        elibraryDownloadHeaderContainer.setVisibility(View.VISIBLE);
        presenter.showUpdatedMediaSizeHeader(context, downloadableItemList);
        eLibraryDownloadedAdapter.setUpData(downloadableItemList);
    };

    /**
     * Removes the entry whose uuid matches, ignoring case. The grid and header are hidden only
     * when the list ends up empty, but the size header and adapter are refreshed in every case.
     * Example: [A, B] with B deleted becomes [A] and the grid stays visible; deleting A afterwards
     * shows the empty container.
     */
    private Consumer<Item> deleteDownloadedItemConsumer = item -> {
        for (int i = 0; i < downloadableItemList.size(); i++) {
            if (downloadableItemList.get(i).getUuid().equalsIgnoreCase(item.getUuid())) {
                downloadableItemList.remove(i);
            }
        }

        if (downloadableItemList.size() == 0) {
            eLibraryRecyclerView.setVisibility(View.GONE);
            elibraryNoDownloadsContainer.setVisibility(View.VISIBLE);
            elibraryDownloadHeaderContainer.setVisibility(View.GONE);
        }
        presenter.showUpdatedMediaSizeHeader(context, downloadableItemList);
        eLibraryDownloadedAdapter.setUpData(downloadableItemList);
    };

    private void setUpConsumer() {
        // observeOn(ui) makes the consumer touch views on the UI thread, while subscribeOn(io)
        // moves the subscription work off it. The returned Disposable goes to disposableManager,
        // which onDestroy and destroyObj dispose.
        disposableManager.add(eLibraryDownloadManagerInterface.eLibraryNewDownloadedPublishSubject()
                .observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(newDownloadedConsumer));
    }

    private void setUpDeleteConsumer() {
        disposableManager.add(eLibraryDownloadManagerInterface.eLibraryDeleteDownloadedPublishSubject()
                .observeOn(baseSchedulerProvider.ui())
                .subscribeOn(baseSchedulerProvider.io())
                .subscribe(deleteDownloadedItemConsumer));
    }

    public void setUpAdapter() {
        // Two columns per row. The adapter receives the click listener and the shared theme
        // handler, favourites manager, disposable manager and scheduler provider.
        eLibraryRecyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        eLibraryDownloadedAdapter = new ELibraryDownloadedAdapter(context, itemClickListener, eLibraryThemeHandlerInterface, eLibraryFavouritesManagerInterface, disposableManager, baseSchedulerProvider);
        eLibraryRecyclerView.setAdapter(eLibraryDownloadedAdapter);
    }

    @Override
    protected int getLayoutResId() {
        return com.quavalor.elibrary.R.layout.fragment_elibrary_download;
    }

    @Override
    protected int getToolbarTitle() {
        return com.quavalor.elibrary.R.string.more_menu_elibrary;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = super.onCreateView(inflater, container, savedInstanceState);

        return view;
    }

    @Override
    protected void setUpUiFromTheme() {
        super.setUpUiFromTheme();
        // Stores the handler that setUpAdapter later passes to the adapter.
        eLibraryThemeHandlerInterface = eLibraryThemeManager.geteLibraryThemeHandlerInterface();
    }

    @Override
    protected void setUpListener() {
        super.setUpListener();
        // elibraryDeleteAll must already be bound when this runs.
        elibraryDeleteAll.setOnClickListener(onDeleteClickListener);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        // Subscriptions held by disposableManager are disposed before the presenter drops this
        // view.
        disposableManager.dispose();

        presenter.dropView();
        super.onDestroy();
    }

    @Override
    protected void destroyObj() {
        super.destroyObj();
        disposableManager.dispose();

    }

    /**
     * No loading indicator is shown, so the call has no effect.
     */
    @Override
    public void setLoadingIndicator(boolean active) {

    }

    @Override
    public void invokeAllBooksApi() {
        presenter.getAllDownloadedBooksList();
    }

    @Override
    public void onDownloadedItemsListAvailable(List<Item> downloadedItemList) {
        this.downloadableItemList = downloadedItemList != null ? downloadedItemList : new ArrayList<>();
        if ((this.downloadableItemList != null) && (this.downloadableItemList.size() > 0)) {
            elibraryNoDownloadsContainer.setVisibility(View.GONE);
            eLibraryRecyclerView.setVisibility(View.VISIBLE);
            elibraryDownloadHeaderContainer.setVisibility(View.VISIBLE);
            eLibraryDownloadedAdapter.setUpData(downloadedItemList);
        }
        presenter.showMediaSizeHeader(context, downloadedItemList);
    }

    @Override
    public void onDownloadedItemsListNotAvailable() {
        showNoDataContainerView();
    }

    @Override
    public void setMediaSizeText(String sizeOfMedia) {
        elibraryStoredmediaText.setText(sizeOfMedia);
    }

    /**
     * The dialog from Utils.initDialog must contain the title, message, cancel and delete ids
     * looked up below. Delete asks the presenter to remove the downloads, then clears the shared
     * list in place and refreshes the grid with notifyDataSetChanged. Cancel only dismisses.
     */
    private void showDialog() {
        Dialog dialog = Utils.initDialog(context);
        AppCompatTextView dialogTitle = dialog.findViewById(com.quavalor.elibrary.R.id.dialog_title);
        AppCompatTextView dialogMessage = dialog.findViewById(com.quavalor.elibrary.R.id.dialog_message);
        dialogTitle.setText(com.quavalor.elibrary.R.string.elibrary_delete_all_popup_title);
        dialogMessage.setText(com.quavalor.elibrary.R.string.elibrary_delete_all_popup_text);

        Button cancelButton = dialog.findViewById(com.quavalor.elibrary.R.id.cancel_button);
        Button deleteButton = dialog.findViewById(com.quavalor.elibrary.R.id.delete_button);
        cancelButton.setOnClickListener(v -> dialog.dismiss());
        deleteButton.setOnClickListener(v -> {
            presenter.deleteDownloadedPublishers();
            downloadableItemList.clear();
            eLibraryDownloadedAdapter.notifyDataSetChanged();
            dialog.dismiss();
        });
        dialog.show();
    }

    @Override
    public boolean isActive() {
        return false;
    }


    @Override
    public void showNoDataContainerView() {
        elibraryNoDownloadsContainer.setVisibility(View.VISIBLE);
        eLibraryRecyclerView.setVisibility(View.GONE);
        elibraryDownloadHeaderContainer.setVisibility(View.GONE);
    }
}
