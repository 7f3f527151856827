package aero.panasonic.inflight.services.recommendation.v1.requestattributes;

import java.util.ArrayList;
import java.util.List;

/**
 * Options of a similar-media request: the categories to draw from, the seat the
 * device is paired with, media to leave out, and how many items to return.
 */
public class MediaSimilarRequestAttribute {

    private List<String> categories = new ArrayList<>();
    private String pairedSeatNumber;
    private List<String> blackListedMediaUris = new ArrayList<>();
    private int similarMediaResponseLimit;

    public List<String> getCategories() {
        return categories;
    }

    public void setCategories(List<String> categories) {
        this.categories = categories;
    }

    public String getPairedSeatNumber() {
        return pairedSeatNumber;
    }

    public void setPairedSeatNumber(String pairedSeatNumber) {
        this.pairedSeatNumber = pairedSeatNumber;
    }

    public List<String> getBlackListedMediaUris() {
        return blackListedMediaUris;
    }

    public void setBlackListedMediaUris(List<String> blackListedMediaUris) {
        this.blackListedMediaUris = blackListedMediaUris;
    }

    public int getSimilarMediaResponseLimit() {
        return similarMediaResponseLimit;
    }

    public void setSimilarMediaResponseLimit(int similarMediaResponseLimit) {
        this.similarMediaResponseLimit = similarMediaResponseLimit;
    }
}
