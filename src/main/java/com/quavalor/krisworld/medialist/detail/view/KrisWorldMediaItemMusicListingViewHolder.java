/*
 * Holds one music-track row: title, runtime, artist line, favourite icon, play icon and divider.
 * Its views are bound by ButterKnife when the holder is built. The constructor also subscribes
 * once to the playlist manager's subject, keeping the subscription in the shared
 * DisposableManager. bindView fills the row from one track, sets each text's visibility by null
 * checks and then calls setUpUiFromTheme for colours, the icons and play-button visibility. Later
 * playlist changes for the same track, matched by media URI, reach playListItemConsumer on the UI
 * scheduler and refresh only the favourite icon.
 */
package com.quavalor.krisworld.medialist.detail.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.scheduler.BaseSchedulerProvider;
import com.quavalor.krisworld.di.DisposableManager;

import io.reactivex.functions.Consumer;

public class KrisWorldMediaItemMusicListingViewHolder extends RecyclerView.ViewHolder {

    /**
     * Set in bindView and read by the playlist consumer when it loads drawables.
     */
    private Context context;

    /**
     * Null until the first bindView; the playlist consumer ignores events until it is set, and
     * after a rebind it matches events against the new track.
     */
    private Item subItem;

    @BindView(R.id.krisworldmediadetails_subitem_title)
    AppCompatTextView krisWorldMediaDetailsSubItemTitle;

    @BindView(R.id.krisworldmediadetails_subitem_runtime)
    AppCompatTextView krisWorldMediaDetailsSubItemRuntime;

    @BindView(R.id.krisworldmediadetails_subitem_artistname)
    AppCompatTextView krisWorldMediaDetailsSubItemArtistName;

    @BindView(R.id.krisworldmediadetails_favouriteicon_imageview)
    ImageView krisWorldmediaDetailsSubItemFavouriteIcon;

    @BindView(R.id.play_music_track)
    ImageView krisWorldPlayMusicTracksIcon;

    @BindView(R.id.divider_view_title)
    View dividerViewTitle;

    private final KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;
    private final DisposableManager disposableManager;
    private final BaseSchedulerProvider baseSchedulerProvider;
    private KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface;

    public KrisWorldMediaItemMusicListingViewHolder(View itemView, KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface,
                                                    DisposableManager disposableManager,
                                                    BaseSchedulerProvider baseSchedulerProvider) {
        super(itemView);
        // Must run before anything touches the annotated view fields, which stay null until it
        // does.
        ButterKnife.bind(this, itemView);
        this.disposableManager  = disposableManager;
        this.baseSchedulerProvider = baseSchedulerProvider;
        this.krisWorldPlayListAndContinueWatchingManagerInterface = krisWorldPlayListAndContinueWatchingManagerInterface;
        // playListItemConsumer is a field initializer, so it is already assigned when this
        // constructor body subscribes it. Work is subscribed on the io scheduler and observed on
        // the ui scheduler, so the consumer changes views on the UI thread. Every new holder adds
        // one subscription to the shared manager, which is what can dispose them.
        disposableManager.add(krisWorldPlayListAndContinueWatchingManagerInterface.krisWorldPlayListPublishSubject().subscribeOn(baseSchedulerProvider.io())
                .observeOn(baseSchedulerProvider.ui())
                .subscribe(playListItemConsumer));
    }

    /**
     * Assigns context, subItem and the theme handler first, because setUpUiFromTheme and the
     * playlist consumer read them from these fields.
     */
    public void bindView(Context context,
                         Item subItem,
                         Item detailedItem,
                         View.OnClickListener playListItemClickListener,
                         KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        this.context = context;
        this.subItem = subItem;
        this.krisWorldThemeHandlerInterface = krisWorldThemeHandlerInterface;
        krisWorldMediaDetailsSubItemTitle.setText(subItem.getTitle());
        krisWorldMediaDetailsSubItemRuntime.setText(subItem.getRuntime());
        // Prefixes the cast with the localized "by" string. If the cast is null, StringBuilder
        // appends the text "null", but the view is hidden further down.
        krisWorldMediaDetailsSubItemArtistName.setText(new StringBuilder().append(context.getString(R.string.by)).append(subItem.getCast()));
        krisWorldmediaDetailsSubItemFavouriteIcon.setOnClickListener(playListItemClickListener);
        // Each text view is shown only when its source value is non-null; an empty string still
        // counts as present.
        if (subItem.getTitle() != null)
            krisWorldMediaDetailsSubItemTitle.setVisibility(View.VISIBLE);
        else
            krisWorldMediaDetailsSubItemTitle.setVisibility(View.GONE);

        if (subItem.getRuntime() != null)
            krisWorldMediaDetailsSubItemRuntime.setVisibility(View.VISIBLE);
        else
            krisWorldMediaDetailsSubItemRuntime.setVisibility(View.GONE);

        if (subItem.getCast() != null)
            krisWorldMediaDetailsSubItemArtistName.setVisibility(View.VISIBLE);
        else
            krisWorldMediaDetailsSubItemArtistName.setVisibility(View.GONE);

        // The icon set here is replaced by the next check and again by setUpUiFromTheme, so only
        // that last call decides what is shown.
        if (subItem.getIsAddedToPlayList())
            krisWorldmediaDetailsSubItemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,krisWorldThemeHandlerInterface.getFavouriteFilledIconColor()));
        else
            krisWorldmediaDetailsSubItemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,krisWorldThemeHandlerInterface.getFavouriteFilledIconColor()));

        if (subItem.getIsAddedToPlayList())
            krisWorldmediaDetailsSubItemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_blue_starfill));
        else
            krisWorldmediaDetailsSubItemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_android_blue_star));

        // Called last, so its theme colours and favourite icon override what was set above.
        setUpUiFromTheme(context, krisWorldThemeHandlerInterface);
    }

    /**
     * Reads the subItem field rather than a parameter, so bindView must have run first, or the
     * call fails on a null item.
     */
    public void setUpUiFromTheme(Context context, KrisWorldThemeHandlerInterface krisWorldThemeHandlerInterface) {
        krisWorldMediaDetailsSubItemArtistName.setTextColor(ContextCompat.getColor(context,krisWorldThemeHandlerInterface.getMusicSubItemTextColor()));
        krisWorldMediaDetailsSubItemRuntime.setTextColor(ContextCompat.getColor(context,krisWorldThemeHandlerInterface.getMusicSubItemTextColor()));
        krisWorldMediaDetailsSubItemTitle.setTextColor(ContextCompat.getColor(context,krisWorldThemeHandlerInterface.getItemBaseTextColor()));
        dividerViewTitle.setBackgroundColor(ContextCompat.getColor(context,krisWorldThemeHandlerInterface.getDividerColor()));

        // Uses the theme handler's resource ids: the filled icon when the track is in the
        // playlist, the plain one when it is not.
        if (subItem.getIsAddedToPlayList())
            krisWorldmediaDetailsSubItemFavouriteIcon.setImageResource(krisWorldThemeHandlerInterface.getFavouriteFilledIconColor());
        else
            krisWorldmediaDetailsSubItemFavouriteIcon.setImageResource(krisWorldThemeHandlerInterface.getFavouriteIconColor());

        // Play-button visibility depends only on the theme, not on the track.
        if (krisWorldThemeHandlerInterface.isPlayButtonVisible()) {
            krisWorldPlayMusicTracksIcon.setVisibility(View.VISIBLE);
        }
        else
            krisWorldPlayMusicTracksIcon.setVisibility(View.GONE);
    }

    // Updates the favourite icon when this track's playlist state changes elsewhere
    private Consumer<Item> playListItemConsumer = (playListItem -> {
        // Events for other tracks are ignored. Matching compares media URIs case-insensitively, so
        // both must be non-null, and an event's URI "A.mp3" matches a bound "a.mp3".
        if (subItem != null && playListItem.getMediaUri().equalsIgnoreCase(subItem.getMediaUri())) {
            // Takes the state from the event rather than from subItem, so the icon follows a
            // change made elsewhere even if this row's Item was not updated.
            if (playListItem.getIsAddedToPlayList())
                krisWorldmediaDetailsSubItemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,krisWorldThemeHandlerInterface.getFavouriteFilledIconColor()));
            else
                krisWorldmediaDetailsSubItemFavouriteIcon.setImageDrawable(ContextCompat.getDrawable(context,krisWorldThemeHandlerInterface.getFavouriteIconColor()));
        }
    });

}
