/*
 * Holds the media items fetched for one category together with the JSON they came from. The
 * constructor only stores its two arguments, and toString joins the item list with whatever
 * getCategoryId and getTotalItemCount return.
 */
package aero.panasonic.inflight.services.metadata.v2;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class CategoryMediaItemsResponse {
	private JSONObject json;
	private ArrayList mediaItems;

	CategoryMediaItemsResponse(JSONObject json, ArrayList mediaItems) {
		super();
		
		try {
			this.json = json;
			this.mediaItems = mediaItems;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public List<MediaItem> getMediaItems() {
		return mediaItems;
	}
	
	public String getCategoryId() {
		return null;
	}
	
	public int getTotalItemCount() {
		return 0;
	}
	
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("MediaItems: ").append(mediaItems).append(", Category id: ").append(getCategoryId()).append(", total items: ").append(getTotalItemCount());

		return sb.toString();
	}
}
