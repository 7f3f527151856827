/*
 * Fills one row of a playlist list from an Item: a Glide-loaded poster whose placeholder depends
 * on the media type, the title, optional cast and runtime, a selection checkbox, a reorder handle
 * and theme colors. The holder is built with its views bound at once, then bindView is called for
 * each item it shows. bindView ends by applying the theme, so theme colors and play-button
 * visibility override anything set earlier in the same pass. Through ItemTouchHelperViewHolder the
 * row also takes part in drag handling, resetting its background when a drag ends.
 */
package com.quavalor.krisworld.medialist.view.playlist.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.quavalor.R;
import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.common.baseui.theme.KrisWorldThemeHandlerInterface;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.common.util.helper.ItemTouchHelperViewHolder;

public class KrisworldPlaylistSeeAllViewHolder extends RecyclerView.ViewHolder implements
    ItemTouchHelperViewHolder {
    private Context context;
    @BindView(R.id.see_all_media_imageview) ImageView seeallMediaImageView;
    @BindView(R.id.see_all_media_title) AppCompatTextView seeAllMediaTitle;
    @BindView(R.id.see_all_media_runtime) AppCompatTextView seeAllMediaRuntime;
    @BindView(R.id.see_all_media_imageview_placeholder) ImageView seeAllMediaImageViewPlaceholder;
    @BindView(R.id.playlist_seeall_checkbox) CheckBox playlistSeeAllCheckbox;
    @BindView(R.id.continuewatching_seeall_cardview) View continuewatchingSeeallCardview;
    @BindView(R.id.playlist_seeall_reorder) ImageView playlistSeeallListReorder;
    @BindView(R.id.see_all_media_casttitle) AppCompatTextView playlistSeeallMediaCastTitle;
    @BindView(R.id.see_all_media_cast) AppCompatTextView playlistSeeallMediaCast;
    @BindView(R.id.playlist_play_imageview) ImageView playlistPlayImageview;

    /**
     * ButterKnife.bind must follow super so itemView is set; after it every annotated view field
     * is non-null.
     */
    KrisworldPlaylistSeeAllViewHolder(Context context, View itemView) {
        super(itemView);
        this.context = context;
        ButterKnife.bind(this, itemView);
    }

    /**
     * The context and holder arguments are what this method uses, not the stored field; holder
     * must be an instance of this class, or the reorder branch throws ClassCastException.
     */
    public void bindView(Context context, final RecyclerView.ViewHolder holder,
        Item item, final boolean isSelectionMode,KrisWorldThemeHandlerInterface kwthi, int mediaType,boolean isReordering) {
        // mediaType: 1 = movie, 2 = TV, 3 = music
        switch (mediaType) {
            case Constants.MOVIE_CODE:
                Glide.with(context)
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                            .placeholder(com.quavalor.krisworld.R.drawable.ic_movie_with_container)
                            .error(com.quavalor.krisworld.R.drawable.ic_movie_with_container))
                        .into(seeallMediaImageView);
                break;
            case Constants.TV_CODE:
                Glide.with(context)
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                            .placeholder(com.quavalor.krisworld.R.drawable.ic_t_vwith_container)
                            .error(com.quavalor.krisworld.R.drawable.ic_t_vwith_container))
                        .into(seeallMediaImageView);
                break;
            case Constants.MUSIC_CODE:
                Glide.with(context)
                        .load(item.getPosterUrl())
                        .apply(new RequestOptions()
                            .placeholder(com.quavalor.krisworld.R.drawable.ic_music_with_container)
                            .error(com.quavalor.krisworld.R.drawable.ic_music_with_container))
                        .into(seeallMediaImageView);
                break;
            default:
                break;
        }
        // A null cast hides both the label and the value so no bare heading remains; an empty
        // string is still shown. Both branches set visibility because a reused row may carry the
        // previous item's state.
        if(item.getCast()!=null) {
            playlistSeeallMediaCast.setVisibility(View.VISIBLE);
            playlistSeeallMediaCastTitle.setVisibility(View.VISIBLE);
            playlistSeeallMediaCast.setText(item.getCast());
        }else {
            playlistSeeallMediaCast.setVisibility(View.GONE);
            playlistSeeallMediaCastTitle.setVisibility(View.GONE);
        }

        // Only null hides the runtime; as with cast, visibility is reset in both branches for
        // recycled rows.
        if (item.getRuntime() != null){
            seeAllMediaRuntime.setVisibility(View.VISIBLE);
            seeAllMediaRuntime.setText(item.getRuntime());
        }else {
            seeAllMediaRuntime.setVisibility(View.GONE);
        }
        
        seeAllMediaTitle.setText(item.getTitle());
        // Outside selection mode the item's selected flag is cleared as a side effect, so
        // selections are dropped once rows rebind with isSelectionMode false.
        if (isSelectionMode) {
            playlistSeeAllCheckbox.setVisibility(View.VISIBLE);
        } else {
            playlistSeeAllCheckbox.setVisibility(View.GONE);
            item.setItemSelected(false);
        }
        if(isReordering){

            ((KrisworldPlaylistSeeAllViewHolder)holder).playlistSeeallListReorder.setVisibility(View.VISIBLE);
        }else {

            ((KrisworldPlaylistSeeAllViewHolder)holder).playlistSeeallListReorder.setVisibility(View.GONE);
        }
        setUpUiFromTheme(context,kwthi);
    }

    @Override
    public void onItemSelected() {

    }

    /**
     * Returns the reorder icon view, which bindView shows only while reordering.
     */
    public View getIvDragItem(){
        return playlistSeeallListReorder;
    }

    @Override
    public void onItemClear() {
        // Color 0 is fully transparent, resetting the row background after a drag interaction.
        itemView.setBackgroundColor(0);
    }

    /**
     * The theme getters return resource ids, which ContextCompat resolves into colors and a
     * drawable for this context; calling this alone restyles a row without rebinding its item.
     */
    public void setUpUiFromTheme(Context context,KrisWorldThemeHandlerInterface kwthi) {
        seeAllMediaTitle.setTextColor(ContextCompat.getColor(context, kwthi.getSeeAllTextColor()));
        seeAllMediaRuntime.setTextColor(ContextCompat.getColor(context, kwthi.getRuntimeTextColor()));
        playlistSeeallMediaCastTitle.setTextColor(ContextCompat.getColor(context, kwthi.getSeeallSubitemTextColor()));
        playlistSeeallMediaCast.setTextColor(ContextCompat.getColor(context, kwthi.getSeeallSubitemTextColor()));
        playlistSeeallListReorder.setImageDrawable(ContextCompat.getDrawable(context,kwthi.getReorderIconColor()));
        if(kwthi.isPlayButtonVisible()){
            playlistPlayImageview.setVisibility(View.VISIBLE);
        }else{
            playlistPlayImageview.setVisibility(View.GONE);

        }
    }
}
