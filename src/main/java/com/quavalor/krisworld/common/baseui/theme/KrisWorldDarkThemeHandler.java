/*
 * Supplies the dark KrisWorld palette behind KrisWorldThemeHandlerInterface as fixed values from
 * R. Each method returns a constant and touches no state, so calls may come in any order and as
 * often as needed. Most return R.color ids, but some give R.style, R.drawable or R.string ids, one
 * gives 0, and four give booleans that switch features on or off. The empty injectable constructor
 * and @Singleton let one shared instance serve every caller in its scope.
 */
package com.quavalor.krisworld.common.baseui.theme;

import android.support.annotation.ColorRes;

import com.quavalor.krisworld.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Dark palette, used while the phone is paired with a seat: light text on dark backgrounds. Every getter
 * returns an Android resource id, as the light palette does.
 */
@Singleton
public class KrisWorldDarkThemeHandler implements KrisWorldThemeHandlerInterface {

    /**
     * Nothing to inject, so the injector can build it directly.
     */
    @Inject
    public KrisWorldDarkThemeHandler() {

    }

    @Override
    public int getBaseTextColor() {
        // White, as are the action bar, item, see-all and no-item playlist text and the tab
        // indicator; each must be changed on its own.
        return R.color.white;
    }

    @Override
    public int getTabAppearanceSelected() {
        // A text appearance style id rather than a colour, one for each tab state with the
        // unselected style below.
        return R.style.SelectedTabTextAppearanceDark;
    }

    @Override
    public int getTabAppearanceUnselected() {
        return R.style.UnselectedTabTextAppearanceDark;
    }

    @Override
    public int getBaseScreenBgColor() {
        // black_two marks the base screen and details content; most other backgrounds use
        // body_black, so the palette has two dark shades.
        return R.color.black_two;
    }

    @Override
    public int getItemDetailsBackground() {
        return R.color.body_black;
    }

    //Media List Theming
    @ColorRes
    @Override
    public int getActionBarBgColor() {
        // The only getter here marked @ColorRes, so Android lint checks what it returns against
        // colour ids; the rest carry no such check.
        return R.color.body_black;
    }

    @Override
    public int getActionBarTextColor() {
        return R.color.white;
    }

    @Override
    public int getDetailsBgColor() {
        return R.color.body_black;
    }

    @Override
    public int getDetailsContentBgColor() {
        return R.color.black_two;
    }

    @Override
    public int getBaseItemBackground() {
        return R.color.body_black;
    }

    @Override
    public int getCardItemBackground() {
        return R.color.body_black;
    }

    @Override
    public int getMediaTabsIndicatorColor() {
        return R.color.white;
    }

    @Override
    public int getSearchTextColor() {
        return R.color.text_gray;
    }

    @Override
    public int getItemBaseTextColor() {
        return R.color.white;
    }

    @Override
    public int getMusicSubItemTextColor() {
        return R.color.text_gray;
    }

    @Override
    public int getSeeallSubitemTextColor() {
        // dark_beige is the palette's accent, reused for detail titles, the loading indicator and
        // both dialog buttons.
        return R.color.dark_beige;
    }

    @Override
    public int getRuntimeTextColor() {
        return R.color.text_gray;
    }

    @Override
    public int getStatusBarColor() {
        // The status bar matches the action bar background, body_black.
        return R.color.body_black;
    }

    @Override
    public int getTvSubItemTextColor() {
        return R.color.text_gray;
    }

    @Override
    public int getSeeAllTextColor() {
        return R.color.white;
    }

    @Override
    public int getBackgroundColor() {
        return R.color.body_black;
    }

    @Override
    public int getItemDividerColor() {
        return R.color.divider_white_transparent;
    }

    @Override
    public int getItemCategoryTextColor() {
        return R.color.background_grey;
    }

    @Override
    public int getSeeAllCardBg() {
        return R.color.body_black;
    }

    @Override
    public int getAddItemToPlaylistButtonColor() {
        // A drawable resource id, not a colour id, as are the reorder and favourite icon getters
        // below.
        return R.drawable.krisworld_button_rounded_corner_blue;
    }

    @Override
    public int getReorderIconColor() {
        return R.drawable.ic_android_reorder;
    }

    @Override
    public int getMediaDetailTitleTextColor() {
        return R.color.dark_beige;
    }

    @Override
    public int getBackButtonDrawable() {
        return R.drawable.ic_arrow_back_blue;
    }

    @Override
    public int getFavouriteFilledIconColor() {
        return R.drawable.ic_android_blue_starfill;
    }

    @Override
    public int getFavouriteIconColor() {
        return R.drawable.ic_android_blue_star;
    }

    @Override
    public int getPlaylistNoItemText() {
        return R.color.white;
    }

    @Override
    public int getNoItemMovieIcon() {
        return R.drawable.ic_movie_light_theme;
    }

    @Override
    public int getNoItemTvIcon() {
        return R.drawable.ic_android_tv_light_theme;
    }

    @Override
    public int getNoItemMusicIcon() {
        return R.drawable.ic_music_light_theme;
    }

    @Override
    public int getSeeAllCardIcon() {
        return R.drawable.ic_android_see_blue;
    }

    @Override
    public int getDisclaimerText() {
        return R.string.disclaimer_on_ground;
    }

    @Override
    public int getCloseButtonIcon() {
        return R.drawable.ic_close;
    }

    @Override
    public int getDeleteIcon() {
        return R.drawable.ic_android_del;
    }

    @Override
    public int getDividerColor() {
        return R.color.divider_white_transparent;
    }

    @Override
    public int getDividerDrawable() {
        // Unlike getDividerColor, a drawable id for list dividers.
        return R.drawable.item_divider;
    }

    @Override
    public int getPlayTextMovie() {
        // Paired, the details' trailer button plays the title on the seat, so it says so.
        return R.string.play_movie;
    }

    @Override
    public int getPlayTextTv() {
        // Paired wording again: the TV and music texts below match the movie one.
        return R.string.play_tv_show;
    }

    @Override
    public int getPlayTextMusic() {
        return R.string.play_music;
    }

    @Override
    public int getPlayButtonDrawable() {
        return R.drawable.ic_android_play;
    }

    @Override
    public int getMovieListingPlaceholderIcon() {
        // Listing placeholder drawables, one per media type.
        return R.drawable.ic_movie_with_container;
    }

    @Override
    public int getMusicListingPlaceholderIcon() {
        return R.drawable.ic_music_with_container;
    }

    @Override
    public int getTvListingPlaceholderIcon() {
        return R.drawable.ic_t_vwith_container;
    }

    @Override
    public int getLoadingIndicatorBackGroundColor() {
        return R.color.dark_beige;
    }

    @Override
    public int getPlaylistMovieTileText() {
        // Tile captions as string ids, one per media type.
        return R.string.view_my_movies;
    }

    @Override
    public int getPlaylistMusicTileText() {
        return R.string.view_my_music;
    }

    @Override
    public int getPlaylistTvTileText() {
        return R.string.view_my_tv_shows;
    }

    @Override
    public int getDailogDeleteButtonTextColor() {
        return R.color.dark_beige;
    }

    @Override
    public int getDailogCancelButtonTextColor() {
        return R.color.dark_beige;
    }


    @Override
    public int getDialogTextColor() {
        // Dialog text is background_grey on a body_black dialog, with dark_beige buttons above.
        return R.color.background_grey;
    }

    @Override
    public int getDialogBackgroundColor() {
        return R.color.body_black;
    }

    @Override
    public int getSpinnerDrawable() {
        // The spinner's background is a drawable id; its text colour comes from the next getter.
        return R.drawable.spinner_white_background;
    }

    @Override
    public int getSpinnerTextColor() {
        return R.color.text_gray;
    }

    @Override
    public int getCategoryAppearance() {
        // 0 is never a valid Android resource id, so this theme gives no category text appearance.
        return 0;
    }

    /**
     * Feature switches for this theme: paired with a seat, the carousel, the play button and the
     * spotlight tab are shown, and the trailer button plays the title on the seat instead.
     */
    @Override
    public boolean isCarousalVisible() {
        return true;
    }

    @Override
    public boolean isPlayButtonVisible() {
        return true;
    }

    @Override
    public boolean isTrailerVisible() {
        return false;
    }

    @Override
    public boolean showSpotlightTab() {
        return true;
    }


}
