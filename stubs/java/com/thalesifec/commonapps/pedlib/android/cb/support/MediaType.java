// Stand-in for the Thales PED library's content types; each names its stored queries in the metadata file.
package com.thalesifec.commonapps.pedlib.android.cb.support;

public enum MediaType {
    Movie("pedMovieCategories", "pedMovieItemsByCategory", "pedMovieContentInfo"),
    TV("pedTvCategories", "pedTvItemsByCategory", "pedTvContentInfo"),
    CD("pedAodCategories", "pedAodItemsByCategory", "pedAodAlbumInfo");

    private final String categoriesQuery;
    private final String itemsByCategoryQuery;
    private final String contentInfoQuery;

    MediaType(String categoriesQuery, String itemsByCategoryQuery, String contentInfoQuery) {
        this.categoriesQuery = categoriesQuery;
        this.itemsByCategoryQuery = itemsByCategoryQuery;
        this.contentInfoQuery = contentInfoQuery;
    }

    public String getCategoriesQuery() {
        return categoriesQuery;
    }

    public String getItemsByCategoryQuery() {
        return itemsByCategoryQuery;
    }

    public String getContentInfoQuery() {
        return contentInfoQuery;
    }
}
