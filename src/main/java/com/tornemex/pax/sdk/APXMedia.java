package com.tornemex.pax.sdk;

import java.io.Serializable;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * A media of an item (its document, video, web page or cover), made of one or more component
 * files.
 */
public class APXMedia implements Serializable {

    private static final long serialVersionUID = 8174563260921866743L;

    public enum APXMediaTypes {
        PDF, VIDEO, AUDIO, WEBSITE, COVER, UNKNOWN;

        static APXMediaTypes getTypeForString(final String type) {
            for (final APXMediaTypes value : values()) {
                if (value.toString().equalsIgnoreCase(type)) {
                    return value;
                }
            }
            return UNKNOWN;
        }
    }

    final String mId;
    final APXMediaTypes mType;
    final Map<String, APXMediaComponent> mComponents;
    final String mEncryptionType;

    APXMedia(final String id, final APXMediaTypes type, final HashMap<String, APXMediaComponent> components, final String encryptionType) {
        this.mId = id;
        this.mType = type;
        this.mComponents = components;
        this.mEncryptionType = encryptionType;
    }

    APXMedia(final APXMediaTypes type, final HashMap<String, APXMediaComponent> components, final String encryptionType) {
        this(null, type, components, encryptionType);
    }

    /**
     * A media of one component, keyed by its type.
     */
    APXMedia(final String type, final URL url, final String encryptionType, final long size) {
        this(null, APXMediaTypes.getTypeForString(type), single(type, url, size), encryptionType);
    }

    private static HashMap<String, APXMediaComponent> single(final String key, final URL url, final long size) {
        final HashMap<String, APXMediaComponent> components = new HashMap<>();
        components.put(key, new APXMediaComponent(key, url, size));
        return components;
    }

    /**
     * Media keys of the catalogue JSON ("movie", "trailer", "cover", "audio") as media type names.
     */
    static String getMediaTypeForJsonMediaKey(final String key) {
        switch (key) {
            case "movie":
            case "trailer":
                return APXMediaTypes.VIDEO.toString();
            case "audio":
                return APXMediaTypes.AUDIO.toString();
            case "cover":
                return APXMediaTypes.COVER.toString();
            default:
                return APXMediaTypes.UNKNOWN.toString();
        }
    }

    /**
     * Total size in bytes of the components.
     */
    public Long getSize() {
        long size = 0;
        for (final APXMediaComponent component : mComponents.values()) {
            size += component.mSize;
        }
        return size;
    }

    /**
     * From SDK 2.2 each component is stored in a file of its own key under the item's folder.
     */
    void migrateToV2() {
        for (final APXMediaComponent component : mComponents.values()) {
            if (component.mRelativePath == null) {
                component.mRelativePath = component.mKey;
            }
        }
    }

    /**
     * A media of one file.
     */
    static class Media extends APXMedia {

        private static final long serialVersionUID = -2817330184917654410L;

        Media(final String type, final URL url, final String encryptionType, final long size) {
            super(type, url, encryptionType, size);
        }
    }

    /**
     * The cover image of an item.
     */
    static class Cover extends APXMedia {

        private static final long serialVersionUID = 5066105731652937071L;

        Cover(final URL url) {
            super(APXMediaTypes.COVER.toString(), url, "", 0L);
        }

        URL getUrl() {
            return mComponents.values().iterator().next().mUrl;
        }
    }
}
