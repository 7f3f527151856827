/*
 * Shows one cell of a horizontal book row: either a "see all" card or a book card with a title, a
 * favourite star, a download indicator and a cover image. The constructor subscribes two
 * consumers, one to the favourites stream and one to the download-progress stream, and hands both
 * subscriptions to the disposable manager. Each consumer redraws only when the event's uuid
 * matches the item bound at that moment. bindView applies theme colours and fills the card, while
 * setItem clears the cover and asks the SDK manager for it with this holder as listener, so the
 * cover callbacks below arrive later, possibly after the holder was rebound.
 */
package com.quavalor.elibrary.catalogue.view.allbook;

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
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.R2;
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

public class ELibraryBookListChildViewHolder extends RecyclerView.ViewHolder implements APXCoverLoadingAsyncTaskListener {

    /**
     * Becomes true when a cover result for the bound item arrives, even one without a bitmap;
     * setItem resets it to false when a different item is bound.
     */
    public boolean has_catalogImage;
    @BindView(R2.id.elibrary_media_category_container)
    View mediaCardViewContainer;
    @BindView(R2.id.seeAll_cardView)
    View seeAllCardContainer;
    @BindView(R2.id.elibrarymedia_title)
    AppCompatTextView bookTitle;
    @BindView(R2.id.elibrarymedia_imageview)
    ImageView bookImageview;
    @BindView(R2.id.gradient_top_imageview)
    ImageView topGradient;
    @BindView(R2.id.gradient_bottom_image_view)
    ImageView bottomGradient;
    @BindView(R2.id.favourite_icon_imageview)
    ImageView addFavourite;
    @BindView(R2.id.elibrarymedia_imageview_placeholder)
    ImageView elibraryImagePlaceholder;
    @BindView(R2.id.seeall_title)
    AppCompatTextView seeallTitle;
    @BindView(R2.id.see_all_icon)
    ImageView seeAllIcon;
    @BindView(R2.id.elibrary_downloadedicon_imageview)
    ImageView elibraryDownloadediconImageview;

    @BindView(R2.id.elibrary_downloaded_progress_bar)
    ProgressBar elibraryDownloadedProgressBar;

    private Context context;
    private Item item;

    /**
     * One permit with fair ordering; both cover callbacks take it inside their posted runnables
     * and give it back at the end, so their bodies run one at a time in arrival order.
     */
    Semaphore mCoverSem = new Semaphore(1, true);

    /**
     * Hears favourite changes for every item; uuids are compared ignoring case, so "ab12" and
     * "AB12" count as the same item. It uses the same white and plain star pair as bindView, so
     * the star stays consistent whichever path sets it.
     */
    private Consumer<Item> favItemConsumer = item -> {
        if (item.getUuid().equalsIgnoreCase(this.item.getUuid())) {
            if (item.isAddedToFavorites()) {
                addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_str_wht));
            } else {
                addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
            }
        }
    };

    /**
     * Hears progress for every download, and only a matching uuid redraws this cell, which keeps a
     * recycled cell from showing another book's progress.
     */
    private Consumer<ELibraryDownloadableAPXItem> downloadProgressConsumer = item -> {
        if (item.getUuid().equalsIgnoreCase(this.item.getUuid())) {
            setItemDownloadState(item.getDownloadableItemState(), (int) item.getDownloadProgress());
        }
    };

    private ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface;
    private ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface;

    /**
     * Subscriptions are made once per holder, not per bind, so a recycled holder keeps getting
     * events and filters them against whatever item it shows now. Work is subscribed on io and
     * observed on ui so the consumers may touch views.
     */
    public ELibraryBookListChildViewHolder(View itemView, ELibraryFavouritesManagerInterface eLibraryFavouritesManagerInterface, ELibraryDownloadManagerInterface eLibraryDownloadManagerInterface
            , DisposableManager disposableManager, BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        // Must run before any view field is read, including by the subscriptions set up just
        // below.
        ButterKnife.bind(this, itemView);
        this.eLibraryFavouritesManagerInterface = eLibraryFavouritesManagerInterface;
        this.eLibraryDownloadManagerInterface = eLibraryDownloadManagerInterface;
        disposableManager.add(this.eLibraryFavouritesManagerInterface.eLibraryFavouritesPublishSubject().subscribeOn(baseSchedulerProvider.io()).
                observeOn(baseSchedulerProvider.ui()).subscribe(favItemConsumer));
        disposableManager.add(this.eLibraryDownloadManagerInterface.eLibraryDownloadProgressPublishSubject().subscribeOn(baseSchedulerProvider.io()).
                observeOn(baseSchedulerProvider.ui()).subscribe(downloadProgressConsumer));
    }

    /**
     * Theme colours are applied before the branch, so both card kinds are styled. In the see-all
     * branch this.item is left as it was, so the consumers keep matching against the previously
     * bound book, if there was one.
     */
    public void bindView(Context context, Item item, ELibraryThemeHandlerInterface ethemeHandler, int sectionKey, int totalItemSize) {
        this.context = context;
        setUpUiFromTheme(context, ethemeHandler);
        // position 10 shows the "see all" card instead of a book
        if (sectionKey == 10) {
            seeAllCardContainer.setVisibility(View.VISIBLE);
            mediaCardViewContainer.setVisibility(View.GONE);
        } else {
            this.item = item;
            mediaCardViewContainer.setVisibility(View.VISIBLE);
            seeAllCardContainer.setVisibility(View.GONE);
            bookTitle.setText(this.item.geteLibraryAPXItem().getTitle());
            if (this.item.isAddedToFavorites()) {
                addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_str_wht));
            } else {
                addFavourite.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_star));
            }
            // Requires the item's catalogue entry to be an ELibraryDownloadableAPXItem; any other
            // type throws ClassCastException here.
            ELibraryDownloadableAPXItem _itemToDownload = (ELibraryDownloadableAPXItem) item.geteLibraryAPXItem();
            // Draws the indicator from the item's current state on every bind, so a reused cell
            // does not keep the previous book's bar or icon.
            setItemDownloadState(_itemToDownload.getDownloadableItemState(), (int) _itemToDownload.getDownloadProgress());
        }
    }

    /**
     * Resource ids come from the theme handler and are resolved through ContextCompat on each
     * call, so a theme change shows up at the next bind.
     */
    public void setUpUiFromTheme(Context context, ELibraryThemeHandlerInterface ethemeHandler) {
        bookTitle.setTextColor(ContextCompat.getColor(context, ethemeHandler.getItemBaseTextColor()));
        mediaCardViewContainer.setBackgroundColor(ContextCompat.getColor(context, ethemeHandler.getCardItemBackground()));
        seeAllCardContainer.setBackgroundColor(ContextCompat.getColor(context, ethemeHandler.getSeeAllCardBg()));
        seeallTitle.setTextColor(ContextCompat.getColor(context, ethemeHandler.getSeeAllTextColor()));
        seeAllIcon.setImageDrawable(ContextCompat.getDrawable(context, ethemeHandler.getSeeAllCardIcon()));
    }

    /**
     * Acts only when the SDK item equals the bound one. Its runnable takes and returns the permit
     * straight away, so it just waits out any cover update already running.
     */
    @Override
    public void onCoverDownloadStart(APXItem item) {
        if (item.equals(this.item.getSDKAPXItem())) {
            bookImageview.post(() -> {
                try {
                    mCoverSem.acquire();
                } catch (InterruptedException e) {
                    ELibraryLog.e(e.getMessage());
                }
                mCoverSem.release();
            });
        }
    }

    /**
     * The item is checked twice: once when the callback fires and again inside the runnable, so a
     * cover arriving after setItem switched books is dropped. The placeholder is hidden only when
     * a bitmap is present; a null bitmap keeps it visible.
     */
    @Override
    public void onCoverDownloaded(final APXDownloadCoverAsyncTaskResult result) {
        APXItem sdkItem = item.getSDKAPXItem();
        if (result.item != null && result.item.equals(sdkItem)) {
            bookImageview.post(() -> {
                try {
                    mCoverSem.acquire();
                } catch (InterruptedException e) {
                    ELibraryLog.e(e.getMessage());
                }
                if (result.item.equals(item.getSDKAPXItem())) {
                    has_catalogImage = true;
                    if (result.bitmap != null) {
                        bookImageview.setImageBitmap(result.bitmap);
                        elibraryImagePlaceholder.setVisibility(View.GONE);
                    }
                }
                mCoverSem.release();
            });
        }
    }

    /**
     * Detaches the background drawable's callback and clears the image so the view stops holding
     * the drawable and bitmap.
     */
    @Override
    protected void finalize() throws Throwable {
        super.finalize();

        if (bookImageview.getBackground() != null)
            bookImageview.getBackground().setCallback(null);

        bookImageview.setImageBitmap(null);
        bookImageview.setImageDrawable(null);
    }

    /**
     * Uses an identity check, so binding the same instance again skips the reload. The old bitmap
     * is cleared and the placeholder shown before the request, so the previous cover never flashes
     * while the new one loads. Only downloadable SDK items request a cover; a NullPointerException
     * or APXException is logged and the placeholder stays.
     */
    public void setItem(Item item) {
        if (item != this.item) {
            has_catalogImage = false;
            bookImageview.setImageBitmap(null);
            elibraryImagePlaceholder.setVisibility(View.VISIBLE);
            this.item = item;
            APXItem sdkItem = this.item.getSDKAPXItem();
            if (sdkItem instanceof APXDownloadableItem) {
                try {
                    APXManager.getInstance().getCoverAsync(sdkItem, this);
                } catch (NullPointerException npe) {
                    ELibraryLog.e("ELibraryBookListChildViewHolder:Cannot add Listener for null item");
                } catch (APXException apxe) {
                    ELibraryLog.e(apxe.getMessage());
                }
            }
        }
    }

    /**
     * Unread or downloaded shows the done icon and hides the bar at zero; paused or downloading
     * shows the bar at the given progress and hides the icon; in-catalogue hides both. A state not
     * listed leaves the views as they are, and a null state throws NullPointerException at the
     * switch.
     */
    private synchronized void setItemDownloadState(ELibraryDownloadableAPXItem.APXDownloadableItemState dowloadedItemState, int progresss) {
        switch (dowloadedItemState) {
            case APXItemStateUnread:
            case APXItemStateDownloaded: {
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                elibraryDownloadediconImageview.setVisibility(View.VISIBLE);
                break;
            }
            case APXItemStateInPause:
            case APXItemStateDownloading: {

                elibraryDownloadedProgressBar.setVisibility(View.VISIBLE);
                elibraryDownloadedProgressBar.setProgress(progresss);
                elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
                break;
            }
            case APXItemStateInCatalog: {
                elibraryDownloadedProgressBar.setVisibility(View.INVISIBLE);
                elibraryDownloadedProgressBar.setProgress(0);
                elibraryDownloadediconImageview.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }
}
