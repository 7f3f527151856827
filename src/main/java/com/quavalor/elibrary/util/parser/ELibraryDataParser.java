/*
 * Groups SDK items into categories by their primary category value, turns downloaded SDK items
 * into Item objects, and folds tier codes into two grouped codes. buildCategoryFromSdkResponse
 * makes three passes: it collects the distinct primary values in first-seen order, creates one
 * empty Category per value with a random number, and then fills each category with the converted
 * items whose primary value matches, ignoring case. The class has no mutable fields, and
 * convertTier is the only reader of the tier constants.
 */
package com.quavalor.elibrary.util.parser;

import android.support.annotation.NonNull;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.util.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import javax.inject.Inject;

public class ELibraryDataParser {

    private static final String TIER_L = "L";
    private static final String TIER_T = "T";
    private static final String TIER_Q = "Q";
    private static final String TIER_PPS = "PPS";
    private static final String TIER_G = "G";
    private static final String TIER_S = "S";
    private static final String TIER_K = "K";
    private static final String TIER_KF = "KF";

    @Inject
    public ELibraryDataParser() {
    }

    /**
     * Holds the instance lock for the whole build. Every matching item is cast to
     * APXDownloadableItem, so an item of any other APXItem type makes the cast throw
     * ClassCastException.
     */
    public synchronized List<Category> buildCategoryFromSdkResponse(@NonNull List<APXItem> apxItems) {
        List<Category> categoryList = new ArrayList<>();
        List<String> tier1CategoryValueList = new ArrayList<>();
        for (APXItem item : apxItems) {
            String tier1CategoryValue = item.getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY);
            // Case-insensitive check, so each distinct primary value produces a single category.
            if (!containsIgnoreCase(tier1CategoryValueList, tier1CategoryValue)) {
                tier1CategoryValueList.add(tier1CategoryValue);
            }
        }

        for (String tier1CategoryValue : tier1CategoryValueList) {
            // For the primary values "Books", "books" and "Music", this yields two categories,
            // "Books" and "Music", each keeping the first spelling seen.
            categoryList.add(new Category(tier1CategoryValue, new ArrayList<Item>(), getRandomNumber()));
        }

        for (Category category : categoryList) {
            String currentCategoryName = category.getCatName();
            List<Item> itemsList = new ArrayList<>();
            for (APXItem item : apxItems) {
                // Scans every item once per category, so the work grows with categories times
                // items.
                if (currentCategoryName.equalsIgnoreCase(item.getCategories().get(APXItem.CATEGORY_LEVEL.PRIMARY))) {
                    ELibraryAPXItem eLibraryAPXItem = Utils.getELibraryDownloadableAPXItem((APXDownloadableItem) item);
                    itemsList.add(new Item(eLibraryAPXItem));
                }
            }
            category.setItem(itemsList);

        }
        return categoryList;
    }

    /**
     * Returns a value from 0 to 999999. A new Random is made on each call, and two categories can
     * receive the same number.
     */
    private int getRandomNumber() {
        Random random = new Random();
        return random.nextInt(1000000);
    }

    private static boolean containsIgnoreCase(List<String> values, String value) {
        for (String existing : values) {
            // A null entry matches only a null value, which avoids calling equalsIgnoreCase on a
            // null.
            if (existing == null ? value == null : existing.equalsIgnoreCase(value)) {
                return true;
            }
        }
        return false;
    }

    public List<Item> buildListOfDownloadedItems(List<APXDownloadableItem> apxItemList) {
        List<Item> itemList = new ArrayList<>();
        for (APXDownloadableItem apxItem : apxItemList) {
            ELibraryAPXItem eLibraryAPXItem = Utils.getELibraryDownloadableAPXItem(apxItem);
            Item item = new Item(eLibraryAPXItem);
            // The uuid is copied onto the Item after it is constructed.
            // buildCategoryFromSdkResponse does not do this for the items it creates.
            item.setUuid(apxItem.getUuid());
            itemList.add(item);
        }
        return itemList;
    }

    /**
     * Maps "L", "T" and "Q" to "PPS", and "G", "S" and "K" to "KF". Any other code comes back
     * unchanged, so "PPS" stays "PPS". A null tier throws NullPointerException from the string
     * switch.
     */
    public String convertTier(String tier) {
        switch (tier) {
            case TIER_L:
            case TIER_T:
            case TIER_Q:
                return TIER_PPS;
            case TIER_G:
            case TIER_S:
            case TIER_K:
                return TIER_KF;
        }
        return tier;
    }
}
