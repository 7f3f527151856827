/*
 * Hands out Retrofit service proxies for the backend's content, item, category-order, airport and
 * playlist-id endpoints, all built from one injected Retrofit instance. That instance's base URL
 * and converters decide the host and how JSON maps onto the beans. Each endpoint returns an RxJava
 * Observable, so no request is sent until it is subscribed.
 */
package com.quavalor.krisworld.msl.networkapi;

import com.quavalor.help.companionapp.common.bean.Item;
import com.quavalor.krisworld.medialist.beans.AirportDetails;
import com.quavalor.krisworld.medialist.beans.ContinueWatchingListData;
import com.quavalor.krisworld.medialist.beans.MediaListResponse;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Observable;
import retrofit2.Retrofit;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The KrisWorld ground lists on the airline backend (MSL): the catalogue, an item's details, the category
 * order, the airports and the Panasonic / Thales ids of playlist items.
 */
@Singleton
public class KrisWorldApiExecutor {

    /**
     * Shared by every getter; the paths below resolve against its base URL.
     */
    private final Retrofit retrofit;

    @Inject
    public KrisWorldApiExecutor(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public ContentListing getContentListing() {
        // retrofit.create builds a new proxy on every call and none is cached here, so callers may
        // keep the result.
        return retrofit.create(ContentListing.class);
    }

    public MediaListDetails getMediaListDetails() {
        return retrofit.create(MediaListDetails.class);
    }

    public SortedCategoryListing getSortedCategoryListing() {
        return retrofit.create(SortedCategoryListing.class);
    }

    public AirportDetailsListing getDestinationAndOriginAirportDetails() {
        return retrofit.create(AirportDetailsListing.class);
    }

    public PlaylistAndContinueWatching postPlaylistAndContinueWatching() {
        return retrofit.create(PlaylistAndContinueWatching.class);
    }

    public interface ContentListing {
        /**
         * The three listings differ only in their path and share one response type.
         */
        @GET("krisworld/content/movie")
        Observable<MediaListResponse> getMovieList();

        @GET("krisworld/content/tv")
        Observable<MediaListResponse> getTvList();

        @GET("krisworld/content/music")
        Observable<MediaListResponse> getMusicList();
    }

    public interface MediaListDetails {
        /**
         * The id is substituted into the path; Retrofit rejects a null value for a path parameter.
         */
        @GET("krisworld/content/item/{id}")
        Observable<Item> getMediaItemDetails(@Path("id") Integer id);
    }

    public interface SortedCategoryListing {
        /**
         * The answer is decoded as a map from a string key to an ordered list of strings.
         */
        @GET("krisworld/categories/order")
        Observable<Map<String, List<String>>> getSortedCategoryList();
    }

    public interface AirportDetailsListing {
        @GET("krisworld/airports")
        Observable<DataResponse<AirportDetails>> getDestinationAndOriginAirportDetails();
    }

    public interface PlaylistAndContinueWatching {
        /**
         * Retrofit's converter serializes the body object into the POST payload.
         */
        @POST("krisworld/playlist/ids")
        Observable<DataResponse<ContinueWatchingListData>> getContinueWatchingList(@Body PlaylistAndCWRequestBodyProvider body);
    }

    /**
     * A ground list answer: its entries under "data".
     */
    public static class DataResponse<T> {
        /**
         * Filled by the converter from "data", and null when the answer has no such field; getData
         * returns the list as it is held.
         */
        private List<T> data;

        public List<T> getData() {
            return data;
        }
    }
}
