package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.image.v2.ImageInfo;
import aero.panasonic.inflight.services.utils.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The Category class contains information about a category or a category with subcategories.
 **/
public final class Category {

	/** Unique ID for Category */
	public static final String FIELD_ID = "id";
	/** Localized title of the category. Available in the current language. */
	public static final String FIELD_TITLE = "title";
	/** Localized description for the category. Available in the current language. */
	public static final String FIELD_DESCRIPTION = "description";
	/** Localized short description for the category. Available in the current language. */
	public static final String FIELD_SHORT_DESCRIPTION = "short_description";
	public static final String FIELD_ATTRIBUTES = "attributes";
	/** Object with key-value pairs for each image of type poster */
	public static final String FIELD_POSTER_IMAGE = "poster_url";
	public static final String FIELD_SYNOPSIS_IMAGE = "synopsis_url";
	public static final String FIELD_MEDIA_URIS = "media_uris";
	public static final String FIELD_SUB_CATEGORIES = "sub_categories";

	private static final String TAG = "Category";

	private String id;
	private String title;
	private String description;
	private String shortDescription;
	private String parentId = "";

	private ArrayList subCategoryIds; // array of sub category ids
	private ArrayList posterImages; // array of ImageInfo objects
	private ArrayList synopsisImages; // array of ImageInfo objects
	private HashMap<String, String> attributes;
	private HashMap<String, String> extraFields;
	private ArrayList mediaUris; // array of media uris associated to this category.
	private ArrayList subcategories;
	private Category parentCategory;
	private final JSONObject json;

	/**
	 * Constructor
	 * 
	 * @param json
	 * @param lang
	 * @param parent
	 */
	Category(JSONObject json, String lang, Category parent) {
		this.json = json;
		
		// names() returns null for an object with no keys, so json must have at least one key.
		JSONArray fields = json.names();
		// This starts with every key. Each known field is removed once parsed, and whatever is
		// left ends up in extraFields, so a newly parsed field must also be removed here.
		ArrayList others = new ArrayList();

		for (int i = 0; i < fields.length(); i++) {
			try {
				others.add(fields.getString(i));// put all the fields in the array first.
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		id = json.optString(FIELD_ID);
		others.remove(FIELD_ID);

		JSONObject tmpJson = null;
		tmpJson = json.optJSONObject(FIELD_TITLE);
		if (tmpJson != null) {
			Log.d(TAG, "lang = " + lang +"  tmpJson=" + tmpJson);
			// Picks the string for lang from the localized object. If title is not an object,
			// title stays null.
			title = CategoryFetchTask.optStringByKey(tmpJson, lang);
		}
		others.remove(FIELD_TITLE);

		tmpJson = json.optJSONObject(FIELD_SHORT_DESCRIPTION);
		if ( tmpJson != null) {
			shortDescription = CategoryFetchTask.optStringByKey(tmpJson, lang);
		}
		others.remove(FIELD_SHORT_DESCRIPTION);
		
		tmpJson = json.optJSONObject(FIELD_DESCRIPTION);
		if (tmpJson != null) {
			description = CategoryFetchTask.optStringByKey(tmpJson, lang);
			others.remove(FIELD_DESCRIPTION);
		}

		// optString gives "" when parent_id is absent, so getParentId returns "" rather than null.
		parentId = json.optString("parent_id");
		others.remove("parent_id");
		
		subCategoryIds = CategoryFetchTask.toStringList(json.optJSONArray("subcategory_ids"));
		others.remove("subcategory_ids");

		attributes = CategoryFetchTask.toStringMap(json.optJSONObject(FIELD_ATTRIBUTES), TAG);
		others.remove(FIELD_ATTRIBUTES);
		
		mediaUris = CategoryFetchTask.toStringList(json.optJSONArray(FIELD_MEDIA_URIS));
		others.remove(FIELD_MEDIA_URIS);
		
		// The category passes itself and lang in, along with the subcategory array.
		subcategories = CategoryFetchTask.parseSubcategories(json.optJSONArray(FIELD_SUB_CATEGORIES), this, TAG, lang);
		others.remove(FIELD_SUB_CATEGORIES);
		
		// The "images" object is read first. The poster_url and synopsis_url maps are used only
		// when it produced no image of that type.
		parseImages(json);
		if (posterImages == null) {
			posterImages = new ArrayList();
			// The codes are 2 for poster and 1 for synopsis, the same numbers as the key prefix
			// read in parseImages.
			loadImages(json, FIELD_POSTER_IMAGE, 2);
		}
		
		if (synopsisImages == null) {
			synopsisImages = new ArrayList();
			loadImages(json, FIELD_SYNOPSIS_IMAGE, 1);
		}

		others.remove(FIELD_POSTER_IMAGE);
		others.remove(FIELD_SYNOPSIS_IMAGE);
		
		parentCategory = parent;
		extraFields = new HashMap<String, String>();
		Iterator it = others.iterator();
		
		// Every key still left is stored as a string. A key whose value cannot be read is printed
		// and skipped.
		while (it.hasNext()) {
			String key = (String) it.next();
			try {
				String value = json.getString(key);
				extraFields.put(key, value);

			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
	
	Category(JSONObject json, String lang) {
		this(json, lang, null);
	}

	// image types: 2 = poster, 1 = synopsis
	private void loadImages(JSONObject json, String key, int imageType) {
		HashMap<String, String> url = null;
		Iterator<String> it = null;
		String type = null;
		String ePoint = null;

		// Only the URLs are kept. The map keys are dropped, and each URL becomes an ImageInfo of
		// the given type.
		url = CategoryFetchTask.toStringMap(json.optJSONObject(key), TAG);
		it = url.keySet().iterator();

		while (it.hasNext()) {
			type = it.next();
			ePoint = url.get(type);
			ImageInfo sImage = new ImageInfo(ePoint, null, null, imageType);

			if (imageType == 2) {
				posterImages.add(sImage);

			} else if (imageType == 1) {
				synopsisImages.add(sImage);
			}
		}
	}

	private void parseImages(JSONObject json) {
		JSONObject images = null;
		JSONArray keys = null;

		images = json.optJSONObject("images");
		if (images == null)
			return;
		keys = images.names();

		if (keys != null) {
			// images.length() equals keys.length(), since names() lists every key.
			for (int i = 0; i < images.length(); i++) {
				String image_key = null;

				try {
					image_key = keys.getString(i);
					if (image_key == null) {
						continue;
					}

				} catch (JSONException e) {
					Log.d(TAG, "wrong formate in JSON key " + e.getMessage());
					continue;
				}

				try {
					// The number before the first underscore picks the type: "2_large" is a poster
					// and "1_small" a synopsis. Other numbers are ignored. A non-numeric prefix or
					// a non-object value throws, and that entry is skipped.
					int format = Integer.parseInt(image_key.split("_")[0]);
					JSONObject imageJson = images.getJSONObject(image_key);

					ImageInfo imageInfo = new ImageInfo(imageJson);
					imageInfo.setType(format);
					
					if (format == 2) {
						if (posterImages == null) {
							posterImages = new ArrayList();
						}
						
						posterImages.add(imageInfo);
						
					} else if (format == 1) {
						if (synopsisImages == null) {
							synopsisImages = new ArrayList();
						}
						synopsisImages.add(imageInfo);
					}
				} catch (Exception e) {
					continue;
				}
			}
		}
	}

	public final String getId() {
		return id;
	}

	public final List<String> getMediaUris() {
		return mediaUris;
	}

	public final String getTitle() {
		return title;
	}
	
	public final String getParentId() {
		return parentId;
	}
	
	public final List<String> getSubCategoryIds() {
		return subCategoryIds;
	}

	public final String getDescription() {
		return description;
	}

	public final String getShortDescription() {
		return shortDescription;
	}

	public final Map<String, String> getAttributes() {
		return attributes;
	}

	public final List<ImageInfo> getPosterImages() {
		return posterImages;
	}

	public final List<ImageInfo> getSynopsisImages() {
		return synopsisImages;
	}
	
	/**
	 * @return True if there is any subcategory in this category
	 */
	public final boolean hasSubcategory() {
		// False both for null and for an empty list. getSubcategories may return null.
		return subcategories != null && subcategories.size() > 0;
	}

	/**
	 * @return All subcategories in the current category. The list objects are always <i>Category</i> objects.
	 * @return null if there is no subcategory
	 * 
	 */
	public final List<Category> getSubcategories() {
		return subcategories;
	}

	/**
	 * @return Parent category of the current category. If this category does not have parent category(ex: root category), return null.
	 */
	public final Category getParentCategory() {
		return parentCategory;
	}

	/**
	 * This method can be used for getting value of attribute that is not defined in the Category class.
	 * @param name of field.
	 * @return value for the field.
	 */
	public final String getFieldbyName(String name) {
		// Returns "" for a missing field, not null.
		return json.optString(name);
	}
	
	/**
	 * add subcategory to this category
	 * @param category category to be added as a subcategory
	 */
	public final void addSubCategory(Category category) {
		// Created on demand, so adding works on a category parsed without subcategories. This does
		// not set the added category's parent.
		if (subcategories == null) {
			subcategories = new ArrayList();
		}
		
		subcategories.add(category);
	}
}
