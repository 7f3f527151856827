/*
 * Holds one favourite-item card and keeps it current: it binds the title, theme colours, star icon
 * and download state, loads the cover through the APX SDK's async callbacks, and reacts to
 * favourites and download-progress events. The constructor subscribes two consumers to publish
 * subjects from the favourites and download managers, subscribing on the io scheduler and
 * observing on the ui scheduler, and registers both subscriptions with the DisposableManager. Each
 * event is matched to the currently bound item by a case-insensitive UUID comparison, so a
 * recycled holder reacts only to events for the item it now shows. setItem starts the cover
 * request, and onCoverDownloaded later posts the bitmap onto the image view.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornemex.pax.sdk.APXCoverLoadingAsyncTaskListener;
import com.tornemex.pax.sdk.APXDownloadCoverAsyncTaskResult;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.R;
import com.quavalor.elibrary.catalogue.beans.ELibraryDownloadableAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ELibraryDownloadManagerInterface;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.ELibraryLog;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Semaphore;

public class ELibraryFavouritesChildViewHolder extends RecyclerView.ViewHolder implements APXCoverLoadingAsyncTaskListener {

    /**
     * The annotated views are filled by ButterKnife.bind in the constructor; they are
     * package-visible so the adapter in this package can attach click listeners to the star and
     * the card.
     */
    @BindView(R.id.elibrary_fav_list_item_container)
    View bookCardViewContainer;

    @BindView(R.id.fav_item_title)
    AppCompatTextView bookTitleTextView;

    @BindView(R.id.fav_list_item_placeholder_imageview)
    ImageView placeHolderImageView;

    @BindView(R.id.fav_list_item_imageview)
    ImageView bookImageView;

    @BindView(R.id.fav_list_item_gradient_top)
    ImageView topGradientImageView;

    @BindView(R.id.fav_list_item_gradient_bottom)
    ImageView bottomGradientImageView;

    @BindView(R.id.elibrary_favouriteicon_imageview)
    ImageView addFavouriteImageView;

    @BindView(R.id.elibrary_downloadedicon_imageview)
    ImageView downloadIconImageView;

    @BindView(R.id.elibrary_downloaded_progress_bar)
    ProgressBar elibraryDownloadedProgressBar;

    private Context context;
    private Item item;
    /**
     * One fair permit shared by the cover callbacks; each posted block acquires it and then
     * releases it around its work.
     */
    private Semaphore mCoverSem = new Semaphore(1, true);
    private Consumer<Item> favItemConsumer;
    private Consumer<ELibraryDownloadableAPXItem> downloadProgressConsumer;
    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;

    public ELibraryFavouritesChildViewHolder(View itemView,
                                             ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface,
                                             ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface,
                                             DisposableManager disposableManager,
                                             BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        // Acts only on events for the bound item and swaps the star: ic_android_str_wht for a
        // favourite, ic_android_star otherwise, the same choice bindView makes, using the context
        // that bindView stored.
        favItemConsumer = item -> {
            if(item.getUuid().equalsIgnoreCase(this.item.getUuid())){
                if(item.isAddedToFavorites()){
                    addFavouriteImageView.setImageDrawable(ContextCompat.getDrawable(context,
                            com.quavalor.elibrary.R.drawable.ic_android_str_wht));
                } else {
                    addFavouriteImageView.setImageDrawable(ContextCompat.getDrawable(context,
                            com.quavalor.elibrary.R.drawable.ic_android_star));
                }
            }
        };
        // Only progress events for the bound item update this card; the progress is cast to int
        // for the bar.
        downloadProgressConsumer = item -> {
            if(item.getUuid().equalsIgnoreCase(this.item.getUuid())){
                setItemDownloadState(item.getDownloadableItemState(), (int) item.getDownloadProgress());
            }   
        }; 
        // Views are bound before the subscriptions are made, so consumers that run later find the
        // widgets assigned.
        ButterKnife.bind(this, itemView);
        this.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
        // Subscribing on io and observing on ui means the consumers touch views on the ui thread;
        // the disposable manager holds both subscriptions, so disposing them is its job.
        disposableManager.add(this.eLibraryFavouritesManagerInterface.eLibraryFavouritesPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(favItemConsumer));
        disposableManager.add(eLibraryDownloadManagerInterface.eLibraryDownloadProgressPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(downloadProgressConsumer));
    }

    /**
     * Stores the context and item that the event consumers compare against, then applies the
     * theme, title, star and initial download state.
     */
    public void bindView(Context context, Item item, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface){
        this.context = context;
        this.item = item;
        setUpUiFromTheme(context, eLibraryThemeHandlerInterface);
        bookTitleTextView.setText(item.geteLibraryAPXItem().getTitle());
        if(this.item.isAddedToFavorites()){
            addFavouriteImageView.setImageDrawable(ContextCompat.getDrawable(context,
                    com.quavalor.elibrary.R.drawable.ic_android_str_wht));
        } else {
            addFavouriteImageView.setImageDrawable(ContextCompat.getDrawable(context,
                    com.quavalor.elibrary.R.drawable.ic_android_star));
        }
        // The APX item must be an ELibraryDownloadableAPXItem here or the cast throws
        // ClassCastException; its state and progress set the indicators before any progress event
        // arrives.
        ELibraryDownloadableAPXItem eLibraryDownloadableAPXItem =
                (ELibraryDownloadableAPXItem)item.geteLibraryAPXItem();
        setItemDownloadState(eLibraryDownloadableAPXItem.getDownloadableItemState(),
                (int) eLibraryDownloadableAPXItem.getDownloadProgress());

    }

    /**
     * Both colours are resource IDs from the theme handler, resolved against the given context.
     */
    public void setUpUiFromTheme(Context context, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface){
        bookTitleTextView.setTextColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getItemBaseTextColor()));
        bookCardViewContainer.setBackgroundColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getCardItemBackground()));
    }

    @Override
    public void onCoverDownloadStart(APXItem apxItem) {
        // Start events for items other than the bound one are ignored.
        if(apxItem.equals(item.getSDKAPXItem())) {
            // Runs on the image view's thread and only acquires and releases the permit, so it
            // waits for any cover block that already holds it.
            bookImageView.post(() -> {
                try {
                    mCoverSem.acquire();
                } catch (InterruptedException e) {
                    ELibraryLog.e(e.getMessage());
                }
                mCoverSem.release();
            });
        }
    }

    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult result) {
        // The result is checked against the bound item now and again inside the posted block,
        // because the holder may be rebound to another item before the block runs.
        APXItem selectedItem = item.getSDKAPXItem();
        if (result.item != null && result.item.equals(selectedItem)) {
            bookImageView.post(() -> {
                try {
                    mCoverSem.acquire();
                } catch (InterruptedException e) {
                    ELibraryLog.e(e.getMessage());
                }
                // A null bitmap leaves the placeholder visible.
                if (result.bitmap != null && result.item.equals(item.getSDKAPXItem())) {
                    bookImageView.setImageBitmap(result.bitmap);
                    placeHolderImageView.setVisibility(View.GONE);
                }
                mCoverSem.release();
            });
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        if (bookImageView.getBackground() != null) {
            bookImageView.getBackground().setCallback(null);
        }
        bookImageView.setImageBitmap(null);
        bookImageView.setImageDrawable(null);
    }

    public void setItem(Item item) {
        // Compared by reference: rebinding the same instance does nothing, so no second cover
        // request is sent. A new item clears the old cover first so it never appears under the new
        // title.
        if(item != this.item){
            bookImageView.setImageBitmap(null);
            this.item = item;
            APXItem currentItem = this.item.getSDKAPXItem();
            // Only downloadable SDK items get a cover request, with this holder registered as the
            // listener for both cover callbacks.
            if (currentItem instanceof APXDownloadableItem) {
                try {
                    APXManager.getInstance().getCoverAsync(currentItem, this);
                } catch (NullPointerException e){
                    ELibraryLog.e("ELibraryFavouritesChildViewHolder:Cannot add Listener for null item");
                } catch (APXException e) {
                    ELibraryLog.e(e.getMessage());
                }
            }
        }
    }

    /**
     * Maps the download state onto the bar and the icon: in catalogue shows neither, downloading
     * and paused show the bar at the given progress, and unread and downloaded show only the icon.
     * Example: APXItemStateInPause with progress 40 shows the bar at 40 and hides the icon.
     */
    private synchronized void setItemDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState state, int progress){
        switch (state){
            case APXItemStateInCatalog:
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                downloadIconImageView.setVisibility(View.INVISIBLE);
                break;
            case APXItemStateDownloading:
                elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
                elibraryDownloadedProgressBar.setProgress(progress);
                downloadIconImageView.setVisibility(View.INVISIBLE);
                break;
            case APXItemStateUnread:
            case APXItemStateDownloaded:
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                downloadIconImageView.setVisibility(View.VISIBLE);
                break;
            case APXItemStateInPause:
                elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
                elibraryDownloadedProgressBar.setProgress(progress);
                downloadIconImageView.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
