/*
 * Turns in-flight metadata from the Panasonic services API into the app's Category and Item beans.
 * A caller first builds top-level categories from the metadata category tree, then fills each
 * category with items built from media items, and can expand an item into sub items. Each step
 * changes the beans passed in. Item building copies metadata fields and keeps only English
 * language names for subtitles and soundtracks. It also picks a poster and banner size by content
 * type and asks the injected playlist and continue-watching service for per-item state.
 */
package com.quavalor.krisworld.common.util.parser;

import aero.panasonic.inflight.services.common.v2.Soundtrack;
import aero.panasonic.inflight.services.common.v2.Subtitle;
import aero.panasonic.inflight.services.metadata.v2.MediaItem;

import android.support.annotation.NonNull;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.help.companionapp.common.bean.Schedule;
import com.quavalor.help.companionapp.common.db.KrisWorldPlayListAndContinueWatchingManagerInterface;
import com.quavalor.krisworld.common.util.Constants;
import com.quavalor.krisworld.medialist.beans.Category;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

import javax.inject.Inject;

import org.json.JSONObject;

public class KrisWorldDataParser {


  /**
   * Set by field injection after construction; getItemFromPacMediaItem calls it for every item, so
   * a parser that was never injected fails there.
   */
  @Inject
  KrisWorldPlayListAndContinueWatchingManagerInterface krisWorldPlayListAndContinueWatchingManagerInterface;

  @Inject
  public KrisWorldDataParser() {}

  /**
   * Returns a new set on each call, so callers may change it without affecting later calls.
   */
  public Set<String> getRequiredParamsForGetCategoryPacApi(){
    Set<String> keys = new HashSet<>();
    keys.add("id");
    keys.add("title");
    keys.add("subcategory_ids");
    return keys;
  }

  /**
   * Holds 16 names, including content_type, attributes, poster_url and synopsis_url, which the
   * item builders read back from each media item's JSON.
   */
  public Set<String> getRequiredParamsForGetCategoryItemsPacApi(){
    Set<String> keys = new HashSet<>();
    keys.add("content_type");
    keys.add("artist");
    keys.add("cast");
    keys.add("description");
    keys.add("director");
    keys.add("duration");
    keys.add("genre");
    keys.add("media_uri");
    keys.add("synopsis_url");
    keys.add("title");
    keys.add("countryorigin");
    keys.add("rating_description");
    keys.add("subtitles");
    keys.add("soundtracks");
    keys.add("poster_url");
    keys.add("attributes");
    return keys;
  }

  /**
   * Same 16 names as the category item set, returned as a separate new set.
   */
  public Set<String> getRequiredParamsForGetSubItemsPacApi(){
    Set<String> keys = new HashSet<>();
    keys.add("content_type");
    keys.add("artist");
    keys.add("cast");
    keys.add("description");
    keys.add("director");
    keys.add("duration");
    keys.add("genre");
    keys.add("media_uri");
    keys.add("synopsis_url");
    keys.add("title");
    keys.add("countryorigin");
    keys.add("rating_description");
    keys.add("subtitles");
    keys.add("soundtracks");
    keys.add("poster_url");
    keys.add("attributes");
    return keys;
  }

  /**
   * Only the subcategories of the first element are used; later elements are ignored, and an empty
   * list throws IndexOutOfBoundsException. Each category gets an empty mutable item list so
   * buildCategoryItemsFromGetItemPacApi can append to it.
   */
  public synchronized List<Category> buildCategoryFromMetaDataResponse(@NonNull List<aero.panasonic.inflight.services.metadata.v2.Category> inFlightMetaDataCategoryList){

    List<Category> categoryList = new ArrayList<>();
    List<aero.panasonic.inflight.services.metadata.v2.Category> pacCategoryList = inFlightMetaDataCategoryList.get(0).getSubcategories();

    for (aero.panasonic.inflight.services.metadata.v2.Category category : pacCategoryList) {
      Category category1 = new Category(Integer.valueOf(category.getId()));
      category1.setItem(new ArrayList<Item>());
      category1.setCatName(category.getTitle());
      category1.setSubCatIds(category.getSubCategoryIds());
      categoryList.add(category1);
    }

    return categoryList;
  }

  /**
   * Returns a value from 0 to 999999 from a new Random on each call; it is used as the item id.
   */
  private int getRandomNumber(){
    Random rand = new Random();
    int random = rand.nextInt(1000000);
    return random;
  }

  /**
   * Appends to the category's existing item list, so that list must already be set (as
   * buildCategoryFromMetaDataResponse does), and calling again with the same media adds the items
   * again. Each item gets one schedule of type 2 whose category list holds only this category's
   * name. The same category object is returned.
   */
  public synchronized Category buildCategoryItemsFromGetItemPacApi(@NonNull Category category,@NonNull List<MediaItem> mediaItemList){

    for(MediaItem mediaItem : mediaItemList ){
      Item item = getItemFromPacMediaItem(mediaItem, Constants.MEDIA_ITEM_TYPE);

      ArrayList<String> categoryList = new ArrayList<>();
      categoryList.add(category.getCatName());

      Schedule schedule = new Schedule();
      schedule.setCategory(categoryList);
      schedule.type = 2;

      List<Schedule> scheduleList = new ArrayList<>();
      scheduleList.add(schedule);

      item.setSchedule(scheduleList);
      category.getItem().add(item);
    }
    return category;
  }

  /**
   * Builds one sub item per media item and replaces the parent's sub item list at the end; an
   * empty media list gives the parent an empty list. Sub items take the parent's media code and
   * carry the total count as sibling count; for example, three media items give each a count of 3.
   * This method reads each media item's JSON without a null check and does not look up playlist or
   * continue-watching state.
   */
  public synchronized void buildCategorySubItemsFromGetSubItemPacApi(@NonNull Item parentItem, @NonNull List<MediaItem> mediaItemList){

    ArrayList<Item> itemList = new ArrayList<Item>();

    for(MediaItem mediaItem : mediaItemList){
      Item item = new Item();
      item.setParentItem(parentItem);
      item.setId(getRandomNumber());
      item.setCast(mediaItem.getArtist());
      item.setTitle(mediaItem.getTitle());
      item.setRating(mediaItem.getRating());
      item.setMediaCode(parentItem.getMediaCode());
      item.setRuntime(mediaItem.getDuration());
      item.setDirector(mediaItem.getDirector());
      item.setSiblingItemsCount(mediaItemList.size());
      item.setMediaUri(mediaItem.getMediaUri());
      item.setCountry(mediaItem.getCountryOrigin());
      item.setDescription(mediaItem.getDescription());
      item.setItemType(Constants.MEDIA_SUBITEM_TYPE);

      // Keeps only name entries keyed "eng" in any case, each stored as a one-entry map from
      // language ISO code to English name.
      List<Map<String, String>> subtitles = new ArrayList<Map<String, String>>();
      for (Subtitle subtitle : mediaItem.getSubtitles()) {
        Map<String, String> languageMap = subtitle.getLanguageName();
        Set<String> keySet = languageMap.keySet();
        for (String key : keySet) {
          if (key != null && key.equalsIgnoreCase("eng")) {
            Map<String, String> lang = new HashMap<String, String>();
            lang.put(subtitle.getLanguageISO(), languageMap.get(key));
            subtitles.add(lang);
          }
        }
      }
      item.setSubtitlesIfe(subtitles);

      // A new list is assigned before reuse for soundtracks, so the subtitle list already stored
      // on the item is not changed.
      subtitles = new ArrayList<Map<String, String>>();
      for (Soundtrack soundTrack : mediaItem.getSoundtracks()) {
        Map<String, String> languageMap = soundTrack.getLanguageName();
        Set<String> keySet = languageMap.keySet();
        for (String key : keySet) {
          if (key != null && key.equalsIgnoreCase("eng")) {
            Map<String, String> lang = new HashMap<String, String>();
            lang.put(soundTrack.getLanguageISO(), languageMap.get(key));
            subtitles.add(lang);
          }
        }
      }
      item.setAudioTracksIfe(subtitles);

      // The first subtitle whose ISO code is "eng" in any case sets the parent's subtitle list to
      // that code alone; without one, setSubtitle is not called.
      for (Subtitle subtitle : mediaItem.getSubtitles()) {
        if(subtitle.getLanguageISO().equalsIgnoreCase("eng")){
          List<String> engSubtitle = new ArrayList<String>();
          engSubtitle.add(subtitle.getLanguageISO());
          parentItem.setSubtitle(engSubtitle);
          break;
        }
      }

      JSONObject json = mediaItem.getJsonObject();
      List<String> genre = new ArrayList<String>();
      genre.add(mediaItem.getGenre());
      item.setGenre(genre);
      // optString returns an empty string for a missing key, so contentType is never null, and an
      // item without content_type gets the size_7 key.
      String contentType = json.optString("content_type");
      JSONObject posterUrl = json.optJSONObject("poster_url");
      // Poster and banner URLs found here are written to the parent, so with several media items
      // the last one with a non-empty URL decides the parent's image.
      if(posterUrl != null){
        String key = "size_7";
        if(contentType!= null && contentType.equalsIgnoreCase("album") || contentType.equalsIgnoreCase("track")){
          key = "size_8";
        }
        String posterUrlString = posterUrl.optString(key);
        if(posterUrlString.length() > 0){
          parentItem.setPosterUrl(posterUrlString);
        }
      }


      JSONObject bannerUrl = json.optJSONObject("synopsis_url");
      if(bannerUrl != null){
        String key = "size_7";
        if(contentType!= null && contentType.equalsIgnoreCase("album") || contentType.equalsIgnoreCase("track")){
          key = "size_8";
        }
        String bannerUrlString = bannerUrl.optString(key);
        if(bannerUrlString != null && bannerUrlString.length() > 0){
          parentItem.setBannerUrl(bannerUrlString);
        }
      }

      ArrayList<String> subCategory = new ArrayList<>();
      subCategory.add(parentItem.getTitle());

      Schedule schedule = new Schedule();
      schedule.setCategory(subCategory);
      schedule.type = 2;

      List<Schedule> scheduleList = new ArrayList<>();
      scheduleList.add(schedule);

      item.setSchedule(scheduleList);

      itemList.add(item);
    }
    parentItem.setSubItem(itemList);
  }

  /**
   * Builds one top-level item. It copies the metadata fields and assigns a random id, then
   * resolves media code, images and exclusivity from the JSON and playlist and continue-watching
   * state from the injected service.
   */
  public synchronized Item getItemFromPacMediaItem(MediaItem pacMediaItem, int itemType){
    Item item = new Item();
    item.setItemType(itemType);
    item.setId(getRandomNumber());
    item.setCast(pacMediaItem.getArtist());
    item.setTitle(pacMediaItem.getTitle());
    item.setRating(pacMediaItem.getRating());

    item.setRuntime(pacMediaItem.getDuration());
    item.setDirector(pacMediaItem.getDirector());
    item.setMediaUri(pacMediaItem.getMediaUri());
    item.setCountry(pacMediaItem.getCountryOrigin());
    item.setDescription(pacMediaItem.getDescription());
    item.setParentMediaUri(pacMediaItem.getParentMediaUri());

    // Example: a subtitle with ISO "fra" and names {"eng": "French", "fra": "Français"} adds
    // {"fra": "French"}; a subtitle with no "eng" name adds nothing.
    List<Map<String, String>> subtitles = new ArrayList<Map<String, String>>();
    for (Subtitle subtitle : pacMediaItem.getSubtitles()) {
      Map<String, String> languageMap = subtitle.getLanguageName();
      Set<String> keySet = languageMap.keySet();
      for (String key : keySet) {
        if (key != null && key.equalsIgnoreCase("eng")) {
          Map<String, String> lang = new HashMap<String, String>();
          lang.put(subtitle.getLanguageISO(), languageMap.get(key));
          subtitles.add(lang);
        }
      }
    }
    item.setSubtitlesIfe(subtitles);

    List<Map<String, String>> soundTracks = new ArrayList<Map<String, String>>();
    for (Soundtrack soundTrack : pacMediaItem.getSoundtracks()) {
      Map<String, String> languageMap = soundTrack.getLanguageName();
      Set<String> keySet = languageMap.keySet();
      for (String key : keySet) {
        if (key != null && key.equalsIgnoreCase("eng")) {
          Map<String, String> lang = new HashMap<String, String>();
          lang.put(soundTrack.getLanguageISO(), languageMap.get(key));
          soundTracks.add(lang);
        }
      }
    }
    item.setAudioTracksIfe(soundTracks);

    // The break keeps only the first subtitle whose ISO code is "eng"; with none, setSubtitle is
    // not called.
    for (Subtitle subtitle : pacMediaItem.getSubtitles()) {
      if(subtitle.getLanguageISO().equalsIgnoreCase("eng")){
        List<String> engSubtitle = new ArrayList<String>();
        engSubtitle.add(subtitle.getLanguageISO());
        item.setSubtitle(engSubtitle);
        break;
      }
    }

    List<String> genre = new ArrayList<String>();
    genre.add(pacMediaItem.getGenre());
    item.setGenre(genre);

    JSONObject json = pacMediaItem.getJsonObject();
    // Exclusive is true only when the JSON has an attributes object containing exclusive_class,
    // whatever its value. A missing JSON, missing attributes or a non-object attributes value all
    // give false.
    if(json != null && json.has("attributes")){
      JSONObject attributes = json.optJSONObject("attributes");
      if(attributes != null && attributes.has("exclusive_class")){
        item.setExclusive(true);
      }else{
        item.setExclusive(false);
      }
    }else{
      item.setExclusive(false);
    }

    // A missing JSON is replaced by an empty object so the lookups below return their defaults:
    // media code MOVIE_CODE and no poster or banner.
    if(json == null){
      json = new JSONObject();
    }
    String contentType = json.optString("content_type");
    if(contentType != null){
      // Case-insensitive mapping: movie and promo go to MOVIE_CODE; tvepisode, tvseries and
      // tvseason to TV_CODE; album, track and album_audio_book to MUSIC_CODE. Any other value,
      // including the empty string from a missing key, goes to MOVIE_CODE.
      if(contentType.equalsIgnoreCase("movie") || contentType.equalsIgnoreCase("promo")){
        item.setMediaCode(Constants.MOVIE_CODE);
      }else if(contentType.equalsIgnoreCase("tvepisode") || contentType.equalsIgnoreCase("tvseries") || contentType.equalsIgnoreCase("tvseason")){
        item.setMediaCode(Constants.TV_CODE);
      }else if(contentType.equalsIgnoreCase("album") || contentType.equalsIgnoreCase("track") || contentType.equalsIgnoreCase("album_audio_book")){
        item.setMediaCode(Constants.MUSIC_CODE);
      }else{
        item.setMediaCode(Constants.MOVIE_CODE);
      }
    }

    // Posters use size_8 for album and track content and size_7 otherwise; an empty or missing
    // size entry leaves the poster unset.
    JSONObject posterUrl = json.optJSONObject("poster_url");
    if(posterUrl != null){
      String key = "size_7";
      if(contentType!= null && contentType.equalsIgnoreCase("album") || contentType.equalsIgnoreCase("track")){
        key = "size_8";
      }
      String posterUrlString = posterUrl.optString(key);
      if(posterUrlString.length() > 0){
        item.setPosterUrl(posterUrlString);
      }
    }

    JSONObject bannerUrl = json.optJSONObject("synopsis_url");
    if(bannerUrl != null){
      String key = "size_7";
      // Banners switch to size_8 only for album content, so track content keeps size_7 here,
      // unlike the poster.
      if(contentType!= null && contentType.equalsIgnoreCase("album")){
        key = "size_8";
      }
      String bannerUrlString = bannerUrl.optString(key);
      if(bannerUrlString != null && bannerUrlString.length() > 0){
        item.setBannerUrl(bannerUrlString);
      }
    }

    // Both lookups are keyed on the media URI.
    boolean isAddedToCW = krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToCWList(item.getMediaUri());
    if(krisWorldPlayListAndContinueWatchingManagerInterface.isAddedToPlayList(item.getMediaUri())){
      item.setIsAddedToPlayList(true);
    }else {
      item.setIsAddedToPlayList(false);
    }

    // Relies on getItemFromCw returning the stored item whenever isAddedToCWList is true. Elapsed
    // time, progress and sibling count are copied from that stored item, so the new item carries
    // the saved progress.
    if(isAddedToCW){
      Item cwItem = krisWorldPlayListAndContinueWatchingManagerInterface.getItemFromCw(item.getMediaUri());
      item.setContinueWatchingFlag(true);
      item.setElapsedTime(cwItem.getElapsedTime());
      item.setMediaProgress(cwItem.getMediaProgress());
      item.setSiblingItemsCount(cwItem.getSiblingItemsCount());
    }else{
      item.setContinueWatchingFlag(false);
    }

    return item;
  }
}
