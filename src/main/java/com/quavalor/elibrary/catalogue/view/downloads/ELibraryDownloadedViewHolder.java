/*
 * Renders one downloaded item's row: card and title colours from the theme handler, the title, a
 * favourite star, and a cover image requested from `APXManager` with this holder as listener. The
 * constructor binds the views and subscribes to the favourites subject, so any favourite change
 * whose uuid matches the held item swaps the star. `setItem` resets the row to the placeholder and
 * starts the cover request. The cover callbacks post work to the image view's thread, where the
 * result is applied only if its item still equals the bound item. `mCoverSem` keeps those posted
 * blocks from overlapping.
 */
package com.quavalor.elibrary.catalogue.view.downloads;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tornemex.pax.sdk.APXCoverLoadingAsyncTaskListener;
import com.tornemex.pax.sdk.APXDownloadCoverAsyncTaskResult;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.R;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.db.ELibraryFavouritesManagerInterface;
import com.quavalor.elibrary.common.scheduler.BaseSchedulerProvider;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.ELibraryLog;

import io.reactivex.functions.Consumer;

import java.util.concurrent.Semaphore;

public class ELibraryDownloadedViewHolder extends RecyclerView.ViewHolder implements APXCoverLoadingAsyncTaskListener {

    @BindView(R.id.elibrary_seeall_cardView)
    View elibrarySeeAllCardView;

    @BindView(R.id.see_all_media_imageview)
    ImageView seeAllMediaImageView;

    @BindView(R.id.see_all_media_title)
    AppCompatTextView downloadedItemTitle;

    @BindView(R.id.elibrary_favouriteicon_imageview)
    ImageView favouriteIcon;

    @BindView(R.id.see_all_placeholder_imageview)
    ImageView seeAllPlaceholderImageview;

    @BindView(R.id.elibrary_downloadedicon_imageview)
    ImageView elibraryDownloadedIconImageview;

    /**
     * Fair semaphore with a single permit, held by each posted cover block while it checks and
     * updates the image.
     */
    Semaphore mCoverSem = new Semaphore(1, true);

    /**
     * Becomes true when a cover result arrives for the still-bound item, even if its bitmap is
     * null; `setItem` resets it to false.
     */
    public boolean has_catalogImage;
    private Item item;
    private Context context;
    private Consumer<Item> favItemConsumer;
    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;

    ELibraryDownloadedViewHolder(Context context, View view, ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface,
                                 DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        super(view);
        // Runs later on the ui scheduler; matches uuids case-insensitively, ignores events for
        // other items, and picks the same two star drawables as `bindView`.
        favItemConsumer = item -> {
            if (item.getUuid().equalsIgnoreCase(this.item.getUuid())) {
                if(item.isAddedToFavorites()) {
                    this.favouriteIcon.setImageDrawable(ContextCompat.getDrawable(this.context, com.quavalor.elibrary.R.drawable.ic_android_str_wht));
                }else {
                    this.favouriteIcon.setImageDrawable(ContextCompat.getDrawable(this.context, com.quavalor.elibrary.R.drawable.ic_android_star));
                }
            }
        };
        this.context = context;
        // Fills the annotated view fields from `view`; they stay null until this call.
        ButterKnife.bind(this, view);
        this.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
        // Subscribes on the io scheduler and delivers on the ui scheduler, so the consumer touches
        // views on the main thread; `disposableManager` keeps the subscription, which this class
        // never disposes itself.
        disposableManager.add(this.eLibraryFavouritesManagerInterface.eLibraryFavouritesPublishSubject()
                .subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(favItemConsumer));
    }

    /**
     * Stores the item, applies theme colours, sets the title from `geteLibraryAPXItem`, and
     * chooses the star from the item's own favourite flag.
     */
    public void bindView(Context context, RecyclerView.ViewHolder holder, Item item, ELibraryDownloadedAdapter.ItemClickListener itemClickListeners,
                         ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface, boolean isAddedToFavourites) {
        this.item = item;
        setUpUIBasedOnTheme(context, eLibraryThemeHandlerInterface);

        downloadedItemTitle.setText(item.geteLibraryAPXItem().getTitle());

        if(item.isAddedToFavorites()) {
            this.favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.elibrary.R.drawable.ic_android_str_wht));
        }else {
            this.favouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, com.quavalor.elibrary.R.drawable.ic_android_star));
        }
    }

    /**
     * The theme handler returns resource ids, which `ContextCompat.getColor` turns into colour
     * values.
     */
    private void setUpUIBasedOnTheme(Context context, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {
        elibrarySeeAllCardView.setBackgroundColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getCardItemBackground()));
        downloadedItemTitle.setTextColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getItemBaseTextColor()));
    }

    @Override
    public void onCoverDownloadStart(APXItem apxItem) {
        // Reacts only when the started download belongs to the currently bound item.
        if (apxItem.equals(item.getSDKAPXItem())) {
            // Takes and immediately releases the permit, so the block waits for any other posted
            // cover block still holding it; an interrupt is only logged.
            seeAllMediaImageView.post(() -> {
                try {
                    mCoverSem.acquire();
                } catch (InterruptedException ee) {
                    ELibraryLog.i(ee.getMessage());
                }
                mCoverSem.release();
            });
        }
    }

    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult result) {
        APXItem apxItem = item.getSDKAPXItem();
        // Filters before posting; a result with a null item is dropped.
        if (result.item != null && result.item.equals(apxItem)) {
            seeAllMediaImageView.post(() -> {
                try {
                    mCoverSem.acquire();
                } catch (InterruptedException ee) {
                    ELibraryLog.i(ee.getMessage());
                }
                // Checked again inside the posted block because `setItem` may have rebound this
                // holder to another item between the callback and the posted run.
                boolean stillBound = result.item.equals(item.getSDKAPXItem());
                if (stillBound) {
                    has_catalogImage = true;
                }
                // A null bitmap leaves the placeholder visible, even though `has_catalogImage` was
                // set above.
                if (stillBound && result.bitmap != null) {
                    seeAllPlaceholderImageview.setVisibility(View.GONE);
                    seeAllMediaImageView.setImageBitmap(result.bitmap);
                }
                mCoverSem.release();
            });
        }
    }


    @Override
    protected void finalize() throws Throwable {
        super.finalize();
        // Drops the background callback and image references held by the view, on the view's thread.
        final ImageView imageView = seeAllMediaImageView;
        // The field is null after the binding's `unbind` has cleared it.
        if (imageView == null) {
            return;
        }
        imageView.post(() -> {
            if (imageView.getBackground() != null) {
                imageView.getBackground().setCallback(null);
            }
            imageView.setImageBitmap(null);
            imageView.setImageDrawable(null);
        });

    }


    public void setItem(Item item) {
        // The same `Item` instance keeps its current cover and starts no new request.
        if (item == this.item) {
            return;
        }
        // Clears the previous cover and shows the placeholder, so a recycled row never shows
        // another item's image while the new one loads.
        has_catalogImage = false;
        seeAllMediaImageView.setImageBitmap(null);
        seeAllPlaceholderImageview.setVisibility(View.VISIBLE);
        this.item = item;
        APXItem sdkItem = this.item.getSDKAPXItem();
        try {
            // Cover results arrive through `onCoverDownloadStart` and `onCoverDownloaded`; a
            // `NullPointerException` is logged as an error and an `APXException` at info level,
            // and either way the placeholder stays.
            APXManager.getInstance().getCoverAsync(sdkItem, this);
        } catch (NullPointerException ee) {
            ELibraryLog.e("ELibraryBookListChildViewHolder:Cannot add Listener for null item");
        } catch (APXException ex) {
            ELibraryLog.i(ex.getMessage());
        }
    }
}
