/*
 * Supplies Android resource ids for the dark look of the e-library screens: tab styles, colors,
 * drawables and one string, all fixed constants. Screens call the shared theme interface, so
 * swapping this class for the light one changes the look without touching callers. Several getters
 * share one resource, and a few return values that the light theme treats differently.
 */
package com.quavalor.elibrary.common.theme;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

import com.quavalor.elibrary.R;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The class has no state, so every instance returns the same ids whether or not the injector keeps
 * just one.
 */
@Singleton
public class ELibraryDarkThemeHandler implements ELibraryThemeHandlerInterface {

  @Inject
  public ELibraryDarkThemeHandler() {

  }

  @StyleRes
  @Override
  public int getTabAppearanceSelected() {
    return R.style.SelectedTabTextAppearanceDark;
  }

  @StyleRes
  @Override
  public int getTabAppearanceUnselected() {
    return R.style.UnselectedTabTextAppearanceDark;
  }

  @ColorRes
  @Override
  public int getBaseScreenBgColor() {
    // Same color as getActionBarBgColor, so the screen background and the action bar match in this
    // theme.
    return R.color.elibrary_booklist_actionbar_bg_dark_theme_color;
  }

  @ColorRes
  @Override
  public int getItemDetailsBackground() {
    return R.color.elibrary_item_details_scrollview_bg_dark;
  }

  @ColorRes
  @Override
  public int getActionBarBgColor() {
    return R.color.elibrary_booklist_actionbar_bg_dark_theme_color;
  }

  @ColorRes
  @Override
  public int getActionBarTextColor() {
    // Action bar text uses the same color that getBackgroundColor returns.
    return R.color.elibrary_booklist_background_dark_theme_color;
  }

  @ColorRes
  @Override
  public int getDetailsBgColor() {
    // Same resource as getItemDetailsBackground.
    return R.color.elibrary_item_details_scrollview_bg_dark;
  }

  @ColorRes
  @Override
  public int getDetailsContentBgColor() {
    return R.color.elibrary_item_details_content_bg_dark;
  }

  @ColorRes
  @Override
  public int getBaseTextColor() {
    // White is shared with the tab indicator, search, item, detail title, category and see-all
    // text getters. Changing this entry alone changes only base text.
    return R.color.white;
  }

  @ColorRes
  @Override
  public int getBaseItemBackground() {
    return R.color.dark_grey;
  }

  @ColorRes
  @Override
  public int getCardItemBackground() {
    // Same body_black resource that getFavouritesNoItemText returns.
    return R.color.body_black;
  }

  @ColorRes
  @Override
  public int getMediaTabsIndicatorColor() {
    return R.color.white;
  }

  @ColorRes
  @Override
  public int getSearchTextColor() {
    return R.color.white;
  }

  @ColorRes
  @Override
  public int getItemBaseTextColor() {
    return R.color.white;
  }

  @ColorRes
  @Override
  public int getSeeallSubitemTextColor() {
    return R.color.text_light_gray;
  }

  @ColorRes
  @Override
  public int getRuntimeTextColor() {
    return R.color.divider_white_transparent;
  }

  @ColorRes
  @Override
  public int getSeeAllCardBg() {
    // Same dark_grey resource as getBaseItemBackground.
    return R.color.dark_grey;
  }

  @ColorRes
  @Override
  public int getMediaDetailTitleTextColor() {
    return R.color.white;
  }

  @ColorRes
  @Override
  public int getItemCategoryTextColor() {
    return R.color.white;
  }

  @DrawableRes
  @Override
  public int getBackButtonDrawable() {
    return R.drawable.ic_arrow_back_white_24dp;
  }

  @ColorRes
  @Override
  public int getSeeAllTextColor() {
    return R.color.white;
  }

  @ColorRes
  @Override
  public int getBackgroundColor() {
    return R.color.elibrary_booklist_background_dark_theme_color;
  }

  @ColorRes
  @Override
  public int getItemDividerColor() {
    return R.color.text_gray;
  }


  @ColorRes
  @Override
  public int getStatusBarColor() {
    return R.color.status_bar_color_dark;
  }

  @DrawableRes
  @Override
  public int getFavouriteFilledIconColor() {
    // Returns ic_android_str_wht here and ic_android_star for the unfilled icon below. The light
    // theme returns the same two drawables the other way round.
    return R.drawable.ic_android_str_wht;
  }

  @DrawableRes
  @Override
  public int getFavouriteIconColor() {
    return R.drawable.ic_android_star;
  }

  @DrawableRes
  @Override
  public int getSeeAllCardIcon() {
    // Both themes return this same drawable.
    return R.drawable.ic_android_see_blue;
  }

  @Override
  public int getNoteText() {
    // This theme supplies a disclaimer string, while the light theme returns 0.
    return R.string.disclaimer_in_flight;
  }

  @DrawableRes
  @Override
  public int getDividerDrawable() {
    // Uses item_divider_gray, while the light theme uses item_divider.
    return R.drawable.item_divider_gray;
  }

  /**
   * Not annotated here, but the interface marks the return as a color resource.
   */
  @Override
  public int getDividerColor() {
    return R.color.divider_grey_transparent;
  }

  @ColorRes
  @Override
  public int getLoadingIndicatorBackGroundColor() {
    return R.color.elibrary_item_details_loading_color_dark;
  }

  @StringRes
  @Override
  public int getViewAllFavText() {
    // Identical to the light theme, as are getFavouritesNoItemText and
    // getAddItemToFavouritesButtonColor.
    return R.string.elibrary_favourites_view_all;
  }

  @ColorRes
  @Override
  public int getFavouritesNoItemText() {
    return R.color.body_black;
  }

  @DrawableRes
  @Override
  public int getAddItemToFavouritesButtonColor() {
    return R.drawable.button_rounded_corner;
  }

  @Override
  public int getCategoryAppearance() {
    // Returns 0, not a style id, even though the interface marks the return as @StyleRes. The
    // light theme also returns 0.
    return 0;
  }
}
