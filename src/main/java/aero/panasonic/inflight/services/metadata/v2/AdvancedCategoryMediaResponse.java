package aero.panasonic.inflight.services.metadata.v2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds one advanced category-media result: the per-category item lists, the ids of categories
 * that failed, and an optional paging block. The lists are kept as passed in, not copied.
 */
public final class AdvancedCategoryMediaResponse {
	public final static String FIELD_PAGINATION = "pagination";

	private JSONObject json;
	private ArrayList categoryMediaItems;
	private ArrayList failedCategories;
	private PagingResponse pagingResponse;

	/**
	 * Constructor
	 * 
	 * @param json
	 * @param categories
	 * @param failedItems
	 */
	AdvancedCategoryMediaResponse(JSONObject json, ArrayList categories, ArrayList failedItems) {
		try {
			this.json = json;
			this.categoryMediaItems = categories;
			this.failedCategories = failedItems;

			// Pagination is optional. Without the key, getPagingResponse returns null, so callers
			// must check for it. The lists are assigned before this call, so a non-object
			// pagination value (JSONException) still leaves them set.
			if (json.has(FIELD_PAGINATION)) {
				pagingResponse = new PagingResponse(json.getJSONObject(FIELD_PAGINATION));
			};

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * <pre>
	 * Get a list of CategoryMediaItemsResponse objects. Each object represents one parent category for which media items have been fetched.
	 * <ul>{@link CategoryMediaItemsResponse}</ul>
	 * <p>
	 * If all media items for one category couldn't be fetched, media items for that category is null, and category id is added to the list of failed items.
	 * </p>
	 * <p>
	 * If all media items for all categories couldn't be fetched, getCategoryMediaItemsResponse() returns an empty List, and all category ids are added to the list of failed items..
	 * </p>
	 * </pre>
	 * 
	 * @return The List of CategoryMediaItemsResponse objects.
	 */
	public final List<CategoryMediaItemsResponse> getCategoryMediaItemsResponse() {
		// Returns the stored raw list itself, so the element type is not checked at runtime.
		return categoryMediaItems;
	};

	/**
	 * @return A list(String) that contains category ids for which the SDK couldn't fetch media items.
	 **/
	public final List<String> getFailedCategories() {
		return failedCategories;
	};

	/**
	 * @return The PagingResponse object that contains paging information from getAdvancedCategoryMedia result.
	 **/
	public final PagingResponse getPagingResponse() {
		return pagingResponse;
	};

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Categories: ").append(categoryMediaItems).append(", Paging: ").append(pagingResponse);

		return sb.toString();
	}

	/**
	 * Not static, so it can only be built from within an enclosing response, which it keeps in
	 * owner.
	 */
	public class PagingResponse {
		private int offset;
		private int pageSize;
		private int count;
		private int totalCount;

		private AdvancedCategoryMediaResponse owner;

		/**
		 * @return The offset of the first returned item, relative to the first item in the full unpaged result set.
		 **/
		public int getOffset() {
			return offset;
		}

		/**
		 * @return The maximum number of items returned in the current page.
		 **/
		public int getPageSize() {
			return pageSize;
		}

		/**
		 * @return The number of items returned in the current page. This may be less than the requested pageSize if there are not pageSize items remaining.
		 **/
		public int getCount() {
			return count;
		}

		/**
		 * @return The total count of items in the full unpaged result set.
		 **/
		public int getTotalCount() {
			return totalCount;
		}

		PagingResponse(JSONObject json) {
			owner = AdvancedCategoryMediaResponse.this;

			// optInt yields 0 for a missing or non-numeric key. For example,
			// {"offset":20,"count":5} gives offset 20, pageSize 0, count 5 and totalCount 0.
			this.offset = json.optInt("offset");
			this.pageSize = json.optInt("pageSize");
			this.count = json.optInt("count");
			this.totalCount = json.optInt("totalCount");
		}

		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append("Paging info: [ Offset: ").append(offset).append(", PageSize:  ").append(pageSize).append(", Count: ").append(count) //
			  .append(", Total count: ").append(totalCount).append(" ]");

			return sb.toString();
		}
	}
}
