/*
 * Shows one catalogue Item in a see-all row: title and colours from the theme handler, a favourite
 * star, a download progress bar or downloaded icon, and a cover image loaded asynchronously
 * through APXManager. The constructor subscribes to the favourites and download-progress streams,
 * and each event is ignored unless its uuid matches the item currently bound, so a recycled holder
 * reacts only to its current item. The adapter calls setItem and then bindView. setItem clears the
 * cover and requests a new one only when the item reference changes. The cover callbacks post
 * their work to the image view and check the item again before drawing, so a late cover for a
 * previous item is dropped.
 */
package com.quavalor.elibrary.catalogue.common;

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

public class ELibraryCatalogueSeeAllViewHolder extends RecyclerView.ViewHolder implements APXCoverLoadingAsyncTaskListener {

    @BindView(R.id.see_all_media_imageview)
    ImageView seeAllMediaImageView;

    @BindView(R.id.elibrary_seeall_cardView)
    View elibrarySeeAllCardView;

    @BindView(R.id.see_all_placeholder_imageview)
    ImageView seeAllPlaceholderImageview;

    @BindView(R.id.elibrary_downloadedicon_imageview)
    ImageView elibraryDownloadediconImageview;

    @BindView(R.id.elibrary_downloaded_progress_bar)
    ProgressBar elibraryDownloadedProgressBar;

    @BindView(R.id.see_all_media_title)
    AppCompatTextView seeAllMediaTitle;

    @BindView(R.id.elibrary_favouriteicon_imageview)
    ImageView favouriteIcon;

    @BindView(R.id.see_all_gradient_bottom)
    ImageView seeAllGradientBottom;

    @BindView(R.id.see_all_gradient_top)
    ImageView seeAllGradientTop;

    // Serialises the cover updates posted to the image view
    Semaphore mCoverSem = new Semaphore(1, true);
    private boolean has_catalogImage;
    private Item item;
    private Context context;
    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;
    /**
     * The uuid comparison ignores case; the star drawables follow the same mapping as in bindView.
     */
    private Consumer<Item> favItemConsumer = item -> {
        if (item.getUuid().equalsIgnoreCase(this.item.getUuid())) {
            if(item.isAddedToFavorites()) {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.elibrary.R.drawable.ic_android_str_wht));
            } else {
                favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.elibrary.R.drawable.ic_android_star));
            }
        }
    };

    /**
     * Reuses setItemDownloadState so a live progress event and a fresh bind draw the same state in
     * the same way.
     */
    private Consumer<ELibraryDownloadableAPXItem> downloadProgressConsumer = elibraryDownloadableAPXItem -> {
        if (elibraryDownloadableAPXItem.getUuid().equalsIgnoreCase(this.item.getUuid())) {
            setItemDownloadState(elibraryDownloadableAPXItem.getDownloadableItemState(), (int) elibraryDownloadableAPXItem.getDownloadProgress());
        }
    };
    ELibraryCatalogueSeeAllViewHolder(Context context, View itemView, ELibraryFavouritesManagerInterface favouritesManagerInterface
            , ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface, DisposableManager disposableManager
            , BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        this.context = context;
        // The views are bound before the subscriptions below, so the consumers never find them
        // unset.
        ButterKnife.bind(this, itemView);
        eLibraryFavouritesManagerInterface = favouritesManagerInterface;
        // Subscribes on the io scheduler and observes on the ui scheduler, so the consumers change
        // views on the main thread; the disposables are owned by disposableManager, not by this
        // holder.
        disposableManager.add(eLibraryFavouritesManagerInterface.eLibraryFavouritesPublishSubject().subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(favItemConsumer));
        disposableManager.add(eLibraryDownloadManagerInterface.eLibraryDownloadProgressPublishSubject().subscribeOn(baseSchedulerProvider.io()).observeOn(baseSchedulerProvider.ui()).subscribe(downloadProgressConsumer));
    }

    /**
     * Precondition: the item's geteLibraryAPXItem() must be an ELibraryDownloadableAPXItem,
     * otherwise the cast below throws ClassCastException.
     */
    public void bindView(Context context, RecyclerView.ViewHolder holder, Item item, ELibraryCatalogueSeeAllAdapter.ItemClickListener itemClickListener, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {
        this.item = item;
        setUpUIBasedOnTheme(context, eLibraryThemeHandlerInterface);
        seeAllMediaTitle.setText(item.geteLibraryAPXItem().getTitle());
        if(item.isAddedToFavorites()) {
            favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.elibrary.R.drawable.ic_android_str_wht));
        } else {
            favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.elibrary.R.drawable.ic_android_star));
        }

        ELibraryDownloadableAPXItem downloadableItem = (ELibraryDownloadableAPXItem) item.geteLibraryAPXItem();
        setItemDownloadState(downloadableItem.getDownloadableItemState(), (int) downloadableItem.getDownloadProgress());
    }

    private void setUpUIBasedOnTheme(Context context, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {
        // The theme handler returns colour resource ids, which are turned into colours through
        // ContextCompat against the given context.
        elibrarySeeAllCardView.setBackgroundColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getCardItemBackground()));
        seeAllMediaTitle.setTextColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getItemBaseTextColor()));
    }

    @Override
    public void onCoverDownloadStart(APXItem apxItem) {

        // Reacts only when the cover that started belongs to the item currently bound.
        if (apxItem.equals(item.getSDKAPXItem())) {
            seeAllMediaImageView.post(() -> {
                try {
                    mCoverSem.acquire();
                } catch (InterruptedException ex) {
                    String err = ex.getMessage();
                    ELibraryLog.e(err);
                }
                mCoverSem.release();
            });
        }
    }

    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult apxDownloadCoverAsyncTaskResult) {
        // Reads the bound item when the callback arrives; the check is repeated inside the posted
        // task because the holder may be rebound before that task runs.
        APXItem apxItemBinded = item.getSDKAPXItem();
        // A result with no item is ignored, which also keeps the later equals call from
        // dereferencing null.
        if (apxDownloadCoverAsyncTaskResult.item != null && apxDownloadCoverAsyncTaskResult.item.equals(apxItemBinded)) {
            seeAllMediaImageView.post(() -> {
                try {
                    mCoverSem.acquire();
                } catch (InterruptedException ex) {
                    String err = ex.getMessage();
                    ELibraryLog.e(err);
                }
                if (apxDownloadCoverAsyncTaskResult.item.equals(item.getSDKAPXItem())) {
                    // The flag is set even when the bitmap is null; in that case the placeholder
                    // stays visible.
                    has_catalogImage = true;
                    if (apxDownloadCoverAsyncTaskResult.bitmap != null) {
                        seeAllPlaceholderImageview.setVisibility(View.GONE);
                        seeAllMediaImageView.setImageBitmap(apxDownloadCoverAsyncTaskResult.bitmap);
                    }
                }
                mCoverSem.release();
            });
        }
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Clears the drawable callback and both image references when the holder is collected.
        if (seeAllMediaImageView.getBackground() != null) {
            seeAllMediaImageView.getBackground().setCallback(null);
        }
        seeAllMediaImageView.setImageBitmap(null);
        seeAllMediaImageView.setImageDrawable(null);
    }

    public void setItem(Item item) {
        // Compares references, not equals: rebinding the same Item instance, for example after
        // notifyDataSetChanged with an unchanged list, keeps the current cover and skips a new
        // request.
        if (item != this.item) {
            has_catalogImage = false;
            seeAllMediaImageView.setImageBitmap(null);
            seeAllPlaceholderImageview.setVisibility(View.VISIBLE);
            this.item = item;
            APXItem apxItem = this.item.getSDKAPXItem();
            // Only downloadable SDK items get a cover request; any other item keeps the
            // placeholder shown.
            if (apxItem instanceof APXDownloadableItem) {

                try {
                    // Passes this holder as the listener, so the two cover callbacks above may
                    // arrive after the holder has been bound to another item.
                    APXManager.getInstance().getCoverAsync(apxItem, this);
                } catch (APXException e) {
                    String err = e.getMessage();
                    ELibraryLog.e(err);
                }
            }
        }
    }

    /**
     * Maps a download state to the two views: in catalogue hides both; downloaded or unread shows
     * only the icon; downloading or paused shows only the bar at the given progress, e.g.
     * downloading with 37 gives a visible bar at 37 and a hidden icon; any other state leaves both
     * views unchanged. The method is synchronized on the holder.
     */
    private synchronized void setItemDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState state, int downloadProgress) {
        switch (state) {
            case APXItemStateInCatalog:
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
                break;
            case APXItemStateDownloaded:
            case APXItemStateUnread:
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                elibraryDownloadediconImageview.setVisibility(View.VISIBLE);
                break;
            case APXItemStateDownloading:
                elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
                elibraryDownloadedProgressBar.setProgress(downloadProgress);
                elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
                break;
            case APXItemStateInPause:
                elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
                elibraryDownloadedProgressBar.setProgress(downloadProgress);
                elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

}
