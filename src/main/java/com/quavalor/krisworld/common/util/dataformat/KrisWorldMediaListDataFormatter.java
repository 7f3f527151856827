package com.quavalor.krisworld.common.util.dataformat;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.bean.Schedule;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.R;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.medialist.beans.Category;
import com.quavalor.krisworld.medialist.beans.MediaListResponse;
import com.quavalor.krisworld.medialist.view.filter.KrisWorldAppliedFilters;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * This class implements KrisWorldMediaListDataFormatterInterface
 * and overrides the unimplemented methods.
 * This class helps in sorting the data as per the product requirements.
 */
class KrisWorldMediaListDataFormatter implements KrisWorldMediaListDataFormatterInterface<MediaListResponse> {

    /*Constant ids to be used for sub category ids*/
    private static final int CURRENT_NEXT = 1;
    /**
     * The values 1, 2 and 3 are matched against Schedule.type in sortData. CURRENT_NEXT and
     * CURRENT_MONTH are treated alike; both count as the current group.
     */
    private static final int CURRENT_MONTH = 2;
    private static final int NEXT_MONTH = 3;

    /**
     * Ths method segregates the items as per its category
     * Returns the list of categories populated with its list items
     * based on the response from the execution of MediaListInteractor
     *
     * @param context           the application context
     * @param mediaListResponse response received from the MediaListInteractor
     */
    @Override
    public List<Category> segregateMediaListItemsAsPerCategories
    (@NonNull Context context, @NonNull MediaListResponse mediaListResponse) {

        /*List of names of all used categories in the webservice response*/
        List<String> categoryNameMap = new ArrayList<>();
        /*Categories together with the items which belong to them*/
        List<Category> categories = new ArrayList<>();


        /*collect the names of different categories used in the webservice response*/
        for (Item mediaListResponseItem : mediaListResponse.getItem()) {
            // Names are collected in first-seen order over items and then schedules, so the
            // category order follows the response order. The contains check keeps each name once.
            for (Schedule schedule : mediaListResponseItem.getSchedule()) {
                for (String catName : schedule.getCategory()) {
                    if (!categoryNameMap.contains(catName)) {
                        categoryNameMap.add(catName);
                    }
                }
            }

        }
        /*generate category objects for the list of names of categories*/
        for (String catWebItemName : categoryNameMap) {
            // Ids come from getRandomNumber and are not derived from the name, so they change on
            // every call. An id only means something against the list it was created with.
            Category category = new Category(getRandomNumber());
            category.setCatName(catWebItemName);
            category.setItem(new ArrayList<Item>());
            /*identify movies/shows which belong to the category*/
            for (Item mediaListWebResponseCategoryItem : mediaListResponse.getItem()) {
                for (Schedule schedule : mediaListWebResponseCategoryItem.getSchedule()) {
                    // The same Item object can be placed in several categories. Flags set later
                    // (playlist, progress, isNextMonth) therefore show up in every category that
                    // holds it. The contains check stops one item being added twice when several
                    // of its schedules share this category.
                    if (schedule.getCategory().contains(catWebItemName) && !category.getItem()
                            .contains(mediaListWebResponseCategoryItem)) {
                        category.getItem().add(mediaListWebResponseCategoryItem);
                    }
                }
            }
            if (category.getItem().size() > 0) {
                categories.add(category);
            }
        }
        return categories;
    }

    /**
     * This method sorts the data as per the value of type
     * given against a particular media item
     * After sorting CURRENT_NEXT and CURRENT_MONTH are given priority
     * over NEXT_MONTH
     * Any item belonging to NEXT_MONTH is separated and always sorted in the end of list
     *
     * @param context       the application context
     * @param minCategories the parsed categorized  list of items
     */
    @Override
    public List<Category> sortData(@NonNull Context context, @NonNull List<Category> minCategories) {

        // Within each category the current-group items come first and the NEXT_MONTH items after
        // them, each group keeping its original relative order. The isNextMonth flag written here
        // is what getFilteredList later reads for its month filter.
        for (Category category : minCategories) {
            List<Item> items = category.getItem();
            List<Item> sortedList = new ArrayList<>();
            for (Item item : items) {
                for (Schedule schedule : item.getSchedule()) {
                    // The break makes one matching schedule enough, so each item is added at most
                    // once to this group.
                    if (schedule.type == CURRENT_MONTH || schedule.type == CURRENT_NEXT) {
                        item.isNextMonth = false;
                        sortedList.add(item);
                        break;
                    }
                }
            }
            // Only items that have a schedule of type 1, 2 or 3 are carried into sortedList.
            for (Item item : items) {
                for (Schedule schedule : item.getSchedule()) {
                    if (schedule.type == NEXT_MONTH) {
                        // An item with both a current and a NEXT_MONTH schedule was already added
                        // above. It stays in the current group with isNextMonth false.
                        if (!sortedList.contains(item)) {
                            item.isNextMonth = true;
                            sortedList.add(item);
                        }
                        break;
                    }
                }
                category.setItem(sortedList);
            }
        }
        return minCategories;
    }

    /**
     * Generates special categories such as recommended trending popular and exclusive
     * and adds those categories into the existing list of set categories
     *
     * @param context            the application context
     * @param existingCategories the parsed categorized  list of items
     */
    @Override
    public List<Category> createSpecialCategories(@NonNull Context context, @NonNull List<Category> existingCategories) {
        // Exclusive items are gathered from every category and kept once by equals, in category
        // order.
        List<Item> exclusiveList = new ArrayList<>();
        Category exclusiveCategory = new Category(getRandomNumber());

        /*generate the list of exclusive items*/
        for (Category existingCategory : existingCategories) {
            List<Item> items = existingCategory.getItem();
            for (Item item : items) {
                if (item.getExclusive() && !exclusiveList.contains(item)) {
                    exclusiveList.add(item);
                }
            }
        }

        /*create the exclusive category and set the exclusive items to it*/
        exclusiveCategory.setItem(exclusiveList);
        exclusiveCategory.setCatName(context.getString(R.string.exclusive_category));
        /*remove exclusive items from the existing category, so that duplicate exclusive items are not there*/
        for (Category existingCategory : existingCategories) {
            // A category whose name matches the exclusive label (ignoring case) keeps its
            // exclusive items.
            if (!context.getString(R.string.exclusive_category).equalsIgnoreCase(existingCategory.getCatName())) {
                Iterator<Item> itemIterator = existingCategory.getItem().iterator();

                while (itemIterator.hasNext()) {
                    Item item = itemIterator.next();
                    if (item.getExclusive()) {
                        itemIterator.remove();
                    }
                }

            }
        }
        // Exclusive is inserted before the recommended, trending and popular scan, so its items
        // are still considered for those maps.
        existingCategories.add(0, exclusiveCategory);


        // Keyed by media URI, so an item found in several categories appears once. LinkedHashMap
        // keeps first-seen order, which starts with the exclusive category at index 0.
        Map<String, Item> recommended = new LinkedHashMap<>();
        Map<String, Item> trending = new LinkedHashMap<>();
        Map<String, Item> popular = new LinkedHashMap<>();

        Category recommendedCategory = new Category(getRandomNumber());
        Category popularCategory = new Category(getRandomNumber());
        Category trendingCategory = new Category(getRandomNumber());

        /*create recommended trending and popular map*/
        for (Category listCategory : existingCategories) {
            for (Item listItem : listCategory.getItem()) {
                if (listItem.isRecommended() && recommended.get(listItem.getMediaUri()) == null) {
                    recommended.put(listItem.getMediaUri(), listItem);
                }
                if (listItem.isTrending() && trending.get(listItem.getMediaUri()) == null) {
                    trending.put(listItem.getMediaUri(), listItem);
                }
                if (listItem.isPopular() && popular.get(listItem.getMediaUri()) == null) {
                    popular.put(listItem.getMediaUri(), listItem);
                }
            }
        }

        /*create objects for all the special categories*/
        ArrayList<Item> items = new ArrayList<>();
        Set<String> keys = popular.keySet();
        for (String key : keys) {
            items.add(popular.get(key));
        }
        popularCategory.setItem(items);
        popularCategory.setCatName(context.getString(R.string.popular_category));

        // Each add(0, ...) pushes earlier inserts right. The final order is recommended, trending,
        // popular, exclusive, then the regular categories.
        existingCategories.add(0, popularCategory);

        items = new ArrayList<>();
        keys = trending.keySet();
        for (String key : keys) {
            items.add(trending.get(key));
        }
        trendingCategory.setItem(items);
        trendingCategory.setCatName(context.getString(R.string.trending_category));

        existingCategories.add(0, trendingCategory);

        items = new ArrayList<>();
        keys = recommended.keySet();
        for (String key : keys) {
            items.add(recommended.get(key));
        }
        recommendedCategory.setItem(items);
        recommendedCategory.setCatName(context.getString(R.string.recommended_category));

        existingCategories.add(0, recommendedCategory);

        //to remove empty categories
        Iterator<Category> categoryIterator = existingCategories.iterator();
        while (categoryIterator.hasNext()) {
            Category categoryItem = categoryIterator.next();
            // This also drops special categories that found no items, for example exclusive when
            // no item is exclusive.
            if (categoryItem.getItem().size() < 1) {
                categoryIterator.remove();
            }
        }
        return existingCategories;
    }


    /**
     * Update the media items as favourite,
     * i.e the categorized items which belong to any specific category
     * will be check against the playlist and will be marked as favourite on match.
     * Playlist refers to the collection of items which are marked as favourite by
     * the user at some point of time
     *
     * @param context    the application context
     * @param categories the list of categorized items
     * @param manager    the data base manager for performing CRUD operations on db
     */

    @Override
    public void updateFavourite(@NonNull Context context
            , @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface manager
            , @NonNull List<Category> categories) {
        // A null or empty playlist returns early. Flags are only ever set to true here and never
        // cleared.
        List<String> playlistIds = manager.getPlayListMediaUriList();
        if (playlistIds == null || playlistIds.size() == 0) {
            return;
        }
        for (Category category : categories) {
            for (Item categorizedItem : category.getItem()) {
                for (String playListId : playlistIds) {
                    // Matching uses exact, case-sensitive equality of media URIs.
                    if (categorizedItem.getMediaUri().equals(playListId)) {
                        categorizedItem.setIsAddedToPlayList(true);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Update the media items water mark, i.e parsed items list will be checked against the
     * continue watching items from table.If some item matches then the water mark(Item media progress)
     * of the item is updated
     *
     * @param manager    the data base manager for performing CRUD operations on db
     * @param categories the list of categorized items
     * @param context    the application context
     */

    private void updateContinueWatching(@NonNull Context context
            , @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface manager
            , @NonNull List<Category> categories) {
        List<Item> continueWatchingList = manager.getContinueWatchingItems();
        if (continueWatchingList == null || continueWatchingList.size() == 0) return;
        for (Category category : categories) {
            for (Item item : category.getItem()) {
                for (Item continueItem : continueWatchingList) {
                    // Only continue-watching entries with media code 1 or 2 are applied. The first
                    // entry with a matching URI supplies the progress.
                    if (continueItem.getMediaCode() == Constants.MOVIE_CODE || continueItem.getMediaCode() == Constants.TV_CODE) {
                        if (item.getMediaUri().equals(continueItem.getMediaUri())) {
                            item.setMediaProgress(continueItem.getMediaProgress());
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Parse the response and set the final list to categories which can be consumed further
     *
     * @param context            the application context
     * @param manager            the data base manager
     * @param mediaListResponse  the response from web service
     * @param krisWorldCategorys the locally stored order of categories
     * @return list of categorised items
     */

    @Override
    public synchronized List<Category> getUnFilteredDataForSeeAll(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface manager, @NonNull MediaListResponse mediaListResponse, List<String> krisWorldCategorys) {
        // Order matters. Flags are set before the special categories are built, so the shared
        // items carry them into those categories too. The stored order is applied before the
        // special categories are prepended, so those stay in front. sortData runs last so that
        // every category, special ones included, is split into current and next-month groups.
        List<Category> categories = segregateMediaListItemsAsPerCategories(context, mediaListResponse);
        updateFavourite(context, manager, categories);
        updateContinueWatching(context, manager, categories);
        updateSortOrderCategory(context, categories, krisWorldCategorys);
        categories = createSpecialCategories(context, categories);
        categories = sortData(context, categories);

        for (Category category : categories) {
            category.setItem(category.getItem());
        }
        return categories;
    }

    /**
     * Return requested list of categorised items based on sort order
     *
     * @param context            the application context
     * @param manager            the data base manager
     * @param response           the response from web service
     * @param krisWorldCategorys the locally stored order of categories
     * @param sortOrder          the sort order received as parameter
     */
    @Override
    public List<Category> getFilteredData(@NonNull Context context, @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface manager, @NonNull MediaListResponse response, List<String> krisWorldCategorys, String sortOrder) {
        List<Category> categories = segregateMediaListItemsAsPerCategories(context, response);
        updateFavourite(context, manager, categories);
        updateContinueWatching(context, manager, categories);
        updateSortOrderCategory(context, categories, krisWorldCategorys);
        categories = createSpecialCategories(context, categories);
        categories = sortData(context, categories);

        for (Category category : categories) {
            category.setItem(category.getItem());
        }
        // sortOrder must be non-null and is compared ignoring case. Any value other than A-Z or
        // Z-A keeps the pipeline order.
        if (sortOrder.equalsIgnoreCase("A-Z")) {
            categories = getAZSortedCategaory(categories);
        } else if (sortOrder.equalsIgnoreCase("Z-A")) {
            categories = getZASortedCategaory(categories);
        }
        // The alphabetical sort mixes special categories in with the regular ones, so exclusive is
        // moved back to the front here. The break right after the remove is what keeps the
        // for-each from throwing ConcurrentModificationException.
        for (Category category : categories) {
            if (category.getCatName().equalsIgnoreCase(context.getString(R.string.exclusive_category))) {
                categories.remove(category);
                categories.add(0, category);
                break;
            }

        }
        return categories;
    }

    /**
     * Sort categories in ZA order
     *
     * @param categories the unsorted list of categories
     * @return sorted list of categories
     */
    private List<Category> getZASortedCategaory(List<Category> categories) {
        // Sorts the given list in place by name, ignoring case, then reverses it. Because the sort
        // is stable, names that compare equal also end up in reversed relative order.
        Collections.sort(categories, new Comparator<Category>() {
            @Override
            public int compare(Category lhs, Category rhs) {
                return lhs.getCatName().compareToIgnoreCase(rhs.getCatName());
            }
        });

        Collections.reverse(categories);
        return categories;
    }

    /**
     * Sort categories in AZ order
     *
     * @param categories the unsorted list of categories
     * @return sorted list of categories
     */
    private List<Category> getAZSortedCategaory(List<Category> categories) {
        // Sorts the given list in place and returns that same list.
        Collections.sort(categories, new Comparator<Category>() {
            @Override
            public int compare(Category lhs, Category rhs) {
                return lhs.getCatName().compareToIgnoreCase(rhs.getCatName());
            }
        });

        return categories;
    }

    /**
     * Reorder the categories so that those named in the given order come first,
     * followed by the remaining categories
     *
     * @param context                  the application context
     * @param categories               the unsorted list of categories
     * @param ourKrisWorldCategoryList the locally stored order of category names
     */
    private synchronized void updateSortOrderCategory(@NonNull Context context
            , @NonNull List<Category> categories, @Nullable List<String> ourKrisWorldCategoryList) {
        // A null or empty stored order leaves the categories untouched.
        if (ourKrisWorldCategoryList != null && ourKrisWorldCategoryList.size() > 0) {
            List<Category> manualSortList = new ArrayList<>();
            /*Set the sorted categories to the manualSortList*/
            for (String ourCategory : ourKrisWorldCategoryList) {
                // Each stored name takes the first category matching it ignoring case. Stored
                // names with no such category are skipped.
                for (Category category : categories) {
                    if (category.getCatName().equalsIgnoreCase(ourCategory)) {
                        manualSortList.add(category);
                        break;
                    }
                }
            }
            for (Category category : categories) {
                if (!manualSortList.contains(category)) {
                    manualSortList.add(category);
                }
            }
            // The list is rewritten in place because the method returns nothing and the caller
            // keeps using its own reference.
            categories.clear();
            categories.addAll(manualSortList);
        }
    }


    /**
     * This method helps to identify the category
     * which matches the id value received from the ui.
     *
     * @param context    the application context
     * @param manager    the data base manager for performing CRUD operations
     * @param categories the list of categories to search
     * @param categoryId the id of the requested category
     */
    @Override
    public Category getCategoryDataBasedOnId(@NonNull Context context
            , @NonNull KrisWorldPlayListAndContinueWatchingManagerInterface manager
            , @NonNull List<Category> categories, int categoryId) {
        Category targetCategory = null;
        for (Category category : categories) {
            category.setItem(category.getItem());
            // There is no break, so if two categories share an id the last one wins. The result is
            // null when none matches.
            if (category.getId() == categoryId) {
                targetCategory = category;
            }
        }
        return targetCategory;
    }

    /**
     * This method fetches the details of
     * all the items which are marked as featured
     *
     * @param context                       the application context
     * @param segregateMediaListItemsAsPerCategories the list of categories
     * @return list of items marked as featured
     */
    @Override
    public List<Item> getCarousalItemsData(@NonNull Context context, List<Category> segregateMediaListItemsAsPerCategories) {
        List<Item> featuredItems = new ArrayList<>();
        for (Category category : segregateMediaListItemsAsPerCategories) {
            for (Item item : category.getItem()) {
                // Items with a null schedule are skipped. Each featured item is listed once, in
                // category order, so items from the special categories come first.
                if (item.getSchedule() != null) {
                    for (int i = 0; i < item.getSchedule().size(); i++) {
                        if (item.getSchedule().get(i).featured) {
                            if (!featuredItems.contains(item)) {
                                featuredItems.add(item);
                                break;
                            }
                        }
                    }
                }
            }
        }
        return featuredItems;
    }


    /**
     * This method generates the id number, starting from a random value
     *
     * @return number below 10000, distinct from the previous 9999 results
     */
    private int nextId = new Random().nextInt(10000);

    private synchronized int getRandomNumber() {
        // Returns a value from 0 to 9999 inclusive.
        int rand = nextId;
        nextId = (nextId + 1) % 10000;
        return rand;
    }

    /**
     * Filters are applied in stages. The month filter runs first, then genres, then audio tracks,
     * then subtitles, each stage narrowing the result of the one before. The ife flag selects the
     * list-of-maps audio and subtitle fields instead of the plain ones.
     */
    @Override
    public ArrayList<Item> getFilteredList(ArrayList<Item> items, KrisWorldAppliedFilters appliedFilters, boolean ife) {

        ArrayList<Item> filteredDataAccrToMonth = new ArrayList<>();
        ArrayList<Item> IfeAcrToGenres = new ArrayList<>();
        ArrayList<Item> IfeAcrToAudioTrack = new ArrayList<>();
        ArrayList<Item> IfeAcrToSubTitle = new ArrayList<>();
        ArrayList<Item> filteredList = new ArrayList<>();
        ArrayList<Item> finalFilteredList = new ArrayList<>();


        for (Item item : items) {

            // getMonthType must be non-null. "Current Month" keeps items whose isNextMonth is
            // false, and "Next Month" keeps those where it is true. Any other value keeps every
            // item.
            if (appliedFilters.getMonthType().equalsIgnoreCase("Current Month")) {

                if (!item.isNextMonth) {
                    filteredDataAccrToMonth.add(item);
                }
            } else if (appliedFilters.getMonthType().equalsIgnoreCase("Next Month")) {

                if (item.isNextMonth) {
                    filteredDataAccrToMonth.add(item);
                }
            }

        }

        if (appliedFilters.getMonthType().equalsIgnoreCase("Current Month") || appliedFilters.getMonthType().equalsIgnoreCase("Next Month"))
            filteredList.addAll(filteredDataAccrToMonth);
        else
            filteredList.addAll(items);
        finalFilteredList.addAll(filteredList);


        if (appliedFilters.getAppliedGeners() != null && !appliedFilters.getAppliedGeners().isEmpty()) {
            // Selected values are split on a comma followed by a space. An item matches when its
            // genre contains any one of them.
            String generArray[] = appliedFilters.getAppliedGeners().split(", ");
            for (Item item : filteredList) {
                for (String genere : generArray) {
                    if (item.getGenre() != null && item.getGenre().contains(genere)) {

                        // Duplicates are detected by media URI, ignoring case.
                        if (!isAlreadyInFilteredData(item, IfeAcrToGenres)) {
                            IfeAcrToGenres.add(item);

                        }
                    }
                }
            }
            finalFilteredList.clear();
            finalFilteredList.addAll(IfeAcrToGenres);
        }

        if (appliedFilters.getAppliedAudioTracks() != null && !appliedFilters.getAppliedAudioTracks().isEmpty()) {
            String audioTrackArray[] = appliedFilters.getAppliedAudioTracks().split(", ");
            // This stage reads finalFilteredList, which holds the result of the earlier stages.
            for (Item item : finalFilteredList) {
                for (String audioTrack : audioTrackArray) {

                    if (!ife) {

                        if (item.getAudioTrack() != null && item.getAudioTrack().contains(audioTrack)) {
                            if (!isAlreadyInFilteredData(item, IfeAcrToAudioTrack)) {
                                IfeAcrToAudioTrack.add(item);
                            }
                        }
                    } else {
                        if (item.getAudioTracksIfe() != null) {
                            for (Map<String, String> ifeAudioTrackMapList : item.getAudioTracksIfe()) {
                                for (Map.Entry<String, String> entry : ifeAudioTrackMapList.entrySet()) {
                                    // In ife mode an item matches when any value in any of its
                                    // track maps equals a selected track, ignoring case.
                                    if (entry.getValue().equalsIgnoreCase(audioTrack)) {
                                        if (!isAlreadyInFilteredData(item, IfeAcrToAudioTrack)) {
                                            IfeAcrToAudioTrack.add(item);
                                        }
                                    }
                                }

                            }
                        }
                    }
                }
            }
            // The result of this stage replaces the list that the subtitle stage reads next.
            finalFilteredList.clear();
            finalFilteredList.addAll(IfeAcrToAudioTrack);
        }

        if (appliedFilters.getAppliedSubTitles() != null && !appliedFilters.getAppliedSubTitles().isEmpty()) {
            String subTitleArray[] = appliedFilters.getAppliedSubTitles().split(", ");

            for (Item item : finalFilteredList) {
                for (String subTitle : subTitleArray) {

                    if (!ife) {  // Non Ife Condition
                        if (item.getSubtitle() != null && item.getSubtitle().contains(subTitle)) {
                            if (!isAlreadyInFilteredData(item, IfeAcrToSubTitle)) {
                                IfeAcrToSubTitle.add(item);
                            }
                        }
                    } else {
                        if (item.getSubtitlesIfe() != null) {
                            for (Map<String, String> ifeSubtitleMapList : item.getSubtitlesIfe()) {
                                for (Map.Entry<String, String> entry : ifeSubtitleMapList.entrySet()) {
                                    if (entry.getValue().equalsIgnoreCase(subTitle)) {
                                        if (!isAlreadyInFilteredData(item, IfeAcrToSubTitle)) {
                                            IfeAcrToSubTitle.add(item);
                                        }
                                    }
                                }

                            }
                        }
                    }


                }

            }
            finalFilteredList.clear();
            finalFilteredList.addAll(IfeAcrToSubTitle);
        }

        // All three filter strings must be non-null here. When all are empty, the result is just
        // the month-filtered list.
        if (appliedFilters.getAppliedGeners().isEmpty() && appliedFilters.getAppliedAudioTracks().isEmpty() && appliedFilters.getAppliedSubTitles().isEmpty()) {
            finalFilteredList.clear();
            finalFilteredList.addAll(filteredList);
        }

        return finalFilteredList;
    }


    /**
     * Compares by media URI ignoring case, unlike the exact match used in updateFavourite.
     */
    private boolean isAlreadyInFilteredData(Item item1, ArrayList<Item> list) {
        for (Item item : list) {
            if (item.getMediaUri().equalsIgnoreCase(item1.getMediaUri()))
                return true;
        }
        return false;
    }
}
