/*
 * Renders one playlist tile for movies, TV or music in one of two states: a themed empty state
 * whose button navigates to the matching tab, or a collage of one to five poster images. After
 * construction, callers choose the state by calling loadNoItemView or loadViews; every constructor
 * first inflates the root layout and caches its child views. loadViews fills
 * playlistUniqueItemsList with all items for movies and one item per series otherwise, then swaps
 * in a layout sized to that count and sets the tile label and tap behaviour. The click setup reads
 * playlistUniqueItemsList, so it must run after the list has been filled.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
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

import com.bumptech.glide.Glide;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.baseui.FragmentCommunicationInterface;
import com.quavalor.krisworld.common.baseui.TabsNavigationListener;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeManager;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.KWLog;
import com.quavalor.krisworld.di.DisposableManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * A LinearLayout that the tile's root layout is inflated into. Its injected fields are
 * package-private so that KrisWorldPlaylistTileView_MembersInjector, in the same package, can
 * assign them.
 */
public class KrisWorldPlaylistTileView extends LinearLayout {

    @Inject
    KrisWorldThemeManager krisWorldThemeManager;

    @Inject
    DisposableManager disposableManager;

    @Inject
    KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

    private Context context;

    /**
     * Kept after setup so loadTileImages can inflate a new collage layout each time it runs.
     */
    LayoutInflater layoutInflater;

    /**
     * After either load call, only one of this container and mediaViewContainer is visible.
     */
    View krisworldMediaNoItemContainer;

    ImageView krisworldMediaNoItemImageView;

    AppCompatTextView playlistMovieNoItemsMessage;

    Button playlistAddFavouriteButton;

    View mediaViewContainer;

    /**
     * The items drawn on the tile. It is null until loadTileImages runs, and its size decides both
     * the collage layout and whether showPlayMediaIcon attaches a play action.
     */
    private List<Item> playlistUniqueItemsList;

    /**
     * Rebuilt from the full item list on every play tap, so it holds the queue that was launched
     * last.
     */
    List<Item> playlistItemsAfterSeriesRemoval =new ArrayList<>();

    /**
     * Cast from the Context in setUpView; the empty-state button uses it to switch tabs.
     */
    private TabsNavigationListener tabsNavigationListener;

    /**
     * All four constructors store the context before calling setUpView, because setUpView reads
     * it.
     */
    public KrisWorldPlaylistTileView(Context context) {
        super(context);
        this.context = context;
        setUpView();
    }

    public KrisWorldPlaylistTileView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setUpView();
    }

    public KrisWorldPlaylistTileView(Context context, @Nullable AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        setUpView();
    }

    public KrisWorldPlaylistTileView(Context context, AttributeSet attrs, int defStyleAttr,
                                     int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.context = context;
        setUpView();
    }

    /**
     * Inflates the root layout with this view as parent and attaches it, so the lookups below
     * search this view's own tree. The Context must implement TabsNavigationListener, or the cast
     * throws ClassCastException.
     */
    private void setUpView() {
        layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        if (layoutInflater != null) {
            view = layoutInflater.inflate(
                R.layout.krisworldplaylist_tileview_rootlayout, this, true);
        }
        tabsNavigationListener = ((TabsNavigationListener) context);
        krisworldMediaNoItemContainer = (view.findViewById(R.id.krisworldmedia_noitem_moviecontainer));
        mediaViewContainer = view.findViewById(R.id.krisworldmedia_playlist_container);
        krisworldMediaNoItemImageView = (ImageView) view.findViewById(R.id.krisworldmedia_noitem_imageview);
        playlistMovieNoItemsMessage = (AppCompatTextView) view.findViewById(R.id.playlist_movienoitems);
        playlistAddFavouriteButton = (Button) view.findViewById(R.id.playlist_addmovies_button);
    }

    /**
     * Switches the tile to the empty state: hides the collage, shows the given image and message,
     * and colours the text, background and button from the theme. The theme getters return
     * resource ids, which ContextCompat resolves here. The button is then wired for the media type
     * passed in from.
     */
    public void loadNoItemView(int resourceId, int resStringId, int from,
                               KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        mediaViewContainer.setVisibility(View.GONE);
        krisworldMediaNoItemContainer.setVisibility(View.VISIBLE);
        krisworldMediaNoItemImageView.setImageResource(resourceId);
        playlistMovieNoItemsMessage.setText(context.getResources().getString(resStringId));
        playlistMovieNoItemsMessage.setTextColor(
            ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getPlaylistNoItemText()));
        krisworldMediaNoItemContainer.setBackgroundColor(
            ContextCompat.getColor(context, krisWorldThemeHandlerInterface.getCardItemBackground()));
        playlistAddFavouriteButton.setBackground(ContextCompat
            .getDrawable(context, krisWorldThemeHandlerInterface.getAddItemToPlaylistButtonColor()));
        addItemsToPlaylist(from);
    }

    /**
     * Points the add button at the tab for the given media code. Any code other than movie, TV or
     * music sets no listener, so an earlier listener on the button, if any, stays.
     */
    private void addItemsToPlaylist(int from) {
        switch (from) {

            case Constants.MOVIE_CODE: {
                playlistAddFavouriteButton.setOnClickListener(v -> {
                    if (tabsNavigationListener != null) {
                        tabsNavigationListener.navigateToTabsFromPlaylist(Constants.MOVIE_CODE);
                    }
                });
                break;
            }

            case Constants.TV_CODE: {
                playlistAddFavouriteButton.setOnClickListener(v -> {
                    if (tabsNavigationListener != null) {
                        tabsNavigationListener.navigateToTabsFromPlaylist(Constants.TV_CODE);
                    }
                });
                break;
            }
            case Constants.MUSIC_CODE: {
                playlistAddFavouriteButton.setOnClickListener(v -> {
                    if (tabsNavigationListener != null) {
                        tabsNavigationListener.navigateToTabsFromPlaylist(Constants.MUSIC_CODE);
                    }
                });
                break;
            }
        }
    }

    /**
     * Sets the tile label from the theme's text for the media type. If findViewById returns null,
     * or the code matches no case, the label is left unchanged.
     */
    private void setViewMyMediaText(int mediaType,
        KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {

        AppCompatTextView viewMyMedia = ((AppCompatTextView) findViewById(
            R.id.view_media_text));
        switch (mediaType) {

            case Constants.MOVIE_CODE: {
                if (viewMyMedia != null) {
                    viewMyMedia.setText(krisWorldThemeHandlerInterface.getPlaylistMovieTileText());
                }}
                break;

            case Constants.TV_CODE: {
                if (viewMyMedia != null) {
                    viewMyMedia.setText(krisWorldThemeHandlerInterface.getPlaylistTvTileText());
                }}
                break;
            case Constants.MUSIC_CODE: {
                if (viewMyMedia != null) {
                    viewMyMedia.setText(krisWorldThemeHandlerInterface.getPlaylistMusicTileText());
                }}
                break;

        }
    }

    /**
     * Decides what a tap on the collage does. When the theme shows the play button and there is at
     * least one unique item, the tap builds a queue and launches it. When the play button is
     * hidden, the tap opens the see-all screen for the media type.
     */
    private void showPlayMediaIcon(KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                   int mediaType, final FragmentCommunicationInterface fci, final
                                   List<Item> mediaItems) {

        ImageView playMediaIcon = ((ImageView) findViewById(R.id.play_mediaicon));
        if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) {
            if (playMediaIcon != null) {
                playMediaIcon.setVisibility(View.VISIBLE);
            }
            // With an empty unique list, this branch sets no listener, so any earlier listener on
            // the container stays.
            if(playlistUniqueItemsList.size()>0) {
                mediaViewContainer.setOnClickListener(v -> {
                    Item firstItem = mediaItems.get(0);
                    // Movies queue every item. Other types queue every sub-item, not just the
                    // one-per-series items shown on the tile. The queue is then reversed, so items
                    // [a, b, c] launch as [c, b, a].
                    playlistItemsAfterSeriesRemoval = new ArrayList<>();
                    if (mediaType == Constants.MOVIE_CODE) {
                        // copy so that reversing below does not reorder the caller's list
                        playlistItemsAfterSeriesRemoval = new ArrayList<>(mediaItems);
                    } else {
                        for (Item item : mediaItems) {
                            if (item.getItemType() == Constants.MEDIA_SUBITEM_TYPE) {
                                playlistItemsAfterSeriesRemoval.add(item);
                            }
                        }
                    }
                    Collections.reverse(playlistItemsAfterSeriesRemoval);
                    fci.launchMediaFromPlayList(playlistItemsAfterSeriesRemoval);
                });
            }

        } else {
            if (playMediaIcon != null) {
                playMediaIcon.setVisibility(View.GONE);
            }
            mediaViewContainer.setOnClickListener(v -> fci.displaySeeAllView(
                KrisWorldPlaylistMediaSeeAllActivity.TAG,
                1, mediaType));
        }
    }

    public void loadViews(List<Item> items, int from, FragmentCommunicationInterface fci,
                          KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        loadTileImages(items, from, krisWorldThemeHandlerInterface, fci);
    }

    /**
     * Shows the media container, fills playlistUniqueItemsList, inflates the layout that matches
     * its size and loads posters with Glide in list order. It then sets the label and the tap
     * action. Each layout is inflated with attachToRoot false and added after removeAllViews, so
     * repeated calls replace the collage instead of stacking on it.
     */
    private void loadTileImages(List<Item> mediaItems, int from,
                                KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface,
                                FragmentCommunicationInterface fci) {
        mediaViewContainer.setVisibility(View.VISIBLE);
        krisworldMediaNoItemContainer.setVisibility(View.GONE);
        ViewGroup parentView = ((ViewGroup) mediaViewContainer);
        String nextVideoType = "";
        Map<String, Item> uriItemMap = new LinkedHashMap<>();
        // Movie items are copied as they are, so duplicates stay in the list.
        if(from==Constants.MOVIE_CODE) {
            playlistUniqueItemsList = new ArrayList<Item>(mediaItems);
        }else {
            // keep one item per series, keyed by its parent media uri
            for (Item item : mediaItems) {
                // Only sub-items with a parent uri count. An item is put only when its parent
                // differs from the parent of the previous put. A LinkedHashMap keeps each key in
                // its first insertion order, but a later run of a series already seen overwrites
                // that key's value. For example, parents A, A, B, A map A to the fourth item and B
                // to the third, giving [fourth, third].
                if (item.getItemType() == Constants.MEDIA_SUBITEM_TYPE && item.getParentMediaUri() != null) {
                    if (nextVideoType.equalsIgnoreCase("")) {
                        nextVideoType = item.getParentMediaUri();
                        uriItemMap.put(item.getParentMediaUri(), item);
                    } else {
                        KWLog.i("playlistItem Name :" + item.getTitle());
                        if (item.getParentMediaUri() != null) {
                            if (!item.getParentMediaUri().equalsIgnoreCase(nextVideoType)) {
                                nextVideoType = item.getParentMediaUri();
                                uriItemMap.put(item.getParentMediaUri(), item);
                            }
                        }
                    }
                }
            }
            playlistUniqueItemsList = new ArrayList<Item>(uriItemMap.values());
        }

        // With zero unique items no branch matches, so the container keeps whatever children it
        // had before.
        if (parentView != null) {
            if (playlistUniqueItemsList.size() == 1) {
                View view = layoutInflater.inflate(R.layout.krisworldmusic_addedtoplaylist_singleimageview, this, false);
                if (view != null) {
                    ImageView singleImageView;
                    parentView.removeAllViews();
                    parentView.addView(view);
                    singleImageView = (ImageView) view.findViewById(R.id.see_all_media_imageview);
                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(
                            singleImageView);
                }
            } else if (playlistUniqueItemsList.size() == 2) {
                View view = layoutInflater.inflate(R.layout.krisworldmedia_addedtoplaylist_withtwoimageview, this, false);
                if (view != null) {
                    ImageView firstImageView;
                    ImageView secondImageView;
                    parentView.removeAllViews();
                    parentView.addView(view);
                    firstImageView = (ImageView) view.findViewById(R.id.see_all_media_firstimageview);
                    secondImageView = (ImageView) view.findViewById(R.id.see_all_media_secondimageview);

                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(
                            firstImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(1).getPosterUrl()).into(
                            secondImageView);
                }
            } else if (playlistUniqueItemsList.size() == 3) {
                View view = layoutInflater.inflate(R.layout.krisworldmedia_addedtoplaylist_withthreeimageview, this, false);
                if (view != null) {
                    parentView.removeAllViews();
                    parentView.addView(view);
                    ImageView firstImageView;
                    ImageView secondImageView;
                    ImageView thirdImageView;
                    firstImageView = (ImageView) view.findViewById(R.id.see_all_media_firstimageview);
                    secondImageView = (ImageView) view.findViewById(R.id.see_all_media_secondimageview);
                    thirdImageView = (ImageView) view.findViewById(R.id.see_all_media_thirdimageview);

                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(
                            firstImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(1).getPosterUrl()).into(
                            secondImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(2).getPosterUrl()).into(
                            thirdImageView);
                }
            } else if (playlistUniqueItemsList.size() == 4) {
                View view = layoutInflater.inflate(R.layout.krisworldmedia_addedtoplaylist_withfourimageview, this, false);
                if (view != null) {
                    parentView.removeAllViews();
                    parentView.addView(view);
                    ImageView firstImageView;
                    ImageView secondImageView;
                    ImageView thirdImageView;
                    ImageView fourImageView;

                    firstImageView = (ImageView) view.findViewById(R.id.see_all_media_firstimageview);
                    secondImageView = (ImageView) view.findViewById(R.id.see_all_media_secondimageview);
                    thirdImageView = (ImageView) view.findViewById(R.id.see_all_media_thirdimageview);
                    fourImageView = (ImageView) view.findViewById(R.id.see_all_media_fourimageview);

                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(
                            firstImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(1).getPosterUrl()).into(
                            secondImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(2).getPosterUrl()).into(
                            thirdImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(3).getPosterUrl()).into(
                            fourImageView);
                }
            } else if (playlistUniqueItemsList.size() >= 5) {
                // Five or more items use the five-image layout and show only the first five
                // posters.
                View view = layoutInflater.inflate(R.layout.krisworldmusic_addedtoplaylist_fiveimageview, this, false);
                if (view != null) {
                    parentView.removeAllViews();
                    parentView.addView(view);
                    ImageView firstImageView;
                    ImageView secondImageView;
                    ImageView thirdImageView;
                    ImageView fourImageView;
                    ImageView fifthImageView;

                    firstImageView = (ImageView) view.findViewById(R.id.see_all_media_firstimageview);
                    secondImageView = (ImageView) view.findViewById(R.id.see_all_media_secondimageview);
                    thirdImageView = (ImageView) view.findViewById(R.id.see_all_media_thirdimageview);
                    fourImageView = (ImageView) view.findViewById(R.id.see_all_media_fourimageview);
                    fifthImageView = (ImageView) view.findViewById(R.id.see_all_media_fifthimageview);

                    Glide.with(context).load(playlistUniqueItemsList.get(0).getPosterUrl()).into(
                            firstImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(1).getPosterUrl()).into(
                            secondImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(2).getPosterUrl()).into(
                            thirdImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(3).getPosterUrl()).into(
                            fourImageView);
                    Glide.with(context).load(playlistUniqueItemsList.get(4).getPosterUrl()).into(
                            fifthImageView);
                }
            }
        }
        // These run after playlistUniqueItemsList is set, because showPlayMediaIcon reads its
        // size. The play queue is built from the full mediaItems list, not the unique list.
        setViewMyMediaText(from, krisWorldThemeHandlerInterface);
        showPlayMediaIcon(krisWorldThemeHandlerInterface, from, fci, mediaItems);
    }

}
