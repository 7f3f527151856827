// Stand-in for the IFE data service AIDL parcelables (aero.panasonic.inflight.services.ifedataservice.aidl): no such library is served; written from the SDK's calls.
package aero.panasonic.inflight.services.ifedataservice.aidl;

import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * Holds metadata query filter values: strings, two string lists, and the ints exactMatch and
 * matchType, which start at -1 until set, plus pageSize and startOffset, which start at 0. The six
 * grd fields have no setters of their own and are filled only by setFlightIdentifierAttrs, which
 * copies them from the attributes or clears all six on null. writeToParcel writes all 32 fields
 * with writeValue in declaration order. The Parcel constructor behind CREATOR reads them back in
 * that order, casting the lists to raw List and the ints from Integer.
 */
public class MetadataFilterParcelable implements Parcelable {

    private String actor;
    private String cast;
    private String categoryId;
    private String director;
    private int exactMatch = -1;
    private String format;
    private String frequentFlierTier;
    private String genre;
    private String lang;
    private int matchType = -1;
    private String mediaType;
    private String mediaUri;
    private List<String> mediaUriList;
    private int pageSize;
    private String parentMediaUri;
    private List<String> parentMediaUriList;
    private String rating;
    private String requestedFields;
    private String rootCategory;
    private String searchText;
    private String seatClass;
    private String soundtrackLanguage;
    private int startOffset;
    private String subtitleLanguage;
    private String title;
    private String year;
    private String grdFlightNumber;
    private String grdOrigin;
    private String grdDestination;
    private String grdTravelDate;
    private String grdTailNumber;
    private String grdAircraftType;

    public MetadataFilterParcelable() {
    }

    public String getActor() {
        return actor;
    }

    public void setActor(String actor) {
        this.actor = actor;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(String categoryId) {
        this.categoryId = categoryId;
    }

    public String getDirector() {
        return director;
    }

    public void setDirector(String director) {
        this.director = director;
    }

    public int getExactMatch() {
        return exactMatch;
    }

    public void setExactMatch(int exactMatch) {
        this.exactMatch = exactMatch;
    }

    public String getFormat() {
        return format;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public String getFrequentFlierTier() {
        return frequentFlierTier;
    }

    public void setFrequentFlierTier(String frequentFlierTier) {
        this.frequentFlierTier = frequentFlierTier;
    }

    public String getGenre() {
        return genre;
    }

    public void setGenre(String genre) {
        this.genre = genre;
    }

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getMediaType() {
        return mediaType;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    public String getMediaUri() {
        return mediaUri;
    }

    public void setMediaUri(String mediaUri) {
        this.mediaUri = mediaUri;
    }

    public List<String> getMediaUriList() {
        return mediaUriList;
    }

    public void setMediaUriList(List<String> mediaUriList) {
        this.mediaUriList = mediaUriList;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getParentMediaUri() {
        return parentMediaUri;
    }

    public void setParentMediaUri(String parentMediaUri) {
        this.parentMediaUri = parentMediaUri;
    }

    public List<String> getParentMediaUriList() {
        return parentMediaUriList;
    }

    public void setParentMediaUriList(List<String> parentMediaUriList) {
        this.parentMediaUriList = parentMediaUriList;
    }

    public String getRating() {
        return rating;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public String getRequestedFields() {
        return requestedFields;
    }

    public void setRequestedFields(String requestedFields) {
        this.requestedFields = requestedFields;
    }

    public String getRootCategory() {
        return rootCategory;
    }

    public void setRootCategory(String rootCategory) {
        this.rootCategory = rootCategory;
    }

    public String getSearchText() {
        return searchText;
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }

    public String getSeatClass() {
        return seatClass;
    }

    public void setSeatClass(String seatClass) {
        this.seatClass = seatClass;
    }

    public String getSoundtrackLanguage() {
        return soundtrackLanguage;
    }

    public void setSoundtrackLanguage(String soundtrackLanguage) {
        this.soundtrackLanguage = soundtrackLanguage;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public String getSubtitleLanguage() {
        return subtitleLanguage;
    }

    public void setSubtitleLanguage(String subtitleLanguage) {
        this.subtitleLanguage = subtitleLanguage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getGrdFlightNumber() {
        return grdFlightNumber;
    }

    public String getGrdOrigin() {
        return grdOrigin;
    }

    public String getGrdDestination() {
        return grdDestination;
    }

    public String getGrdTravelDate() {
        return grdTravelDate;
    }

    public String getGrdTailNumber() {
        return grdTailNumber;
    }

    public String getGrdAircraftType() {
        return grdAircraftType;
    }

    /** Takes the ground flight fields (flight number, route, date, tail, aircraft) from the attributes; null clears them. */
    public void setFlightIdentifierAttrs(FlightIdentifierAttrs attrs) {
        grdFlightNumber = attrs == null ? null : attrs.getFlightNumber();
        grdOrigin = attrs == null ? null : attrs.getOrigin();
        grdDestination = attrs == null ? null : attrs.getDestination();
        grdTravelDate = attrs == null ? null : attrs.getTravelDate();
        grdTailNumber = attrs == null ? null : attrs.getTailNumber();
        grdAircraftType = attrs == null ? null : attrs.getAircraftType();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(actor);
        dest.writeValue(cast);
        dest.writeValue(categoryId);
        dest.writeValue(director);
        dest.writeValue(exactMatch);
        dest.writeValue(format);
        dest.writeValue(frequentFlierTier);
        dest.writeValue(genre);
        dest.writeValue(lang);
        dest.writeValue(matchType);
        dest.writeValue(mediaType);
        dest.writeValue(mediaUri);
        dest.writeValue(mediaUriList);
        dest.writeValue(pageSize);
        dest.writeValue(parentMediaUri);
        dest.writeValue(parentMediaUriList);
        dest.writeValue(rating);
        dest.writeValue(requestedFields);
        dest.writeValue(rootCategory);
        dest.writeValue(searchText);
        dest.writeValue(seatClass);
        dest.writeValue(soundtrackLanguage);
        dest.writeValue(startOffset);
        dest.writeValue(subtitleLanguage);
        dest.writeValue(title);
        dest.writeValue(year);
        dest.writeValue(grdFlightNumber);
        dest.writeValue(grdOrigin);
        dest.writeValue(grdDestination);
        dest.writeValue(grdTravelDate);
        dest.writeValue(grdTailNumber);
        dest.writeValue(grdAircraftType);
    }

    protected MetadataFilterParcelable(Parcel in) {
        actor = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        cast = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        categoryId = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        director = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        exactMatch = (Integer) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        format = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        frequentFlierTier = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        genre = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        lang = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        matchType = (Integer) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        mediaType = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        mediaUri = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        mediaUriList = (List) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        pageSize = (Integer) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        parentMediaUri = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        parentMediaUriList = (List) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        rating = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        requestedFields = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        rootCategory = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        searchText = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        seatClass = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        soundtrackLanguage = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        startOffset = (Integer) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        subtitleLanguage = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        title = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        year = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        grdFlightNumber = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        grdOrigin = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        grdDestination = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        grdTravelDate = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        grdTailNumber = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
        grdAircraftType = (String) in.readValue(MetadataFilterParcelable.class.getClassLoader());
    }

    public static final Creator<MetadataFilterParcelable> CREATOR = new Creator<MetadataFilterParcelable>() {
        @Override
        public MetadataFilterParcelable createFromParcel(Parcel in) {
            return new MetadataFilterParcelable(in);
        }

        @Override
        public MetadataFilterParcelable[] newArray(int size) {
            return new MetadataFilterParcelable[size];
        }
    };
}
