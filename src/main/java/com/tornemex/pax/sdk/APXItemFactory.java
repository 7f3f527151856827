/*
 * Turns one JSON item description into a typed APXItem subclass. createItem reads and strips
 * item_type, picks one of five inner sub-factories, and refuses any type whose class the
 * application has not listed in includedItemClasses. Each sub-factory runs a fixed sequence of
 * extract helpers. Each helper reads a key, enforces it as required (throwing APXException) or
 * optional (logging and defaulting), and removes it from the JSON object, so the keys left
 * afterwards become the item's free-form properties through JSONHelper.convert. The UUID is read
 * first and stored in the shared itemUuid field, which the missing-field messages use for the rest
 * of that item's parse; a shared instance is exposed through the nested Singleton.
 */
package com.tornemex.pax.sdk;

import com.tornemex.json.JSONHelper;
import com.tornemex.pax.sdk.exceptions.APXException;
import com.tornemex.pax.sdk.exceptions.APXKeyNotExistException;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeSet;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Extends the raw ItemFactory with APXItem as its class, while each inner factory passes its
 * concrete item class; createItem compares that concrete class against includedItemClasses.
 */
class APXItemFactory extends ItemFactory
{
	
	private final AcesLog						log					= AcesLog.Singleton.get();
	/**
	 * One sub-factory per accepted item_type value. Each is an inner-class instance, so all five
	 * share this object's itemUuid and triggerMissingField.
	 */
	private final DownloadableItemFactory		trailerItemFactory	= new TrailerItemItemFactory();
	private final DownloadableItemFactory		videoDrmItemFactory	= new VideoDRMItemItemFactory();
	private final DownloadableItemFactory		audioItemFactory	= new AudioItemItemFactory();
	private final DownloadableItemFactory		pressItemFactory	= new PressItemItemFactory();
	private final ItemFactory<APXWebItem>		webItemFactory		= new WebItemItemFactory();
	/**
	 * Has no default here and is queried with contains, so it must be assigned before createItem
	 * runs or the check throws NullPointerException. It holds concrete classes such as
	 * APXVideoItem.class.
	 */
	List<Class>									includedItemClasses;
	/**
	 * Per instance, not per call: it holds the UUID of the item whose parse started last, and
	 * every missing-field message reads it.
	 */
	private String								itemUuid;
	
	public APXItemFactory()
	{
		super(APXItem.class);
	}
	
	/**
	 * Dispatches on item_type and hands the remaining JSON to the chosen sub-factory, which
	 * consumes it in place. For example, "PresseWeb" selects webItemFactory, while "Foo" leaves
	 * factory null and throws UNKNOWN_ITEM_TYPE.
	 */
	@Override
	public final APXItem createItem(final JSONObject jsonObject)
			throws MalformedURLException, ParseException, APXKeyNotExistException, JSONException, APXException
	{
		// A missing item_type key makes JSONObject.get throw JSONException, and a non-string value
		// fails the cast. The key is removed so it never reaches the properties map.
		final String itemType = (String) jsonObject.get("item_type");
		jsonObject.remove("item_type");
		ItemFactory factory = null;
		
		switch (itemType)
		{
			case "TrailerItem":
				factory = trailerItemFactory;
				break;
			case "PressePdf":
				factory = pressItemFactory;
				break;
			case "VideoDRMItem":
				factory = videoDrmItemFactory;
				break;
			case "AudioItem":
				factory = audioItemFactory;
				break;
			case "PresseWeb":
				factory = webItemFactory;
				break;
		}
		if (factory == null)
		{
			throw new APXException("Unknown item type " + itemType + ", item would be ignored.", APXException.APXCause.UNKNOWN_ITEM_TYPE);
		}
		// Only item classes registered by the application can be read
		if (!includedItemClasses.contains(factory.itemClass))
			throw new APXException("Your application does not include the reader for item with type " + itemType + ", item would be ignored.", APXException.APXCause.UNMANAGED_ITEM_TYPE);
		return factory.createItem(jsonObject);
	}
	
	/**
	 * Holds the one rule for absent fields. A required key throws APXException with
	 * ITEM_FORMAT_ISSUE, so the caller stops and the item is dropped. An optional key is only
	 * logged at debug level, and the caller falls back to its own default. The debug text uses the
	 * itemUuid field, not itemId.
	 */
	private void triggerMissingField(final String itemId, final String key, final boolean isRequired)
			throws APXException
	{
		if (isRequired)
		{
			throw new APXException(String.format("Required field not found : \"%s\" doesn't have the key : \"%s\". Item would be ignored", itemId, key), APXException.APXCause.ITEM_FORMAT_ISSUE);
		}
		else
		{
			log.debug(APXItemFactory.class, "The item mUuid : %1$s doesn't have the optionnal field : %2$s", itemUuid, key);
		}
	}
	
	/**
	 * Shared base of the trailer, audio, video and press factories. It adds the limit_reached and
	 * media_size readers plus abstract hooks for cover, media and release date, which each
	 * subclass implements with its own keys. The audio and video versions return null from the
	 * cover and media hooks.
	 */
	private abstract class DownloadableItemFactory<T extends APXDownloadableItem> extends ItemFactory<T>
	{
		DownloadableItemFactory(final Class<T> itemClass)
		{
			super(itemClass);
		}
		
		protected abstract APXMedia extractCover(JSONObject jsonObject) throws Exception;
		
		/**
		 * Optional: an absent key is logged and gives false through optBoolean. The key is removed
		 * either way so it stays out of the properties.
		 */
		final boolean extractIsLimitReached(final JSONObject jsonObject) throws APXException
		{
			if (!jsonObject.has("limit_reached"))
			{
				triggerMissingField(itemUuid, "limit_reached", false);
			}
			final boolean limitReached = jsonObject.optBoolean("limit_reached", false);
			jsonObject.remove("limit_reached");
			return limitReached;
		}
		
		/**
		 * Optional: an absent key is logged and gives 0 through optLong. The value is passed on to
		 * the media extraction and the item constructor.
		 */
		final long extractMediaSize(final JSONObject jsonObject) throws APXException
		{
			if (!jsonObject.has("media_size"))
				triggerMissingField(itemUuid, "media_size", false);
			final long mediaSize = jsonObject.optLong("media_size", 0l);
			jsonObject.remove("media_size");
			return mediaSize;
		}
		
		protected abstract APXMedia extractMedia(JSONObject jsonObject, final long mediaSize)
				throws MalformedURLException, APXException, JSONException;
		
		protected abstract Date extractReleaseDate(JSONObject jsonObject) throws ParseException, APXException, JSONException;
	}
	
	/**
	 * Required: a missing title throws APXException before get runs. A non-string value fails the
	 * cast with ClassCastException instead.
	 */
	final String extractTitle(final JSONObject jsonObject) throws APXException, JSONException
	{
		String title;
		if (!jsonObject.has("title"))
		{
			triggerMissingField(itemUuid, "title", true);
		}
		title = (String) jsonObject.get("title");
		jsonObject.remove("title");
		return title;
	}
	
	/**
	 * Called first by every create method. A missing uuid key makes get throw JSONException before
	 * the explicit check. The check then rejects an empty string, using "" as the item id because
	 * no UUID is known yet.
	 */
	private String extractUuid(final JSONObject jsonObject) throws APXException, JSONException
	{
		String itemUuid;
		itemUuid = (String) jsonObject.get("uuid");
		jsonObject.remove("uuid");
		if (itemUuid == null || itemUuid.equals(""))
		{
			triggerMissingField("", "uuid", true);
		}
		return itemUuid;
	}
	
	/**
	 * Required. Index 0 becomes PRIMARY and index 1 becomes SECONDARY, and later elements are
	 * ignored. For example, ["News"] gives only PRIMARY=News, and ["A", null, "C"] gives only
	 * PRIMARY=A.
	 */
	private EnumMap extractCategories(final JSONObject jsonObject) throws APXException, JSONException
	{
		EnumMap categories;
		if (!jsonObject.has("category"))
			triggerMissingField(itemUuid, "category", true);
		
		categories = new EnumMap<>(APXItem.CATEGORY_LEVEL.class);
		final JSONArray categoriesJsonArray = (JSONArray) jsonObject.get("category");
		jsonObject.remove("category");
		// isNull is also true for an index past the end, so a one-element array skips the
		// secondary slot instead of throwing.
		final String primaryCategory = categoriesJsonArray.isNull(0) ? null : (String) categoriesJsonArray.get(0);
		if (primaryCategory != null)
			categories.put(APXItem.CATEGORY_LEVEL.PRIMARY, primaryCategory);
		final String secondaryCategory = categoriesJsonArray.isNull(1) ? null : (String) categoriesJsonArray.get(1);
		if (secondaryCategory != null)
			categories.put(APXItem.CATEGORY_LEVEL.SECONDARY, secondaryCategory);
		return categories;
	}
	
	/**
	 * Required single language string wrapped in a sorted set. The set holds exactly one entry
	 * when this method returns.
	 */
	private Set extractLanguages(final JSONObject jsonObject) throws APXException, JSONException
	{
		Set languages;
		languages = new TreeSet<String>();
		if (!jsonObject.has("language"))
			triggerMissingField(itemUuid, "language", true);
		final String itemLanguage = (String) jsonObject.get("language");
		languages.add(itemLanguage);
		jsonObject.remove("language");
		return languages;
	}
	
	/**
	 * Optional: an absent key is logged and defaults to false.
	 */
	private boolean extractIsPublic(final JSONObject jsonObject) throws APXException
	{
		boolean isPublic;
		if (!jsonObject.has("is_public"))
			triggerMissingField(itemUuid, "is_public", false);
		isPublic = jsonObject.optBoolean("is_public", false);
		jsonObject.remove("is_public");
		return isPublic;
	}
	
	/**
	 * Always returns a map with both "w" and "h". Both fall back to -1 when the key is absent or
	 * incomplete, so callers can unbox them without null checks.
	 */
	private HashMap extractCoverDimensions(final JSONObject jsonObject) throws APXException, JSONException
	{
		HashMap coverDimensions = new HashMap<String, Integer>();
		if (!jsonObject.has("cover_dimensions"))
		{
			triggerMissingField(itemUuid, "cover_dimensions", false);
			coverDimensions.put("w", -1);
			coverDimensions.put("h", -1);
			return coverDimensions;
		}
		// remove returns the removed value, so the key leaves the item JSON whether or not both
		// sides are present.
		final JSONObject json_cover_dimensions = (JSONObject) jsonObject.remove("cover_dimensions");
		// Both sides are needed: {"w":300,"h":400} gives w=300 and h=400, but {"w":300} falls back
		// to w=-1 and h=-1 and logs the key as missing.
		if (json_cover_dimensions.has("h") && json_cover_dimensions.has("w"))
		{
			coverDimensions.put("h", json_cover_dimensions.getInt("h"));
			coverDimensions.put("w", json_cover_dimensions.getInt("w"));
			return coverDimensions;
		}
		else
		{
			triggerMissingField(itemUuid, "cover_dimensions", false);
			coverDimensions.put("w", -1);
			coverDimensions.put("h", -1);
			return coverDimensions;
		}
	}
	
	/**
	 * Absent or unreadable values give 0, and no missing-field log is written for this key.
	 */
	private static long extractExpirationDelay(JSONObject jsonObject) throws APXException
	{
		long expirationDelay = jsonObject.optLong("expiration_delay", 0);
		jsonObject.remove("expiration_delay");
		return expirationDelay;
	}
	
	/**
	 * Optional: an absent key is logged and defaults to false.
	 */
	private boolean extractEncrypted(JSONObject jsonObject) throws APXException
	{
		if (!jsonObject.has("encrypted"))
			triggerMissingField(itemUuid, "encrypted", false);
		
		final boolean encrypted = jsonObject.optBoolean("encrypted", false);
		jsonObject.remove("encrypted");
		
		return encrypted;
	}
	
	/**
	 * Absent prices give an empty map, never null. Each value must be an object and is stored
	 * under its own key, so {"a":{...}} yields one APXPrice under "a". The prices key is not
	 * removed, so it is still in the JSON when properties are built.
	 */
	private static Map extractPrices(JSONObject jsonObject) throws APXException, JSONException
	{
		final Map prices = new HashMap<String, APXPrice>();
		if (jsonObject.has("prices"))
		{
			final JSONObject pricesJson = (JSONObject) jsonObject.get("prices");
			for (final Iterator<String> iterator = pricesJson.keys(); iterator.hasNext();)
			{
				final String key = iterator.next();
				final APXPrice priceTmp = new APXPrice((JSONObject) pricesJson.get(key));
				prices.put(key, priceTmp);
			}
		}
		return prices;
	}
	
	/**
	 * A missing cloud_uuid makes get throw JSONException; the video factory ignores that.
	 */
	private static String extractCloudUuid(final JSONObject jsonObject) throws JSONException
	{
		final String cloudUuid = (String) jsonObject.get("cloud_uuid");
		jsonObject.remove("cloud_uuid");
		return cloudUuid;
	}
	
	/**
	 * Builds trailer items from a video URL list and an image URL list. The release date comes
	 * from timestamp_modified.
	 */
	private final class TrailerItemItemFactory extends DownloadableItemFactory<APXTrailerItem>
	{
		TrailerItemItemFactory()
		{
			super(APXTrailerItem.class);
		}
		
		@Override
		protected Date extractReleaseDate(final JSONObject jsonObject) throws APXException, JSONException
		{
			Date itemReleaseDate = null;
			
			// Required epoch seconds are scaled to milliseconds for Date, so 60 becomes 60000.
			if (!jsonObject.has("timestamp_modified"))
				triggerMissingField(itemUuid, "timestamp_modified", true);
			Long timestamp = jsonObject.getLong("timestamp_modified") * 1000;
			jsonObject.remove("timestamp_modified");
			itemReleaseDate = new Date(timestamp);
			return itemReleaseDate;
		}
		
		@Override
		protected APXMedia extractMedia(JSONObject jsonObject, long mediaSize) throws MalformedURLException, APXException, JSONException
		{
			final APXMedia document;
			
			// A missing key throws APXException, which createTrailerItem turns into a null
			// document. Only the first URL is used, and an empty array makes get(0) throw
			// JSONException.
			if (!jsonObject.has("video_urls"))
				triggerMissingField(itemUuid, "video_urls", true);
			
			final JSONArray videoUrls = (JSONArray) jsonObject.get("video_urls");
			jsonObject.remove("video_urls");
			final URL url = new URL(videoUrls.get(0).toString());
			
			document = new APXMedia.Media(APXMedia.APXMediaTypes.VIDEO.toString(), url, "", mediaSize);
			return document;
		}
		
		@Override
		protected APXMedia extractCover(final JSONObject jsonObject) throws MalformedURLException, APXException, JSONException
		{
			APXMedia cover = null;
			// Required, and the first image URL becomes the cover. Failures here are not caught by
			// createTrailerItem, so they drop the item.
			if (!jsonObject.has("image_urls"))
				triggerMissingField(itemUuid, "image_urls", true);
			final JSONArray image_urls = (JSONArray) jsonObject.get("image_urls");
			jsonObject.remove("image_urls");
			final String coverUrl = (String) image_urls.get(0);
			final URL url = new URL(coverUrl);
			cover = new APXMedia.Cover(url);
			return cover;
		}
		
		@Override
		public APXItem createItem(final JSONObject jsonObject) throws MalformedURLException, APXException, JSONException
		{
			return createTrailerItem(jsonObject);
		}
		
		private APXTrailerItem createTrailerItem(final JSONObject jsonObject) throws MalformedURLException, APXException, JSONException
		{
			APXTrailerItem trailerItem;
			final String itemUuid = extractUuid(jsonObject);
			// Stored before any other extraction so every later missing-field message refers to
			// this item.
			APXItemFactory.this.itemUuid = itemUuid;
			final String title = extractTitle(jsonObject);
			final EnumMap categories = extractCategories(jsonObject);
			final Set languages = extractLanguages(jsonObject);
			final APXMedia cover = extractCover(jsonObject);
			final boolean isPublic = extractIsPublic(jsonObject);
			final long mediaSize = extractMediaSize(jsonObject);
			final long expirationDelay = extractExpirationDelay(jsonObject);
			boolean isEncrypted = extractEncrypted(jsonObject);
			final boolean isLimitReached = extractIsLimitReached(jsonObject);
			final Date itemReleaseDate = extractReleaseDate(jsonObject);
			APXMedia document;
			// Only APXException is absorbed here. The item is still built with a null document,
			// logged at debug level when public and at error level otherwise.
			// MalformedURLException and JSONException still abort.
			try
			{
				document = extractMedia(jsonObject, mediaSize);
			} catch (final APXException e)
			{
				if (isPublic)
				{
					log.debug(APXItemFactory.class, e.getMessage());
				}
				else
				{
					log.error(APXItemFactory.class, e.getMessage());
				}
				document = null;
			}
			final Map apxPrices = extractPrices(jsonObject);
			// Every key not removed by now becomes a property. cover_dimensions is read only after
			// this line, so it is still in the JSON at conversion time.
			Map<String, Object> properties = JSONHelper.convert(jsonObject);
			HashMap coverDimensions = extractCoverDimensions(jsonObject);
			trailerItem = new APXTrailerItem(itemUuid, title, categories, languages, cover, properties, (Integer) coverDimensions.get("w"), (Integer) coverDimensions.get("h"), isPublic, itemReleaseDate, mediaSize, expirationDelay, document, isEncrypted, apxPrices, isLimitReached);
			return trailerItem;
		}
		
	}
	
	/**
	 * Builds audio items with album, author, track and length fields plus a map of media keyed by
	 * their names under medias.
	 */
	private final class AudioItemItemFactory extends DownloadableItemFactory<APXAudioItem>
	{
		AudioItemItemFactory()
		{
			super(APXAudioItem.class);
		}
		
		/**
		 * Required string field, for example album or author. A non-string value fails the cast.
		 */
		private String extractString(final JSONObject jsonObject, final String key) throws APXKeyNotExistException,
				APXException, JSONException
		{
			String string;
			if (!jsonObject.has(key))
				triggerMissingField(itemUuid, key, true);
			string = (String) jsonObject.get(key);
			jsonObject.remove(key);
			return string;
		}
		
		/**
		 * Required int field. getInt throws JSONException when the value is not numeric.
		 */
		private int extractInt(final JSONObject jsonObject, final String key) throws APXKeyNotExistException,
				APXException, JSONException
		{
			int i;
			if (!jsonObject.has(key))
				triggerMissingField(itemUuid, key, true);
			i = jsonObject.getInt(key);
			jsonObject.remove(key);
			return i;
		}
		
		/**
		 * Walks one media entry. "encrypted" and "mediaId" are read as strings, "drm_uuid" is
		 * skipped, and every other key is parsed as a component object with a url and a size.
		 */
		private APXMedia extractMediaByKey(final JSONObject mediaJson, final String mediaKey)
				throws MalformedURLException, JSONException
		{
			final HashMap<String, APXMediaComponent> mediaHashMap = new HashMap<>();
			String crypted = null;
			String mediaId = null;
			APXMediaComponent mediaComponent;
			
			for (final Iterator<String> iterator = mediaJson.keys(); iterator.hasNext();)
			{
				final String key = iterator.next();
				if (key.equals("encrypted"))
					crypted = mediaJson.getString(key);
				else if (key.equals("mediaId"))
				{
					mediaId = mediaJson.getString(key);
				}
				else
				{
					if (!key.equals("drm_uuid"))
					{ // Exclude drm_uuid field
						
						// Any failure for one component is swallowed and drops only that
						// component, so the map can end up empty. Such failures include a
						// non-object value, a missing size, or a missing url that leaves new
						// URL("") to throw.
						try
						{
							final JSONObject mediaObject = mediaJson.getJSONObject(key);
							String url = "";
							if (mediaObject.has("url"))
								url = (String) mediaObject.get("url");
							final Long size = mediaObject.getLong("size");
							mediaComponent = new APXMediaComponent(key, new URL(url), size);
							mediaHashMap.put(key, mediaComponent);
						} catch (final Exception e)
						{
						}
					}
				}
			}
			// The mediaId is passed only when it was present. crypted stays null when the entry
			// has no encrypted key.
			if (mediaId != null)
				return new APXMedia(mediaId, APXMedia.APXMediaTypes.getTypeForString(mediaKey), mediaHashMap, crypted);
			return new APXMedia(APXMedia.APXMediaTypes.getTypeForString(mediaKey), mediaHashMap, crypted);
		}
		
		@Override
		protected Date extractReleaseDate(final JSONObject jsonObject) throws ParseException, APXException, JSONException
		{
			Date itemReleaseDate;
			// Required epoch seconds scaled to milliseconds.
			if (!jsonObject.has("timestamp_created"))
				triggerMissingField(itemUuid, "timestamp_created", true);
			final Long timestamp = jsonObject.getLong("timestamp_created") * 1000;
			jsonObject.remove("timestamp_created");
			itemReleaseDate = new Date(timestamp);
			return itemReleaseDate;
		}
		
		@Override
		protected APXMedia extractMedia(final JSONObject jsonObject, final long mediaSize)
				throws MalformedURLException
		{
			return null;
		}
		
		@Override
		protected APXMedia extractCover(final JSONObject jsonObject) throws MalformedURLException, APXKeyNotExistException
		{
			return null;
		}
		
		@Override
		public APXItem createItem(final JSONObject jsonObject) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException
		{
			return createAudioItem(jsonObject);
		}
		
		private APXAudioItem createAudioItem(final JSONObject jsonObject) throws MalformedURLException, ParseException,
				APXKeyNotExistException, APXException, JSONException
		{
			final String itemUuid = extractUuid(jsonObject);
			APXItemFactory.this.itemUuid = itemUuid;
			APXAudioItem audioItem;
			final String title = extractTitle(jsonObject);
			final EnumMap categories = extractCategories(jsonObject);
			final Set languages = extractLanguages(jsonObject);
			final boolean isPublic = extractIsPublic(jsonObject);
			final boolean isLimitReached = extractIsLimitReached(jsonObject);
			final Date itemReleaseDate = extractReleaseDate(jsonObject);
			final String album = extractString(jsonObject, "album");
			final String author = extractString(jsonObject, "author");
			final int trackNumber = extractInt(jsonObject, "track_number");
			final int lengthInSeconds = extractInt(jsonObject, "length_in_seconds");
			
			HashMap<String, APXMedia> medias = null;
			// A missing medias key throws inside this try, so the catch leaves medias null and the
			// item is still built. A non-object value still aborts with ClassCastException or
			// JSONException.
			try
			{
				if (!jsonObject.has("medias"))
					triggerMissingField(itemUuid, "medias", true);
				final JSONObject mediaJson = (JSONObject) jsonObject.get("medias");
				
				medias = new HashMap<>();
				for (final Iterator<String> iterator = mediaJson.keys(); iterator.hasNext();)
				{
					final String key = iterator.next();
					// Each JSON key is mapped to a media-type string by
					// getMediaTypeForJsonMediaKey and parsed. The result is stored under the
					// original key.
					medias.put(key, extractMediaByKey((JSONObject) mediaJson.get(key), APXMedia.getMediaTypeForJsonMediaKey(key)));
				}
				jsonObject.remove("medias");
			} catch (final APXException e)
			{
				if (isPublic)
				{
					log.debug(APXItemFactory.class, e.getMessage());
				}
				else
				{
					log.error(APXItemFactory.class, e.getMessage());
				}
				medias = null;
			}
			
			final Map apxPrices = extractPrices(jsonObject);

			// These keys are discarded unread so they never appear in the properties. media_size
			// is removed here instead of through extractMediaSize.
			jsonObject.remove("encrypted");
			jsonObject.remove("filename");
			jsonObject.remove("mediasize");
			jsonObject.remove("media_size");

			// Read before the conversion, so cover_dimensions does not reach the properties for
			// audio items.
			final HashMap coverDimensions = extractCoverDimensions(jsonObject);
			
			final Map<String, Object> properties = JSONHelper.convert(jsonObject);

			audioItem = new APXAudioItem(itemUuid, title, album, author, trackNumber, lengthInSeconds, categories, languages, medias, properties, (Integer) coverDimensions.get("w"), (Integer) coverDimensions.get("h"), isPublic, itemReleaseDate, apxPrices, isLimitReached);
			return audioItem;
		}
	}
	
	/**
	 * Builds video items. Compared with audio, many fields here are optional, and it adds
	 * localized titles, synopsis, ratings, genres and audio and subtitle language lists.
	 */
	private final class VideoDRMItemItemFactory extends DownloadableItemFactory<APXVideoItem>
	{
		/**
		 * Unlike in the audio factory, this length is optional and defaults to -1.
		 */
		private final String	lengthKey	= "length_in_seconds";
		
		VideoDRMItemItemFactory()
		{
			super(APXVideoItem.class);
		}
		
		/**
		 * Same traversal as the audio version, but encrypted and mediaId are read with optString
		 * and an empty-string fallback instead of getString.
		 */
		private APXMedia extractMediaByKey(final JSONObject mediaJson, final String mediaKey)
				throws MalformedURLException
		{
			final HashMap<String, APXMediaComponent> mediaHashMap = new HashMap<>();
			String crypted = null;
			String mediaId = null;
			APXMediaComponent mediaComponent;

			for (final Iterator<String> iterator = mediaJson.keys(); iterator.hasNext();)
			{
				final String key = iterator.next();

				if (key.equals("encrypted"))
					crypted = mediaJson.optString(key, "");
				else if (key.equals("mediaId"))
				{
					mediaId = mediaJson.optString(key, "");
				}
				else
				{
					if (!key.equals("drm_uuid"))
					{ // Exclude drm_uuid field
						
						// As in the audio version, any failure drops only that component silently.
						try
						{
							final JSONObject mediaObject = mediaJson.getJSONObject(key);
							String url = "";
							if (mediaObject.has("url"))
								url = (String) mediaObject.get("url");
							final Long size = mediaObject.getLong("size");
							mediaComponent = new APXMediaComponent(key, new URL(url), size);
							mediaHashMap.put(key, mediaComponent);
						} catch (final Exception e)
						{
						}
					}
				}
			}
			if (mediaId != null)
				return new APXMedia(mediaId, APXMedia.APXMediaTypes.getTypeForString(mediaKey), mediaHashMap, crypted);
			return new APXMedia(APXMedia.APXMediaTypes.getTypeForString(mediaKey), mediaHashMap, crypted);
			
		}
		
		@Override
		protected APXMedia extractMedia(final JSONObject jsonObject, final long mediaSize)
				throws MalformedURLException
		{
			return null;
		}
		
		@Override
		protected Date extractReleaseDate(final JSONObject jsonObject) throws ParseException, APXException, JSONException
		{
			Date itemReleaseDate;
			// Required epoch seconds scaled to milliseconds.
			if (!jsonObject.has("timestamp_created"))
				triggerMissingField(itemUuid, "timestamp_created", true);
			final Long timestamp = jsonObject.getLong("timestamp_created") * 1000;
			jsonObject.remove("timestamp_created");
			itemReleaseDate = new Date(timestamp);
			return itemReleaseDate;
		}
		
		@Override
		protected APXMedia extractCover(final JSONObject jsonObject) throws MalformedURLException, APXKeyNotExistException
		{
			return null;
		}
		
		@Override
		public APXItem createItem(final JSONObject jsonObject) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException
		{
			return createVideoItem(jsonObject);
		}
		
		private APXVideoItem createVideoItem(final JSONObject jsonObject) throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException
		{
			final String itemUuid = extractUuid(jsonObject);
			APXItemFactory.this.itemUuid = itemUuid;
			APXVideoItem videoItem;
			
			// cloud_uuid is only dropped from the item properties
			try
			{
				// Any exception, including a missing key, is ignored.
				extractCloudUuid(jsonObject);
			} catch (Exception e)
			{
			}
			
			final String title = extractTitle(jsonObject);
			final EnumMap categories = extractCategories(jsonObject);
			final Set languages = extractLanguages(jsonObject);
			final boolean isPublic = extractIsPublic(jsonObject);
			final boolean isLimitReached = extractIsLimitReached(jsonObject);
			final Date itemReleaseDate = extractReleaseDate(jsonObject);
			
			HashMap<String, APXMedia> medias = null;
			// A missing medias key is caught below and leaves medias null; the item is still
			// built.
			try
			{
				if (!jsonObject.has("medias"))
					triggerMissingField(itemUuid, "medias", true);
				final JSONObject mediaJson = (JSONObject) jsonObject.get("medias");
				
				medias = new HashMap<>();
				for (final Iterator<String> iterator = mediaJson.keys(); iterator.hasNext();)
				{
					final String key = iterator.next();
					medias.put(key, extractMediaByKey((JSONObject) mediaJson.get(key), APXMedia.getMediaTypeForJsonMediaKey(key)));
				}
				jsonObject.remove("medias");
			} catch (final APXException e)
			{
				if (isPublic)
				{
					log.debug(APXItemFactory.class, e.getMessage());
				}
				else
				{
					log.error(APXItemFactory.class, e.getMessage());
				}
				medias = null;
			}
			
			final Map apxPrices = extractPrices(jsonObject);
			// titles, synopsis and ratings are optional string maps. A missing key or any
			// non-string value leaves the map empty and logs at debug level. The key then stays in
			// the JSON and passes into the properties.
			HashMap<String, String> titles = new HashMap<>();
			try
			{
				titles = getStringMap(jsonObject.getJSONObject("titles"));
				jsonObject.remove("titles");
			} catch (final Exception e)
			{
				triggerMissingField(itemUuid, "titles", false);
			}
			
			HashMap<String, String> synopsis = new HashMap<>();
			try
			{
				synopsis = getStringMap(jsonObject.getJSONObject("synopsis"));
				jsonObject.remove("synopsis");
			} catch (final Exception e)
			{
				triggerMissingField(itemUuid, "synopsis", false);
			}
			
			HashMap<String, String> ratings = new HashMap<>();
			try
			{
				ratings = getStringMap(jsonObject.getJSONObject("ratings"));
				jsonObject.remove("ratings");
			} catch (final Exception e)
			{
				triggerMissingField(itemUuid, "ratings", false);
			}
			
			// Optional list of string maps. Failures leave it empty in the same way as the maps
			// above.
			List<HashMap<String, String>> genres = new ArrayList<>();
			try
			{
				genres = getTagArray(jsonObject.getJSONArray("genres"));
				jsonObject.remove("genres");
			} catch (final Exception e)
			{
				triggerMissingField(itemUuid, "genres", false);
			}
			
			// The description is only checked and removed; the item gets an empty one
			try
			{
				jsonObject.getString("description");
				jsonObject.remove("description");
			} catch (final Exception e)
			{
				triggerMissingField(itemUuid, "description", false);
			}
			
			// -1 stands for an unknown length when the key is absent or not an int.
			int lengthInSeconds = -1;
			try
			{
				lengthInSeconds = jsonObject.getInt(lengthKey);
				jsonObject.remove(lengthKey);
			} catch (final Exception e)
			{
				triggerMissingField(itemUuid, lengthKey, false);
			}
			// Both arrays are required in practice: getJSONArray throws JSONException when either
			// is missing, which aborts the item without a missing-field message. Both keys are
			// removed only after both reads succeed.
			final ArrayList<String> audio_languages = getStringList(jsonObject.getJSONArray("audio_languages"));
			final ArrayList<String> subs_languages = getStringList(jsonObject.getJSONArray("subs_languages"));
			jsonObject.remove("audio_languages");
			jsonObject.remove("subs_languages");

			// encrypted is discarded unread for video items.
			jsonObject.remove("encrypted");

			// Read before the conversion, so cover_dimensions stays out of the video properties.
			final HashMap coverDimensions = extractCoverDimensions(jsonObject);

			final Map<String, Object> properties = JSONHelper.convert(jsonObject);

			// medias may be null and lengthInSeconds may be -1 here. The second argument is also
			// an empty string.
			videoItem = new APXVideoItem(itemUuid, "", title, categories, languages, medias, properties, (Integer) coverDimensions.get("w"), (Integer) coverDimensions.get("h"), isPublic, itemReleaseDate, apxPrices, audio_languages, subs_languages, synopsis, titles, ratings, genres, "", lengthInSeconds, isLimitReached);
			return videoItem;
		}
		
		/**
		 * Each element must be an object whose values are all strings, so [{"name":"x"}] gives one
		 * map {name=x}. Any other element type throws JSONException.
		 */
		private List<HashMap<String, String>> getTagArray(final JSONArray jsonArray) throws JSONException
		{
			final List<HashMap<String, String>> out = new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++)
			{
				final JSONObject jsonObject = jsonArray.getJSONObject(i);
				out.add(getStringMap(jsonObject));
			}
			return out;
		}
		
		/**
		 * Copies every key with its value read through getString. If that throws, the caller
		 * discards the partly built map.
		 */
		private HashMap<String, String> getStringMap(final JSONObject jsonObject) throws JSONException
		{
			final Iterator<String> iter = jsonObject.keys();
			final HashMap<String, String> out = new HashMap<>();
			while (iter.hasNext())
			{
				final String key = iter.next();
				out.put(key, jsonObject.getString(key));
			}
			return out;
		}
		
		/**
		 * Converts each element with getString, so an element that getString cannot read aborts
		 * the whole list.
		 */
		private ArrayList<String> getStringList(final JSONArray jsonArray) throws JSONException
		{
			final ArrayList<String> out = new ArrayList<>();
			for (int i = 0; i < jsonArray.length(); i++)
			{
				out.add(jsonArray.getString(i));
			}
			return out;
		}
	}
	
	/**
	 * Builds press items from a PDF link, optional article archive, a cover from the covers map,
	 * and a release date assembled from day, month and year fields.
	 */
	private final class PressItemItemFactory extends DownloadableItemFactory<APXPressItem>
	{
		
		PressItemItemFactory()
		{
			super(APXPressItem.class);
		}
		
		@Override
		protected Date extractReleaseDate(final JSONObject jsonObject) throws ParseException, APXException, JSONException
		{
			// All three parts are required, so a missing one throws before any parsing starts.
			if (!jsonObject.has("dayofmonth"))
				triggerMissingField(itemUuid, "dayofmonth", true);
			if (!jsonObject.has("month"))
				triggerMissingField(itemUuid, "month", true);
			if (!jsonObject.has("year"))
				triggerMissingField(itemUuid, "year", true);
			
			Date itemReleaseDate = null;
			final StringBuilder releaseDateTime = new StringBuilder();
			final StringBuilder date = new StringBuilder();
			try
			{
				// Each present part appends a value and its matching pattern token, keeping the
				// text and the pattern aligned: day "5" and month "Mar" plus a year give text " 5
				// Mar <year>" for pattern " d MMM yyyy".
				final String month = (String) jsonObject.get("dayofmonth");
				jsonObject.remove("dayofmonth");
				releaseDateTime.append(" ").append(month);
				date.append(" d");
			} catch (final APXKeyNotExistException e)
			{
				log.warn(APXItemFactory.class, "\t" + e.getMessage());
			}
			try
			{
				final String month = (String) jsonObject.get("month");
				jsonObject.remove("month");
				releaseDateTime.append(" ").append(month);
				date.append(" MMM");
			} catch (final APXKeyNotExistException e)
			{
				log.warn(APXItemFactory.class, "\t" + e.getMessage());
			}
			try
			{
				final Long year = jsonObject.getLong("year");
				jsonObject.remove("year");
				releaseDateTime.append(" ").append(year);
				date.append(" yyyy");
			} catch (final APXKeyNotExistException e)
			{
				log.warn(APXItemFactory.class, "\t" + e.getMessage());
			}
			// Month names are parsed in English, and the result is midnight UTC of that day. Text
			// that does not match throws ParseException, which aborts the item.
			final SimpleDateFormat formatter = new SimpleDateFormat(date.toString(), Locale.ENGLISH);
			formatter.setTimeZone(TimeZone.getTimeZone("UTC"));
			itemReleaseDate = formatter.parse(releaseDateTime.toString());
			return itemReleaseDate;
		}
		
		@Override
		protected APXMedia extractMedia(final JSONObject jsonObject, final long mediaSize)
				throws MalformedURLException, APXException, JSONException
		{
						
			URL presDocument;
			Long articleSize;
			
			// pdf is required, and its absence throws APXException, which createPressItem turns
			// into a null document. article_active and article_zip are only logged when missing.
			if (!jsonObject.has("pdf"))
				triggerMissingField(itemUuid, "pdf", true);
			if (!jsonObject.has("article_active"))
				triggerMissingField(itemUuid, "article_active", false);
			if (!jsonObject.has("article_zip"))
				triggerMissingField(itemUuid, "article_zip", false);
			
			String presDocumentUrl;
			final Boolean articleActive;
			presDocumentUrl = (String) jsonObject.get("pdf");
			articleActive = jsonObject.optBoolean("article_active", false);
			// article_size has no missing-field log and defaults to 0. article_active and
			// article_size are not removed, so they remain for the properties.
			articleSize = jsonObject.optLong("article_size", 0l);
			URL articleUrl = null;
			final String articleZip = jsonObject.optString("article_zip", null);
			jsonObject.remove("pdf");
			jsonObject.remove("article_zip");
			// An invalid pdf URL throws MalformedURLException, which createPressItem does not
			// catch.
			presDocument = new URL(presDocumentUrl);
			// The article URL is built only when articles are active and a zip is given; otherwise
			// it stays null.
			if (articleActive && articleZip != null)
				articleUrl = new URL(articleZip);
			
			// With articles active, two components are bundled under the item UUID: the PDF with
			// mediaSize, and "articles" with articleUrl (possibly null) and articleSize. Otherwise
			// a single PDF media is returned.
			if (articleActive)
			{
				final HashMap<String, APXMediaComponent> medias = new HashMap<>();
				medias.put(APXMedia.APXMediaTypes.PDF.toString(), new APXMediaComponent(APXMedia.APXMediaTypes.PDF.toString(), presDocument, mediaSize));
				medias.put("articles", new APXMediaComponent("articles", articleUrl, articleSize));
				return new APXMedia(itemUuid, APXMedia.APXMediaTypes.PDF, medias, "crypted_pdf");
			} 
			return new APXMedia.Media(APXMedia.APXMediaTypes.PDF.toString(), presDocument, "crypted_pdf", mediaSize);
		}
		
		@Override
		public APXItem createItem(final JSONObject jsonObject)
				throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException
		{
			return createPressItem(jsonObject);
		}
		
		private APXPressItem createPressItem(final JSONObject jsonObject)
				throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException
		{
			final String itemUuid = extractUuid(jsonObject);
			APXItemFactory.this.itemUuid = itemUuid;
			final String title = extractTitle(jsonObject);
			final EnumMap categories = extractCategories(jsonObject);
			final Set languages = extractLanguages(jsonObject);
			// Cover failures are not caught here, so missing covers reject the whole press item.
			final APXMedia cover = extractCover(jsonObject);

			final boolean isPublic = extractIsPublic(jsonObject);
			final long mediaSize = extractMediaSize(jsonObject);
			final long expirationDelay = extractExpirationDelay(jsonObject);
			final boolean isEncrypted = extractEncrypted(jsonObject);
			final boolean isLimitReached = extractIsLimitReached(jsonObject);
			final Date itemReleaseDate = extractReleaseDate(jsonObject);
			APXMedia document;
			try
			{
				document = extractMedia(jsonObject, mediaSize);
			} catch (final APXException e)
			{
				// Logged as an error when a token is set or the item is public
				if (TokenManager.Singleton.get().token != null || isPublic)
				{
					log.error(APXItemFactory.class, e.getMessage());
				}
				else
				{
					log.debug(APXItemFactory.class, e.getMessage());
				}
				document = null;
			}
			final Map apxPrices = extractPrices(jsonObject);
			final Map<String, Object> properties = JSONHelper.convert(jsonObject);
			// As in the trailer factory, cover_dimensions is still in the JSON when properties are
			// built.
			final HashMap coverDimensions = extractCoverDimensions(jsonObject);
			APXPressItem pressItem = new APXPressItem(itemUuid, title, categories, languages, cover, properties, (Integer) coverDimensions.get("w"), (Integer) coverDimensions.get("h"), isPublic, itemReleaseDate, mediaSize, expirationDelay, document, isEncrypted, apxPrices, isLimitReached);
			return pressItem;
			
		}
		
		/**
		 * Only the entry under the "532" key of covers is used. A missing entry makes get throw
		 * JSONException.
		 */
		@Override
		protected APXMedia extractCover(final JSONObject jsonObject)
				throws MalformedURLException, APXKeyNotExistException, APXException, JSONException
		{
			if (!jsonObject.has("covers"))
				triggerMissingField(itemUuid, "covers", true);
			final JSONObject covers = (JSONObject) jsonObject.get("covers");
			jsonObject.remove("covers");
			final String coverUrl = (String) covers.get("532");
			final URL url = new URL(coverUrl);
			return new APXMedia.Cover(url);
		}
	}
	
	/**
	 * Web items skip DownloadableItemFactory. Cover, release date and web page are read inline
	 * with the same required and optional rules.
	 */
	private final class WebItemItemFactory extends ItemFactory<APXWebItem>
	{
		
		public WebItemItemFactory()
		{
			super(APXWebItem.class);
		}
		
		@Override
		APXItem createItem(final JSONObject jsonObject)
				throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException
		{
			return createWebItem(jsonObject);
		}
		
		private APXWebItem createWebItem(final JSONObject jsonObject)
				throws MalformedURLException, ParseException, APXKeyNotExistException, APXException, JSONException
		{
			final String itemUuid = extractUuid(jsonObject);
			APXItemFactory.this.itemUuid = itemUuid;
			final String title = extractTitle(jsonObject);
			final EnumMap categories = extractCategories(jsonObject);
			final Set languages = extractLanguages(jsonObject);
			// The cover is read as in the press factory: required covers, the "532" entry, and
			// failures that abort the item.
			if (!jsonObject.has("covers"))
				triggerMissingField(itemUuid, "covers", true);
			final JSONObject covers = (JSONObject) jsonObject.get("covers");
			jsonObject.remove("covers");
			final String coverUrl = (String) covers.get("532");
			final URL url = new URL(coverUrl);
			final APXMedia.Cover cover = new APXMedia.Cover(url);
			final boolean isPublic = extractIsPublic(jsonObject);
			// Required epoch seconds scaled to milliseconds.
			if (!jsonObject.has("timestamp_created"))
				triggerMissingField(itemUuid, "timestamp_created", true);
			final Long timestamp = jsonObject.getLong("timestamp_created") * 1000;
			jsonObject.remove("timestamp_created");
			final Date itemReleaseDate = new Date(timestamp);
			APXMedia webPage = null;
			// A missing press_url is caught below and leaves webPage null. An invalid URL still
			// throws MalformedURLException out of createItem.
			try
			{
				if (!jsonObject.has("press_url"))
					triggerMissingField(itemUuid, "press_url", true);
				
				final String webUrl = jsonObject.getString("press_url");
				jsonObject.remove("press_url");
				final URL webPageUrl = new URL(webUrl);
				webPage = new APXMedia(APXMedia.APXMediaTypes.WEBSITE.toString(), webPageUrl, "", 0L);
			} catch (final APXException e)
			{
				if (isPublic)
					log.debug(APXItemFactory.class, e.getMessage());
				else
					log.error(APXItemFactory.class, e.getMessage());
			}
			// cover_dimensions is read only after this, so it is still in the JSON at conversion
			// time.
			final Map<String, Object> properties = JSONHelper.convert(jsonObject);
			final HashMap coverDimensions = extractCoverDimensions(jsonObject);

			final APXWebItem webItem = new APXWebItem(itemUuid, title, isPublic, categories, languages, cover, properties, itemReleaseDate, webPage, (Integer) coverDimensions.get("w"), (Integer) coverDimensions.get("h"));
			
			return webItem;
		}
		
	}
	
	/**
	 * Holds one eagerly created factory returned by get(). Because it is a full APXItemFactory,
	 * includedItemClasses must be set on this instance before its createItem is used.
	 */
	static final class Singleton extends APXItemFactory
	{
		private static final Singleton instance = new Singleton();
		
		static Singleton get()
		{
			return instance;
		}
	}
}
