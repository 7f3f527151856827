package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.IInFlightCallback;
import aero.panasonic.inflight.services.InFlight;
import aero.panasonic.inflight.services.InFlightServices;
import aero.panasonic.inflight.services.metadata.AdvancedTextSearchAttrs;
import aero.panasonic.inflight.services.metadata.CategoryMediaRequestAttrs;
import aero.panasonic.inflight.services.metadata.CategoryRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaItemRequestAttrs;
import aero.panasonic.inflight.services.metadata.MediaRequestItem;
import aero.panasonic.inflight.services.metadata.MediaType;
import aero.panasonic.inflight.services.metadata.SearchFieldAttrs;
import aero.panasonic.inflight.services.utils.Log;

import android.content.Context;

import java.util.List;
import java.util.Set;

/**
 * Provide access to metadata such as movie/music details.
 */
public class Metadata
{

    /**
     * initService passes this string to InFlight.checkCompatibility. The service is only created
     * when that check accepts it.
     */
    public static final String           SDK_VERSION      = "03.36.00.1";

    /**
     * Created once per Metadata and shared with advancedMetadata, so both objects forward to the
     * same controller. Language, seat class and tier set through the setters here are stored on
     * the controller the advanced calls use too.
     */
    protected MetadataController         mController;

    /**
     * Assigned only in the constructor, right after mController, so getAdvancedMetadata never
     * returns null.
     */
    private AdvancedMetadata advancedMetadata;

    /**
     * Supported Root categories.
     */
    public final class RootCategory
    {
        /**
         * category contains movies and TV series
         */
        public final static String MOVIES                    = "movies";
        /**
         * category contains audio books
         */
        public final static String AUDIO_BOOKS               = "audiobooks";
        /**
         * category contains games
         */
        public final static String GAMES                     = "games";
        /**
         * category contains music tracks
         */
        public final static String MUSIC                     = "music";
        /**
         * category contains music videos
         */
        public final static String MUSIC_VIDEOS              = "musicvideos";
        /**
         * category contains radio stations
         */
        public final static String RADIO                     = "radio";
        /**
         * category contains TV series
         */
        public final static String TV                        = "tv";
        /**
         * category contains show cases
         */
        public final static String SHOWCASE                  = "showcase";
        /**
         * category contains curated list of movies and TV series
         */
        public final static String FEATURED                  = "featured";
        /**
         * category contains curated list of kid's movies and TV series
         */
        public final static String KIDS_FEATURED             = "kids_featured";
        /**
         * category contains kids movies
         */
        public final static String KIDS_MOVIES               = "kids_movies";

        /**
         * Category contains kids Audiobooks
         */
        public final static String KIDS_AUDIOBOOKS          = "kids_audiobooks";

        /**
         * category contains kids music tracks
         */
        public final static String KIDS_MUSIC                = "kids_music";

        /**
         * category contains kids radio channels
         */
        public final static String KIDS_RADIO                = "kids_radio";
        /**
         * Category contains kids games
         */
        public final static String KIDS_GAMES                = "kids_games";
        /**
         * category contains TV series suitable for kids
         */
        public final static String KIDS_TV                   = "kids_tv";
        /**
         * category contains show cases suitable for kids
         */
        public final static String KIDS_SHOWCASE             = "kids_showcase";

        /**
         * RootCategory is an inner, non-static class, so it can only be created through a Metadata
         * instance. This field keeps that enclosing instance reachable as long as the RootCategory
         * object is.
         */
        private Metadata          metadata = Metadata.this;
    }

    /**
     * Error codes to indicate cause of the failure of APIs
     */
    public static enum Error
    {
        // Error codes for MetaData event listener methods
        /**
         * general error
         */
        ERROR_UNKNOWN(1000),
        /**
         * Bad request error Request has missing / invalid parameter.
         */
        ERROR_BAD_REQUEST(1001),
        /**
         * Service not found error.
         */
        ERROR_SERVICE_NOT_FOUND(1002),
        /**
         * Internal Error
         */
        ERROR_INTERNAL_ERROR(1003),
        /**
         * Bad response
         */
        ERROR_BAD_RESPONSE(1004),
        /**
         * Request has failed due to connection error.
         */
        ERROR_CONNECTION_ERROR(1005);

        /**
         * The 1000-based code, e.g. 1001 for ERROR_BAD_REQUEST and 1005 for
         * ERROR_CONNECTION_ERROR. It is separate from the ordinal that getErrorId returns.
         */
        private int value;

        private Error(int value)
        {
            this.value = value;
        }

        /**
         * Returns the enum position, from 0 for ERROR_UNKNOWN to 5 for ERROR_CONNECTION_ERROR, not
         * the 1000-based code from getValue. getMetadataErrorById expects this form. Reordering or
         * inserting constants changes every id already handed out.
         */
        public final int getErrorId()
        {

            return ordinal();

        }

        public final int getValue()
        {

            return value;
        }

        /**
         * Looks the constant up by position, so only 0 to 5 are valid. A getValue() code such as
         * 1001, or any negative id, throws ArrayIndexOutOfBoundsException. Round-trips only with
         * getErrorId.
         */
        public static Error getMetadataErrorById(int id)
        {
            Error[] values = Error.values();
            return values[id];
        }

        /**
         * A null argument throws NullPointerException at the switch, so MetadataException(null)
         * throws as well. The default branch is reached only by a constant added to the enum
         * without its own case here.
         */
        public static String getErrorMessage(Error metadataError)
        {

            switch (metadataError)
            {

                case ERROR_UNKNOWN:
                    return "general error";

                case ERROR_BAD_REQUEST:
                    return "Bad request error. Request has missing / invalid parameter";

                case ERROR_SERVICE_NOT_FOUND:
                    return "Service not found error.";

                case ERROR_INTERNAL_ERROR:
                    return "Internal Error";

                case ERROR_BAD_RESPONSE:
                    return "Bad response";

                case ERROR_CONNECTION_ERROR:
                    return "Connection Error. Request has failed due to connection error.";
                default:
                    return "Error code not found.";
            }
        }

    }

    /**
     * Supported content types.
     */
    public static final class ContentType
    {
        /**
         * Movie
         */
        public final static String MOVIE                = "movie";
        /**
         * TVSeries
         */
        public final static String TVSERIES             = "tvseries";
        /**
         * TVEpisode
         */
        public final static String TVEPISODE            = "tvepisode";
        /**
         * Bundle
         */
        public final static String BUNDLE               = "bundle";
        /**
         * ebook.
         */
        public final static String EBOOK                = "ebook";
        /**
         * Album
         */
        public final static String ALBUM                = "album";
        /**
         * Album Audio Book
         */
        public final static String ALBUMAUDIOBOOK       = "album_audio_book";
        /**
         * Track
         */
        public final static String TRACK                = "track";
        /**
         * Trailer
         */
        public final static String TRAILER              = "trailer";
        /**
         * Track Audio Book Chapter
         */
        public final static String TRACKAUDIOBOOKCHAPTER=  "track_audio_book_chapter";
    }

    /**
     * Exception class for all Metadata error wrapper in the library
     */
    public static class MetadataException extends Exception
    {
        /**
         * Set once by the constructor. It is the only way to tell errors apart, since the message
         * repeats a fixed string.
         */
        private Metadata.Error mError;

        /**
         * The message is always the fixed text from Error.getErrorMessage, so two exceptions with
         * the same error carry identical messages. Callers should branch on getError rather than
         * on the message.
         */
        public MetadataException(Metadata.Error error)
        {
            super(Metadata.Error.getErrorMessage(error));
            this.mError = error;
        }

        /**
         * @return The error code relative to {@link Metadata.Error}
         */
        public Metadata.Error getError()
        {
            return mError;
        }
    }

    /**
     * When getting media/category details/search from {@link Metadata} using listener callback, you
     * must implement onMetadataError.
     */
    public interface Listener
    {

        /**
         * Called when a metadata request fails.
         *
         * @param error Error code of the data loading information
         */
        void onMetadataError(Error error);

    }

    /**
     * When getting categories from {@link Metadata} using callback interface, you must implement
     * onCategoryListReceived.
     *
     * @see Metadata.Listener
     */
    public interface OnCategoryListReceivedListener extends Listener
    {

        /**
         * Called when a category list is received.
         *
         * @param categoryList the list of categories
         * @param request      the {@link Request} used
         */
        public void onCategoryListReceived(List<Category> categoryList, Request request);

    }

    /**
     * When getting movies/media items from {@link Metadata} using callback interface, you must
     * implement onMediaItemListReceived.
     *
     * @see Metadata.Listener
     */
    public interface OnMediaItemListReceivedListener extends Listener
    {

        /**
         * Called when a items list is received.
         *
         * @param mediaList The list of media items
         * @param request   The {@link Request} used
         */
        public void onMediaItemListReceived(List<MediaItem> mediaList, Request request);

    }

    /**
     * When getting a movie/media item from {@link Metadata} using callback interface, you must
     * implement onMediaItemReceived.
     *
     * @see Metadata.Listener
     */
    public interface OnMediaItemReceivedListener extends Listener
    {

        /**
         * Called when movie/media item received.
         *
         * @param mediaItem The item object
         * @param request   The {@link Request} used
         */
        void onMediaItemReceived(MediaItem mediaItem, Request request);

    }

    /**
     * When getting a MediaItemsResponse from {@link Metadata} using callback interface, you must
     * implement onAdvancedMediaItemListReceived.
     *
     * @see Metadata.Listener
     */
    public interface OnAdvancedMediaItemListReceivedListener extends OnMediaItemListReceivedListener
    {

        /**
         * Called when MediaItemsResponse is received.
         *
         * @param mediaItemsResponse The MediaItemsResponse
         * @param request            The {@link Request} used
         */
        public void onAdvancedMediaItemListReceived(MediaItemsResponse mediaItemsResponse, Request request);

    }

    /**
     * When getting a MediaResponse from {@link Metadata} using callback interface, you must
     * implement onAdvancedMediaResponseListReceived.
     *
     * @see Metadata.Listener
     */
    public interface OnAdvancedMediaResponseListReceivedListener extends OnMediaItemListReceivedListener
    {

        /**
         * Called when MediaResponseList is received.
         *
         * @param mediaResponse The MediaResponse
         * @param request       The {@link Request} used
         */
        public void onAdvancedMediaResponseListReceived(MediaResponse mediaResponse, Request request);

    }

    /**
     * When getting categories from {@link Metadata} using callback interface, you must implement
     * onCategoryListReceived.
     *
     * @see Metadata.Listener
     */
    public interface OnAdvancedCategoryListReceivedListener extends OnCategoryListReceivedListener
    {

        /**
         * Called when a AdvancedCategoryResponse is received.
         *
         * @param categoryResponse the Response <br>
         * @param request          the {@link Request} used
         */
        public void onCategoryListReceived(AdvancedCategoryResponse categoryResponse, Request request);

    }

    /**
     * Implementers must also provide onMediaItemListReceived and onMetadataError from the parent
     * interfaces, even when only the grouped callback is expected.
     */
    /**
     * Callback for the media items of one category, with the request that fetched them.
     */
    public interface OnCategoryMediaListReceivedListener extends Listener {
        void onCategoryMediaListReceived(List<MediaItem> mediaList, RequestCategoryMedia request);
    }

    public interface OnCategoryMediaItemListReceivedListener extends OnMediaItemListReceivedListener {
        /**
         * Called when a items list is received.
         * @param categoryMediaItems the media items grouped by category
         * @param request The {@link Request} used
         */
        void onCategoryMediaItemListReceived(AdvancedCategoryMediaResponse categoryMediaItems, Request request);
    }
    
	/**
	 * Advanced group of Metadata methods allowing to get movies/medias details/categories/search.
	 * Each method provides an AdvancedResponse as result field
	 */	public static class AdvancedMetadata{

		/**
		 * Built by the Metadata constructor, this is the same controller instance as the enclosing
		 * Metadata's mController. Every method below only forwards to it.
		 */
		private final MetadataController mController;

		/**
		 * Public, so any controller can be wrapped. Nothing is checked here, and a null controller
		 * fails with NullPointerException only on the first call.
		 */
		public AdvancedMetadata(MetadataController controller){
			mController = controller;
		}

		/**
		 * This call returns category output with paging information. Call it asynchronously.
		 * <b>Note</b>:This call will returns only sub-category list that refers to requested category.
		 * @param parentId
		 * 		Parent category id.
		 * @param categoryRequestAttrs
		 * 		Attributes to specify option during getting category. 
		 * @param listener 
		 * 		Reference to @Metadata.OnAdvancedCategoryListReceivedListener instance.
		 * @return  RequestCategory
		 * 		The request object used to make the request to getCategories()
		 */
		public RequestCategory getCategories(final String parentId, CategoryRequestAttrs categoryRequestAttrs,
				OnAdvancedCategoryListReceivedListener listener) {
			// Goes through fetchCategories rather than getCategories so the request attributes are
			// applied. Metadata.getCategories has no attributes parameter.
			return mController.fetchCategories(parentId, categoryRequestAttrs, listener);
		}

		/**
		 * This call returns category output with paging information. Call it synchronously.
		 * <b>Note</b>:This call will returns only sub-category list that refers to requested category.
		 * @param parentId
		 * 		Parent category id.
		 * @param categoryRequestAttrs
		 * 		Attributes to specify option during getting category.
		 * @throws MetadataException
		 * 		MetadataException 
		 * @return A AdvancedCategoryResponse object with paging information.
		 */
		public AdvancedCategoryResponse getCategories(final String parentId, final CategoryRequestAttrs categoryRequestAttrs) throws MetadataException {
			// Synchronous counterpart. A failure surfaces as MetadataException instead of a call
			// to onMetadataError.
			return mController.getCategories(parentId, categoryRequestAttrs);
		}


		/**
		 * This call returns category output. Call it asynchronously.
		 * <b>Note</b>:This call will returns only sub-category list that refers to requested category and category Id.
		 * <b>Note</b>:The category request attributes are passed on to the request.
		 * @param parentId
		 * 		Parent category id.
		 * @param sparseCategoryId
		 * 		Id of category from where data is requested.
		 * @param categoryRequestAttrs
		 * 		Attributes to specify option during getting category.
		 * @param listener
		 * 		Reference to @Metadata.OnAdvancedCategoryListReceivedListener instance.
		 * @return  RequestCategory
		 * 		The request object used to make the request to getCategories()
		 */
		public RequestCategory getCategoriesWithRootCategory(final String parentId, final String sparseCategoryId,
				final CategoryRequestAttrs categoryRequestAttrs, OnAdvancedCategoryListReceivedListener listener) {
			return mController.getCategoriesWithRootCategory(parentId, sparseCategoryId, categoryRequestAttrs, listener);
		}

		/**
		 * This call returns category output with paging information. Call it synchronously.
		 * <b>Note</b>:This call will returns only sub-category list that refers to requested category and category Id.
		 * @param parentId
		 *             Parent category id.
		 * @param sparseCategoryId
		 *         		Id of category from where data is requested.
		 * @param categoryRequestAttrs
		 *         		Attributes to specify option during getting category.
		 * @throws MetadataException
		 *             MetadataException
		 * @return A AdvancedCategoryResponse object with paging information.
		 */
		public AdvancedCategoryResponse getCategoriesWithRootCategory(final String parentId, final String sparseCategoryId, final CategoryRequestAttrs categoryRequestAttrs) throws MetadataException {
			// Like the asynchronous overload above, this one forwards categoryRequestAttrs, so
			// paging options take effect on both paths.
			return mController.getCategoriesWithRootCategory(parentId, sparseCategoryId, categoryRequestAttrs);
		}



		/**
		 * This method gives categories with their medias.
		 * Call it asynchronously.
		 * @param parentId         category Id of root category.
		 * @param sparseCategoryId category Id of category from where data is requested.
		 * @param mediaTypes       list of mediaTypes which are required from list of medias.
		 * @param categoryMediaRequestAttrs Attributes to specify option during getting Category Info.
		 * @param listener         Reference to @Metadata.OnAdvancedMediaResponseListReceivedListener instance.
		 * @return request         The request object used in this function to get response.
		 */
		public RequestCategoryMedia getCategoryMediaByCategoryId(final String parentId, final String sparseCategoryId,
				final Set<String> mediaTypes, final CategoryMediaRequestAttrs categoryMediaRequestAttrs,
				OnAdvancedMediaResponseListReceivedListener listener) {

			// Same controller entry point as Metadata.getCategoryMediaByCategoryId, which always
			// passes null attributes. Here the caller's attributes are forwarded as given.
			return mController.fetchCategoryMedia(parentId, sparseCategoryId, mediaTypes, categoryMediaRequestAttrs, listener);
		}

		/**
		 * This method gives categories with their medias.
		 * Call it syncronously.
		 *
		 * @param parentId         category Id of root category.
		 * @param sparseCategoryId category Id of category from where data is requested.
		 * @param mediaTypes       list of mediaTypes which are required from list of medias.
		 * @param categoryMediaRequestAttrs Attributes to specify option during getting Category Info.
		 * @return MediaList       Collection of metadata information for Medias.
		 * @throws MetadataException metadata Exception
		 */
		public MediaResponse getCategoryMediaByCategoryId(final String parentId, final String sparseCategoryId,
				final Set<String> mediaTypes, final CategoryMediaRequestAttrs categoryMediaRequestAttrs)
				throws MetadataException {
			// Failures are thrown as MetadataException. The result is a MediaResponse rather than
			// the flat list the basic Metadata overload returns.
			return mController.getCategoryMediaByCategoryId(parentId, sparseCategoryId, mediaTypes, categoryMediaRequestAttrs);
		}

        /**
         * This method gives several categories with their medias.
         * Call it asynchronously.
         *
         * @param parentId         list of category Ids.
         * @param sparseCategoryId category Id of category from where data is requested.
         * @param mediaTypes       list of mediaTypes which are required from list of medias.
         * @param categoryMediaRequestAttrs Attributes to specify option during getting Category Info.
         * @param listener         Reference to @OnCategoryMediaItemListReceivedListener instance.
         * @return request         The request object used in this function.
         */
        public RequestGroupCategoryMedia getCategoryMediaByCategoryIds(List<String> parentId, final String sparseCategoryId,
                                                                      final Set<String> mediaTypes, final CategoryMediaRequestAttrs categoryMediaRequestAttrs,
                                                                      OnCategoryMediaItemListReceivedListener listener) {
            // parentId is a list here despite its singular name. Each entry names one category to
            // include in the grouped request.
            return mController.getCategoryMediaByCategoryIds(parentId, sparseCategoryId, mediaTypes, categoryMediaRequestAttrs, listener);
        }

		/**
		 * This method gives several categories with their medias.
		 * Call it syncronously.
		 *
		 * @param parentId         list of category Ids.
		 * @param sparseCategoryId category Id of category from where data is requested.
		 * @param mediaTypes       list of mediaTypes which are required from list of medias.
		 * @param categoryMediaRequestAttrs Attributes to specify option during getting Category Info.
		 * @return Collection of medias belonging to categories containing medias
		 * @throws MetadataException metadata Exception
		 */
		public AdvancedCategoryMediaResponse getCategoryMediaByCategoryIds(List<String> parentId, final String sparseCategoryId,
				final Set<String> mediaTypes, final CategoryMediaRequestAttrs categoryMediaRequestAttrs)
				throws MetadataException {
			// Synchronous form of the grouped request. The whole result comes back as one
			// AdvancedCategoryMediaResponse or as a thrown MetadataException.
			return mController.getCategoryMediaByCategoryIds(parentId, sparseCategoryId, mediaTypes, categoryMediaRequestAttrs);
		}



		/**
		 *  This method accepts aggregateMediaUri as input and responds child medias belonging to that aggregate media.
		 * @param aggregateMediaUri
		 *             Source object uri of the media object.
		 * @param language
		 *             Languages in which metadata needs to be get. E.g. en(English).
		 * @param mediaRequestAttrs for specifing sorting order etc..
		 * @param listener
		 *             Reference to @Metadata.OnMediaItemListReceivedListener instance.
		 * @return Request
		 *             A request object used for getChildMediaByAggregateMediaUri.
		 */
		public RequestMediaAggregate getChildMediaByAggregateMediaUri(final String aggregateMediaUri, final Set<String> language,
				final MediaItemRequestAttrs mediaRequestAttrs, OnMediaItemListReceivedListener listener) {
			// Forwards mediaRequestAttrs, e.g. a sort order. The basic
			// Metadata.getChildMediaByAggregateMediaUri calls the controller without any
			// attributes.
			return mController.getChildMediaByAggregateMediaUri(aggregateMediaUri, language, mediaRequestAttrs, listener);
		}

		/**
		 *This method accepts aggregateMediaUri as input and responds child medias belonging to that aggregated media.
		 *
		 * @param aggregateMediaUri
		 *            Source object uri of the media object.
		 * @param language
		 *            Languages in which metadata needs to be get. E.g. en(English).
		 * @param mediaRequestAttrs for specifing sorting order if any..
		 * @return A list of medias belonging to aggregated parent media.
		 * @throws MetadataException wrapper error class for Metadata API
		 */
		public MediaResponse getChildMediaByAggregateMediaUri(final String aggregateMediaUri, final Set<String> language, MediaItemRequestAttrs mediaRequestAttrs)
				throws MetadataException {
			// Synchronous variant with the same attributes. It returns a MediaResponse rather than
			// a plain list of items.
			return mController.getChildMediaByAggregateMediaUri(aggregateMediaUri, language, mediaRequestAttrs);
		}



		/**
		 * This method returns media items with metadata for the given list of media requests.
		 * Call this method asynchronously.
		 * @param mediaRequestItem
		 *            List of uri and request attrs of an retrieve request.
		 * @param mediaItemRequestAttrs
		 *            additional attrs for requesting media data.
		 * @param listener
		 *            Reference to @Metadata.OnAdvancedMediaResponseListReceivedListener instance.
		 * @return Request
		 *            The request object use to getMediaMetadataByMediaUris.
		 */
		public RequestMediaMetadataList getMediaMetadataByMediaUris(final List<MediaRequestItem> mediaRequestItem,
				MediaItemRequestAttrs mediaItemRequestAttrs, OnAdvancedMediaResponseListReceivedListener listener) {
			// Each MediaRequestItem carries its own uri and attributes. The synchronous overload
			// below takes plain uri strings plus one shared attributes object.
			return mController.getMediaMetadataByMediaUris(mediaRequestItem, mediaItemRequestAttrs, listener);
		}

		/**
		 * This method returns media items with metadata for the given list of mediaURI.
		 * Call this method synchronously.
		 *
		 * @param uriList
		 *            List of uri of an retrieve request.
		 * @param language
		 *            Languages in which metadata needs to be get (not passed on to the request).
		 * @param mediaRequestAttrs
		 *            additional attrs for requesting media data.
		 * @return mediaMetadatalist the metadata information of the mediaUris.
		 * @throws MetadataException InFlightMetadata Error
		 */
		public MediaResponse getMediaMetadataByMediaUris(final List<String> uriList, final Set<String> language, MediaItemRequestAttrs mediaRequestAttrs)
				throws MetadataException {
			return mController.getMediaMetadataByMediaUris(uriList, mediaRequestAttrs);
		}




		/**
		 * This method allows search on the base of media's free text fields.
		 * Attribute values are sent through AdvancedTextSearchAttrs.
		 *
		 * @param mediaRequestAttrs
		 *            media request attributes.
		 * @param languages
		 *            a list of language.
		 * @param advancedMediaItemlistener
		 *            Reference to @Metadata.OnAdvancedMediaItemListReceivedListener instance.
		 * @return Request
		 *            The request object use to advancedMediaSearchByText.
		 */
		public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs mediaRequestAttrs,
				Set<String> languages, OnAdvancedMediaItemListReceivedListener advancedMediaItemlistener) {
			// Forwards to the same controller method, with the same arguments, as
			// Metadata.advancedMediaSearchByText.
			return mController.advancedMediaSearchByText(mediaRequestAttrs, languages, advancedMediaItemlistener);
		}

		/**
		 * This method allows search on the base of media's free text fields.
		 * Call it synchronously.
		 * @param mediaRequestAttrs
		 *            media request attributes.
		 * @param languages
		 *            a list of language.
		 * @throws MetadataException InFlightMetadata Error
		 * @return MediaItemsResponse
		 *            The response which contains media's total count, page token, and filter object.
		 * 
		 */
		public MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs mediaRequestAttrs,
				Set<String> languages) throws MetadataException {
			// Same controller call as the synchronous Metadata.advancedMediaSearchByText, so both
			// entry points behave alike.
			return mController.advancedMediaSearchByText(mediaRequestAttrs, languages);
		}

		/**
		 * Advanced Version for searching media field.
		 * @param searchFieldAttrs Filter attributes.
		 * @param languages Languages in which metadata needs to be get.
		 * @return MediaItemsResponse
		 * @throws MetadataException
		 */
		public MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs searchFieldAttrs, Set<String> languages) throws MetadataException{
			// Same controller call as Metadata.advancedMediaSearchByField. This class has no
			// asynchronous field-search method of its own.
			return mController.advancedMediaSearchByField(searchFieldAttrs, languages);
		}
	 }
	/**
     * Creates the service; instances are obtained through initService.
     *
     * @param context Application context
     */
    protected Metadata(Context context, boolean testMode)
    {

        // The controller is created first because AdvancedMetadata captures the reference in its
        // constructor. Swapping these two lines would hand it a null controller.
        mController = new MetadataController(context, testMode);
        advancedMetadata = new AdvancedMetadata(mController);
    }

    /**
     * This is the only way provided to get an instance of this service. You cannot create an
     * instance on your own.
     *
     * @param context  Application's context
     * @param listener Callback to be called when has completed getting an instance of this service.
     * @param service  Instance of {@link InFlight}
     */
    public static void initService(Context context, IInFlightCallback listener, InFlight service)
    {

        // The same name is used for the compatibility check and for onInitServiceComplete, so both
        // refer to the V2 metadata service.
        String serviceName = InFlightServices.METADATA_V2_SERVICE
                .getServiceName();
        Metadata service_instance;

        // guards against having InFlight reference == null
        if (service == null)
        {
            // use dependency with default Constructor
            service = new InFlight();
        }
        // check compatibility before creating the service
        if (!service.checkCompatibility(context, serviceName,
                SDK_VERSION, listener))
        {
            // When the check fails, no instance is created and this method does not call the
            // listener itself. Any failure report comes from checkCompatibility, which is given
            // the listener.
            return;
        }

        // Holds the application context rather than the caller's context for the life of the
        // controller. testMode is always false on this public path.
        service_instance = new Metadata(context.getApplicationContext(), false);

        // With a null listener the instance is built and then dropped. The constructor is
        // protected, so the caller has no other way to obtain it.
        if (listener != null)
        {
            listener.onInitServiceComplete(service_instance, serviceName);
        }

    }

	

    /**
     * Calls the Metadata service to get a list of categories, asynchronously.
     * <br>Category items don't have their media detail info with them. (Use getCategoryMediaByCategoryId instead)
     *
	 * @param parentId the category to load
     * @param categoryListener Reference to {@link OnCategoryListReceivedListener}
     * @return A RequestCategory Request for accessing by alternative means
     */
    public RequestCategory getCategories(final String parentId, final OnCategoryListReceivedListener categoryListener)
    {

    	// Basic asynchronous path. No request attributes can be given, so paging options are only
    	// reachable through AdvancedMetadata.getCategories.
    	return mController.getCategories(parentId, categoryListener);
    }

    /**
     * Calls the Metadata service to get a list of categories, synchronously. <br>
     * Category items don't have their media detail info with them.
     *
     * @param parentId the category to load
     * @see #getCategoryMediaByCategoryId(String, String, Set, OnMediaItemListReceivedListener)
     */
    public List<Category> getCategories(final String parentId) throws MetadataException
    {

    	// Returns only the category list. Use AdvancedMetadata.getCategories for the
    	// AdvancedCategoryResponse with paging information.
    	return mController.getCategories(parentId);
    }


	
    /**
     * This API calls the Metadata service to get subcategories in a category, asynchronously. <br>
     * Category items don't have their media detail info with them. (Use {@link
     * Metadata#getCategoryMediaByCategoryId(String, String, Set,
     * OnMediaItemListReceivedListener) } instead)
     *
     * @param parentId        A root category see {@link RootCategory}
     * @param subCategoryName The sub category name
     * @param categoryListener Reference to {@link OnCategoryListReceivedListener}
     * @return A RequestCategory Request for accessing by alternative means
     */
    public RequestCategory getCategoriesWithRootCategory(final String parentId, final String subCategoryName, final OnCategoryListReceivedListener categoryListener)
    {

    	// Forwards the listener unchanged. Results arrive through onCategoryListReceived with a
    	// plain List, and failures through onMetadataError.
    	return mController.getCategoriesWithRootCategory(parentId, subCategoryName, categoryListener);
    }

    /**
     * This API calls the Metadata service to get subcategories in a category, synchronously. <br>
     * Category items don't have their media detail info with them. (Use {@link
     * Metadata#getCategoryMediaByCategoryId(String, String, Set,
     * OnMediaItemListReceivedListener) } instead)
     *
     * @param parentId        A root category see {@link RootCategory}
     * @param subCategoryName The sub category name
     */
    public List<Category> getCategoriesWithRootCategory(final String parentId, final String subCategoryName) throws MetadataException
    {

    	// Synchronous counterpart. No request attributes are passed, unlike
    	// AdvancedMetadata.getCategoriesWithRootCategory.
    	return mController.getCategoriesWithRootCategory(parentId, subCategoryName);
    }



	
    /**
     * This method gives categories including associated medias.
     * Call it asynchronously.
     * @param parentId The category id
     * @param subCategoryName        The sub category id
	 * @param languages	a set of language codes
     * @param onMediaItemListListener (Reference to {@link OnMediaItemListReceivedListener}
	 * @return The RequestCategoryMedia used
     */
	public RequestCategoryMedia getCategoryMediaByCategoryId(final String parentId, final String subCategoryName, final Set<String> languages, final OnMediaItemListReceivedListener onMediaItemListListener){

        // Passes null request attributes. Only AdvancedMetadata.getCategoryMediaByCategoryId can
        // supply CategoryMediaRequestAttrs.
        return mController.fetchCategoryMedia(parentId, subCategoryName, languages, null, onMediaItemListListener);
	}
	
	
	/**
     * This method gives categories including associated medias.
     * Call it synchronously.
     * @param parentId The category id
     * @param subCategoryName        The sub category id
	 * @param languages	a set of language codes
	 * @return media items of the category
	 * @throws MetadataException If API call returns with failure
     */
	/**
	 * Calls the Metadata service to get the media items of a category, asynchronously; the items
	 * come to {@link OnCategoryMediaListReceivedListener#onCategoryMediaListReceived}.
	 */
	public RequestCategoryMedia getCategoryMediaByCategoryId(final String parentId, final String subCategoryName, final Set<String> languages, final OnCategoryMediaListReceivedListener listener){
		return mController.fetchCategoryMedia(parentId, subCategoryName, languages, null, listener);
	}

	public List<MediaItem> getCategoryMediaByCategoryId(final String parentId, final String subCategoryName, final Set<String> languages) throws MetadataException{
		// Returns a flat list of items, with any response wrapper left out. Failures are thrown as
		// MetadataException.
		return mController.getCategoryMediaByCategoryId(parentId, subCategoryName, languages);
	}
	
	
    


	/**
     * This method accepts an aggregate_media_uri as input and responds child medias belonging to that aggregate media. <br>
     * @param aggregateMediaUri The resource identifier (AbsoluteURI).
	 * @param languages	a set of language codes
     * @param OnMediaTItemListListener Listener for receiving the result: (A list of MediaItems)
	 * @return RequestMediaAggregate the request used		
     */
	public RequestMediaAggregate getChildMediaByAggregateMediaUri(final String aggregateMediaUri, final Set<String> languages,  final OnMediaItemListReceivedListener OnMediaTItemListListener){
	
		// No MediaItemRequestAttrs are forwarded, so ordering options are only available through
		// the AdvancedMetadata overload.
		return mController.getChildMediaByAggregateMediaUri(aggregateMediaUri, languages, OnMediaTItemListListener);
	}
	
	/**
     * This method accepts an aggregate_media_uri as input and responds child medias belonging to that aggregate media. <br>
     * @param aggregateMediaUri The resource identifier (AbsoluteURI).
	 * @param language	a set of language codes
	 * @return mediaItemList child media items belonging to parent aggregate
	 * @throws MetadataException derived from errors in API call
     */
	public List<MediaItem> getChildMediaByAggregateMediaUri(final String aggregateMediaUri, final Set<String> language) throws MetadataException{
		// Synchronous form without request attributes. Failures are thrown, not reported to a
		// listener.
		return mController.getChildMediaByAggregateMediaUri(aggregateMediaUri, language);
	}
    
    


    /**
     * This method returns metadata for one media, asynchronously.
     *
     * @param mediaUri         Points to resource identification
     * @param language         Language in which metadata needs to be get. e.g. en (English).
	 * @param OnMediaTItemListener UI Listener for receiving the result
	 * @return RequestMediaMetadata the request used
     */
    public RequestMediaMetadata getMediaMetadataByMediaUri(final String mediaUri, final Set<String> language, OnMediaItemReceivedListener OnMediaTItemListener)
    {

        // Result and failure go to onMediaItemReceived and onMetadataError of the single-item
        // listener.
        return mController.getMediaMetadataByMediaUri(mediaUri, language, OnMediaTItemListener);

    }

    /**
     * This method returns metadata for one media
     *
     * @param mediaUri  Points to resource identification
     * @param languages Language in which metadata needs to be get. e.g. en (English).
     * @return MediaItem     A media item for requested media iri
     * @throws MetadataException Error when calling Metadata API
     */
    public MediaItem getMediaMetadataByMediaUri(final String mediaUri, final Set<String> languages) throws MetadataException
    {

        // Returns a single item. Failures are thrown as MetadataException.
        return mController.getMediaMetadataByMediaUri(mediaUri, languages);
    }

    /**
     * This method returns list with metadata for several media, asynchronously.
     *
     * @param uriList          List of uri of an retrieve request.
     * @param languages        Language in which metadata needs to be get. e.g. en (English).
     * @param listener         Reference to @OnMediaItemListReceivedListener instance.
	 * @return RequestMediaMetadataList the request used
     */
    public RequestMediaMetadataList getMediaMetadataByMediaUris(final List<String> uriList, final Set<String> languages, final OnMediaItemListReceivedListener listener)
    {

    	// Unlike the synchronous overload below, this one forwards languages to the controller.
    	return  mController.getMediaMetadataByMediaUris(uriList, languages, listener);
    }

    /**
     * This method returns list with metadata for several media, synchronously.
     *
     * @param uriList   List of uri of an retrieve request.
     * @param languages Languages in which metadata needs to be get (not passed on to the request).
     * @return List<MediaItem>     Media items collection for requested media uris
     * @throws MetadataException Error when calling Metadata API
     */
    public List<MediaItem> getMediaMetadataByMediaUris(final List<String> uriList, final Set<String> languages) throws MetadataException
    {
        return mController.getMediaMetadataByMediaUris(uriList);
    }

    /**
    * This method allows search on the base of basic 'free text' query.
    * Asynchronously
    *
    * @param language         Language in which metadata needs to be get. e.g. en (English).
    * @param contentType        Content Type e.g. TVSeries.
    * @param category              Media type of the searched items.
    * @param queryString       A free text query string to express your search request.
    * @param decorateContent If true return the decorated content
    * @param languages        Language in which metadata needs to be get. e.g. en (English).
    * @param onMediaItemListListener         Reference to @OnMediaItemListReceivedListener instance.
    * @return RequestMediaSearchByText the request used
    **/

   public RequestMediaSearchByText searchMediaByText(final String language, final String contentType, final MediaType category, final String queryString, final boolean decorateContent, final Set<String> languages,
                                                      final OnMediaItemListReceivedListener onMediaItemListListener){

       // Both language and languages are forwarded unchanged. This method does not merge or check
       // them against each other.
       return mController.searchMediaByText(language, contentType,category, queryString, decorateContent, languages, onMediaItemListListener);
   }


   
   /**
    * This method allows search on the base of basic 'free text' query.
    * Syncronously
    *
    * @param language         Language in which metadata needs to be get. e.g. en (English).
    * @param contentType        Content Type e.g. TVSeries.
    * @param category              Media type of the searched items.
    * @param queryString       A free text query string to express your search request.
    * @param decorateContent If true return the decorated content
    * @param languages        Language in which metadata needs to be get. e.g. en (English).
    * @return List<MediaItem>     the found media items
    * @throws MetadataException Error when calling Metadata API
    **/
   
   public List<MediaItem> searchMediaByText(final String language, final String contentType, final MediaType category, final String queryString, final boolean decorateContent, final Set<String> languages) throws MetadataException{
	   // Synchronous form with the same pair of language arguments. A failure throws instead of
	   // calling onMetadataError.
	   return mController.searchMediaByText(language, contentType,category, queryString, decorateContent, languages);
   }	



    /**
     * This method allows search on the base of media's free text fields.
     * Attribute values are sent through AdvancedTextSearchAttrs.
     * @param mediaRequestAttrs
     *            media request attributes.
     * @param languages
     *            a list of language.
     * @param advancedMediaItemListener
     *            Reference to @Metadata.OnAdvancedMediaItemListReceivedListener instance.
     * @return Request
     *            The request object use to advancedMediaSearchByText.
     */
    public RequestMediaSearchByText advancedMediaSearchByText(AdvancedTextSearchAttrs mediaRequestAttrs, Set<String> languages, final OnAdvancedMediaItemListReceivedListener advancedMediaItemListener){

        // Identical call to AdvancedMetadata.advancedMediaSearchByText. Either entry point may be
        // used.
        return mController.advancedMediaSearchByText(mediaRequestAttrs, languages, advancedMediaItemListener);
    }

    /**
     * This method allows search on the base of media's free text fields.
     * Call it synchronously.
     * @param mediaRequestAttrs
     *            media request attributes.
     * @param languages
     *            a list of language.
     * @throws MetadataException InFlightMetadata Error
     * @return MediaItemsResponse
     *            The response which contains media's total count, page token, and filter object.
     * 
     */
    public MediaItemsResponse advancedMediaSearchByText(AdvancedTextSearchAttrs mediaRequestAttrs, Set<String> languages) throws MetadataException{
        // Synchronous form, shared with AdvancedMetadata.advancedMediaSearchByText.
        return mController.advancedMediaSearchByText(mediaRequestAttrs, languages);
    }
 	   		 

    /**
     * This API allows you to make field based search. The request is made on the property and return the result list.
     * <br>Call asyncronously.
     *
     * @param searchFieldAttrs
     *            Filter attributes.
     * @param languages
     *            Language in which metadata needs to be get. e.g. en (English).
     * @param onMediaItemListListener
     *            Reference to @OnMediaItemListReceivedListener instance.
     * @return Request
     *            The request object used to make the request to searchMediaByField()
     */
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFieldAttrs,
            Set<String> languages, final OnMediaItemListReceivedListener onMediaItemListListener)
    {

        // Java picks the overload from the listener's declared type.
        // OnAdvancedMediaItemListReceivedListener extends OnMediaItemListReceivedListener, so an
        // advanced listener held in a variable of the parent type lands here rather than in the
        // overload below.
        return mController.searchMediaByField(
                searchFieldAttrs, languages, onMediaItemListListener);
    }

    /**
     * This API allows you to make field based search. The request is made on the property and return the result list.
     * <p>This call is blocking one, not call directly in main UI loop.
     * <br>
     * <br>Call syncronously.
     * </p>
     *
     * @param searchFieldAttrs
     *            Filter attributes.
     * @param languages
     *            Language in which metadata needs to be get. e.g. en (English).
     * @return the found media items
     * @throws MetadataException     MetadataException
     */
    public List<MediaItem> searchMediaByField(SearchFieldAttrs searchFieldAttrs, Set<String> languages) throws MetadataException
    {

        // Returns only the item list. advancedMediaSearchByField returns the MediaItemsResponse
        // wrapper for the same search.
        return mController.searchMediaByField(searchFieldAttrs, languages);
    }

    /**
     * This API allows you to make field based search. The request is made on the property and return the result list.
     * <br>Call asyncronously.
     *
     * @param searchFieldAttrs
     *            Filter attributes.
     * @param languages
     *            Language in which metadata needs to be get. e.g. en (English).
     * @param advancedMediaItemListReceivedListener
     *            Asyn listener for result.
     * @return Request
     *            The request object used to make the request to searchMediaByField()
     */
    public RequestMediaSearchByField searchMediaByField(SearchFieldAttrs searchFieldAttrs,
            Set<String> languages, final OnAdvancedMediaItemListReceivedListener advancedMediaItemListReceivedListener)
    {

        // Selected only when the argument's static type is
        // OnAdvancedMediaItemListReceivedListener. The returned request type is the same as for
        // the basic overload.
        return mController.searchMediaByField(
                searchFieldAttrs, languages, advancedMediaItemListReceivedListener);
    }


    /**
     * This API allows you to make field based search. The request is made on the property and return the result list.
     * <p>This is the Advanced Synch function for returning AdvancedResponse for the search i.e.,MediaItemsResponse.
     * <br>
     * <br>Call syncronously.
     * </p>
     *
     * @param searchFieldAttrs
     *            Filter attributes.
     * @param languages
     *            Language in which metadata needs to be get. e.g. en (English).
     * @return MediaItemsResponse
     *            The response of the search
     * @throws MetadataException     MetadataException
     */
    public MediaItemsResponse advancedMediaSearchByField(SearchFieldAttrs searchFieldAttrs, Set<String> languages) throws MetadataException
    {

        // Same controller call as AdvancedMetadata.advancedMediaSearchByField.
        return mController.advancedMediaSearchByField(searchFieldAttrs, languages);
    }



    /**
     * Set the current media items language
     *
     * @param language language code
     */
    public void setLanguage(String language)
    {

        // Stored on the controller shared with AdvancedMetadata, not on a single request.
        mController.setLanguageCode(language);
    }

    /**
     * Sets the current seat class
     *
     * @param seatClass the ticket class
     */
    public void setSeatClass(String seatClass){ mController.setSeatClass(seatClass); }


    /**
     * Set or unset the Frequent flier tier option
     *
     */
    public void setFrequentFlierTier(String tier)
    {
        // CategoryFetchTask reads the tier from the controller when each task runs. A change made
        // afterwards does not alter requests already sent.
        mController.setFrequentFlierTier(tier);
    }


    /**
     * Runs only when the garbage collector reclaims this object, at no fixed time. The shared
     * controller is stopped then, even if the AdvancedMetadata from getAdvancedMetadata still uses
     * it. Keep this Metadata reachable for as long as its AdvancedMetadata is in use.
     */
    @Override
    protected void finalize() throws Throwable
    {
        super.finalize();
        Log.v(Metadata.class.getSimpleName(), "finalize()");
        // The finalizer can still run on an object whose constructor threw before mController was
        // assigned, so the null check keeps that case from throwing here.
        if(mController != null) {
            mController.onStop();
        }
    }

	/**
	 * Get advanced Metadata service.All Advanced metadata methods can be accessed through this service. 
	 * @return advancedMetadata
	 */
	public  AdvancedMetadata getAdvancedMetadata(){
		
		// Returns the same instance on every call, created together with this Metadata and bound
		// to its controller.
		return advancedMetadata;
	}


}
