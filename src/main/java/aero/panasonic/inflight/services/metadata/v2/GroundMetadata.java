/*
 * Exposes metadata queries through a factory that runs a compatibility check before it builds an
 * instance. initService looks up the service name, creates a new InFlight when none is passed, and
 * creates the instance and hands it to the callback only when checkCompatibility approves. The
 * query methods pass their arguments unchanged to Metadata and return its request objects, and the
 * flight identifier setter goes straight to the shared controller.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.utils.ServiceUtil;

import android.content.Context;

import java.util.Set;

public class GroundMetadata extends Metadata
{
	/**
	 * Private, so instances come only from initService. The ground flag is true when the context
	 * is not on a seatback; it is passed to Metadata and also set on the controller.
	 */
	private GroundMetadata(Context context)
	{
		super(context, !ServiceUtil.isOnSeatback(context));
		this.mController.isGround = (!ServiceUtil.isOnSeatback(context));
	}

	public static final String SDK_VERSION = "03.36.00.1";
	/**
	 * With a null callback the instance is still built, but nothing receives it.
	 */
	public static void initService(Context context, IInFlightCallback callback, InFlight external) {
		String name = InFlightServices.GND_METADATA_V1_SERVICE.getServiceName();
		
		if (external == null)
			external = new InFlight();
		
		// When checkCompatibility returns false, no instance is created and this method does not
		// call onInitServiceComplete.
		if(external.checkCompatibility(context, name, SDK_VERSION, callback)) {
			GroundMetadata mMetadataService = new GroundMetadata(context);
			
			if(callback != null)
				 callback.onInitServiceComplete(mMetadataService, name);
		}
	}
	
	public RequestCategory getCategoriesWithRootCategory(String rootId, String lang, OnCategoryListReceivedListener listener) {
		return super.getCategoriesWithRootCategory(rootId, lang, listener);
	}

	public RequestCategoryMedia getCategoryMediaByCategoryId(String categoryId, String lang, Set<String> requestedFields, OnMediaItemListReceivedListener listener) {
		return super.getCategoryMediaByCategoryId(categoryId, lang, requestedFields, listener);
	}
	
	public RequestMediaSearchByText searchMediaByText(String query, String lang, MediaType mediaType, String exclusionCategoryID, boolean isAttributeNamesOnly, 
			Set<String> requestedFields, OnMediaItemListReceivedListener listener) {
		return super.searchMediaByText(query, lang, mediaType, exclusionCategoryID, isAttributeNamesOnly, requestedFields, listener);
	}

	public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFields, Set<String> requestedFields, OnMediaItemListReceivedListener listener)
	{
		return super.searchMediaByField(searchFields, requestedFields, listener);
	}
	
	public RequestMediaMetadata getMediaMetadataByMediaUri(String mediaUri, Set<String> requestedFields, OnMediaItemReceivedListener listener) {
		return super.getMediaMetadataByMediaUri(mediaUri, requestedFields, listener);
	}
	
	public RequestMediaAggregate getChildMediaByAggregateMediaUri(String mediaUri, Set<String> ids, OnMediaItemListReceivedListener listener) {
		return super.getChildMediaByAggregateMediaUri(mediaUri, ids, listener);
	}
	
	/**
	 * Delegates to the controller rather than to Metadata and returns the controller's result.
	 */
	public boolean setFlightIdentifierAttributes(FlightIdentifierAttrs attrs) {
		return mController.setFlightIdentifierAttributes(attrs);
	}
	
	public void setLanguage(String language) {
		super.setLanguage(language);
	}

	public void setSeatClass(String seat) {
		super.setSeatClass(seat);
	}
	
	public void setFrequentFlierTier(String tier) {
	}
}
