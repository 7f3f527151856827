package com.quavalor.krisworld.common.baseui;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.medialist.beans.Category;

import java.util.List;

/**
 * What the tab fragments ask of the KrisWorld home: open the see-all, filter and search screens,
 * and play from the playlist or continue-watching list.
 */
public interface FragmentCommunicationInterface {
    void displaySeeAllView(String whichView, int categoryId, int mediaCode);

    void displayFilterView(String whichView, int mediaCode, List<Category> categoryList);

    void displaySearchView(String whichView, int mediaCode);

    void launchMediaFromPlayList(List<Item> krisworldPlaylistItems);

    void launchMediaFromCW(Item continueWatchingItem);
}
