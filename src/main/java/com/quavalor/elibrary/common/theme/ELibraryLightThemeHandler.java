/*
 * Supplies Android resource ids for the light look of the e-library screens, as fixed constants
 * behind the same theme interface as the dark variant. It matches that class getter for getter.
 * The differences to keep in mind are the swapped favourite icons and getNoteText, which returns 0
 * here instead of a string id.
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
 * The class has no state, so a single shared instance and many instances behave the same.
 */
@Singleton
public class ELibraryLightThemeHandler implements ELibraryThemeHandlerInterface {

  @Inject
  public ELibraryLightThemeHandler() {

  }

  @ColorRes
  @Override
  public int getBaseTextColor() {
    // Same blue as getMediaTabsIndicatorColor and getSeeAllTextColor.
    return R.color.blue;
  }

  @StyleRes
  @Override
  public int getTabAppearanceSelected() {
    return R.style.SelectedTabTextAppearanceLight;
  }

  @StyleRes
  @Override
  public int getTabAppearanceUnselected() {
    return R.style.UnselectedTabTextAppearanceLight;
  }

  @ColorRes
  @Override
  public int getBaseScreenBgColor() {
    // Unlike in the dark theme, the screen background here differs from the action bar color.
    return R.color.background_grey;
  }

  @ColorRes
  @Override
  public int getItemDetailsBackground() {
    return R.color.elibrary_item_details_scrollview_bg_light;
  }

  @ColorRes
  @Override
  public int getActionBarBgColor() {
    return R.color.elibrary_booklist_actionbar_bg_light_theme_color;
  }

  @ColorRes
  @Override
  public int getActionBarTextColor() {
    return R.color.elibrary_booklist_actionbar_textcolor_light_theme_color;
  }

  @ColorRes
  @Override
  public int getDetailsBgColor() {
    return R.color.elibrary_item_details_scrollview_bg_light;
  }

  @ColorRes
  @Override
  public int getDetailsContentBgColor() {
    return R.color.elibrary_item_details_content_bg_light;
  }

  @ColorRes
  @Override
  public int getBaseItemBackground() {
    // White backs items, cards and see-all cards in this theme.
    return R.color.white;
  }

  @ColorRes
  @Override
  public int getCardItemBackground() {
    return R.color.white;
  }

  @ColorRes
  @Override
  public int getMediaTabsIndicatorColor() {
    return R.color.blue;
  }

  @ColorRes
  @Override
  public int getSearchTextColor() {
    return R.color.text_gray;
  }

  @ColorRes
  @Override
  public int getItemBaseTextColor() {
    // Item text is body_black here, where the dark theme uses white.
    return R.color.body_black;
  }

  @ColorRes
  @Override
  public int getSeeallSubitemTextColor() {
    return R.color.sia_blue;
  }

  @ColorRes
  @Override
  public int getRuntimeTextColor() {
    return R.color.darkgray_text;
  }

  @ColorRes
  @Override
  public int getSeeAllCardBg() {
    return R.color.white;
  }

  @ColorRes
  @Override
  public int getMediaDetailTitleTextColor() {
    return R.color.dark_beige;
  }

  @ColorRes
  @Override
  public int getItemCategoryTextColor() {
    return R.color.black_two;
  }

  @DrawableRes
  @Override
  public int getBackButtonDrawable() {
    return R.drawable.ic_backbutton;
  }

  @ColorRes
  @Override
  public int getSeeAllTextColor() {
    return R.color.blue;
  }

  @ColorRes
  @Override
  public int getBackgroundColor() {
    // Uses the action bar background resource, so the page background and the action bar match.
    return R.color.elibrary_booklist_actionbar_bg_light_theme_color;
  }

  @ColorRes
  @Override
  public int getItemDividerColor() {
    // Same transparent resource as getDividerColor below.
    return R.color.divider_white_transparent;
  }

  @ColorRes
  @Override
  public int getStatusBarColor() {
    return R.color.status_bar_color_white;
  }

  @DrawableRes
  @Override
  public int getFavouriteFilledIconColor() {
    // The filled and unfilled favourite icons are swapped compared with the dark theme.
    return R.drawable.ic_android_star;
  }

  @DrawableRes
  @Override
  public int getFavouriteIconColor() {
    return R.drawable.ic_android_str_wht;
  }

  @DrawableRes
  @Override
  public int getSeeAllCardIcon() {
    return R.drawable.ic_android_see_blue;
  }

  @ColorRes
  @Override
  public int getDividerColor() {
    return R.color.divider_white_transparent;
  }

  @DrawableRes
  @Override
  public int getDividerDrawable() {
    // Uses item_divider, while the dark theme uses item_divider_gray.
    return R.drawable.item_divider;
  }

  @ColorRes
  @Override
  public int getLoadingIndicatorBackGroundColor() {
    return R.color.elibrary_item_details_loading_color_light;
  }

  @StringRes
  @Override
  public int getViewAllFavText() {
    // Same string as in the dark theme.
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
    // Returns 0 here as in the dark theme, although the interface marks the return as a style id.
    return 0;
  }

  @Override
  public int getNoteText() {
    // Returns 0, which Android never assigns as a resource id, so this theme supplies no note
    // text.
    return 0;
  }
}
