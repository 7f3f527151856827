/*
 * Declares the contract each theme fulfils. Every method except the four boolean flags returns an
 * Android resource ID. The @ColorRes, @DrawableRes, @StringRes and @StyleRes marks let lint flag a
 * caller that, for example, hands a drawable ID to a color API. KrisWorldThemeManager stores one
 * implementation behind this type and swaps it, so UI code can read resources through these
 * methods without knowing which theme is active.
 */
package com.quavalor.krisworld.common.baseui.theme;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

public interface KrisWorldThemeHandlerInterface {

    @ColorRes
    int getBaseTextColor();

    @StyleRes
    int getTabAppearanceSelected();

    @StyleRes
    int getTabAppearanceUnselected();

    @ColorRes
    int getBaseScreenBgColor();

    @ColorRes
    int getItemDetailsBackground();

    //Media List Theming
    @ColorRes
    int getActionBarBgColor();

    @ColorRes
    int getActionBarTextColor();

    @ColorRes
    int getDetailsBgColor();

    @ColorRes
    int getDetailsContentBgColor();

    @ColorRes
    int getBaseItemBackground();

    @ColorRes
    int getCardItemBackground();

    @ColorRes
    int getMediaTabsIndicatorColor();

    @ColorRes
    int getSearchTextColor();

    @ColorRes
    int getItemBaseTextColor();

    @ColorRes
    int getMusicSubItemTextColor();

    @ColorRes
    int getSeeallSubitemTextColor();

    @ColorRes
    int getRuntimeTextColor();

    @ColorRes
    int getStatusBarColor();

    @ColorRes
    int getTvSubItemTextColor();

    @ColorRes
    int getSeeAllTextColor();

    @ColorRes
    int getBackgroundColor();

    @ColorRes
    int getItemDividerColor();

    @ColorRes
    int getItemCategoryTextColor();

    @ColorRes
    int getSeeAllCardBg();

    /**
     * This returns a drawable ID despite the Color in its name, and so does getReorderIconColor
     * below.
     */
    @DrawableRes
    int getAddItemToPlaylistButtonColor();

    @DrawableRes
    int getReorderIconColor();

    @ColorRes
    int getMediaDetailTitleTextColor();

    @DrawableRes
    int getBackButtonDrawable();

    /**
     * Both favourite methods return drawable IDs, not colors.
     */
    @DrawableRes
    int getFavouriteFilledIconColor();

    @DrawableRes
    int getFavouriteIconColor();

    /**
     * This returns a color ID, although the name suggests a string.
     */
    @ColorRes
    int getPlaylistNoItemText();

    @DrawableRes
    int getNoItemMovieIcon();

    @DrawableRes
    int getNoItemTvIcon();

    @DrawableRes
    int getNoItemMusicIcon();

    @DrawableRes
    int getSeeAllCardIcon();

    /**
     * The play labels and the playlist tile texts below are string IDs, resolved with getString.
     */
    @StringRes
    int getDisclaimerText();

    @DrawableRes
    int getCloseButtonIcon();

    @DrawableRes
    int getDeleteIcon();

    @ColorRes
    int getDividerColor();

    @DrawableRes
    int getDividerDrawable();

    @StringRes
    int getPlayTextMovie();

    @StringRes
    int getPlayTextTv();

    @StringRes
    int getPlayTextMusic();

    @DrawableRes
    int getPlayButtonDrawable();

    @DrawableRes
    int getMovieListingPlaceholderIcon();

    @DrawableRes
    int getMusicListingPlaceholderIcon();

    @DrawableRes
    int getTvListingPlaceholderIcon();

    @ColorRes
    int getLoadingIndicatorBackGroundColor();

    @StringRes
    int getPlaylistMovieTileText();

    @StringRes
    int getPlaylistMusicTileText();

    @StringRes
    int getPlaylistTvTileText();

    @ColorRes
    int getDailogDeleteButtonTextColor();

    @ColorRes
    int getDailogCancelButtonTextColor();

    @ColorRes
    int getDialogTextColor();

    @ColorRes
    int getDialogBackgroundColor();

    @DrawableRes
    int getSpinnerDrawable();

    @ColorRes
    int getSpinnerTextColor();

    @StyleRes
    int getCategoryAppearance();

    /**
     * These four return plain flags rather than resource IDs.
     */
    boolean isCarousalVisible();

    boolean isPlayButtonVisible();

    boolean isTrailerVisible();

    boolean showSpotlightTab();
}
