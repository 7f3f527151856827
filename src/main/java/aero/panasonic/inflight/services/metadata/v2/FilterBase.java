/*
 * Holds the request options that metadata filters share: language, seat class, frequent flier
 * tier, paging option, requested fields and flight identifier attributes. toParcelable copies the
 * language, seat class, tier and comma-joined requested fields into a MetadataFilterParcelable,
 * while the paging option and flight attributes stay only on this object.
 */
package aero.panasonic.inflight.services.metadata.v2;

import aero.panasonic.inflight.services.common.v2.PagingOption;
import aero.panasonic.inflight.services.ifedataservice.aidl.MetadataFilterParcelable;
import aero.panasonic.inflight.services.metadata.FlightIdentifierAttrs;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

abstract class FilterBase {
	private String mLanguageCode;
	private String mSeatClass;
	private String mFrequentFlierTier;
	protected PagingOption mPagingOption;

	protected Set<String> mRequestedFields;
	protected FlightIdentifierAttrs mFlightIdentifierAttrs;

	public FilterBase()
	{
		mFlightIdentifierAttrs = null;
		// Starts as an empty set so join and clear work before any setter is called; if
		// setRequestedFields is given null, join returns an empty string but clear throws.
		mRequestedFields = new HashSet<String>();
	}

	public MetadataFilterParcelable toParcelable() {
		MetadataFilterParcelable parcelable = new MetadataFilterParcelable();
		parcelable.setRequestedFields(join(mRequestedFields, ","));
		parcelable.setLang(mLanguageCode);
		parcelable.setSeatClass(mSeatClass);
		parcelable.setFrequentFlierTier(mFrequentFlierTier);
		return parcelable;
	}

	public void setFlightIdentifierAttris(FlightIdentifierAttrs attrs) {
		mFlightIdentifierAttrs = attrs;
	}

	public void setLanguage(String lang) {
		mLanguageCode = lang;
	}

	public String getLanguage() {
		return mLanguageCode;
	}

	public void setSeatClass(String seat) {
		mSeatClass = seat;
	}

	public void setFrequentFlierTier(String frequentFlierTier) {
		mFrequentFlierTier = frequentFlierTier;
	}

	public String getFrequentFlierTier() {
		return mFrequentFlierTier;
	}

	public Set<String> getRequestedFields() {
		return mRequestedFields;
	}

	public void setRequestedFields(Set<String> fields) {
		mRequestedFields = fields;
	}

	public PagingOption getPagingOption() {
		return mPagingOption;
	}

	public void setPagingOption(PagingOption option) {
		mPagingOption = option;
	}

	/**
	 * Sets the strings to empty rather than null, empties the current set in place, and leaves the
	 * paging option and flight attributes unchanged.
	 */
	protected void clear() {
		mLanguageCode = "";
		mSeatClass = "";
		mRequestedFields.clear();
		mFrequentFlierTier = "";
	}

	/**
	 * The first element is written without a separator. For example, a set holding title and
	 * rating gives "title,rating" in the set's iteration order, and an empty set gives "".
	 */
	protected String join(Set<String> set, String separator) {
		if (set == null)
			return "";
		StringBuilder sb = new StringBuilder();
		Iterator<String> iter = set.iterator();
		if (iter.hasNext())
			sb.append(iter.next());
		while (iter.hasNext()) {
			sb.append(separator);
			sb.append(iter.next());
		}
		return sb.toString();
	}
}
