/*
 * A LinearLayout that shows a playlist either as an empty-state panel or as a grid of one to five
 * poster thumbnails. Every constructor inflates one root layout into itself and casts the hosting
 * Context to two listener contracts, so that Context must implement both or construction fails
 * with ClassCastException. loadNoItemView hides the poster container, fills in the empty-state
 * image and message, and makes the add button open a named tab. loadViews does the reverse: it
 * shows the poster container, fills it with a layout sized to the poster count, loads thumbnails
 * with Glide, and makes a tap start playback of the full item list.
 */
package com.quavalor.krisworld.thales.medialist.view.playlist.view.baseui;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.thales.R;
import com.quavalor.krisworld.thales.medialist.ThalesMediaListContract;
import com.quavalor.krisworld.thales.medialist.db.util.KrisworldPlaylistAndContinueWatchingManagerInterface;

import java.util.List;

import javax.inject.Inject;

public class ThalesPlaylistImageView extends LinearLayout {

    private final String TAG = getClass().getSimpleName();
    /**
     * loadNoItemView and loadTileImages always give this view and imageViewContainer opposite
     * visibilities, so only one of the two panels shows at a time.
     */
    private View noItemsContainer;
    private View imageViewContainer;
    private AppCompatTextView noItemsMessage;
    private ImageView noItemsImageView;
    private Button addButton;
    /**
     * Obtained once in setUpView and reused by loadTileImages to inflate each tile layout.
     */
    private LayoutInflater layoutInflater;
    private Context context;
    private ThalesMediaListContract.TabsNavigationListener tabsNavigationListener;
    /**
     * Assigned through ThalesPlaylistImageView_MembersInjector, not by any constructor here.
     */
    @Inject
    KrisworldPlaylistAndContinueWatchingManagerInterface krisWorldPlayListManagerInterface;
    /**
     * Looked up and made visible only by setViewMyMediaText, so it stays null until posters have
     * been loaded once.
     */
    private ImageView playImageView;
    private ThalesMediaListContract.playlistViewClickListener playlistViewClickListener;

    /**
     * Each constructor stores context before calling setUpView, because setUpView reads it for the
     * inflater and for both listener casts.
     */
    public ThalesPlaylistImageView(Context context) {
        super(context);
        this.context = context;
        setUpView();
    }

    public ThalesPlaylistImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUpView();
    }

    public ThalesPlaylistImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setUpView();
    }

    public ThalesPlaylistImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setUpView();
    }

    private void setUpView() {
        View view = null;
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        if (layoutInflater != null) {
            // With attachToRoot true, inflate adds the layout's children to this view and returns
            // this view itself, so the lookups below search this whole layout.
            view = layoutInflater.inflate(R.layout.thales_medialist_imageview_rootlayout, this, true);
        }
        // Both listeners come from the same Context object, normally the hosting activity, which
        // must implement both interfaces.
        tabsNavigationListener = (ThalesMediaListContract.TabsNavigationListener) context;
        playlistViewClickListener = (ThalesMediaListContract.playlistViewClickListener) context;

        noItemsContainer = view.findViewById(R.id.thales_medialist_playlist_no_items_container);
        imageViewContainer = view.findViewById(R.id.thales_medialist_imageview_container);
        noItemsImageView = view.findViewById(R.id.thales_medialist_playlist_no_items_imageView);
        noItemsMessage = view.findViewById(R.id.thales_medialist_playlist_no_items_message);
        addButton = view.findViewById(R.id.thales_medialist_playlist_no_items_add_button);
    }

    /**
     * resourceId is a drawable and stringId a string resource; tabName is passed on unchanged to
     * the navigation callback when the add button is tapped.
     */
    public void loadNoItemView(int resourceId, int stringId, final String tabName) {

        imageViewContainer.setVisibility(GONE);
        noItemsContainer.setVisibility(VISIBLE);
        noItemsImageView.setImageResource(resourceId);
        noItemsMessage.setText(context.getResources().getString(stringId));
        addItemsToPlaylist(tabName);
    }

    private void addItemsToPlaylist(final String tabName) {
        // A view holds a single click listener, so each call replaces the previous one and the
        // button always opens the tab from the latest loadNoItemView.
        addButton.setOnClickListener(view -> {
            if (null != tabsNavigationListener) {
                tabsNavigationListener.navigateToTabsFromPlaylist(tabName);
            }
        });
    }

    /**
     * The lookups search this whole view rather than a tile layout. "Movie", "TV" and "Music" each
     * pick a label; any other type leaves the label unchanged, although the play icon is still
     * shown.
     */
    private void setViewMyMediaText(String type) {
        playImageView = findViewById(R.id.thales_playlist_play_mediaicon);
        playImageView.setVisibility(VISIBLE);
        AppCompatTextView textView = findViewById(R.id.thales_playlist_playMedia);
        switch (type) {
            case "Movie":
                textView.setText(R.string.thales_playlist_play_movie);
                break;
            case "TV":
                textView.setText(R.string.thales_playlist_play_tv_series);
                break;
            case "Music":
                textView.setText(R.string.thales_playlist_play_music);
                break;
        }
    }

    /**
     * posterTiles is used only for the thumbnails, while allPlayListItems, which may be longer, is
     * what a tap sends to playback.
     */
    public void loadViews(List<Item> posterTiles, String type, List<Item> allPlayListItems) {
        loadTileImages(posterTiles, type, allPlayListItems);
    }

    // Shows a tile layout matching the number of posters, using at most five of them.
    private void loadTileImages(List<Item> posterTiles, String type, List<Item> allPlayListItems) {
        imageViewContainer.setVisibility(VISIBLE);
        noItemsContainer.setVisibility(GONE);
        ViewGroup viewGroup = (ViewGroup) imageViewContainer;
        // Set before the poster count is checked, so the container responds to taps with the list
        // and type captured from this call.
        imageViewContainer.setOnClickListener(view -> playlistViewClickListener.playlistViewStartPlaying(allPlayListItems, type));
        if (viewGroup != null) {
            // Examples: three posters select the three-image layout and load indexes 0 to 2. Seven
            // posters fall to the last branch and only the first five are shown. With zero posters
            // no branch matches, and the container keeps whatever children it already had.
            if (posterTiles.size() == 1) {
                // attachToRoot false lets this view supply layout parameters without attaching the
                // result, which is then added to the container by hand.
                View singleImageLayout = layoutInflater.inflate(R.layout.thales_medialist_playlist_singleimageview, this, false);
                if (singleImageLayout != null) {
                    // Clearing first means repeated loadViews calls replace the grid instead of
                    // stacking one layout on another.
                    viewGroup.removeAllViews();
                    viewGroup.addView(singleImageLayout);
                    ImageView firstImageView = singleImageLayout.findViewById(R.id.thales_playlist_firstimageview);
                    // Glide loads the thumbnail in the background and puts it into the view when
                    // it arrives, with the request tied to context's lifecycle.
                    Glide.with(context).load(posterTiles.get(0).getThalesThumbnailUrl()).into(firstImageView);
                }
            } else if (posterTiles.size() == 2) {
                View twoImageLayout = layoutInflater.inflate(R.layout.thales_medialist_playlist_twoimageview, this, false);
                if (twoImageLayout != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(twoImageLayout);
                    ImageView firstImageView = twoImageLayout.findViewById(R.id.thales_playlist_firstimageview);
                    ImageView secondImageView = twoImageLayout.findViewById(R.id.thales_playlist_secondimageview);
                    Glide.with(context).load(posterTiles.get(0).getThalesThumbnailUrl()).into(firstImageView);
                    Glide.with(context).load(posterTiles.get(1).getThalesThumbnailUrl()).into(secondImageView);
                }
            } else if (posterTiles.size() == 3) {
                View threeImageLayout = layoutInflater.inflate(R.layout.thales_medialist_playlist_threeimageview, this, false);
                if (threeImageLayout != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(threeImageLayout);
                    ImageView firstImageView = threeImageLayout.findViewById(R.id.thales_playlist_firstimageview);
                    ImageView secondImageView = threeImageLayout.findViewById(R.id.thales_playlist_secondimageview);
                    ImageView thirdImageView = threeImageLayout.findViewById(R.id.thales_playlist_thirdimageview);
                    Glide.with(context).load(posterTiles.get(0).getThalesThumbnailUrl()).into(firstImageView);
                    Glide.with(context).load(posterTiles.get(1).getThalesThumbnailUrl()).into(secondImageView);
                    Glide.with(context).load(posterTiles.get(2).getThalesThumbnailUrl()).into(thirdImageView);
                }
            } else if (posterTiles.size() == 4) {
                View fourImageLayout = layoutInflater.inflate(R.layout.thales_medialist_playlist_fourimageview, this, false);
                if (fourImageLayout != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(fourImageLayout);
                    ImageView firstImageView = fourImageLayout.findViewById(R.id.thales_playlist_firstimageview);
                    ImageView secondImageView = fourImageLayout.findViewById(R.id.thales_playlist_secondimageview);
                    ImageView thirdImageView = fourImageLayout.findViewById(R.id.thales_playlist_thirdimageview);
                    ImageView fourthImageView = fourImageLayout.findViewById(R.id.thales_playlist_fourimageview);
                    Glide.with(context).load(posterTiles.get(0).getThalesThumbnailUrl()).into(firstImageView);
                    Glide.with(context).load(posterTiles.get(1).getThalesThumbnailUrl()).into(secondImageView);
                    Glide.with(context).load(posterTiles.get(2).getThalesThumbnailUrl()).into(thirdImageView);
                    Glide.with(context).load(posterTiles.get(3).getThalesThumbnailUrl()).into(fourthImageView);
                }
            } else if (posterTiles.size() >= 5) {
                View fiveImageLayout = layoutInflater.inflate(R.layout.thales_medialist_playlist_fiveimageview, this, false);
                if (fiveImageLayout != null) {
                    viewGroup.removeAllViews();
                    viewGroup.addView(fiveImageLayout);
                    ImageView firstImageView = fiveImageLayout.findViewById(R.id.thales_playlist_firstimageview);
                    ImageView secondImageView = fiveImageLayout.findViewById(R.id.thales_playlist_secondimageview);
                    ImageView thirdImageView = fiveImageLayout.findViewById(R.id.thales_playlist_thirdimageview);
                    ImageView fourthImageView = fiveImageLayout.findViewById(R.id.thales_playlist_fourimageview);
                    ImageView fifthImageView = fiveImageLayout.findViewById(R.id.thales_playlist_fifthimageview);
                    Glide.with(context).load(posterTiles.get(0).getThalesThumbnailUrl()).into(firstImageView);
                    Glide.with(context).load(posterTiles.get(1).getThalesThumbnailUrl()).into(secondImageView);
                    Glide.with(context).load(posterTiles.get(2).getThalesThumbnailUrl()).into(thirdImageView);
                    Glide.with(context).load(posterTiles.get(3).getThalesThumbnailUrl()).into(fourthImageView);
                    Glide.with(context).load(posterTiles.get(4).getThalesThumbnailUrl()).into(fifthImageView);
                }
            }
        }

        // The play label and icon appear only when at least one poster was supplied.
        if (posterTiles.size() > 0) {
            setViewMyMediaText(type);
        }
    }
}
