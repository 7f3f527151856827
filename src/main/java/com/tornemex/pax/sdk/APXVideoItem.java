/*
 * Models a video catalog item on top of APXDownloadableItem. Media are keyed by role, with "movie"
 * as the main media and "cover" as the artwork, alongside per-language titles, synopses and
 * ratings and the audio and subtitle language lists. Whether the item can be downloaded or
 * streamed depends on the main media's encryption type. migrateMedias moves each non-cover
 * component file to the location getMediaComponentFile reports. OpenInfo carries playback options
 * set through chained setters.
 */
package com.tornemex.pax.sdk;

import java.io.File;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Class that represents a video item.
 */
public class APXVideoItem extends APXDownloadableItem implements Serializable {

	/**
	 * Changing this value stops previously serialized video items from deserializing.
	 */
	private static final long serialVersionUID = 15161616149618L;

	private String mCloudUuid;
	private final ArrayList<String> mSubsLanguages;
	private final ArrayList<String> mAudioLanguages;
	private final HashMap<String, String> mSynopsis;
	private final HashMap<String, String> mRatings;
	private final HashMap<String, String> mTitles;
	private final String mDescription;
	private final List<HashMap<String, String>> mGenres;
	private final long mLengthInSeconds;

	private final HashMap<String, APXMedia> medias;

	/**
	 * Creates a video item.
	 */
	APXVideoItem(String id, String cloudUuid, String title, Map<APXItem.CATEGORY_LEVEL, String> categories, Set<String> tags,
			HashMap<String, APXMedia> medias, Map<String, Object> extras, int priority, int rank, boolean available,
			Date releaseDate, Map<String, APXPrice> prices, ArrayList<String> audioLanguages,
			ArrayList<String> subsLanguages, HashMap<String, String> synopsis, HashMap<String, String> titles,
			HashMap<String, String> ratings, List<HashMap<String, String>> genres, String description,
			long lengthInSeconds, boolean enabled) {
		// The superclass receives nulls and zeros for several fields; cover and media are set just
		// below from the medias map.
		super(id, title, categories, tags, null, extras, priority, rank, available, releaseDate, 0L, 0L, null, false,
				prices, enabled);

		// An item read without medias has none: no cover and no main media.
		this.medias = medias == null ? new HashMap<String, APXMedia>() : medias;
		this.cover = this.medias.get("cover");
		this.mCloudUuid = cloudUuid;

		this.mAudioLanguages = audioLanguages;
		this.mSubsLanguages = subsLanguages;
		this.media = this.getMainMedia();
		this.mSynopsis = synopsis;
		this.mRatings = ratings;
		this.mTitles = titles;
		this.mDescription = description;

		this.mGenres = genres;
		this.mLengthInSeconds = lengthInSeconds;

	}

	/**
	 * Gets the main APX Media for this video asset.
	 */
	private APXMedia getMainMedia() {

		return this.medias.get("movie");
	}

	@Override
	public APXMedia getCover() {
		return this.medias.get("cover");
	}

	@Override
	public Long getMediaSize() {

		// Throws NullPointerException when there is no "movie" entry; check hasMedia first.
		return this.getMainMedia().getSize();
	}

	@Override
	public boolean isEncrypted() {

		// "widevine" counts as encrypted, while null, "" and "clear" do not. Without a main media
		// the result is false.
		return this.hasMedia() && this.getMainMedia().mEncryptionType != null
				&& !this.getMainMedia().mEncryptionType.isEmpty()
				&& !this.getMainMedia().mEncryptionType.equals("clear");
	}

	public ArrayList<String> getAudioLanguages() {
		return this.mAudioLanguages;
	}

	public ArrayList<String> getSubsLanguages() {
		return this.mSubsLanguages;
	}

	public HashMap<String, String> getSynopsis() {
		return this.mSynopsis;
	}

	public HashMap<String, String> getTitles() {
		return this.mTitles;
	}

	public HashMap<String, String> getRatings() {
		return this.mRatings;
	}

	public String getDescription() {
		return this.mDescription;
	}

	public String getTitle(String lang) {
		// The base title is returned when there is no map or no key for lang; a key mapped to null
		// returns null.
		if (this.mTitles != null && this.mTitles.containsKey(lang)) {
			return this.mTitles.get(lang);
		}
		return getTitle();
	}

	/**
	 * Gets the synopsis for the specified language code, falling back to the
	 * description.
	 * 
	 * @param lang
	 *            the language code
	 * @return
	 */
	public String getSynopsis(String lang) {
		// An entry mapped to null returns null rather than the description.
		if (this.mSynopsis != null && this.mSynopsis.containsKey(lang)) {
			return this.mSynopsis.get(lang);
		}
		return this.getDescription();
	}

	public List<HashMap<String, String>> getGenres() {
		return this.mGenres;
	}

	public long getLengthInSeconds() {
		return this.mLengthInSeconds;
	}

	/**
	 * Double dispatch: selects the visitor's APXVideoItem overload.
	 */
	@Override
	final void accept(ItemVisitor visitor) {
		visitor.visit(this);
	}

	@Override
	final boolean hasMedia() {
		return this.getMainMedia() != null;
	}

	@Override
	public boolean canDownload() {
		if (this.hasMedia()) {
			// A null mEncryptionType is switched as an empty string, since a switch on a null
			// String throws NullPointerException.
			switch (this.media.mEncryptionType == null ? "" : this.media.mEncryptionType) {

			// DRM types "widevine" and "playready" are never downloadable; other types defer to
			// the superclass, and an item without main media returns false.
			case "widevine":
			case "playready":
				return false;
			default:
				return super.canDownload();
			}
		}
		return false;
	}

	@Override
	public boolean canStream() {
		if (this.hasMedia()) {
			// Only "playready" blocks streaming. Unlike canDownload, an item without main media
			// still defers to the superclass.
			switch (this.media.mEncryptionType == null ? "" : this.media.mEncryptionType) {

			case "widevine":
				return super.canStream();
			case "playready":
				return false;
			default:
				return super.canStream();
			}
		}
		return super.canStream();
	}

	@Override
	protected void migrateMedias() {

		for (APXMedia media : this.medias.values()) {
			// Cover media are skipped. migrateToV2 runs before the components are read, so the
			// loop sees the migrated component map.
			if (media instanceof APXMedia.Cover == false) {
				media.migrateToV2();
				for (APXMediaComponent component : media.mComponents.values()) {

					File oldLocation = this.getMediaComponentFile(media, component, false);
					String mediaPath = component.mRelativePath;
					File betaLocation = new File(
							PathHelper.Singleton.get().getItemStorePath(this.getUuid() + File.separator + mediaPath, ""));
					// When the file is not yet at the expected location, it is moved there from
					// the item store, creating parent folders first because renameTo does not.
					// When it already is, a separate item-store copy is deleted.
					if (!oldLocation.exists()) {
						if (betaLocation.exists()) {
							oldLocation.getParentFile().mkdirs();
							betaLocation.renameTo(oldLocation);
						} else {
							File releaseLocation = new File("" + PathHelper.Singleton.get().getItemStorePath(this.getUuid()
									+ File.separator + mediaPath, ""));
							if (releaseLocation.exists()) {
								oldLocation.getParentFile().mkdirs();
								releaseLocation.renameTo(oldLocation);
							}
						}
					} else if (betaLocation.exists() && !betaLocation.equals(oldLocation)) {
						betaLocation.delete();
					}
				}
			}
		}
	}

	@Override
	public APXItem.OpenInfo getOpenInfo() {
		return new OpenInfo(this);
	}

	@Override
	final String getSuffix() {
		return "";
	}

	/**
	 * All three flags default to true and preferredLocale to null. getOpenInfo is declared to
	 * return APXItem.OpenInfo, so callers cast to this type before chaining, for example
	 * setSavePositionOnExit(false).setPreferredLocale(locale).
	 */
	public static class OpenInfo extends APXItem.OpenInfo {

		boolean resumeLastLanguage = true;
		boolean savePositionOnExit = true;
		boolean saveLanguageOnExit = true;
		Locale preferredLocale;

		OpenInfo(APXItem item) {
			super(item);
		}

		public OpenInfo setResumeLastLanguage(boolean state) {
			resumeLastLanguage = state;
			return this;
		}

		public OpenInfo setSavePositionOnExit(boolean state) {
			savePositionOnExit = state;
			return this;
		}

		public OpenInfo setSaveLanguageOnExit(boolean state) {
			saveLanguageOnExit = state;
			return this;
		}

		public OpenInfo setPreferredLocale(Locale locale) {
			preferredLocale = locale;
			return this;
		}

		public boolean isResumeLastLanguage() {
			return resumeLastLanguage;
		}

		public boolean isSavePositionOnExit() {
			return savePositionOnExit;
		}

		public boolean isSaveLanguageOnExit() {
			return saveLanguageOnExit;
		}

		public Locale getPreferredLocale() {
			return preferredLocale;
		}
	}
}
