/*
 * Holds the in-memory catalogue of categories and their items, along with the booking reference
 * and the active filters, and answers lookups over them. setCategoriesList stores a reordered
 * copy, and every other query reads that stored list. setFavoriteItems and setItemAsFavourite
 * change the shared Item objects in place, so every holder of those items sees the new flag.
 * getDefault filter methods replace the stored criteria lists, and the plain getters return them.
 * resetValues clears the catalogue, the booking reference and the filtered list between sessions.
 */
package com.quavalor.elibrary.common.data;

import android.content.Context;

import com.tornemex.pax.sdk.APXDownloadableItem;
import com.tornemex.pax.sdk.APXItem;
import com.quavalor.elibrary.R;
import com.quavalor.elibrary.catalogue.beans.Category;
import com.quavalor.elibrary.catalogue.beans.ELibraryAPXItem;
import com.quavalor.elibrary.catalogue.beans.Item;
import com.quavalor.elibrary.filter.model.ELibraryFilter;
import com.quavalor.elibrary.manager.ELibraryFavouritesManager;
import com.quavalor.elibrary.search.model.SearchItem;
import com.quavalor.elibrary.util.Utils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ELibraryMediaDataManager {

    /**
     * Stays null until setCategoriesList runs and after resetValues; several lookups check it for
     * null or empty first.
     */
    private List<Category> categoriesList;
    private String bookingReference;
    private ELibraryFavouritesManager eLibraryFavouritesManager;
    /**
     * A non-empty value takes priority over categoriesList in getSelectedCategoryDetails.
     */
    private List<Category> filteredCategoriesList;
    private List<ELibraryFilter> categoryFilterCriteria;
    private List<ELibraryFilter> languageFilterCriteria;


    @Inject
    ELibraryMediaDataManager(ELibraryFavouritesManager eLibraryFavouritesManager){
        this.eLibraryFavouritesManager = eLibraryFavouritesManager;
    }

    public List<Category> getCategoriesList() {
        return categoriesList;
    }

    public void setCategoriesList(List<Category> categoriesList) {

        // The incoming list is not kept as given. Only the categories whose names match the fixed
        // order below survive, in that order.
        this.categoriesList = getSortedCategoriesList(categoriesList);
    }

    /**
     * Walks a fixed list of thirteen names and, for each one, takes the first category whose name
     * matches it without regard to case. A category whose name is not in the list is dropped, and
     * a second category with the same name is ignored. Example: the input [SIA_SPORTS, OTHER,
     * SIA_FEATURED] gives [SIA_FEATURED, SIA_SPORTS]. If the input list is null, the inner loop
     * throws.
     */
    private List<Category> getSortedCategoriesList(List<Category> categoriesList){

        List<String> categoriesOrder = new ArrayList<>();
        categoriesOrder.add("SIA_FEATURED");
        categoriesOrder.add("SIA_NEWSPAPER_SINGAPORE");
        categoriesOrder.add("SIA_NEWSPAPER_OTHERS");
        categoriesOrder.add("SIA_WELLNESS");
        categoriesOrder.add("SIA_AUTO");
        categoriesOrder.add("SIA_COMPUTER_TECHNOLOGY");
        categoriesOrder.add("SIA_CULTURE_ART");
        categoriesOrder.add("SIA_KIDS");
        categoriesOrder.add("SIA_LEISURE");
        categoriesOrder.add("SIA_MEN");
        categoriesOrder.add("SIA_POLITICS_ECONOMY");
        categoriesOrder.add("SIA_SPORTS");
        categoriesOrder.add("SIA_WOMEN");

        List<Category> sortedCategories = new ArrayList<>();
        for(String categories: categoriesOrder){
            for(Category category: categoriesList){
                if(categories.equalsIgnoreCase(category.getCatName())){
                    sortedCategories.add(category);
                    break;
                }
            }
        }
        return sortedCategories;

    }


    /**
     * Looks in the filtered list when it is non-empty and in the full list otherwise. There is no
     * fallback between the two, so an id that is missing from a non-empty filtered list returns
     * null even if the full list has it.
     */
    public Category getSelectedCategoryDetails(int categoryId){

        if(filteredCategoriesList != null && filteredCategoriesList.size() >0){
            for(Category category: filteredCategoriesList)
                if(categoryId == category.getId()) {
                    return category;
                }
        }
        else {

            for (Category category : categoriesList)
                if (categoryId == category.getId()) {
                    return category;
                }
        }
        return null;
    }


    public String getBookingReference() {
        return bookingReference;
    }

    public void setBookingReference(String bookingReference) {
        this.bookingReference = bookingReference;
    }

    /**
     * Marks stored items as favourites using the IDs from the favourites manager. Flags are only
     * ever set to true here and never cleared, so items that are no longer favourites keep their
     * old flag.
     */
    public void setFavoriteItems(){
        List<String> allFavouriteItems = eLibraryFavouritesManager.getAllFavItemsIDs();


        if(allFavouriteItems != null && allFavouriteItems.size()>0){
            // For each ID, the search stops at the first item whose uuid matches it without regard
            // to case. A copy of the same item in a later category is not flagged.
            for(String items: allFavouriteItems){
                boolean isFound = false;
                for(Category category: categoriesList){
                    for(Item itemDetails: category.getItem()){
                        if(itemDetails.getUuid().equalsIgnoreCase(items)){
                            itemDetails.setAddedToFavorites(true);
                            isFound = true;
                            break;
                        }
                    }
                    if(isFound){
                        break;
                    }
                }
            }
        }
    }


    /**
     * Builds new Category objects that copy only the name and id, each holding just its favourite
     * items. Categories with no favourites are left out. The items themselves are the same shared
     * objects, not copies.
     */
    public List<Category> getAllFavItemsWithCategory(){

        List<String> allFavouriteItems = eLibraryFavouritesManager.getAllFavItemsIDs();
        List<Category> categoryList = new ArrayList<>();
        if(categoriesList != null && categoriesList.size() > 0) {
            for(Category category: categoriesList){
                boolean isFavItemFound = false;
                Category newCategory = new Category();
                newCategory.setCatName(category.getCatName());
                newCategory.setId(category.getId());
                List<Item> itemList = new ArrayList<>();
                for(Item items: category.getItem()){
                    // This match uses List.contains, which is case-sensitive, unlike the
                    // equalsIgnoreCase matches used elsewhere in this class.
                    if(allFavouriteItems.contains(items.getUuid())){
                        itemList.add(items);
                        isFavItemFound = true;
                    }
                }
                if(isFavItemFound){
                    newCategory.setItem(itemList);
                    categoryList.add(newCategory);
                }
            }
        }

        return categoryList;
    }

    /**
     * Filter criteria and the favourites manager are left as they are.
     */
    public void resetValues() {
        categoriesList = null;
        bookingReference = null;
        filteredCategoriesList = null;
    }

    /**
     * Returns the first item across all categories whose uuid matches without regard to case.
     * Returns null when nothing matches or the catalogue is null or empty.
     */
    public Item getItem(String itemId){

        Item returnedItem = null;
        if(categoriesList != null && categoriesList.size() > 0){

            for(Category category: categoriesList){
                for(Item itemsInCategory: category.getItem()){
                    if(itemsInCategory.getUuid().equalsIgnoreCase(itemId)){
                        returnedItem = itemsInCategory;
                        break;
                    }
                }
                if(returnedItem != null){
                    break;
                }
            }
        }

        return returnedItem;
    }

    /**
     * Uses the same first-match search as getItem and sets the flag to either value. It does
     * nothing when the ID is not found.
     */
    public void setItemAsFavourite(String itemId, boolean isFavourite){

        if(categoriesList != null && categoriesList.size() > 0){

            Item itemToSetFavourite = null;
            for(Category category: categoriesList){
                for(Item itemsInCategory: category.getItem()){
                    if(itemsInCategory.getUuid().equalsIgnoreCase(itemId)){
                        itemToSetFavourite = itemsInCategory;
                        break;
                    }
                }
                if(itemToSetFavourite != null){
                    break;
                }
            }
            if(itemToSetFavourite != null){
                itemToSetFavourite.setAddedToFavorites(isFavourite);
            }
        }
    }

    /**
     * Produces one title/uuid pair for each item in each category, so an item listed under two
     * categories appears twice.
     */
    public List<SearchItem> getSearchList(){

        List<SearchItem> searchItemList = new ArrayList<>();
        if(categoriesList != null && categoriesList.size() > 0){
            for(Category category: categoriesList){

                for(Item itemsInCategory: category.getItem()){
                    String itemName = itemsInCategory.geteLibraryAPXItem().getTitle();
                    String uuid = itemsInCategory.getUuid();
                    searchItemList.add(new SearchItem(itemName,uuid));
                }
            }
        }

        return searchItemList;
    }


    public List<ELibraryFilter> getCategoryFilterList(){
        return categoryFilterCriteria ;
    }

    public List<ELibraryFilter> getLanguageFilterList(){
        return languageFilterCriteria;
    }

    public void setFilteredCategoriesList(List<Category> categoriesList){
        this.filteredCategoriesList = categoriesList;
    }

    public List<Category> getFilteredCategoriesList() {
        return filteredCategoriesList;
    }

    public void setCategoryFilterCriteria(List<ELibraryFilter> categoryFilterCriteria){
        this.categoryFilterCriteria = categoryFilterCriteria;
    }

    public void setLanguageFilterCriteria(List<ELibraryFilter> languageFilterCriteria){
        this.languageFilterCriteria = languageFilterCriteria;
    }

    /**
     * Replaces the stored category criteria with one filter per stored category, keeping the
     * category order and passing true for every entry. The result is an empty list when the
     * catalogue is null.
     */
    public List<ELibraryFilter> getDefaultCategoryFilterList(Context context){

        categoryFilterCriteria = new ArrayList<>();
        if(categoriesList != null){
            for(Category category: categoriesList){

                String catName = category.getCatName();
                String catName_Arabic = Utils.getCategoryNameToDisplay(context,catName);
                ELibraryFilter eLibraryFilter = new ELibraryFilter(catName,catName_Arabic,true);
                categoryFilterCriteria.add(eLibraryFilter);
            }
        }

        return categoryFilterCriteria;
    }

    public List<ELibraryFilter> getDefaultLanguageFilterList(Context context){

        // A set, so a language used by many items is collected only once.
        Set<String> languagesList = new HashSet<>();


        if(categoriesList != null) {
            for (Category category : categoriesList) {

                for (Item itemsInCategory : category.getItem()) {
                    languagesList.addAll(itemsInCategory.geteLibraryAPXItem().getLanguages());
                }
            }
        }

        String[] languagesOrderArray = context.getResources().getStringArray(R.array.languages_order);
        languageFilterCriteria = new ArrayList<>();

        // The resource array decides the output order, and languages that are not in the array are
        // dropped. Example: the collected set {fr, en} with the array [en, de, fr] yields filters
        // for en and then fr. A code listed twice in the array produces two filters.
        for(String languageInOrder: languagesOrderArray){
            for(String language: languagesList){
                if(languageInOrder.equalsIgnoreCase(language)){
                    String languageTextOfTheISO = Utils.getLanguageNameFromLanguaeCode(language);
                    ELibraryFilter eLibraryFilter = new ELibraryFilter(language,languageTextOfTheISO,true);
                    languageFilterCriteria.add(eLibraryFilter);
                }
            }

        }

        return languageFilterCriteria;
    }

    public Item getELibraryItem(APXItem eLibraryItem) {
        // The cast throws ClassCastException for any APXItem that is not an APXDownloadableItem.
        ELibraryAPXItem eLibraryDownloadableAPXItem = Utils.getELibraryDownloadableAPXItem((APXDownloadableItem) eLibraryItem);
        return new Item(eLibraryDownloadableAPXItem);
    }
}
