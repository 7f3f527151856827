/*
 * Declares the resource ids every e-library theme must supply, so screens can style themselves
 * without knowing which theme is active. Each getter returns an int resource id, and its
 * annotation tells lint whether that id is a style, color, drawable or string. The comment blocks
 * group the getters by screen.
 */
package com.quavalor.elibrary.common.theme;

import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.support.annotation.StyleRes;

public interface ELibraryThemeHandlerInterface {

  /**
   * General
   */

  @StyleRes
  int getTabAppearanceSelected();

  @StyleRes
  int getTabAppearanceUnselected();

  @ColorRes
  int getBaseScreenBgColor();

  @ColorRes
  int getActionBarBgColor();

  @ColorRes
  int getActionBarTextColor();

  @ColorRes
  int getBackgroundColor();

  @ColorRes
  int getStatusBarColor();

  @ColorRes
  int getDividerColor();

  @DrawableRes
  int getDividerDrawable();

  @ColorRes
  int getMediaTabsIndicatorColor();

  //notes in flight text
  @StringRes
  int getNoteText();


  /**
   * Item Detail screens
   */

  @ColorRes
  int getMediaDetailTitleTextColor();

  @ColorRes
  int getDetailsBgColor();

  @ColorRes
  int getItemDetailsBackground();

  @ColorRes
  int getDetailsContentBgColor();

  @ColorRes
  int getRuntimeTextColor();

  @ColorRes
  int getLoadingIndicatorBackGroundColor();

  /**
   * Annotated as drawables despite the Color suffix. Each theme returns one of the same two star
   * drawables here and the other from getFavouriteFilledIconColor.
   */
  @DrawableRes
  int getFavouriteIconColor();

  @DrawableRes
  int getFavouriteFilledIconColor();

  @DrawableRes
  int getBackButtonDrawable();

  /**
   * Home Screen
   */

  @ColorRes
  int getBaseTextColor();

  @ColorRes
  int getSearchTextColor();

  @ColorRes
  int getItemBaseTextColor();

  @ColorRes
  int getCardItemBackground();

  @ColorRes
  int getBaseItemBackground();

  @ColorRes
  int getItemCategoryTextColor();

  @ColorRes
  int getSeeAllTextColor();

  @ColorRes
  int getItemDividerColor();

  @ColorRes
  int getSeeallSubitemTextColor();

  @ColorRes
  int getSeeAllCardBg();

  @DrawableRes
  int getSeeAllCardIcon();

  //My Favourite Text
  @StringRes
  int getViewAllFavText();

  //no favourites selected text
  @ColorRes
  int getFavouritesNoItemText();

  //drawable which contains add button
  @DrawableRes
  int getAddItemToFavouritesButtonColor();

  /**
   * Both shown themes return 0 here instead of a style id.
   */
  @StyleRes
  int getCategoryAppearance();
}
