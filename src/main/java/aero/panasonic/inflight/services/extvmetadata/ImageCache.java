/*
 * One shared cache of station bitmaps, kept as a map from a station-and-type string key to a map
 * of bitmaps by dimension. Every method is synchronized on the single instance, so threads can
 * share it. hasImage is true once any size is stored for that station and type, while getImage
 * needs the exact dimension, so it can still return null after hasImage returns true.
 */
package aero.panasonic.inflight.services.extvmetadata;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * The station images fetched so far, by station, image type and size; emptied when the station
 * listing changes.
 */
final class ImageCache {

    private static final ImageCache INSTANCE = new ImageCache();

    private final Map<String, Map<ImageDimension, Bitmap>> images = new HashMap<>();

    private ImageCache() {
    }

    static ImageCache getInstance() {
        return INSTANCE;
    }

    private static String key(int stationId, ImageType type) {
        // For station 12 the key is "12/" followed by the type's string form.
        return stationId + "/" + type;
    }

    synchronized boolean hasImage(int stationId, ImageType type) {
        Map<ImageDimension, Bitmap> sizes = images.get(key(stationId, type));
        return sizes != null && !sizes.isEmpty();
    }

    synchronized Bitmap getImage(int stationId, ImageType type, ImageDimension dimension) {
        Map<ImageDimension, Bitmap> sizes = images.get(key(stationId, type));
        // Null when nothing is stored for the station and type, or not at that size.
        return sizes == null ? null : sizes.get(dimension);
    }

    synchronized void putImage(int stationId, ImageType type, ImageDimension dimension, Bitmap image) {
        String key = key(stationId, type);
        Map<ImageDimension, Bitmap> sizes = images.get(key);
        // The inner map is created for the first image of a station and type; putting the same
        // dimension again replaces the bitmap.
        if (sizes == null) {
            sizes = new HashMap<>();
            images.put(key, sizes);
        }
        sizes.put(dimension, image);
    }

    synchronized void clear() {
        // Drops the images of every station at once.
        images.clear();
    }
}
