package com.quavalor.krisworld.common.util.dataformat;

import android.content.Context;
import android.support.annotation.NonNull;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.MediaListResponse;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import java.util.ArrayList;
import java.util.List;

/**
 * This interface sorts and filter and and helps to define some rules and helps to construct the format
 * in which data is to be used
 */
public interface KrisWorldMediaListDataFormatterInterface<T> {

    /**
     * Ths method segregates the items as per its category
     * Returns the list of categories populated with its list items
     * based on the response from the execution of MediaListInteractor
     * @param context           the application context
     * @param mediaListResponse response received from the MediaListInteractor
     */

    List<Category> segregateMediaListItemsAsPerCategories
            (@NonNull Context context, @NonNull MediaListResponse mediaListResponse);


    /**
     * This method sorts the data as per the value of type
     * given against a particular media item
     * After sorting CURRENT_NEXT and CURRENT_MONTH are given priority
     * over NEXT_MONTH
     * Any item belonging to NEXT_MONTH is separated and always sorted in the end of list
     * @param context           the application context
     * @param minimalCategories the parsed categorized  list of items
     */


    List<Category> sortData(@NonNull Context context, @NonNull List<Category> minimalCategories);


    /**
     * Generates special categories such as recommended trending popular and exclusive
     * and adds those categories into the existing list of set categories
     * @param context            the application context
     * @param existingCategories the parsed categorized  list of items
     */

    List<Category> createSpecialCategories(@NonNull Context context
            , @NonNull List<Category> existingCategories);

    /**
     * Update the media items as favourite,
     * i.e the categorized items which belong to any specific category
     * will be check against the playlist and will be marked as favourite on match.
     * Playlist refers to the collection of items which are marked as favourite by
     * the user at some point of time
     * @param context    the application context
     * @param categories the list of categorized items
     * @param manager    the data base manager for performing CRUD operations on db
     */

    void updateFavourite(@NonNull Context context
            , @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface manager
            , @NonNull List<Category> categories);

    /**
     * Parse the response and set the final list to categories which can be consumed further
     * @param context     the application context
     * @param manager     the data base manager
     * @param mediaListResponse    the response from web service
     * @param krisWorldCategoryOrder the locally stored order of categories
     * @return list of categorised items
     */


    List<Category> getUnFilteredDataForSeeAll(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface manager, @NonNull MediaListResponse mediaListResponse, List<String> krisWorldCategoryOrder);

    /**
     * Return requested list of categorised items based on sort order
     * @param context            the application context
     * @param manager            the data base manager
     * @param mediaListResponse  the response from web service
     * @param krisWorldCategoryOrder the locally stored order of categories
     * @param sortOrder          the sort order received as parameter
     */

    List<Category> getFilteredData(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface manager, @NonNull MediaListResponse mediaListResponse, List<String> krisWorldCategoryOrder, String sortOrder);


    /**
     * This method helps to identify the category
     * which matches the id value received from the ui.
     * @param context    the application context
     * @param manager    the data base manager for performing CRUD operations
     * @param categories the list of categories to search
     * @param categoryId       the id of the requested category
     */

    Category getCategoryDataBasedOnId(@NonNull Context context
            , @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface manager
            , @NonNull List<Category> categories, int categoryId);

    /**
     * This method fetches the details of
     * all the items which are marked as featured
     * @param context     the application context
     * @param categories the list of categories
     * @return list of items marked as featured
     */

    List<Item> getCarousalItemsData(@NonNull Context context,
                                    List<Category> categories);

    /**
     * Returns a new list built from the given items, narrowed by month type and then by genre,
     * audio track and subtitle. Within each of the genre, audio track and subtitle groups an item
     * needs to match only one selected value. A value string is split on a comma followed by a
     * space. When ife is true, audio tracks and subtitles are matched against the values of the
     * per-item maps, ignoring case. Otherwise the plain audio track and subtitle fields are
     * checked with contains. The month filter depends on isNextMonth, which sortData sets, so
     * items should pass through sortData before being filtered. Each item appears at most once in
     * the result, judged by media URI ignoring case. The month type must be non-null, and the
     * three filter strings must be non-null as well, because all of them are read when checking
     * whether every filter is empty.
     */
    ArrayList<Item> getFilteredList(ArrayList<Item> list, KrisWorldAppliedFilters appliedFilters, boolean ife);
}
