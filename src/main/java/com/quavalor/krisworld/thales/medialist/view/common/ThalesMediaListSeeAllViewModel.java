/*
 * Holds the data of one see-all row as read by ThalesMediaListSeeAllViewHolder. Every field is set
 * once in the constructor except the favourite flag and the elapsed time. The holder overwrites
 * those two when playlist or continue-watching events match this row, so the row shows the latest
 * state when it is bound again.
 */
package com.quavalor.krisworld.thales.medialist.view.common;

import com.bumptech.glide.load.model.GlideUrl;

public class ThalesMediaListSeeAllViewModel implements ThalesMediaListViewModel {

	private final String title;
	private final String ped_thumbnail_url;
	private final String idenditifier;
	private final String runTime;
	private boolean isFavourite;
	private final String category;
	private final String mediaType;
	private final String thalesCmi;
	private final GlideUrl thalesThumbnailUrl;
	/**
	 * Compared against 0 to decide whether a Movie row shows progress; the holder sets it back to
	 * 0 when the continue-watching flag is cleared.
	 */
	private float elapsedTime;

	public ThalesMediaListSeeAllViewModel(String title, String ped_thumbnail_url, String idenditifier, boolean isFavourite,
	                                      String category, String mediaType, String thalesCmi, GlideUrl thalesThumbnailUrl, float elapsedTime, String runTime) {
		this.title = title;
		this.ped_thumbnail_url = ped_thumbnail_url;
		this.idenditifier = idenditifier;
		this.isFavourite = isFavourite;
		this.category = category;
		this.mediaType = mediaType;
		this.thalesCmi = thalesCmi;
		this.thalesThumbnailUrl = thalesThumbnailUrl;
		this.elapsedTime = elapsedTime;
		this.runTime = runTime;
	}

	public boolean isFavourite() {
		return isFavourite;
	}

	public void setFavourite(boolean favourite) {
		isFavourite = favourite;
	}

	/**
	 * Fixed at 2 for every instance, so code working on ThalesMediaListViewModel can tell this
	 * kind of row apart.
	 */
	@Override
	public int getType() {
		return 2;
	}

	public String getTitle() {
		return title;
	}

	public String getPed_thumbnail_url() {
		return ped_thumbnail_url;
	}

	public String getIdenditifier() {
		return idenditifier;
	}

	public String getCategory() {
		return category;
	}

	public String getMediaType() {
		return mediaType;
	}

	public String getThalesCmi() {
		return thalesCmi;
	}

	public GlideUrl getThalesThumbnailUrl() {
		return thalesThumbnailUrl;
	}

	public float getElapsedTime() {
		return elapsedTime;
	}

	public void setElapsedTime(float elapsedTime) {
		this.elapsedTime = elapsedTime;
	}

	public String getRunTime() {
		return runTime;
	}
}
