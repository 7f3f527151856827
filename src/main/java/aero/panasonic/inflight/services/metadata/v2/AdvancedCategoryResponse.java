package aero.panasonic.inflight.services.metadata.v2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds a list of categories plus an optional paging block. The list is kept as passed in.
 */
public final class AdvancedCategoryResponse {
	protected final static String FIELD_FUZZY_SEARCH = "fuzzy";
	protected final static String FIELD_PAGINATION = "pagination";

	private JSONObject json;
	private ArrayList categories;
	private PagingResponse pagingResponse;

	/**
	 * Constructor
	 * 
	 * @param json
	 * @param categories
	 */
	AdvancedCategoryResponse(JSONObject json, ArrayList categories) {
		try {
			this.json = json;
			this.categories = categories;

			// Pagination is optional, and getPagingResponse is null without it. A non-object value
			// is caught below, and the categories list stays assigned.
			if (json.has(FIELD_PAGINATION)) {
				pagingResponse = new PagingResponse(json.getJSONObject(FIELD_PAGINATION));
			}

		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * @return The List of Category objects.
	 **/
	public final List<Category> getCategories() {
		return categories;
	};

	/**
	 * @return The PagingResponse object that contains paging information from getAdvancedCategories result.
	 **/
	public final PagingResponse getPagingResponse() {
		return pagingResponse;
	};

	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("Categories: ").append(categories).append(", Paging: ").append(pagingResponse);

		return sb.toString();
	}

	/**
	 * Same shape as the paging class of the media response, but a separate type, so the two are
	 * not interchangeable.
	 */
	public class PagingResponse {
		private int offset;
		private int pageSize;
		private int count;
		private int totalCount;

		private AdvancedCategoryResponse owner;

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
			owner = AdvancedCategoryResponse.this;

			// Missing or non-numeric values read as 0 and do not fail the parse.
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
