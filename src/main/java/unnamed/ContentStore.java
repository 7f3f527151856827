/*
 * Declares the catalogue queries content browsing runs: categories and a category's items per
 * media type under an exclusivity filter, one item's info, a structured search and two id lookups,
 * each answered as a String or a map and failing with ContentBrowsingException. The remaining
 * methods set the query locale, replace the trending entries and close the database.
 */
package unnamed;

import com.thalesifec.commonapps.pedlib.android.cb.internal.trending.TrendItem;
import com.thalesifec.commonapps.pedlib.android.cb.support.ContentBrowsingException;
import com.thalesifec.commonapps.pedlib.android.cb.support.LanguageLocaleType;
import com.thalesifec.commonapps.pedlib.android.cb.support.MediaType;

import java.util.List;
import java.util.Map;

/**
 * The local catalogue that content browsing reads: the metadata file downloaded from the PED server.
 */
public interface ContentStore {

    String getItemsForCategory(MediaType mediaType, String categoryId, String exclusivityFilter) throws ContentBrowsingException;

    String getCategories(MediaType mediaType, String exclusivityFilter) throws ContentBrowsingException;

    String getContentItemInfo(String cmiId, MediaType mediaType) throws ContentBrowsingException;

    String getSearchResult(String structuredQueryString, String exclusiveContent) throws ContentBrowsingException;

    Map<String, Integer> getPidsForLocales(Map<LanguageLocaleType, String> localeMap) throws ContentBrowsingException;

    String getCmsIdForCmi(String cmiID) throws ContentBrowsingException;

    void setLanguageLocale(String locale);

    void closeDatabase();

    void updateTrending(List<TrendItem> items);
}
