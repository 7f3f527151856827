/*
 * Shows a favourites tile in one of two states: up to five cover images, or a themed empty message
 * with an add button. Callers pick the state with loadNoItemView or loadViews. loadViews inflates
 * a layout sized to the item count, then asks APXManager for each downloadable item's cover, with
 * this view as the listener. onCoverDownloaded maps each returned item back to its list index and
 * hands the bitmap to the matching image view. The update is posted to the view's thread and
 * serialised through a one-permit semaphore.
 */
package com.quavalor.elibrary.catalogue.view.favourites.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tornemex.pax.sdk.APXCoverLoadingAsyncTaskListener;
import com.tornemex.pax.sdk.APXDownloadCoverAsyncTaskResult;
import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.tornemex.pax.sdk.APXManager;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.common.TabsNavigationListener;
import com.quavalor.elibrary.common.theme.ELibraryThemeHandlerInterface;
import com.quavalor.elibrary.common.theme.ELibraryThemeManager;
import com.quavalor.elibrary.di.DisposableManager;
import com.quavalor.elibrary.util.ELibraryLog;

import java.util.List;
import java.util.concurrent.Semaphore;

import javax.inject.Inject;

public class ElibraryFavouritesTileView extends LinearLayout implements APXCoverLoadingAsyncTaskListener {

    /**
     * Set from outside by ElibraryFavouritesTileView_MembersInjector, not by any constructor.
     */
    @Inject
    ELibraryThemeManager eLibraryThemeManager;
    @Inject
    DisposableManager disposableManager;

    private AppCompatTextView viewAllTextView;
    private AppCompatTextView eLibraryNoItemsMessage;
    private ImageView firstImageView;
    private ImageView secondImageView;
    private ImageView thirdImageView;
    private ImageView fourthImageView;
    private ImageView fifthImageView;
    /**
     * Fair one-permit semaphore, so only one posted cover update sets a bitmap at a time.
     */
    private Semaphore mCoverSem = new Semaphore(1, true);
    /**
     * Kept from the last loadViews call so that cover callbacks can find each item's position.
     */
    private List<Item> favItemsList;
    private View eLibraryNoItemContainer;
    private View favTileViewContainer;
    private Context context;
    private LayoutInflater layoutInflater;
    private ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface;
    private TabsNavigationListener tabsNavigationListener;
    private Button favouritesAddFavouriteButton;


    /**
     * Each constructor stores the context before calling setUpView, which needs it for the
     * inflater and for the listener cast.
     */
    public ElibraryFavouritesTileView(Context context) {
        super(context);
        this.context = context;
        setUpView();
    }

    public ElibraryFavouritesTileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUpView();
    }

    public ElibraryFavouritesTileView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setUpView();
    }

    public ElibraryFavouritesTileView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setUpView();
    }

    /**
     * Inflates the root layout attached to this view, then caches the two state containers, the
     * empty-state message and the add button; every constructor runs it once.
     */
    private void setUpView() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view =
            null;
        if (layoutInflater != null) {
            view = layoutInflater.inflate(R.layout.elibraryfavourites_tileview_rootlayout, this, true);
        }
        // The hosting context must implement TabsNavigationListener, or this cast throws
        // ClassCastException.
        tabsNavigationListener = (TabsNavigationListener) context;
        eLibraryNoItemContainer = view.findViewById(R.id.elibrary_noitem_container);
        favTileViewContainer = view.findViewById(R.id.elibrarymedia_favourites_container);
        eLibraryNoItemsMessage = (AppCompatTextView) view.findViewById(R.id.favourites_movienoitems);
        favouritesAddFavouriteButton = (Button) view.findViewById(R.id.additems_button);
    }

    /**
     * Switches to the empty state: hides the tile container and shows the no-item container. It
     * then colours the message text and background from the theme handler's colour resources and
     * wires up the add button.
     */
    public void loadNoItemView(ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterface;
        favTileViewContainer.setVisibility(GONE);
        eLibraryNoItemContainer.setVisibility(VISIBLE);
        eLibraryNoItemsMessage.setTextColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getFavouritesNoItemText()));
        eLibraryNoItemContainer.setBackgroundColor(ContextCompat.getColor(context, eLibraryThemeHandlerInterface.getCardItemBackground()));
        addItemsTofavourites();
    }

    private void addItemsTofavourites() {
        // Each call replaces any earlier click listener on the button; a click asks the host to
        // navigate with the argument 1, but only when a listener is set.
        favouritesAddFavouriteButton.setOnClickListener(v -> {
            if (tabsNavigationListener != null) {
                tabsNavigationListener.navigateToTabsFromFavorites(1);
            }

        });
    }

    /**
     * Searches this view's whole hierarchy for the label, so it is found only if the inflated tile
     * layout contains that id; otherwise the text stays unset.
     */
    private void setViewMyMediaText(ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {
        viewAllTextView = (AppCompatTextView) findViewById(R.id.tile_view_all_text);
        if (viewAllTextView != null) {
            viewAllTextView.setText(eLibraryThemeHandlerInterface.getViewAllFavText());
        }
    }

    /**
     * Stores the theme handler first, because loadTileImages reads it when setting the view-all
     * text.
     */
    public void loadViews(final List<Item> favoriteItemsList, ELibraryThemeHandlerInterface eLibraryThemeHandlerInterface) {
        this.eLibraryThemeHandlerInterface = eLibraryThemeHandlerInterface;
        loadTileImages(favoriteItemsList);
    }

    private void loadTileImages(List<Item> myMediaItems) {
        // Shows the tile state, the reverse of what loadNoItemView does.
        favTileViewContainer.setVisibility(VISIBLE);
        eLibraryNoItemContainer.setVisibility(GONE);
        View rootview = null;

        ViewGroup myMediaContainer = (ViewGroup) favTileViewContainer;
        favItemsList = myMediaItems;
        if (myMediaContainer != null) {
            int count = favItemsList.size();
            // Clears any layout left by an earlier call, so repeated loads do not stack tiles.
            myMediaContainer.removeAllViews();

            // There is one layout per count from one to five. Slot fields are filled from
            // fifthImageView backwards, so with three items the fifth, fourth and third fields
            // point at the layout's third, second and first image views. Any other count inflates
            // nothing.
            switch (count) {
                case 1:
                    // Inflated without attaching, so that it can be added to the tile container on
                    // the next line.
                    rootview = layoutInflater.inflate(R.layout.elibrary_addedtofav_singleimageview, this, false);
                    myMediaContainer.addView(rootview);
                    fifthImageView = rootview.findViewById(R.id.see_all_media_imageview);
                    break;
                case 2:
                    rootview = layoutInflater.inflate(R.layout.elibrary_addedtofav_withtwoimageview, this, false);
                    myMediaContainer.addView(rootview);
                    fifthImageView = rootview.findViewById(R.id.elibrary_fav_tile_second_image_view);
                    fourthImageView = rootview.findViewById(R.id.elibrary_fav_tile_first_image_view);
                    break;
                case 3:
                    rootview = layoutInflater.inflate(R.layout.elibrary_addedtofav_withthreeimageview, this,
                            false);
                    myMediaContainer.addView(rootview);
                    fifthImageView = rootview.findViewById(R.id.elibrary_fav_tile_third_image_view);
                    fourthImageView = rootview.findViewById(R.id.elibrary_fav_tile_second_image_view);
                    thirdImageView = rootview.findViewById(R.id.elibrary_fav_tile_first_image_view);
                    break;
                case 4:
                    rootview = layoutInflater.inflate(R.layout.elibrary_addedtofav_withfourimageview, this,
                            false);
                    myMediaContainer.addView(rootview);
                    fifthImageView = rootview.findViewById(R.id.elibrary_fav_tile_fourth_image_view);
                    fourthImageView = rootview.findViewById(R.id.elibrary_fav_tile_third_image_view);
                    thirdImageView = rootview.findViewById(R.id.elibrary_fav_tile_second_image_view);
                    secondImageView = rootview.findViewById(R.id.elibrary_fav_tile_first_image_view);
                    break;
                case 5:
                    rootview = layoutInflater.inflate(R.layout.elibrary_addedtofav_fiveimageview, this, false);
                    myMediaContainer.addView(rootview);
                    firstImageView = rootview.findViewById(R.id.elibrary_fav_tile_first_image_view);
                    secondImageView = rootview.findViewById(R.id.elibrary_fav_tile_second_image_view);
                    thirdImageView = rootview.findViewById(R.id.elibrary_fav_tile_third_image_view);
                    fourthImageView = rootview.findViewById(R.id.elibrary_fav_tile_fourth_image_view);
                    fifthImageView = rootview.findViewById(R.id.elibrary_fav_tile_fifth_image_view);
                    break;
                default:
                    break;
            }
        }
        // A cover request goes out for every item in the list, including any beyond the fifth; the
        // view-all label is set only when the list is non-empty.
        if (myMediaItems != null && myMediaItems.size() > 0) {
            for (Item item : favItemsList) {
                setItem(item);
            }
            setViewMyMediaText(eLibraryThemeHandlerInterface);
        }
    }

    /**
     * Only APXDownloadableItem instances request a cover; all other items are skipped silently.
     * Results come back through onCoverDownloaded on this view, and exceptions from the request
     * are logged and swallowed.
     */
    public void setItem(Item item) {
        APXItem apxItem = item.getSDKAPXItem();
        if (apxItem instanceof APXDownloadableItem)
            try {
                APXManager.getInstance().getCoverAsync(apxItem, this);
            }
            catch (NullPointerException ne) {
                ELibraryLog.e(ne.getMessage());
            }
        catch (APXException e) {
            ELibraryLog.e(e.getMessage());
        }
    }

    @Override
    public void onCoverDownloadStart(APXItem item) {

    }

    @Override
    public void onCoverDownloaded(APXDownloadCoverAsyncTaskResult result) {

        // Results that carry no item are ignored.
        if (result.item != null) {
            int noOfItem = -1;
            // The loop does not stop at a match, so if the same APX item appears twice, the later
            // index wins. An item not in the list leaves noOfItem at -1, and no view is updated.
            for (int i = 0; i < favItemsList.size(); i++) {
                if (favItemsList.get(i).getSDKAPXItem().equals(result.item)) {
                    noOfItem = i;
                }
            }
            // Covers fill the tile image views starting from the fifth one.
            switch (noOfItem) {
                case 0:
                    // Example: in a two-item list, index 0 goes to fifthImageView, which
                    // loadTileImages bound to the layout's second image view.
                    showImageView(fifthImageView, result.bitmap);
                    break;
                case 1:
                    showImageView(fourthImageView, result.bitmap);
                    break;
                case 2:
                    showImageView(thirdImageView, result.bitmap);
                    break;
                case 3:
                    showImageView(secondImageView, result.bitmap);
                    break;
                // Indexes above 4 match no case, so covers for a sixth or later item are dropped.
                case 4:
                    showImageView(firstImageView, result.bitmap);
                    break;
            }
        }
    }

    /**
     * Posts to the image view's message queue, so the bitmap is set on the thread that owns the
     * view whichever thread delivered the cover.
     */
    private void showImageView(ImageView imageView, Bitmap bitmap) {
        imageView.post(() -> {
            try {
                mCoverSem.acquire();
            }
            catch (InterruptedException e) {
                ELibraryLog.e(e.getMessage());
            }
            // A null bitmap leaves the previous image in place, but the permit is still released.
            if (bitmap != null) {
                imageView.setImageBitmap(bitmap);
            }
            mCoverSem.release();
        });
    }

    /**
     * Returns null until loadViews has run with a non-empty list and found the label.
     */
    public AppCompatTextView getViewAllTextView() {
        return viewAllTextView;
    }
}
